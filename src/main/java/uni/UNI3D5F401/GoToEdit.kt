/*
 * Edit-navigation callback that keeps the accountType and zid refs and passes both, in that order,
 * to the page handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GoToEdit (private val accountType: Ref<String>, private val zid: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesMineAccountDetail.genGoToEdit(accountType, zid)
    }
}
