package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Carries every ref the page's getDetail function takes, so the page can start a load with a
 * no-argument call that returns a promise.
 */
internal class GetDetail (private val zid: Ref<String>, private val userId: Ref<String>, private val form: Ref<UTSJSONObject>, private val roleList: Ref<UTSArray<Any?>>, private val showQianqi: Ref<Boolean>, private val showSheji: Ref<Boolean>, private val showShejiguanli: Ref<Boolean>, private val showShangwu: Ref<Boolean>, private val qianqiList: Ref<UTSArray<Any?>>, private val shejiList: Ref<UTSArray<Any?>>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val shangwuList: Ref<UTSArray<Any?>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Argument order must match that function's parameter list.
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_getDetail_fn`(this.zid, this.userId, this.form, this.roleList, this.showQianqi, this.showSheji, this.showShejiguanli, this.showShangwu, this.qianqiList, this.shejiList, this.shejiguanliList, this.shangwuList)
    }
}
