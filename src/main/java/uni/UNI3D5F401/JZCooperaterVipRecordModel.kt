/*
 * Describes one VIP record with three string fields copied from the JSON keys of the same names.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZCooperaterVipRecordModel {
    /**
     * 套餐名称
     */
    var name: String = ""
    /**
     * 支付时间
     */
    var payDate: String = ""
    /**
     * 订单号
     */
    var tradeNo: String = ""

    companion object {
        /**
         * Uses jGetStr__5, the same helper as the cooperater models, so all these fields are read
         * the same way.
         */
        fun fromJson(json: UTSJSONObject): JZCooperaterVipRecordModel {
            val m = JZCooperaterVipRecordModel()
            m.name = jGetStr__5(json, "name")
            m.payDate = jGetStr__5(json, "payDate")
            m.tradeNo = jGetStr__5(json, "tradeNo")
            return m
        }
    }
}
