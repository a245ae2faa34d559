/*
 * Binds selectTypeIndex so that gen_typeClick_fn can serve as a one-argument handler that takes
 * only idx.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexAddCooperaterTypeClick (private val selectTypeIndex: Ref<Number>) : (idx: Number) -> Unit {
    override fun invoke(idx: Number) {
        return GenPagesIndexAddCooperater.gen_typeClick_fn(selectTypeIndex, idx)
    }
}
