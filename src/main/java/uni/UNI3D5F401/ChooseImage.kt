package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

/**
 * Binds the field ref and upload callback, so callers pass only the field name.
 */
internal class ChooseImage (private val currentPicField: Ref<String>, private val uploadImage: (String, Number) -> UTSPromise<Unit>): (String) -> Unit {
    override fun invoke(fieldName: String) {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_chooseImage_fn`(this.currentPicField, this.uploadImage, fieldName)
    }
}
