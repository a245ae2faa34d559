package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Takes the same five Refs as the appendNet wrapper; idx and j are forwarded unchanged to
 * gen_removeImg_fn.
 */
internal class GenPagesIndexAddCooperaterRemoveImg (private val licenseNet: Ref<UTSArray<String>>, private val frontNet: Ref<UTSArray<String>>, private val backNet: Ref<UTSArray<String>>, private val handNet: Ref<UTSArray<String>>, private val agreementNet: Ref<UTSArray<String>>) : (idx: Number, j: Number) -> Unit {
    override fun invoke(idx: Number, j: Number) {
        return GenPagesIndexAddCooperater.gen_removeImg_fn(licenseNet, frontNet, backNet, handNet, agreementNet, idx, j)
    }
}
