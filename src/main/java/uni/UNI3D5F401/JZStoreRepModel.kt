/*
 * Wraps a JZStoreRepListModel taken from the "list" key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreRepModel {
    open var list: JZStoreRepListModel = JZStoreRepListModel()

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreRepModel {
            return JsonUtils.toModel(json, { JZStoreRepModel() }, { obj, m ->
                m.list = JZStoreRepListModel.fromJson(obj["list"] as UTSJSONObject)
            })
        }
    }
}
