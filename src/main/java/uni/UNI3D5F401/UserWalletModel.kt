/*
 * Stores a user's wallet balances, account status and timestamps, filled by fromJson, which hands
 * JsonUtils.toModel a factory and a block that copies each same-named key, turning missing text
 * into an empty string and missing numbers into 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 用户钱包模型类
 * 用于存储用户和钱包相关的信息
 */
open class UserWalletModel  {
    open var accountStatus: String = ""
    open var availableBalance: Number = 0
    /**
     * createDate and updateDate are read as numbers, unlike the text times in UserInfoModel, so
     * callers must format them before display.
     */
    open var createDate: Number = 0
    open var totalAmount: Number = 0
    open var totalPunishMoney: Number = 0
    open var uid: String = ""
    open var updateDate: Number = 0
    open var userId: String = ""
    open var withdrawn: Number = 0


    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletModel {
            return JsonUtils.toModel(json, { UserWalletModel() }) { obj, model ->

                model.accountStatus = obj.getString("accountStatus") ?: ""
                model.availableBalance = obj.getNumber("availableBalance") ?: 0
                model.createDate = obj.getNumber("createDate") ?: 0
                model.totalAmount = obj.getNumber("totalAmount") ?: 0
                model.totalPunishMoney = obj.getNumber("totalPunishMoney") ?: 0
                model.uid =obj.getString("uid") ?: ""
                model.updateDate =  obj.getNumber("updateDate") ?: 0
                model.userId = obj.getString("userId") ?: ""
                model.withdrawn = obj.getNumber("withdrawn") ?: 0
                

            }
        }
    }
}
