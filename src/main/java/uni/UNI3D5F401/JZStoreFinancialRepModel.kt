/*
 * Wraps one JZStoreFinancialModel read from the "detail" key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreFinancialRepModel {
    open var detail: JZStoreFinancialModel = JZStoreFinancialModel()

    constructor()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreFinancialRepModel {
            return JsonUtils.toModel(json, { JZStoreFinancialRepModel() }, { obj, m ->
                val dJ = obj.getJSON("detail")
                // When getJSON returns null, detail keeps the empty model built at construction,
                // so the property is never null.
                if (dJ != null) {
                    m.detail = JZStoreFinancialModel.fromJson(dJ)
                }
            })
        }
    }
}
