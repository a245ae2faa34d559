/*
 * Holds one row of a store list as seven strings read by jGetStr__6. JZStoreRepListModel.fromJson
 * sends each element of its "list" array through this method.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreListModel {
    open var title: String = ""
    open var rentDay: String = ""
    open var syAmount: String = ""
    open var yhkAmount: String = ""
    open var yzcAmount: String = ""
    open var isTerminate: String = ""
    open var storeId: String = ""

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreListModel {
            val m = JZStoreListModel()
            m.title = jGetStr__6(json, "title")
            m.rentDay = jGetStr__6(json, "rentDay")
            m.syAmount = jGetStr__6(json, "syAmount")
            m.yhkAmount = jGetStr__6(json, "yhkAmount")
            m.yzcAmount = jGetStr__6(json, "yzcAmount")
            // isTerminate is kept as a String rather than a Boolean, so callers must compare it as
            // text.
            m.isTerminate = jGetStr__6(json, "isTerminate")
            m.storeId = jGetStr__6(json, "storeId")
            return m
        }
    }
}
