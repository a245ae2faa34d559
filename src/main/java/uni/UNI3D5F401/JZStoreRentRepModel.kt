/*
 * Wraps a JZStoreRentDetailsModel read from the "list" key, which here holds an object rather than
 * an array.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreRentRepModel {
    open var list: JZStoreRentDetailsModel = JZStoreRentDetailsModel()

    constructor()

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreRentRepModel {
            return JsonUtils.toModel(json, { JZStoreRentRepModel() }, { obj, m ->
                val lJ = obj.getJSON("list")
                // When getJSON returns null, list keeps its empty default model.
                if (lJ != null) {
                    m.list = JZStoreRentDetailsModel.fromJson(lJ)
                }
            })
        }
    }
}
