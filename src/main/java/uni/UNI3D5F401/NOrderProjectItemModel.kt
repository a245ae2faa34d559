/*
 * Represents one order entry of a project, parsed from a JSON object. fromJson hands
 * JsonUtils.toModel a factory for an empty model plus a lambda that copies every same-named key
 * into its field. A null string read becomes an empty string and a null number read becomes 0. The
 * one nested array, dOrderConstructionList, is converted item by item with
 * DOrderConstructionItemModel.fromJson. Because every field has a default, a key absent from the
 * JSON leaves a usable value rather than null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Amounts, rates and dates are kept as Number and every code or status as String, as the JSON
 * carries them; no conversion or validation happens in this class.
 */
class NOrderProjectItemModel {
    var acceptanceCheckStatus: String = ""
    var completionRate: Number = 0
    var constructionSite: String = ""
    var dOrderConstructionList: UTSArray<DOrderConstructionItemModel> = UTSArray()
    var discountPrice: Number = 0
    var dividendCompletedBy: String = ""
    var dividendCompletedDate: Number = 0
    var dividendStatus: String = ""
    var frozendAmount: Number = 0
    var isDelete: String = ""
    var modifyAmount: Number = 0
    var modifyCode: String = ""
    var orderCode: String = ""
    var payDate: Number = 0
    var payStatus: String = ""
    var payType: String = ""
    var payTypes: String = ""
    var price: Number = 0
    var procedureName: String = ""
    var procedureType: String = ""
    var projectCode: String = ""
    var remarks: String = ""
    var separableAmount: Number = 0
    var sort: Number = 0
    var totalPrice: Number = 0
    var tradeNo: String = ""
    var uid: String = ""
    var userPhone: String = ""
    var userPhoneBak: String = ""
    var workingProcedure: String = ""

    companion object{
        fun fromJson(json:UTSJSONObject): NOrderProjectItemModel {
            // The model starts from the factory's defaults, and the lambda then overwrites each
            // field. A missing key therefore ends as "" or 0 through the elvis fallbacks, which
            // match the declared defaults.
            return JsonUtils.toModel(json, { NOrderProjectItemModel() }) { obj, model ->
                model.acceptanceCheckStatus = obj.getString("acceptanceCheckStatus") ?: ""
                model.completionRate = obj.getNumber("completionRate") ?: 0
                model.constructionSite = obj.getString("constructionSite") ?: ""
                // Replaces the default empty array with whatever JsonUtils.toList builds,
                // converting each item through DOrderConstructionItemModel.fromJson.
                model.dOrderConstructionList = JsonUtils.toList(obj, "dOrderConstructionList") { itemJson ->
                    DOrderConstructionItemModel.fromJson(itemJson)
                }
                model.discountPrice = obj.getNumber("discountPrice") ?: 0
                model.dividendCompletedBy = obj.getString("dividendCompletedBy") ?: ""
                model.dividendCompletedDate = obj.getNumber("dividendCompletedDate") ?: 0
                model.dividendStatus = obj.getString("dividendStatus") ?: ""
                model.frozendAmount = obj.getNumber("frozendAmount") ?: 0
                model.isDelete = obj.getString("isDelete") ?: ""
                model.modifyAmount = obj.getNumber("modifyAmount") ?: 0
                model.modifyCode = obj.getString("modifyCode") ?: ""
                model.orderCode = obj.getString("orderCode") ?: ""
                model.payDate = obj.getNumber("payDate") ?: 0
                model.payStatus = obj.getString("payStatus") ?: ""
                model.payType = obj.getString("payType") ?: ""
                model.payTypes = obj.getString("payTypes") ?: ""
                model.price = obj.getNumber("price") ?: 0
                model.procedureName = obj.getString("procedureName") ?: ""
                model.procedureType = obj.getString("procedureType") ?: ""
                model.projectCode = obj.getString("projectCode") ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.separableAmount = obj.getNumber("separableAmount") ?: 0
                model.sort = obj.getNumber("sort") ?: 0
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.tradeNo = obj.getString("tradeNo") ?: ""
                model.uid = obj.getString("uid") ?: ""
                model.userPhone = obj.getString("userPhone") ?: ""
                model.userPhoneBak = obj.getString("userPhoneBak") ?: ""
                model.workingProcedure = obj.getString("workingProcedure") ?: ""
            }
        }
    }
}
