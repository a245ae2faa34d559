/*
 * Parses a user profile from a JSON object, including paging values and a nested role list.
 * fromJson gives JsonUtils.toModel a factory for a fresh instance and a lambda that fills every
 * field, using 0 or an empty string whenever a getter yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZaUserInfo {
    /**
     * Kept as a string, unlike the numeric date fields in the wallet models.
     */
    open var createTime: String = ""
    open var entryDay: Number = 0
    open var flagEnable: Number = 0
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var phone: String = ""
    open var realName: String = ""
    open var roleList: UTSArray<UserRole> = UTSArray()
    open var type: String = ""
    open var userCode: String = ""
    open var userName: String = ""
    open var zid: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): ZaUserInfo {
            return JsonUtils.toModel(json, { ZaUserInfo() }, { obj, info ->
                info.createTime = obj.getString("createTime") ?: ""
                info.entryDay = obj.getNumber("entryDay") ?: 0
                info.flagEnable = obj.getNumber("flagEnable") ?: 0
                info.pageNo = obj.getNumber("pageNo") ?: 0
                info.pageSize = obj.getNumber("pageSize") ?: 0
                info.phone = obj.getString("phone") ?: ""
                info.realName = obj.getString("realName") ?: ""
                // Roles are built one at a time with UserRole.fromJson, so each entry follows
                // UserRole's own parsing rules.
                info.roleList = JsonUtils.toList(obj, "roleList") { UserRole.fromJson(it) }
                info.type = obj.getString("type") ?: ""
                info.userCode = obj.getString("userCode") ?: ""
                info.userName = obj.getString("userName") ?: ""
                info.zid = obj.getNumber("zid") ?: 0
            })
        }
    }
}
