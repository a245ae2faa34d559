/*
 * Callable that takes one rent list item and hands it to gen_openPayee_fn together with the four
 * payee-related refs it holds.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

/**
 * When built from the same refs as SubmitPayee and ClosePayee, all three act on one shared payee
 * state.
 */
class OpenPayee(private val payeeUid: Ref<String>, private val payeeName: Ref<String>, private val payeePhone: Ref<String>, private val showPayeePopup: Ref<Boolean>) : (JZStoreRentDetailsListModel) -> Unit {
    override fun invoke(item: JZStoreRentDetailsListModel) {
        gen_openPayee_fn(payeeUid, payeeName, payeePhone, showPayeePopup, item)
    }
}
