/*
 * Holds one page of store rows: a count string and the JZStoreListModel rows built from the "list"
 * key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZStoreRepListModel {
    open var count: String = "0"
    open var list: UTSArray<JZStoreListModel> = UTSArray()

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreRepListModel {
            return JsonUtils.toModel(json, { JZStoreRepListModel() }, { obj, m ->
                m.count = jGetStr__6(obj, "count")
                m.list = JsonUtils.toList(obj, "list", { JZStoreListModel.fromJson(it) })
            })
        }
    }
}
