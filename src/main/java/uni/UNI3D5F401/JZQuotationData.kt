/*
 * Builds a quotation record from a UTSJSONObject response. Top-level scalar keys are copied into
 * mutable fields, and a missing or null value falls back to the empty string or false. The nested
 * "layout" object is flattened into the layout_-prefixed fields. Each element of the
 * "bQuotationList" array is turned into a JZBaoJiaItem through that class's own fromJson. Because
 * every field starts at its default, any key the JSON lacks simply keeps that default.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class JZQuotationData {
    var status: String = ""
    var name: String = ""
    var totalPrice: String = ""
    var beforeDiscountPrice: String = ""
    var discountPrice: String = ""
    var discount: String = ""
    var quotationId: String = ""
    var company: String = ""
    var projectName: String = ""
    var structure: String = ""
    var phone: String = ""
    var isOrderProject: Boolean = false
    var floor: String = ""
    var allArea: String = ""
    var depth: String = ""
    var wideFace: String = ""
    
    // layout 字段
    var layout_area1: String = ""
    var layout_area2: String = ""
    var layout_area3: String = ""
    var layout_floor: String = ""
    var layout_floorStr: String = ""
    var layout_depth: String = ""
    var layout_wideFace: String = ""
    var layout_allArea: String = ""
    var layout_status: Boolean = false
    
    var bQuotationList: UTSArray<JZBaoJiaItem> = UTSArray()
    
    companion object {
        fun fromJson(json: UTSJSONObject): JZQuotationData {
            val data = JZQuotationData()
            
            // Wherever getString yields null, the Elvis fallback stores the empty string, so no
            // String field ever holds null.
            data.status = json.getString("status") ?: ""
            data.name = json.getString("name") ?: ""
            data.totalPrice = json.getString("totalPrice") ?: ""
            data.beforeDiscountPrice = json.getString("beforeDiscountPrice") ?: ""
            data.discountPrice = json.getString("discountPrice") ?: ""
            // discount 可能是字符串也可能是数字，先取出 any 再转字符串避免类型不匹配
            data.discount = (json.get("discount") ?: "").toString(10)
            // quotationId 可能是字符串也可能是数字，使用 any 兼容
            data.quotationId = (json.get("quotationId") ?: "").toString(10)
            data.company = json.getString("company") ?: ""
            data.projectName = json.getString("projectName") ?: ""
            data.structure = json.getString("structure") ?: ""
            data.phone = json.getString("phone") ?: ""
            data.isOrderProject = json.getBoolean("isOrderProject") ?: false
            data.floor = json.getString("floor") ?: ""
            data.allArea = json.getString("allArea") ?: ""
            data.depth = json.getString("depth") ?: ""
            data.wideFace = json.getString("wideFace") ?: ""
            
            // 解析 layout
            val layoutJson = json.get("layout") as UTSJSONObject?
            if (layoutJson != null) {
                // When layout is absent or null, none of these lines run, so every layout_ field
                // keeps its empty or false default.
                data.layout_area1 = layoutJson.getString("area1") ?: ""
                data.layout_area2 = layoutJson.getString("area2") ?: ""
                data.layout_area3 = layoutJson.getString("area3") ?: ""
                data.layout_floor = layoutJson.getString("floor") ?: ""
                data.layout_floorStr = layoutJson.getString("floorStr") ?: ""
                data.layout_depth = layoutJson.getString("depth") ?: ""
                data.layout_wideFace = layoutJson.getString("wideFace") ?: ""
                data.layout_allArea = layoutJson.getString("allArea") ?: ""
                data.layout_status = layoutJson.getBoolean("status") ?: false
            }
            
            // 解析 bQuotationList
            val listAny = json.get("bQuotationList")
            // The isArray check means a missing key or a non-array value leaves bQuotationList as
            // the initial empty array instead of failing.
            if (listAny != null && UTSArray.isArray(listAny)) {
                @Suppress("UNCHECKED_CAST")
                val list = listAny as UTSArray<UTSJSONObject>
                // map builds a new array in the same order and of the same length, calling
                // JZBaoJiaItem.fromJson once per element.
                data.bQuotationList = list.map { item: UTSJSONObject ->
                    JZBaoJiaItem.fromJson(item)
                }
            }

            return data
        }
    }
}
