package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

/**
 * Keeps the caller's Ref objects, so changes made through them are shared.
 */
internal class ReimburseSetupApproveClick(private val approveUid: Ref<String>, private val opinion: Ref<String>, private val showApprove: Ref<Boolean>): Function1<String, Unit> {
    override fun invoke(uid: String): Unit {
        return gen_approveClick_fn(approveUid, opinion, showApprove, uid)
    }
}
