/*
 * Wraps a single PunishListDataModel read from the source's "list" key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class PunishDataModel {
    /**
     * 惩罚列表
     */
    var list:PunishListDataModel = PunishListDataModel()
    companion object {
        fun fromJson(json: UTSJSONObject): PunishDataModel {
            return JsonUtils.toModel(json, { PunishDataModel() }, { source, model ->
                val listObj = source.get("list")
                model.list = PunishListDataModel.fromJson(listObj as UTSJSONObject)
            })
        }
    }
}
