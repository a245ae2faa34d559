/*
 * Parses one selectable child-list entry with code, name, price and a selection flag that accepts
 * several JSON forms.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

class JZEditZhuTiBaoJiaInfoChlidListModel {
	var code : String = ""
	var name : String = ""
	// 1 选中 0 未选中
	var isSelect : Boolean = false
	var price : String = ""
	
	companion object {
        fun fromJson(json: UTSJSONObject): JZEditZhuTiBaoJiaInfoChlidListModel {
            return JsonUtils.toModel(json, { JZEditZhuTiBaoJiaInfoChlidListModel() }) { obj, m ->
                m.code = obj.getString("code") ?: ""
                m.name = obj.getString("name") ?: ""
                val isSelectAny = obj.get("isSelect")
                // True for boolean true, the number 1, or the strings "1" and "true"; anything
                // else, such as null, 0, "0" or "yes", gives false.
                m.isSelect = (isSelectAny == true || numberEquals(isSelectAny, 1) || isSelectAny == "1" || isSelectAny == "true")
                m.price = obj.getString("price") ?: ""
            }
        }
    }
}
