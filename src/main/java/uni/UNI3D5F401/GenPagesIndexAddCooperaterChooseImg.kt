/*
 * Adapts gen_chooseImg_fn into a one-argument function by holding uploadImgs, so callers pass only
 * idx.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesIndexAddCooperaterChooseImg (private val uploadImgs: KFunction<UTSPromise<Unit>>) : (idx: Number) -> Unit {
    override fun invoke(idx: Number) {
        return GenPagesIndexAddCooperater.gen_chooseImg_fn(uploadImgs, idx)
    }
}
