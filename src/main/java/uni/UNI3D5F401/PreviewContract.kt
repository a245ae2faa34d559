/*
 * Callable that takes a Number index, not an Int, and forwards it with the contractImages ref to
 * gen_previewContract_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class PreviewContract(private val contractImages: Ref<UTSArray<String>>) : (Number) -> Unit {
    override fun invoke(index: Number) {
        gen_previewContract_fn(contractImages, index)
    }
}
