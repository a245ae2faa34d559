/*
 * Holds two reactive arrays so the page's title load can later start with no arguments; invoke
 * returns the forwarded call's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/*
 * 获取标题数据
 */
internal class GetTitleData(val typeTitles: Ref<UTSArray<String>>, val typeCodes: Ref<UTSArray<String>>) : () -> UTSPromise<Unit>{
    override fun invoke(): UTSPromise<Unit>{
        return GenPagesIndexCooperaterList.`setup$lambda$8$gen_getTitleData_fn`(typeTitles, typeCodes);
    }
}
