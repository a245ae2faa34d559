/*
 * Binds the toast and appendNet functions to gen_uploadImgs_fn and leaves idx and paths to the
 * caller.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * toast and appendNet are typed only as KFunction<Unit>, so their parameter lists are not checked
 * here.
 */
internal class GenPagesIndexAddCooperaterUploadImgs (private val toast: KFunction<Unit>, private val appendNet: KFunction<Unit>) : (idx: Number, paths: UTSArray<String>) -> UTSPromise<Unit> {
    override fun invoke(idx: Number, paths: UTSArray<String>): UTSPromise<Unit> {
        return GenPagesIndexAddCooperater.gen_uploadImgs_fn(toast, appendNet, idx, paths)
    }
}
