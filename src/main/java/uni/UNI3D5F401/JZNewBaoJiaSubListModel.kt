/*
 * Reads one quote menu entry in which every field, including floor and the flag-like isSelected
 * and isOrderProject, is kept as a string fetched through jGetStr, unlike the raw-value floor
 * handling in the layout model.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

@Suppress("invisible_reference", "invisible_member")
class JZNewBaoJiaSubListModel {
    var menuId: String = ""
    var title: String = ""
    var quotationId: String = ""
    var floor: String = ""
    var isSelected: String = ""
    var isOrderProject: String = ""
    var totalArea: String = ""
    var totalPrice: String = ""
    var discount: String = ""
    var status: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZNewBaoJiaSubListModel {
            // Fields are set in place on a fresh instance and there are no nested objects or
            // arrays, so adding a field takes one more jGetStr line with its key.
            val model = JZNewBaoJiaSubListModel()
            model.menuId = jGetStr(json, "menuId")
            model.title = jGetStr(json, "title")
            model.quotationId = jGetStr(json, "quotationId")
            model.floor = jGetStr(json, "floor")
            model.isSelected = jGetStr(json, "isSelected")
            model.isOrderProject = jGetStr(json, "isOrderProject")
            model.totalArea = jGetStr(json, "totalArea")
            model.totalPrice = jGetStr(json, "totalPrice")
            model.discount = jGetStr(json, "discount")
            model.status = jGetStr(json, "status")
            return model
        }
    }
}
