/*
 * Forwards three string arguments, in call order, after the captured customerId ref.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class CheckDeatilFn(private val customerId: Ref<String>): Function3<String, String, String, Unit> {
    override fun invoke(p1: String, p2: String, p3: String) {
        GenPagesIndexDetail.`setup$lambda$53$gen_checkDeatil_fn`(customerId, p1, p2, p3)
    }
}
