/*
 * Wraps a no-argument handler that receives only the Ref holding the date picker component.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class TimeSelectFunction(private val datePicker: Ref<VueComponent>): () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexDetail.`setup$lambda$53$gen_timeSelect_fn`(datePicker)
    }
}
