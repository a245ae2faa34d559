/*
 * Wraps the defineList array of a response, which starts as an empty UTSArray. fromJson gives that
 * key to JsonUtils.toList, and SelectDefineResDefineListModel.fromJson builds each element.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SelectDefineResModel {
	open var defineList: UTSArray<SelectDefineResDefineListModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): SelectDefineResModel = JsonUtils.toModel(json, fun(): SelectDefineResModel { return SelectDefineResModel() }, fun(obj: UTSJSONObject, model: SelectDefineResModel) {
			model.defineList = JsonUtils.toList(obj, "defineList", fun(json: UTSJSONObject): SelectDefineResDefineListModel { return SelectDefineResDefineListModel.fromJson(json) })
		})
	}
}
