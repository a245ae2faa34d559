/*
 * Adapts an input-event callback into a Kotlin function value by forwarding each event, with the
 * captured acceptOwnerFeedback ref, to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class AcceptTextChangeFn(private val acceptOwnerFeedback: Ref<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(p1: UniInputEvent) {
        GenPagesIndexDetail.`setup$lambda$53$gen_acceptTextChange_fn`(acceptOwnerFeedback, p1)
    }
}
