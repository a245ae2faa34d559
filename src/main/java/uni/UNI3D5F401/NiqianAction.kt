/*
 * A no-argument callable that hands the boxed detail-model ref and four overlay refs to a
 * GenPagesIndexDetail function. Three of those refs hold strings and one holds a Boolean.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class NiqianAction(
    private val model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel>>,
    private val niqianOverlayTitle: Ref<String>,
    private val niqianOverlayBtn: Ref<String>,
    private val niqianOverlayTip: Ref<String>,
    private val showNiqianOverlay: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_niqianAction_fn`(model, niqianOverlayTitle, niqianOverlayBtn, niqianOverlayTip, showNiqianOverlay);
    }
}
