package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Each show flag sits beside its own sublist. isEdit stays a computed ref, so the callee gets the
 * ref rather than a value fixed here.
 */
internal class SubmitForm (private val form: Ref<UTSJSONObject>, private val roleList: Ref<UTSArray<Any?>>, private val showQianqi: Ref<Boolean>, private val qianqiList: Ref<UTSArray<Any?>>, private val showSheji: Ref<Boolean>, private val shejiList: Ref<UTSArray<Any?>>, private val showShejiguanli: Ref<Boolean>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val showShangwu: Ref<Boolean>, private val shangwuList: Ref<UTSArray<Any?>>, private val userId: Ref<String>, private val isEdit: ComputedRef<Boolean>, private val zid: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Two swapped Ref<Boolean> or list arguments would still compile, so keep the
        // flag-and-list pairing exact.
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_submitForm_fn`(this.form, this.roleList, this.showQianqi, this.qianqiList, this.showSheji, this.shejiList, this.showShejiguanli, this.shejiguanliList, this.showShangwu, this.shangwuList, this.userId, this.isEdit, this.zid)
    }
}
