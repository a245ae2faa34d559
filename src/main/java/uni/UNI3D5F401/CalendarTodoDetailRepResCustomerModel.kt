/*
 * Holds one customer record as plain mutable properties and builds it from a UTSJSONObject.
 * fromJson passes JsonUtils.toModel a factory for a blank instance and a lambda that fills every
 * property from the key of the same name. The model's defaults stand in wherever a lookup yields
 * null: 0 for Number, an empty string for String, and a blank behavior model. The nested
 * cusromerBehavior object is parsed by its own model's fromJson, so one call reads the whole
 * two-level tree from the top down.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResCustomerModel {
    /**
     * Number ids and timestamps default to 0 and text fields to an empty string, so a freshly
     * constructed instance holds no nulls before any parsing.
     */
    var architecture: Number = 0
    var architectureUser: String = ""
    var commerce: Number = 0
    var commerceUser: String = ""
    var createBy: Number = 0
    var createDate: Number = 0
    /**
     * Never null: this starts as an empty behavior model, and fromJson replaces it only when the
     * key holds a non-null value.
     */
    var cusromerBehavior: CalendarTodoDetailRepResCustomerBehaviorModel =
        CalendarTodoDetailRepResCustomerBehaviorModel()
    var customerCode: String = ""
    var customerId: String = ""
    var customerName: String = ""
    var customerStatusId: Number = 0
    var deleteFlag: String = ""
    var designManager: Number = 0
    var designManagerUser: String = ""
    var designer: Number = 0
    var designerUser: String = ""
    var detailAddress: String = ""
    var isBuy: String = ""
    var isInteract: String = ""
    var lossReason: String = ""
    var mobilePhone: String = ""
    var mobilePhoneBak: String = ""
    var owner: Number = 0
    var ownerUser: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var reasonRemarks: String = ""
    var remarks: String = ""
    var status: String = ""
    var storeId: String = ""
    var updateBy: Number = 0
    var updateDate: Number = 0
    var weChat: String = ""
    var willingness: Number = 0

    constructor() {}

    companion object {
        /**
         * Builds a model from json, with each lookup that gives null falling back on its own. For
         * example, a payload {"owner": 7} yields owner 7, every other Number 0 and every String
         * empty.
         */
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResCustomerModel {
            return JsonUtils.toModel(
                json,
                { CalendarTodoDetailRepResCustomerModel() },
                { obj: UTSJSONObject, model: CalendarTodoDetailRepResCustomerModel ->
                    model.architecture = obj.getNumber("architecture") ?: 0
                    model.architectureUser = obj.getString("architectureUser") ?: ""
                    model.commerce = obj.getNumber("commerce") ?: 0
                    model.commerceUser = obj.getString("commerceUser") ?: ""
                    model.createBy = obj.getNumber("createBy") ?: 0
                    model.createDate = obj.getNumber("createDate") ?: 0
                    // For a present, non-null value, parsing is handed to the nested model's
                    // fromJson. Because of the cast, a non-null value of another kind, such as a
                    // plain string, throws instead of falling back.
                    model.cusromerBehavior = if (obj.get("cusromerBehavior") != null) {
                        CalendarTodoDetailRepResCustomerBehaviorModel.fromJson(
                            obj.get("cusromerBehavior") as UTSJSONObject
                        )
                    } else {
                        // For an absent or null value, a fresh blank model is stored rather than
                        // null, which keeps the property non-nullable for callers.
                        CalendarTodoDetailRepResCustomerBehaviorModel()
                    }
                    model.customerCode = obj.getString("customerCode") ?: ""
                    model.customerId = obj.getString("customerId") ?: ""
                    model.customerName = obj.getString("customerName") ?: ""
                    model.customerStatusId = obj.getNumber("customerStatusId") ?: 0
                    model.deleteFlag = obj.getString("deleteFlag") ?: ""
                    model.designManager = obj.getNumber("designManager") ?: 0
                    model.designManagerUser = obj.getString("designManagerUser") ?: ""
                    model.designer = obj.getNumber("designer") ?: 0
                    model.designerUser = obj.getString("designerUser") ?: ""
                    model.detailAddress = obj.getString("detailAddress") ?: ""
                    model.isBuy = obj.getString("isBuy") ?: ""
                    model.isInteract = obj.getString("isInteract") ?: ""
                    model.lossReason = obj.getString("lossReason") ?: ""
                    model.mobilePhone = obj.getString("mobilePhone") ?: ""
                    model.mobilePhoneBak = obj.getString("mobilePhoneBak") ?: ""
                    model.owner = obj.getNumber("owner") ?: 0
                    model.ownerUser = obj.getString("ownerUser") ?: ""
                    model.pageNo = obj.getNumber("pageNo") ?: 0
                    model.pageSize = obj.getNumber("pageSize") ?: 0
                    model.reasonRemarks = obj.getString("reasonRemarks") ?: ""
                    model.remarks = obj.getString("remarks") ?: ""
                    model.status = obj.getString("status") ?: ""
                    model.storeId = obj.getString("storeId") ?: ""
                    model.updateBy = obj.getNumber("updateBy") ?: 0
                    model.updateDate = obj.getNumber("updateDate") ?: 0
                    model.weChat = obj.getString("weChat") ?: ""
                    model.willingness = obj.getNumber("willingness") ?: 0
                }
            )
        }
    }
}
