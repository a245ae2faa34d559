/*
 * Holds one payment record parsed from a UTSJSONObject, together with its nested list2 of schedule
 * nodes. fromJson passes JsonUtils.toModel a factory and a filler lambda. When a key is absent,
 * strings default to "", numbers to 0 and open to false. Each list2 element is converted by
 * ProgressListItemModel.fromJson through JsonUtils.toList.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// 支付
class ProgressPayItemModel {
    var open: Boolean = false
    var uid: String = ""// 订单id
    var qudao: String = ""
    var payTypes: String = ""// 交易类型
    var tradeNo: String = ""// 支付单号
    var price: kotlin.Number = 0 // 支付金额（元）
    var procedureName: String = ""// 施工节点
    var name: String = ""// 节点名称
    var payStatus: String = ""// 支付状态
    var payDate: kotlin.Number = 0 // 支付日期
    var paymentVoucherImg: String = ""// 支付凭证
    /**
     * Starts as an empty UTSArray, so a directly constructed instance can be iterated without a
     * null check.
     */
    var list2: UTSArray<ProgressListItemModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): ProgressPayItemModel {
            return JsonUtils.toModel(json, {
                ProgressPayItemModel()
            }, { obj, model ->
                model.uid = obj.getString("uid") ?: ""
                model.qudao = obj.getString("qudao") ?: ""
                model.payTypes = obj.getString("payTypes") ?: ""
                model.tradeNo = obj.getString("tradeNo") ?: ""
                model.price = obj.getNumber("price") ?: 0
                model.procedureName = obj.getString("procedureName") ?: ""
                model.name = obj.getString("name") ?: ""
                model.payStatus = obj.getString("payStatus") ?: ""
                model.payDate = obj.getNumber("payDate") ?: 0
                model.paymentVoucherImg = obj.getString("paymentVoucherImg") ?: ""
                // Elements come from the "list2" key, and each object is built by
                // ProgressListItemModel.fromJson, so its planStartDate string conversion applies
                // here too.
                model.list2 = JsonUtils.toList(obj, "list2", { jsonObj ->
                    ProgressListItemModel.fromJson(jsonObj)
                })
                model.open = obj.getBoolean("open") ?: false
                model.open = obj.getBoolean("open") ?: false
            })
        }
    }
}
