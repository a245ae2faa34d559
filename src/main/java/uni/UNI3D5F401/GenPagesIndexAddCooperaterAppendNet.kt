package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Binds the five image-list Refs once, so callers only pass type and url to gen_appendNet_fn.
 */
internal class GenPagesIndexAddCooperaterAppendNet (private val licenseNet: Ref<UTSArray<String>>, private val frontNet: Ref<UTSArray<String>>, private val backNet: Ref<UTSArray<String>>, private val handNet: Ref<UTSArray<String>>, private val agreementNet: Ref<UTSArray<String>>) : (type: Number, url: String) -> Unit {
    override fun invoke(type: Number, url: String) {
        return GenPagesIndexAddCooperater.gen_appendNet_fn(licenseNet, frontNet, backNet, handNet, agreementNet, type, url)
    }
}
