/*
 * Builds the user center result from JSON. The three nested objects are parsed by their own
 * fromJson methods, customerList goes through JsonUtils.toList, and customerCount is read as a
 * number. Each field starts with a default instance, an empty array or 0, and the nested objects
 * and the count keep those defaults when their keys yield null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UserCenterResultModel {
    open var zaUserverify: ZaUserverifyModel = ZaUserverifyModel()
    open var customerList: UTSArray<CustomerListModel> = UTSArray()
    open var userWallet: UserWalletModel = UserWalletModel()
    open var zaUserinfo: ZaUserinfoModel = ZaUserinfoModel()
    open var customerCount: Number = 0
    companion object {
        fun fromJson(json: UTSJSONObject): UserCenterResultModel {
            return JsonUtils.toModel(json, { UserCenterResultModel() } , fun(obj: UTSJSONObject, model: UserCenterResultModel){
                val __zaUserverify = obj.get("zaUserverify")
                // A nested object is parsed and replaced only when its key holds a non-null value;
                // otherwise the empty default model remains.
                if (__zaUserverify != null){
                    model.zaUserverify = ZaUserverifyModel.fromJson(__zaUserverify as UTSJSONObject)
                }
                // customerList is reassigned from JsonUtils.toList on every parse, using a
                // converter that turns one item into a CustomerListModel.
                model.customerList = JsonUtils.toList(obj, "customerList", fun(item: UTSJSONObject): CustomerListModel {
                    return CustomerListModel.fromJson(item)
                })
                val __userWallet = obj.get("userWallet")
                if (__userWallet != null){
                    model.userWallet = UserWalletModel.fromJson(__userWallet as UTSJSONObject)
                }
                val __zaUserinfo = obj.get("zaUserinfo")
                if (__zaUserinfo != null){
                    model.zaUserinfo = ZaUserinfoModel.fromJson(__zaUserinfo as UTSJSONObject)
                }
                // A null customerCount becomes 0, matching the field's starting value.
                model.customerCount = obj.getNumber("customerCount") ?: 0
            })
        }
    }
}
