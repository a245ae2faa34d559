/*
 * Stateless two-argument function object that forwards a JSON object and a key to
 * gen_optionsString_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

object OptionsString : (UTSJSONObject, String) -> String {
    override fun invoke(source: UTSJSONObject, key: String): String {
        return gen_optionsString_fn(source, key)
    }
}
