/*
 * Maps a JSON definition entry to a name and code pair through fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreDefineModel {
    /**
     * 名称
     */
    open var name: String = ""
    /**
     * 编码
     */
    open var code: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreDefineModel {
            val model = JZStoreDefineModel()
            // The JSON keys differ from the property names: defineName fills name and defineCode
            // fills code, so renaming either side must keep this mapping.
            model.name = jGetStr__7(json, "defineName")
            model.code = jGetStr__7(json, "defineCode")
            return model
        }
    }
}
