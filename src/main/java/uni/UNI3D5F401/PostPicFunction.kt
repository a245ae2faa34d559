/*
 * Exposes a no-argument async handler as a function object; each call forwards both image-list
 * Refs and returns the handler's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class PostPicFunction(private val netImgs: Ref<UTSArray<String>>, private val imgs: Ref<UTSArray<String>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_postPic_fn`(netImgs, imgs)
    }
}
