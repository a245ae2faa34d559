/*
 * Stateless singleton that turns one raw string into a string array by delegating to
 * gen_splitImages_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

object SplitImages : (String) -> UTSArray<String> {
    override fun invoke(raw: String): UTSArray<String> {
        return gen_splitImages_fn(raw)
    }
}
