/*
 * Wraps image picking as single-argument callables that hold the picture-field ref and upload
 * function, so a caller supplies only one string.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class ChooseImage (private val currentPicField: Ref<String>, private val uploadImage: (String, Number) -> UTSPromise<Unit>): (String) -> Unit {
    override fun invoke(fieldName: String) {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_chooseImage_fn`(this.currentPicField, this.uploadImage, fieldName)
    }
}

/**
 * Same shape, but forwards to the top-level gen_chooseImage_fn and treats the argument as a file
 * path.
 */
private class ChooseImage2(val currentPicField: Ref<String>, val uploadImage: (String, Number) -> UTSPromise<Unit>): (String) -> Unit {
    override fun invoke(filePath: String) {
        return gen_chooseImage_fn(this.currentPicField, this.uploadImage, filePath)
    }
}
