/*
 * Groups financial entries under one date string. date and list are filled through
 * JsonUtils.toModel, and each list element is parsed by JZStoreFinancialSubListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZStoreFinancialListModel {
    open var date: String = ""
    open var list: UTSArray<JZStoreFinancialSubListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreFinancialListModel {
            return JsonUtils.toModel(json, { JZStoreFinancialListModel() }) { obj, model ->
                model.date = jGetStr__10(obj, "date")
                model.list = JsonUtils.toList(obj, "list") { item -> JZStoreFinancialSubListModel.fromJson(item) }
            }
        }
    }
}
