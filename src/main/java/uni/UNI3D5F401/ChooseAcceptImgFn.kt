/*
 * Wraps the acceptImgs ref and the postAcceptPic upload reference into a no-argument callback
 * whose promise is not returned.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class ChooseAcceptImgFn(private val acceptImgs: Ref<UTSArray<String>>, private val postAcceptPic: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_chooseAcceptImg_fn`(acceptImgs, postAcceptPic)
    }
}
