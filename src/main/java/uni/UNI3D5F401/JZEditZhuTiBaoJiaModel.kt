/*
 * Parses the whole editable quote: first the price fields as strings, then the head and layout
 * sub-objects, then the dfList groups. Nested parsing is left to each sub-model's fromJson, so a
 * change to a nested key belongs in that model rather than here.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("invisible_reference", "invisible_member")
class JZEditZhuTiBaoJiaModel {
    var unitPrice: String = ""
    var totalPrice: String = ""
    var discount: String = ""
    var status: String = ""
    var beforeDiscountPrice: String = ""
    var afterDiscountPrice: String = ""
    var discountPrice: String = ""
    var headMap: JZEditZhuTiBaoJiaHeadMapModel = JZEditZhuTiBaoJiaHeadMapModel()
    var layoutMap: JZEditZhuTiBaoJiaLayoutModel = JZEditZhuTiBaoJiaLayoutModel()
    var dfList: UTSArray<JZEditZhuTiBaoJiaInfoDfListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZEditZhuTiBaoJiaModel {
            return JsonUtils.toModel(json, { JZEditZhuTiBaoJiaModel() }, { obj, model ->
                model.unitPrice = obj.getString("unitPrice") ?: ""
                model.totalPrice = obj.getString("totalPrice") ?: ""
                model.discount = obj.getString("discount") ?: ""
                model.status = obj.getString("status") ?: ""
                model.beforeDiscountPrice = obj.getString("beforeDiscountPrice") ?: ""
                model.afterDiscountPrice = obj.getString("afterDiscountPrice") ?: ""
                model.discountPrice = obj.getString("discountPrice") ?: ""
                // A missing or null headMap keeps the default head model, so this field is never
                // null; a non-object value makes the cast throw.
                val hm = obj["headMap"]
                if (hm != null) {
                    model.headMap = JZEditZhuTiBaoJiaHeadMapModel.fromJson(hm as UTSJSONObject)
                }
                // layoutMap follows the same rule and keeps its default instance when it is
                // absent.
                val lm = obj["layoutMap"]
                if (lm != null) {
                    model.layoutMap = JZEditZhuTiBaoJiaLayoutModel.fromJson(lm as UTSJSONObject)
                }
                // Each dfList entry becomes a group model, which in turn parses its own defList.
                model.dfList = JsonUtils.toList<JZEditZhuTiBaoJiaInfoDfListModel>(obj, "dfList", { JZEditZhuTiBaoJiaInfoDfListModel.fromJson(it) })
            })
        }
    }
}
