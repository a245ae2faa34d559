/*
 * Binds the showPayeePopup ref into a no-argument callable that hands it to gen_closePayee_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class ClosePayee(private val showPayeePopup: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        gen_closePayee_fn(showPayeePopup)
    }
}
