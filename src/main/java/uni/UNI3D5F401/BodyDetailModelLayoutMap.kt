/*
 * Parses the layout part of the detail response. depth, floor and wideFace are strings defaulting
 * to empty, and allArea plus area1 to area3 are numbers defaulting to 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class BodyDetailModelLayoutMap {
    open var depth: String = ""
    open var allArea: Number = 0
    open var area1: Number = 0
    open var area2: Number = 0
    open var area3: Number = 0
    open var floor: String = ""
    open var wideFace: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModelLayoutMap {
            return JsonUtils.toModel(json, { BodyDetailModelLayoutMap() }) { json, model ->
                model.depth = json.getString("depth") ?: ""
                // Areas are stored as getNumber returns them; nothing here checks that area1,
                // area2 and area3 add up to allArea.
                model.allArea = json.getNumber("allArea") ?: 0
                model.area1 = json.getNumber("area1") ?: 0
                model.area2 = json.getNumber("area2") ?: 0
                model.area3 = json.getNumber("area3") ?: 0
                model.floor = json.getString("floor") ?: ""
                model.wideFace = json.getString("wideFace") ?: ""
            }
        }
    }
}
