/*
 * Maps one flat JSON object to seven string fields. It builds the instance directly and calls
 * jGetStr__10 once per key, with no JsonUtils wrapper.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreFinancialSubListModel {
    open var type: String = ""
    open var price: String = ""
    open var name: String = ""
    open var paymentMethod: String = ""
    open var tradeNo: String = ""
    open var ID: String = ""
    open var degsinType: String = ""

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreFinancialSubListModel {
            val m = JZStoreFinancialSubListModel()
            m.type = jGetStr__10(json, "type")
            m.price = jGetStr__10(json, "price")
            m.name = jGetStr__10(json, "name")
            m.paymentMethod = jGetStr__10(json, "paymentMethod")
            m.tradeNo = jGetStr__10(json, "tradeNo")
            // The JSON key is lowercase "id" while the property is ID, so a rename on either side
            // alone breaks this mapping.
            m.ID = jGetStr__10(json, "id")
            // The key is read with the same spelling as the property, so both must stay identical.
            m.degsinType = jGetStr__10(json, "degsinType")
            return m
        }
    }
}
