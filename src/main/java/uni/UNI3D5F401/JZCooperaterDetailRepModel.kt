/*
 * Wraps the single cooperater record found under result, parsed with
 * JZCooperaterListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 经销商详情响应
 */
open class JZCooperaterDetailRepModel {
    /**
     * result
     */
    var result: JZCooperaterListModel = JZCooperaterListModel()

    companion object {
        fun fromJson(json: UTSJSONObject): JZCooperaterDetailRepModel {
            val m = JZCooperaterDetailRepModel()
            val resultAny = json.get("result")
            // Without a result key the default empty model stays, so result is never null for
            // callers.
            if (resultAny != null) {
                m.result = JZCooperaterListModel.fromJson(resultAny as UTSJSONObject)
            }
            return m
        }
    }
}
