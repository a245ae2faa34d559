/*
 * Holds one defineCode and defineName pair, the element type of SelectDefineResModel.defineList;
 * fromJson fills both and falls back to an empty string on a null lookup.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class SelectDefineResDefineListModel {
	open var defineCode: String = ""
	open var defineName: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): SelectDefineResDefineListModel = JsonUtils.toModel(json, fun(): SelectDefineResDefineListModel { return SelectDefineResDefineListModel() }, fun(obj: UTSJSONObject, model: SelectDefineResDefineListModel) {
			model.defineCode = obj.getString("defineCode") ?: ""
			model.defineName = obj.getString("defineName") ?: ""
		})
	}
}
