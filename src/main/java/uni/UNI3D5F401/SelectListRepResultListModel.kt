/*
 * Holds one customer record from a list response and builds it from a UTSJSONObject. Every
 * property starts at an empty string or zero. The companion's fromJson passes JsonUtils.toModel a
 * factory for a blank instance and a lambda that copies each JSON key of the same name into the
 * matching property. Strings fall back to "" and numbers to 0 when the getter yields null, so the
 * declared defaults and the parse fallbacks agree. The only nested value, cusromerBehavior, is
 * built by its own model's fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * Both the class and every property are open, so a subclass can override any field.
 */
open class SelectListRepResultListModel {
    open var cityCode : String = ""
    open var cityName : String = ""
    open var countryCode : String = ""
    open var countryName : String = ""
    open var commerceUser : String = ""
    /**
     * Ids and timestamps such as createBy and createDate are Number, so any numeric JSON value
     * fits. Because 0 is also the fallback, an explicit 0 and a missing key end up looking the
     * same.
     */
    open var createBy : Number = 0
    open var createDate : Number = 0
    /**
     * Starts as a fresh nested model, so the property is never null even before fromJson runs.
     */
    open var cusromerBehavior : SelectListRepResultListCusromerModel = SelectListRepResultListCusromerModel()
    open var customerCode : String = ""
    open var customerId : String = ""
    open var customerName : String = ""
    open var customerStatusId : Number = 0
    open var deleteFlag : String = ""
    open var designer : Number = 0
    open var designerUser : String = ""
    open var detailAddress : String = ""
    open var districtCode : String = ""
    open var districtName : String = ""
    open var isBuy : String = ""
    open var isInteract : String = ""
    open var isUrgent : String = ""
    open var lossReason : Number = 0
    open var mobilePhone : String = ""
    open var mobilePhoneBak : String = ""
    open var owner : Number = 0
    open var ownerUser : String = ""
    open var pageNo : Number = 0
    open var pageSize : Number = 0
    open var provinceCode : String = ""
    open var provinceName : String = ""
    open var reasonRemarks : String = ""
    open var remarks : String = ""
    open var status : String = ""
    open var statusStr : String = ""
    open var townCode : String = ""
    open var townName : String = ""
    open var updateBy : Number = 0
    open var updateDate : Number = 0
    open var weChat : String = ""
    open var willingness : String = ""
    open var commerce : Number = 0
    open var storeId : String = ""
    open var architecture : Number = 0
    open var designManager : Number = 0
    open var appearance : Number = 0
    open var appearanceUser : String = ""
    open var latitudeAndLongitude : String = ""
    companion object {
        fun fromJson(json: UTSJSONObject): SelectListRepResultListModel {
            // The lambda receives the source object and the model to fill. For example,
            // {"cityName":"A","owner":7,"cusromerBehavior":{}} sets cityName to "A" and owner to
            // 7, while cityCode stays "" and designer stays 0.
            return JsonUtils.toModel(json, { SelectListRepResultListModel() },
                { obj: UTSJSONObject, model: SelectListRepResultListModel ->
                    model.cityCode = obj.getString("cityCode") ?: ""
                    model.cityName = obj.getString("cityName") ?: ""
                    model.countryCode = obj.getString("countryCode") ?: ""
                    model.countryName = obj.getString("countryName") ?: ""
                    model.commerceUser = obj.getString("commerceUser") ?: ""
                    // Numeric keys fall back to 0 in the same way through getNumber.
                    model.createBy = obj.getNumber("createBy") ?: 0
                    model.createDate = obj.getNumber("createDate") ?: 0
                    // a missing "cusromerBehavior" object is not tolerated
                    model.cusromerBehavior = SelectListRepResultListCusromerModel.fromJson(obj.get("cusromerBehavior") as UTSJSONObject)
                    model.customerCode = obj.getString("customerCode") ?: ""
                    model.customerId = obj.getString("customerId") ?: ""
                    model.customerName = obj.getString("customerName") ?: ""
                    model.customerStatusId = obj.getNumber("customerStatusId") ?: 0
                    model.deleteFlag = obj.getString("deleteFlag") ?: ""
                    model.designer = obj.getNumber("designer") ?: 0
                    model.designerUser = obj.getString("designerUser") ?: ""
                    model.detailAddress = obj.getString("detailAddress") ?: ""
                    model.districtCode = obj.getString("districtCode") ?: ""
                    model.districtName = obj.getString("districtName") ?: ""
                    model.isBuy = obj.getString("isBuy") ?: ""
                    model.isInteract = obj.getString("isInteract") ?: ""
                    model.isUrgent = obj.getString("isUrgent") ?: ""
                    model.lossReason = obj.getNumber("lossReason") ?: 0
                    model.mobilePhone = obj.getString("mobilePhone") ?: ""
                    model.mobilePhoneBak = obj.getString("mobilePhoneBak") ?: ""
                    model.owner = obj.getNumber("owner") ?: 0
                    model.ownerUser = obj.getString("ownerUser") ?: ""
                    // pageNo and pageSize are read on each record like any other number.
                    model.pageNo = obj.getNumber("pageNo") ?: 0
                    model.pageSize = obj.getNumber("pageSize") ?: 0
                    model.provinceCode = obj.getString("provinceCode") ?: ""
                    model.provinceName = obj.getString("provinceName") ?: ""
                    model.reasonRemarks = obj.getString("reasonRemarks") ?: ""
                    model.remarks = obj.getString("remarks") ?: ""
                    model.status = obj.getString("status") ?: ""
                    model.statusStr = obj.getString("statusStr") ?: ""
                    model.townCode = obj.getString("townCode") ?: ""
                    model.townName = obj.getString("townName") ?: ""
                    model.updateBy = obj.getNumber("updateBy") ?: 0
                    model.updateDate = obj.getNumber("updateDate") ?: 0
                    model.weChat = obj.getString("weChat") ?: ""
                    model.willingness = obj.getString("willingness") ?: ""
                    model.commerce = obj.getNumber("commerce") ?: 0
                    model.storeId = obj.getString("storeId") ?: ""
                    model.architecture = obj.getNumber("architecture") ?: 0
                    model.designManager = obj.getNumber("designManager") ?: 0
                    model.appearance = obj.getNumber("appearance") ?: 0
                    model.appearanceUser = obj.getString("appearanceUser") ?: ""
                    // Apart from the cast above, each key is read once and independently of the
                    // others.
                    model.latitudeAndLongitude = obj.getString("latitudeAndLongitude") ?: ""
                })
        }
    }
}
