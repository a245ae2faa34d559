/*
 * Wraps the shared customerId ref as a no-argument callback forwarded to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class AddChatLogFn(private val customerId: Ref<String>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_addChatLog_fn`(customerId)
    }
}
