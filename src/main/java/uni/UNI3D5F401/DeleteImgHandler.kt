/*
 * Wraps two string-array refs as a (Number) -> Unit callable that forwards both, with the number
 * argument, to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class DeleteImgHandler(
    private val imgs: Ref<UTSArray<String>>,
    private val netImgs: Ref<UTSArray<String>>
) : (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenPagesIndexDetail.`setup$lambda$53$gen_deleteImg_fn`(imgs, netImgs, p0);
    }
}
