/*
 * Holds a financial summary of three string amounts plus a list of JZStoreFinancialListModel rows.
 * fromJson hands JsonUtils.toModel a factory and a filler lambda, and the filler reads each field
 * through jGetStr__10. JZStoreFinancialRepModel calls fromJson for its "detail" object.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZStoreFinancialModel {
    open var income: String = ""
    open var receivedPayment: String = ""
    open var payAmount: String = ""
    open var list: UTSArray<JZStoreFinancialListModel> = UTSArray()

    constructor()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreFinancialModel {
            return JsonUtils.toModel(json, { JZStoreFinancialModel() }, { obj, m ->
                m.income = jGetStr__10(obj, "income")
                m.receivedPayment = jGetStr__10(obj, "receivedPayment")
                m.payAmount = jGetStr__10(obj, "payAmount")
                // Each element of the "list" array is parsed on its own by
                // JZStoreFinancialListModel.fromJson.
                m.list = JsonUtils.toList(obj, "list", { JZStoreFinancialListModel.fromJson(it) })
            })
        }
    }
}
