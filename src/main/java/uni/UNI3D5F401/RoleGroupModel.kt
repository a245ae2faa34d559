/*
 * Describes one role group: its code, its name and its nested secondRole list. fromJson reads the
 * two strings, with an empty string as the default, then gives the secondRole key to
 * JsonUtils.toList so that SecondRoleModel.fromJson parses each element.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RoleGroupModel {
	open var roleCode: String = ""
	open var roleName: String = ""
	open var secondRole: UTSArray<SecondRoleModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): RoleGroupModel = JsonUtils.toModel(json, fun(): RoleGroupModel { return RoleGroupModel() }, fun(obj: UTSJSONObject, model: RoleGroupModel) {
			model.roleCode = obj.getString("roleCode") ?: ""
			model.roleName = obj.getString("roleName") ?: ""
			model.secondRole = JsonUtils.toList(obj, "secondRole", fun(json: UTSJSONObject): SecondRoleModel { return SecondRoleModel.fromJson(json) })
		})
	}
}
