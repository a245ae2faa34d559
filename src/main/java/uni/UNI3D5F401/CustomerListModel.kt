/*
 * Holds one customer record read from a JSON object, with one mutable field per JSON key. fromJson
 * gives JsonUtils.toModel a factory for an empty model and a block that copies each key into the
 * matching field. Each string field falls back to "" and each number to 0 when its getter yields
 * null. This keeps every field non-null, but an absent key cannot be told apart from an explicit
 * "" or 0. The nested behaviour object is built by CustomerBehaviorModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CustomerListModel {
    open var commerce: Number = 0
    open var createBy: Number = 0
    open var createDate: Number = 0
    /**
     * Starts as a freshly built CustomerBehaviorModel for each instance, so callers can read it
     * without a null check even when the JSON has no such key.
     */
    open var cusromerBehavior: CustomerBehaviorModel = CustomerBehaviorModel()
    open var customerCode: String = ""
    open var customerId: String = ""
    open var customerName: String = ""
    open var customerStatusId: Number = 0
    open var deleteFlag: String = ""
    open var designer: Number = 0
    open var detailAddress: String = ""
    open var isBuy: String = ""
    open var isInteract: String = ""
    open var lossReason: String = ""
    open var mobilePhone: String = ""
    open var mobilePhoneBak: String = ""
    open var owner: Number = 0
    /**
     * Paging values are read from the record like any other field; nothing here uses them to limit
     * or split results.
     */
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var provinceCode: String = ""
    open var reasonRemarks: String = ""
    open var remarks: String = ""
    open var status: String = ""
    open var storeId: String = ""
    open var updateBy: Number = 0
    open var updateDate: Number = 0
    open var weChat: String = ""
    open var willingness: Number = 0
    open var architecture: Number = 0
    open var designManager: Number = 0

    companion object {
        /**
         * Every field is assigned inside the block, so a model returned from here never keeps a
         * value set earlier on another instance; keys not listed are ignored.
         */
        fun fromJson(json: UTSJSONObject): CustomerListModel {
            return JsonUtils.toModel(json, { CustomerListModel() }) { obj, it ->
                it.commerce = obj.getNumber("commerce") ?: 0
                it.createBy = obj.getNumber("createBy") ?: 0
                it.createDate = obj.getNumber("createDate") ?: 0
                // A missing, null or non-object value keeps the empty default model. The key keeps
                // the spelling "cusromerBehavior" because it must match the JSON key.
                obj.getJSON("cusromerBehavior")?.let { b -> it.cusromerBehavior = CustomerBehaviorModel.fromJson(b) }
                it.customerCode = obj.getString("customerCode") ?: ""
                it.customerId = obj.getString("customerId") ?: ""
                it.customerName = obj.getString("customerName") ?: ""
                it.customerStatusId = obj.getNumber("customerStatusId") ?: 0
                it.deleteFlag = obj.getString("deleteFlag") ?: ""
                it.designer = obj.getNumber("designer") ?: 0
                it.detailAddress = obj.getString("detailAddress") ?: ""
                it.isBuy = obj.getString("isBuy") ?: ""
                it.isInteract = obj.getString("isInteract") ?: ""
                it.lossReason = obj.getString("lossReason") ?: ""
                it.mobilePhone = obj.getString("mobilePhone") ?: ""
                it.mobilePhoneBak = obj.getString("mobilePhoneBak") ?: ""
                it.owner = obj.getNumber("owner") ?: 0
                it.pageNo = obj.getNumber("pageNo") ?: 0
                it.pageSize = obj.getNumber("pageSize") ?: 0
                it.provinceCode = obj.getString("provinceCode") ?: ""
                it.reasonRemarks = obj.getString("reasonRemarks") ?: ""
                it.remarks = obj.getString("remarks") ?: ""
                it.status = obj.getString("status") ?: ""
                it.storeId = obj.getString("storeId") ?: ""
                it.updateBy = obj.getNumber("updateBy") ?: 0
                it.updateDate = obj.getNumber("updateDate") ?: 0
                it.weChat = obj.getString("weChat") ?: ""
                it.willingness = obj.getNumber("willingness") ?: 0
                it.architecture = obj.getNumber("architecture") ?: 0
                it.designManager = obj.getNumber("designManager") ?: 0
            }
        }
    }
}
