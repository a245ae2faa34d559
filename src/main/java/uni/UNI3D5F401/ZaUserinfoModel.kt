/*
 * Turns a UTSJSONObject of user account data into a ZaUserinfoModel whose every field is non-null.
 * The companion fromJson passes JsonUtils.toModel a factory for a blank model and a lambda that
 * copies each key onto it. A key that is absent, or read back as null, leaves the field's
 * empty-string or zero default in place. The role list is converted element by element through
 * UserRoleListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// 使用 UTSJSONObject 手动转换
open class ZaUserinfoModel {
    var departmen: String = ""
    var departmenStr: String = ""
    var position: String = ""
    var cookieUser: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var emailAddress: String = ""
    /**
     * Numeric fields use Number rather than Int, so they hold whatever numeric type getNumber
     * returns; the 0 default also stands for a missing key, so a real 0 and an absent key cannot
     * be told apart.
     */
    var entryDay: Number = 0
    var failedCount: Number = 0
    var failedTime: String = ""
    var flagEnable: Number = 0
    var isTest: String = ""
    var loginTime: String = ""
    var manageCode: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var passwordUpdateTime: String = ""
    var phone: String = ""
    var realName: String = ""
    /**
     * Starts as an empty array so callers can iterate it even when the JSON carries no roleList.
     */
    var roleList: UTSArray<UserRoleListModel> = UTSArray()
    var type: String = ""
    var uid: String = ""
    var userCode: String = ""
    var userName: String = ""
    var userPassword: String = ""
    var userTypeDid: String = ""
    var zid: Number = 0

    companion object {

        fun fromJson(json: UTSJSONObject): ZaUserinfoModel {
            return JsonUtils.toModel(json, { ZaUserinfoModel() }, { obj, model ->
                model.departmen = obj.getString("departmen") ?: ""
                model.departmenStr = obj.getString("departmenStr") ?: ""
                model.position = obj.getString("position") ?: ""
                model.cookieUser = obj.getString("cookieUser") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createTime = obj.getString("createTime") ?: ""
                model.emailAddress = obj.getString("emailAddress") ?: ""
                model.entryDay = obj.getNumber("entryDay") ?: 0
                model.failedCount = obj.getNumber("failedCount") ?: 0
                model.failedTime = obj.getString("failedTime") ?: ""
                model.flagEnable = obj.getNumber("flagEnable") ?: 0
                model.isTest = obj.getString("isTest") ?: ""
                model.loginTime = obj.getString("loginTime") ?: ""
                model.manageCode = obj.getString("manageCode") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.passwordUpdateTime = obj.getString("passwordUpdateTime") ?: ""
                model.phone = obj.getString("phone") ?: ""
                model.realName = obj.getString("realName") ?: ""
                // 嵌套数组转换
                model.roleList = JsonUtils.toList(obj, "roleList") { UserRoleListModel.fromJson(it) }
                model.type = obj.getString("type") ?: ""
                model.uid = obj.getString("uid") ?: ""
                model.userCode = obj.getString("userCode") ?: ""
                model.userName = obj.getString("userName") ?: ""
                model.userPassword = obj.getString("userPassword") ?: ""
                model.userTypeDid = obj.getString("userTypeDid") ?: ""
                model.zid = obj.getNumber("zid") ?: 0
            })
        }
    }
}
