package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * Mirrors UserRole field for field. Both read the same two keys with the same "" fallback.
 */
open class UserRoleListModel {
    open var roleCode: String = ""
    open var roleName: String = ""

    companion object {
        /**
         * Converts a UTSJSONObject into a UserRoleListModel instance.
         * @param json The UTSJSONObject to convert.
         * @returns An instance of UserRoleListModel.
         */
        fun fromJson(json: UTSJSONObject): UserRoleListModel {
            return JsonUtils.toModel(json, { UserRoleListModel() }) { obj, model ->
                model.roleCode = obj.getString("roleCode") ?: ""
                model.roleName = obj.getString("roleName") ?: ""
            }
        }
    }
}
