package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Takes the same five Refs as the appendNet wrapper; type and idx are forwarded unchanged to
 * gen_removeImg_fn.
 */
internal class GenPagesIndexAddCooperaterRemoveImg (private val licenseNet: Ref<UTSArray<String>>, private val frontNet: Ref<UTSArray<String>>, private val backNet: Ref<UTSArray<String>>, private val handNet: Ref<UTSArray<String>>, private val agreementNet: Ref<UTSArray<String>>) : (type: Number, idx: Number) -> Unit {
    override fun invoke(type: Number, idx: Number) {
        return GenPagesIndexAddCooperater.gen_removeImg_fn(licenseNet, frontNet, backNet, handNet, agreementNet, type, idx)
    }
}
