/*
 * Holds rent totals as strings, with total, paid and unpaid amounts, plus a list of
 * JZStoreRentDetailsListModel entries. They are filled through JsonUtils.toModel using a factory
 * and a filler lambda.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZStoreRentDetailsModel {
    open var totalAmount: String = ""
    open var payAmount: String = ""
    open var nopayAmount: String = ""
    open var list: UTSArray<JZStoreRentDetailsListModel> = UTSArray()

    constructor()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreRentDetailsModel {
            return JsonUtils.toModel(json, { JZStoreRentDetailsModel() }, { obj, m ->
                m.totalAmount = jGetStr__9(obj, "totalAmount")
                m.payAmount = jGetStr__9(obj, "payAmount")
                m.nopayAmount = jGetStr__9(obj, "nopayAmount")
                // The elements of the "list" array are converted one by one by
                // JZStoreRentDetailsListModel.fromJson through JsonUtils.toList.
                m.list = JsonUtils.toList(obj, "list", { JZStoreRentDetailsListModel.fromJson(it) })
            })
        }
    }
}
