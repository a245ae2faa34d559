/*
 * Holds one named picture entry with pic and vr strings, parsed from JSON.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class JZEditBaoJiaInfoPicModel {
	var name : String = ""
	var pic : String = ""
	var vr : String = ""
	
	companion object {
        fun fromJson(json: UTSJSONObject): JZEditBaoJiaInfoPicModel {
            return JsonUtils.toModel(json, { JZEditBaoJiaInfoPicModel() }) { obj, m ->
                m.name = obj.getString("name") ?: ""
                m.pic = obj.getString("pic") ?: ""
                m.vr = obj.getString("vr") ?: ""
            }
        }
    }
}
