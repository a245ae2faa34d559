/*
 * Parses the header part of the detail response. Seven text fields are read with an empty-string
 * default, and a pic list is built by passing each entry to BodyDetailModelHeadMapPic.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BodyDetailModelHeadMap {
    open var introduce: String = ""
    open var houseType: String = ""
    open var level: String = ""
    open var orderEvaluateNum: String = ""
    open var name: String = ""
    open var mainPic: String = ""
    open var style: String = ""
    open var pic: UTSArray<BodyDetailModelHeadMapPic> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModelHeadMap {
            return JsonUtils.toModel(json, { BodyDetailModelHeadMap() }) { json, model ->
                model.introduce = json.getString("introduce") ?: ""
                model.houseType = json.getString("houseType") ?: ""
                model.level = json.getString("level") ?: ""
                // orderEvaluateNum is read as a string like the other header fields, not as a
                // number.
                model.orderEvaluateNum = json.getString("orderEvaluateNum") ?: ""
                model.name = json.getString("name") ?: ""
                model.mainPic = json.getString("mainPic") ?: ""
                model.style = json.getString("style") ?: ""
                // This list field shares the name pic with the string field inside each
                // BodyDetailModelHeadMapPic.
                model.pic = JsonUtils.toList(json, "pic", { nested -> BodyDetailModelHeadMapPic.fromJson(nested) })
            }
        }
    }
}
