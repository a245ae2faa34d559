/*
 * Image-preview callback bound to the shared verifyPics ref; each call passes that ref plus the
 * tapped index through to the page handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class PreviewImage (private val verifyPics: Ref<UTSArray<String>>): (index: Number) -> Unit {
    override fun invoke(index: Number) {
        GenPagesMineAccountDetail.genPreviewImage(verifyPics, index)
    }
}
