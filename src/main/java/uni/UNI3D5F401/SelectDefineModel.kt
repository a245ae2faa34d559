/*
 * Maps one define entry with its code, name, parent code, isShow flag and two ids; fromJson copies
 * each key of the same name through JsonUtils.toModel.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class SelectDefineModel {
	open var defineCode: String = ""
	open var defineName: String = ""
	open var isShow: String = ""
	open var parentCode: String = ""
	open var uid: String = ""
	open var zid: Number = 0

	companion object {
		/**
		 * Only zid is read as a number, with 0 as its default; uid and isShow are read as strings
		 * and default to empty.
		 */
		fun fromJson(json: UTSJSONObject): SelectDefineModel = JsonUtils.toModel(json, fun(): SelectDefineModel { return SelectDefineModel() }, fun(obj: UTSJSONObject, model: SelectDefineModel) {
			model.defineCode = obj.getString("defineCode") ?: ""
			model.defineName = obj.getString("defineName") ?: ""
			model.isShow = obj.getString("isShow") ?: ""
			model.parentCode = obj.getString("parentCode") ?: ""
			model.uid = obj.getString("uid") ?: ""
			model.zid = obj.getNumber("zid") ?: 0
		})
	}
}
