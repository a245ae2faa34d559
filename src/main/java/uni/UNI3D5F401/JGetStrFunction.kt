/*
 * Stateless two-argument wrapper that forwards a JSON object and a String to gen_jGetStr_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class JGetStrFunction: Function2<UTSJSONObject,String,String> {
    override fun invoke(p0: UTSJSONObject, p1: String): String {
        return GenPagesIndexAssortedSetting.gen_jGetStr_fn(p0, p1)
    }
}
