package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * Same fields and parsing as UserRoleListModel. A change to one is not reflected in the other.
 */
open class UserRole {
    open var roleCode: String = ""
    open var roleName: String = ""

    companion object {
        /**
         * Converts a UTSJSONObject to a UserRole instance.
         * @param json The UTSJSONObject to convert.
         * @returns An instance of UserRole.
         */
        fun fromJson(json: UTSJSONObject): UserRole {
            // Missing keys give empty strings. A role without roleCode still parses without error.
            return JsonUtils.toModel(json, { UserRole() }) { obj, role ->
                role.roleCode = obj.getString("roleCode") ?: ""
                role.roleName = obj.getString("roleName") ?: ""
            }
        }
    }
}
