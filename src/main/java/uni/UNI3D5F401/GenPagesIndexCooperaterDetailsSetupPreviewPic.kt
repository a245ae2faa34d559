/*
 * Binds the picture list ref to a function of one index and passes both to the shared preview
 * function.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesIndexCooperaterDetailsSetupPreviewPic(private val picList: Ref<UTSArray<String>>): (Number) -> Unit {
    override fun invoke(index: Number): Unit {
        return GenPagesIndexCooperaterDetails.setupLambda9GenPreviewPicFn(this.picList, index)
    }
}
