/*
 * Parses a VIP record response, reading the top-level array list and building each entry with
 * JZCooperaterVipRecordModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZCooperaterVipRecordRepModel {
    /**
     * list
     */
    var list: UTSArray<JZCooperaterVipRecordModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZCooperaterVipRecordRepModel {
            // list keeps its empty default unless the lambda assigns it.
            return JsonUtils.toModel(json, { JZCooperaterVipRecordRepModel() }) { obj, m ->
                m.list = JsonUtils.toList(obj, "list") { v -> JZCooperaterVipRecordModel.fromJson(v) }
            }
        }
    }
}
