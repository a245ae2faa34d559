/*
 * Forwards a numeric position together with both the acceptImgs ref and the acceptNetImgs ref, so
 * the callee can act on both lists in one call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class DeleteAcceptImgFn(private val acceptImgs: Ref<UTSArray<String>>, private val acceptNetImgs: Ref<UTSArray<String>>): Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        GenPagesIndexDetail.`setup$lambda$53$gen_deleteAcceptImg_fn`(acceptImgs, acceptNetImgs, p1)
    }
}
