/*
 * Gives GenPagesIndexDetail the imgs ref and the postPic reference through a no-argument callback.
 * The upload promise is not returned to the caller.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class ChooseImgFn(private val imgs: Ref<UTSArray<String>>, private val postPic: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_chooseImg_fn`(imgs, postPic)
    }
}
