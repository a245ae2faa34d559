/*
 * Function object that hands six captured Refs plus the incoming string to a static
 * GenPagesIndexDetail handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ShowAcceptOverlayFuncFunction(private val currentProjectDesginId: Ref<String>, private val acceptDesginStatus: Ref<String>, private val acceptOwnerFeedback: Ref<String>, private val acceptImgs: Ref<UTSArray<String>>, private val acceptNetImgs: Ref<UTSArray<String>>, private val showAcceptOverlay: Ref<Boolean>): (String) -> Unit {
    override operator fun invoke(value: String) {
        // The Refs are shared holders, so any value the handler writes into one is seen by every
        // other holder of that same Ref.
        return GenPagesIndexDetail.`setup$lambda$53$gen_showAcceptOverlayFunc_fn`(currentProjectDesginId, acceptDesginStatus, acceptOwnerFeedback, acceptImgs, acceptNetImgs, showAcceptOverlay, value)
    }
}
