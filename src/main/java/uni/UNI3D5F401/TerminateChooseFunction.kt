/*
 * One-argument callable that forwards each choice, together with the compensation ref, to the
 * store detail handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class TerminateChooseFunction(
    val terminateCompensate: Ref<String>
): ((String) -> Unit) {
    override fun invoke(choice: String) {
        return GenPagesStoreStoreDetail.genTerminateChooseFn(terminateCompensate, choice)
    }
}
