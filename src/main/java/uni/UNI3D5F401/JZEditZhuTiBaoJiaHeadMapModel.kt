/*
 * Parses a head-map record: five string fields plus a pic array whose entries are each parsed by
 * JZEditBaoJiaInfoPicModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class JZEditZhuTiBaoJiaHeadMapModel {
	var mainPic : String = ""
	var style : String = ""
	var introduce : String = ""
	var houseType : String = ""
	var pic : UTSArray<JZEditBaoJiaInfoPicModel> = UTSArray()
	var thumbnail : String = ""
	
	companion object {
        fun fromJson(json: UTSJSONObject): JZEditZhuTiBaoJiaHeadMapModel {
            return JsonUtils.toModel(json, { JZEditZhuTiBaoJiaHeadMapModel() }) { obj, m ->
                m.mainPic = obj.getString("mainPic") ?: ""
                m.style = obj.getString("style") ?: ""
                m.introduce = obj.getString("introduce") ?: ""
                m.houseType = obj.getString("houseType") ?: ""
                // pic holds nested objects rather than text, so it goes through JsonUtils.toList
                // instead of getString.
                m.pic = JsonUtils.toList(obj, "pic") { v -> JZEditBaoJiaInfoPicModel.fromJson(v) }
                m.thumbnail = obj.getString("thumbnail") ?: ""
            }
        }
    }
}
