/*
 * Adapts item taps into function objects: ItemClick carries the shared list holder and passes it
 * along with the numeric argument, while ItemClick2 forwards a store list model directly.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/*
 * 项点击事件
 * @param res
 */
internal class ItemClick(val dataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<JZCooperaterListModel>>>) : (res: Number) -> Unit{
    override fun invoke(p0: Number){
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_itemClick_fn`(dataSource, p0);
    }
}

object ItemClick2 : (JZStoreListModel) -> Unit {
    override operator fun invoke(model: JZStoreListModel) {
        return GenPagesStoreStoreList.gen_itemClick_fn(model)
    }
}
