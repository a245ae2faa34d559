/*
 * A zero-argument callable that passes a string ref and a Boolean ref to a GenPagesIndexDetail
 * function.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class OnOverlayClickAction(
    private val overlayType: Ref<String>,
    private val showOverlay: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_onOverlayClick_fn`(overlayType, showOverlay);
    }
}
