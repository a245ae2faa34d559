/*
 * Maps a floor-plan JSON object onto a flat model made only of strings, filled inside the callback
 * passed to JsonUtils.toModel. Every field except floor is read with getString and falls back to
 * an empty string when that gives null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

@Suppress("invisible_reference", "invisible_member")
class JZEditZhuTiBaoJiaLayoutModel {
    var area1: String = ""
    var area2: String = ""
    var area3: String = ""
    var floor: String = ""
    var floorStr: String = ""
    var depth: String = ""
    var wideFace: String = ""
    var allArea: String = ""
    var status: String = ""
    var userId: String = ""
    var customerId: String = ""
    var quotationId: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZEditZhuTiBaoJiaLayoutModel {
            return JsonUtils.toModel(json, { JZEditZhuTiBaoJiaLayoutModel() }, { obj, model ->
                model.area1 = obj.getString("area1") ?: ""
                model.area2 = obj.getString("area2") ?: ""
                model.area3 = obj.getString("area3") ?: ""
                // floor may arrive as a number; render it in base 10
                val floorValue = obj["floor"]
                // The leading empty string makes this a string concatenation of the converted
                // value.
                model.floor = if (floorValue != null) "" + floorValue.toString(10) else ""
                model.floorStr = obj.getString("floorStr") ?: ""
                model.depth = obj.getString("depth") ?: ""
                model.wideFace = obj.getString("wideFace") ?: ""
                model.allArea = obj.getString("allArea") ?: ""
                model.status = obj.getString("status") ?: ""
                model.userId = obj.getString("userId") ?: ""
                model.customerId = obj.getString("customerId") ?: ""
                model.quotationId = obj.getString("quotationId") ?: ""
            })
        }
    }
}
