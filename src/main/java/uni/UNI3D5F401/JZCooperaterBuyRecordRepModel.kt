/*
 * Builds a purchase-record response by reading the array at result.list and turning each entry
 * into a JZSaleCooperateListModel with its fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class JZCooperaterBuyRecordRepModel {
    var list: UTSArray<JZSaleCooperateListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZCooperaterBuyRecordRepModel {
            val m = JZCooperaterBuyRecordRepModel()
            val resultAny = json.get("result")
            // A null result leaves list as its empty default; a result that is not an object makes
            // the cast throw.
            if (resultAny != null) {
                val obj = resultAny as UTSJSONObject
                m.list = JsonUtils.toList(obj, "list") { v -> JZSaleCooperateListModel.fromJson(v) }
            }
            return m
        }
    }
}
