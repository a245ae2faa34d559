/*
 * One picture entry in the header, pairing a name with a pic string. Both default to empty strings
 * when getString yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class BodyDetailModelHeadMapPic {
    open var name: String = ""
    open var pic: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModelHeadMapPic {
            return JsonUtils.toModel(json, { BodyDetailModelHeadMapPic() }) { json, model ->
                model.name = json.getString("name") ?: ""
                model.pic = json.getString("pic") ?: ""
            }
        }
    }
}
