/*
 * Holds one role code and name, the element type of RoleGroupModel.secondRole; fromJson copies
 * both and uses an empty string when a lookup yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class SecondRoleModel {
	open var roleCode: String = ""
	open var roleName: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): SecondRoleModel = JsonUtils.toModel(json, fun(): SecondRoleModel { return SecondRoleModel() }, fun(obj: UTSJSONObject, model: SecondRoleModel) {
			model.roleCode = obj.getString("roleCode") ?: ""
			model.roleName = obj.getString("roleName") ?: ""
		})
	}
}
