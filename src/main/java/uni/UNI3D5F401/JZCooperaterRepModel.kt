/*
 * Parses a paged cooperater list: count stays a string and result holds entries built by
 * JZCooperaterListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZCooperaterRepModel {
    /**
     * 数量
     */
    var count: String = ""
    /**
     * list
     */
    var result: UTSArray<JZCooperaterListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZCooperaterRepModel {
            // Unlike the buy-record response, the array is read from the top-level key result, not
            // from inside a nested object.
            return JsonUtils.toModel(json, { JZCooperaterRepModel() }) { obj, m ->
                m.count = jGetStr__5(obj, "count")
                m.result = JsonUtils.toList(obj, "result") { v -> JZCooperaterListModel.fromJson(v) }
            }
        }
    }
}
