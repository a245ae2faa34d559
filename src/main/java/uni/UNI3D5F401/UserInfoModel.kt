/*
 * Holds one user's account record and builds it from a UTSJSONObject through fromJson, which
 * passes JsonUtils.toModel a factory for a blank model and a block that copies each key into the
 * field of the same name. Text fields fall back to an empty string and numeric fields to 0
 * whenever the getter returns null, so a finished model never holds a null field.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class UserInfoModel {
    open var cookieUser: String = ""
    open var createTime: String = ""
    open var emailAddress: String = ""
    open var entryDay: Number = 0
    open var failedCount: Number = 0
    open var failedTime: String = ""
    open var flagEnable: Number = 0
    open var isTest: String = ""
    open var loginTime: String = ""
    open var manageCode: String = ""
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var passwordUpdateTime: String = ""
    open var phone: String = ""
    open var realName: String = ""
    open var roleCode: String = ""
    open var uid: String = ""
    open var userCode: String = ""
    open var userName: String = ""
    open var userPassword: String = ""
    open var userTypeId: String = ""
    open var zid: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): UserInfoModel {
            // The block gets the source object and the fresh model from the factory, and it reads
            // every key by its exact spelling, so a key renamed in the JSON leaves its field at
            // the default.
            return JsonUtils.toModel(json, { UserInfoModel() }) { obj, model ->
                model.cookieUser = obj.getString("cookieUser") ?: ""
                model.createTime = obj.getString("createTime") ?: ""
                model.emailAddress = obj.getString("emailAddress") ?: ""
                // getNumber yields a Number, so entryDay keeps whatever integer or decimal value
                // arrives, and an absent key becomes the Int 0.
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
                model.roleCode = obj.getString("roleCode") ?: ""
                model.uid = obj.getString("uid") ?: ""
                model.userCode = obj.getString("userCode") ?: ""
                model.userName = obj.getString("userName") ?: ""
                model.userPassword = obj.getString("userPassword") ?: ""
                model.userTypeId = obj.getString("userTypeId") ?: ""
                model.zid = obj.getNumber("zid") ?: 0
            }
        }
    }
}
