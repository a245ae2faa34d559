/*
 * Wallet-log navigation callback holding only the zid ref and forwarding it on every call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GoToWalletLog (private val zid: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesMineAccountDetail.genGoToWalletLog(zid)
    }
}
