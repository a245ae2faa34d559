/*
 * Wraps the result array of role groups; fromJson passes that key to JsonUtils.toList, which
 * builds each element with RoleGroupModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RoleDataModel {
	open var result: UTSArray<RoleGroupModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): RoleDataModel = JsonUtils.toModel(json, fun(): RoleDataModel { return RoleDataModel() }, fun(obj: UTSJSONObject, model: RoleDataModel) {
			model.result = JsonUtils.toList(obj, "result", fun(json: UTSJSONObject): RoleGroupModel { return RoleGroupModel.fromJson(json) })
		})
	}
}
