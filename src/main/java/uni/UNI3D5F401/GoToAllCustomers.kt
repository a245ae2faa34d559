/*
 * Navigation callback holding the zid ref and handing it to the page handler on each call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GoToAllCustomers (private val zid: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesMineAccountDetail.genGoToAllCustomers(zid)
    }
}
