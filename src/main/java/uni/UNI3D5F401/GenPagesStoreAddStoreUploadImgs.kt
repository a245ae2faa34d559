/*
 * Wraps the page's image-upload routine as a two-argument function. It captures the toast and
 * appendNet helpers once, so callers supply only a count and file paths.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesStoreAddStoreUploadImgs(internal val toast: KFunction<Unit>, internal val appendNet: KFunction<Unit>):(Number, UTSArray<String>) -> UTSPromise<Unit> {
    override fun invoke(count: Number, paths: UTSArray<String>): UTSPromise<Unit> {
        return GenPagesStoreAddStore.setupLambda38GenUploadImgsFn(toast, appendNet, count, paths)
    }
}
