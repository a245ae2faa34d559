/*
 * Binds the approveUid, opinion and showApprove refs into a callable that takes a uid and forwards
 * all four values to gen_approveClick_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class ReimburseSetupCloseApprove(private val showApprove: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return gen_closeApprove_fn(showApprove)
    }
}
