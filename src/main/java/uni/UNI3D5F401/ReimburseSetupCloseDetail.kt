/*
 * Wraps the showApprove ref in a no-argument callable that passes it to gen_closeApprove_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class ReimburseSetupCloseDetail(private val showDetail: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return gen_closeDetail_fn(showDetail)
    }
}
