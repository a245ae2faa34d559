/*
 * Gathers detail data for a store: income, rent, commission and reimbursement totals, customer
 * counts, the manager, staff and reimbursement lists, and the stores under management. fromJson
 * passes a factory and a filler lambda to JsonUtils.toModel. The lambda reads flat string keys
 * through jGetStr__8, replaces the nested store and managerStore objects only when they are
 * present, and converts three arrays element by element with the other models' fromJson methods.
 * Every property has a non-null default, so a missing nested object leaves the default instance in
 * place.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZStoreDetailsModel {
    /**
     * 门店
     */
    open var store: JZStoreDetailsInfoModel = JZStoreDetailsInfoModel()

    /**
     * 收入
     */
    open var income: String = ""
    /**
     * 签单总额
     */
    open var contributeAmount: String = ""
    /**
     * 提成总额
     */
    open var totalAmount: String = ""
    /**
     * 电话
     */
    open var phone: String = ""
    /**
     * 已收款
     */
    open var receivedPayment: String = ""
    /**
     * 待收款
     */
    open var pendingPayment: String = ""
    /**
     * 租金总额
     */
    open var allPayAmount: String = ""
    /**
     * 已收租金
     */
    open var payAmount: String = ""
    /**
     * 待收租金
     */
    open var nopayAmount: String = ""
    /**
     * 已付佣金
     */
    open var payCommissionAmount: String = ""
    /**
     * 待付佣金
     */
    open var nopayCommissionAmount: String = ""
    /**
     * 已付包赔
     */
    open var payRentAmount: String = ""
    /**
     * 待付包赔
     */
    open var nopayRentAmount: String = ""
    /**
     * 已缴纳劳保消费
     */
    open var payReimburseAmount: String = ""
    /**
     * 待缴纳劳保消费
     */
    open var nopayReimburseAmount: String = ""
    /**
     * 续约
     */
    open var allCustomerCount: String = ""
    /**
     * 包赔
     */
    open var allCustomerCount2: String = ""
    /**
     * 续客
     */
    open var allCustomerCount3: String = ""
    /**
     * 鼓励
     */
    open var allCustomerCount4: String = ""
    /**
     * 转交
     */
    open var transferCustomerCount: String = ""
    /**
     * 门店
     */
    open var storeCommerceCount: String = ""
    /**
     * 人员
     */
    open var managerStore: JZStorePersonModel = JZStorePersonModel()
    /**
     * 业务员
     */
    open var aStoreCommerceList: UTSArray<JZStorePersonModel> = UTSArray()
    /**
     * 劳保信息
     */
    open var userReimburseList: UTSArray<JZReimburseListModel> = UTSArray()
    /**
     * 在管门店
     */
    open var storeListCount: String = ""
    /**
     * 门店列表
     */
    open var storeList: UTSArray<JZStoreListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreDetailsModel {
            // Inside the trailing lambda all reads use obj rather than the outer json parameter
            // and write to model; any new field should be assigned here alongside the others.
            return JsonUtils.toModel(json, { JZStoreDetailsModel() }) { obj, model ->
                val storeJson = obj.getJSON("store")
                // When getJSON returns null, the default empty JZStoreDetailsInfoModel stays, so
                // readers of store.title or store.userName need no null check.
                if (storeJson != null) {
                    model.store = JZStoreDetailsInfoModel.fromJson(storeJson)
                }
                model.income = jGetStr__8(obj, "income")
                model.contributeAmount = jGetStr__8(obj, "contributeAmount")
                model.totalAmount = jGetStr__8(obj, "totalAmount")
                model.phone = jGetStr__8(obj, "phone")
                model.receivedPayment = jGetStr__8(obj, "receivedPayment")
                model.pendingPayment = jGetStr__8(obj, "pendingPayment")
                model.allPayAmount = jGetStr__8(obj, "allPayAmount")
                model.payAmount = jGetStr__8(obj, "payAmount")
                model.nopayAmount = jGetStr__8(obj, "nopayAmount")
                model.payCommissionAmount = jGetStr__8(obj, "payCommissionAmount")
                model.nopayCommissionAmount = jGetStr__8(obj, "nopayCommissionAmount")
                model.payRentAmount = jGetStr__8(obj, "payRentAmount")
                model.nopayRentAmount = jGetStr__8(obj, "nopayRentAmount")
                model.payReimburseAmount = jGetStr__8(obj, "payReimburseAmount")
                model.nopayReimburseAmount = jGetStr__8(obj, "nopayReimburseAmount")
                // The four allCustomerCount fields differ only by their numeric suffix. Per the
                // field comments they hold the renewal, compensation, returning-customer and
                // encouragement counts, so each key must match the intended field exactly.
                model.allCustomerCount = jGetStr__8(obj, "allCustomerCount")
                model.allCustomerCount2 = jGetStr__8(obj, "allCustomerCount2")
                model.allCustomerCount3 = jGetStr__8(obj, "allCustomerCount3")
                model.allCustomerCount4 = jGetStr__8(obj, "allCustomerCount4")
                model.transferCustomerCount = jGetStr__8(obj, "transferCustomerCount")
                model.storeCommerceCount = jGetStr__8(obj, "storeCommerceCount")
                // Nested model
                val msJson = obj.getJSON("managerStore")
                // This is the same guard as for store: without a managerStore object, the default
                // JZStorePersonModel remains.
                if (msJson != null) {
                    model.managerStore = JZStorePersonModel.fromJson(msJson)
                }
                // Lists
                model.aStoreCommerceList = JsonUtils.toList(obj, "aStoreCommerceList") { item -> JZStorePersonModel.fromJson(item) }
                model.userReimburseList = JsonUtils.toList(obj, "userReimburseList") { item -> JZReimburseListModel.fromJson(item) }
                // storeListCount is read as its own string and is not derived from storeList, so
                // the two can disagree whenever the payload's values disagree.
                model.storeListCount = jGetStr__8(obj, "storeListCount")
                model.storeList = JsonUtils.toList(obj, "storeList") { item -> JZStoreListModel.fromJson(item) }
            }
        }
    }
}
