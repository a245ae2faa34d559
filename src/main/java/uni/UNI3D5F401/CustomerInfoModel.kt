/*
 * Holds one customer record as mutable fields that default to empty strings or zero, and builds it
 * from a parsed UTS JSON object. fromJson passes JsonUtils.toModel a factory for a fresh model and
 * a lambda that copies each JSON key into the field of the same name. The lambda substitutes "" or
 * 0 whenever a getter yields null. The nested behavior object is parsed separately through
 * CusromerBehaviorModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * All properties are non-nullable with defaults, so a model created without JSON is fully
 * populated with "" and 0 values.
 */
open class CustomerInfoModel {
    var cityCode: String = ""
    var cityName: String = ""
    var countryCode: String = ""
    var countryName: String = ""
    /**
     * Number fields default to the Int 0, so callers cannot tell a missing key from an explicit 0.
     */
    var createBy: Number = 0
    var createDate: Number = 0
    /**
     * Each instance starts with its own fresh CusromerBehaviorModel, so this field is never null
     * even when the JSON lacks the key. The property name matches the key read in fromJson
     * exactly.
     */
    var cusromerBehavior: CusromerBehaviorModel = CusromerBehaviorModel()
    var customerCode: String = ""
    var customerId: String = ""
    var customerName: String = ""
    var customerStatusId: Number = 0
    var commerceUser: String = ""
    var commercePhone: String = ""
    var deleteFlag: String = ""
    var designer: Number = 0
    var designerPhone: String = ""
    var designerUser: String = ""
    var detailAddress: String = ""
    var districtCode: String = ""
    var districtName: String = ""
    /**
     * isBuy and isInteract keep the string exactly as received rather than converting it to a
     * boolean, and an absent key leaves "".
     */
    var isBuy: String = ""
    var isInteract: String = ""
    var latitudeAndLongitude: String = ""
    var lossReason: String = ""
    var mobilePhone: String = ""
    var mobilePhoneBak: String = ""
    var owner: Number = 0
    var pageNo: Number = 0
    var pageSize: Number = 0
    var provinceCode: String = ""
    var provinceName: String = ""
    var reasonRemarks: String = ""
    var remarks: String = ""
    var status: String = ""
    var townCode: String = ""
    var townName: String = ""
    var updateBy: Number = 0
    var updateDate: Number = 0
    var weChat: String = ""
    var willingness: Number = 0

    companion object {
        /**
         * For example, {"customerName":"A","owner":5} yields customerName "A" and owner 5, with
         * every other string "", every other number 0 and a default behavior model.
         */
        fun fromJson(json: UTSJSONObject): CustomerInfoModel {
            return JsonUtils.toModel(json, { CustomerInfoModel() }) { jsonObject, model ->
                model.cityCode = jsonObject.getString("cityCode") ?: ""
                model.cityName = jsonObject.getString("cityName") ?: ""
                model.countryCode = jsonObject.getString("countryCode") ?: ""
                model.countryName = jsonObject.getString("countryName") ?: ""
                model.createBy = jsonObject.getNumber("createBy") ?: 0
                model.createDate = jsonObject.getNumber("createDate") ?: 0
                // Keep the default behavior model when the key is absent
                val value = jsonObject.get("cusromerBehavior")
                if (value != null) {
                    // If the key holds something other than a JSON object, this cast throws
                    // ClassCastException. In that case the fields assigned after this point are
                    // not set by this run of the lambda.
                    model.cusromerBehavior = CusromerBehaviorModel.fromJson(value as UTSJSONObject)
                }
                model.customerCode = jsonObject.getString("customerCode") ?: ""
                model.customerId = jsonObject.getString("customerId") ?: ""
                model.customerName = jsonObject.getString("customerName") ?: ""
                model.customerStatusId = jsonObject.getNumber("customerStatusId") ?: 0
                model.commerceUser = jsonObject.getString("commerceUser") ?: ""
                model.commercePhone = jsonObject.getString("commercePhone") ?: ""
                model.deleteFlag = jsonObject.getString("deleteFlag") ?: ""
                model.designer = jsonObject.getNumber("designer") ?: 0
                model.designerPhone = jsonObject.getString("designerPhone") ?: ""
                model.designerUser = jsonObject.getString("designerUser") ?: ""
                model.detailAddress = jsonObject.getString("detailAddress") ?: ""
                model.districtCode = jsonObject.getString("districtCode") ?: ""
                model.districtName = jsonObject.getString("districtName") ?: ""
                model.isBuy = jsonObject.getString("isBuy") ?: ""
                model.isInteract = jsonObject.getString("isInteract") ?: ""
                model.latitudeAndLongitude = jsonObject.getString("latitudeAndLongitude") ?: ""
                model.lossReason = jsonObject.getString("lossReason") ?: ""
                model.mobilePhone = jsonObject.getString("mobilePhone") ?: ""
                model.mobilePhoneBak = jsonObject.getString("mobilePhoneBak") ?: ""
                model.owner = jsonObject.getNumber("owner") ?: 0
                // pageNo and pageSize are copied from the record like any other key and fall back
                // to 0 when absent.
                model.pageNo = jsonObject.getNumber("pageNo") ?: 0
                model.pageSize = jsonObject.getNumber("pageSize") ?: 0
                model.provinceCode = jsonObject.getString("provinceCode") ?: ""
                model.provinceName = jsonObject.getString("provinceName") ?: ""
                model.reasonRemarks = jsonObject.getString("reasonRemarks") ?: ""
                model.remarks = jsonObject.getString("remarks") ?: ""
                model.status = jsonObject.getString("status") ?: ""
                model.townCode = jsonObject.getString("townCode") ?: ""
                model.townName = jsonObject.getString("townName") ?: ""
                model.updateBy = jsonObject.getNumber("updateBy") ?: 0
                model.updateDate = jsonObject.getNumber("updateDate") ?: 0
                model.weChat = jsonObject.getString("weChat") ?: ""
                model.willingness = jsonObject.getNumber("willingness") ?: 0
            }
        }
    }
}
