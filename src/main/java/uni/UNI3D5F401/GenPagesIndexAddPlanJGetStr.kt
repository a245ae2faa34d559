/*
 * Stateless function object that passes an object and key to gen_jGetStr_fn and returns its
 * string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

internal object GenPagesIndexAddPlanJGetStr : (UTSJSONObject, String) -> String {
    override fun invoke(obj: UTSJSONObject, key: String): String {
        return gen_jGetStr_fn(obj, key)
    }
}
