/*
 * Holds one schedule node parsed from a UTSJSONObject via JsonUtils.toModel. An empty instance
 * serves as the factory, and a lambda fills each field from the key of the same name. An absent
 * key leaves "" in that field.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class ProgressListItemModel {
    var name: String = "" // 节点名
    var statusName: String = "" // 节点状态
    var id: String = "" // 排期id
    var planStartDate: String = "" // 计划开工日期
    var remarks: String = "" // 备注
    var status: String = "" // 状态
    var img: String = ""
    var video: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ProgressListItemModel {
            return JsonUtils.toModel(json, {
                ProgressListItemModel()
            }, { obj, model ->
                model.name = obj.getString("name") ?: ""
                model.statusName = obj.getString("statusName") ?: ""
                model.id = obj.getString("id") ?: ""
                // planStartDate is read with get rather than getString, so a numeric value is
                // turned into a base-10 string by toString_number_nullable; an absent key gives
                // "".
                model.planStartDate = obj.get("planStartDate")?.let { "" + it.toString_number_nullable(10) } ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.status = obj.getString("status") ?: ""
                model.img = obj.getString("img") ?: ""
                model.video = obj.getString("video") ?: ""
            })
        }
    }
}
