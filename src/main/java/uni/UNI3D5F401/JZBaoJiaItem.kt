/*
 * Parses one quotation entry from a UTSJSONObject into string fields. Text fields are read with
 * getString and fall back to an empty string. Identifier, flag and discount fields are read with
 * get and then toString, so a numeric value ends up in its text form.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

open class JZBaoJiaItem {

    open var totalPrice: String = ""
    open var price: String = ""
    open var quotationId: String = ""
    open var builtInId: String = ""
    open var bodyId: String = ""
    open var courtyardId: String = ""
    open var mainPic: String = ""
    open var isOrderProject: String = ""
    open var style: String = ""
    open var content: String = ""
    open var structure: String = ""
    open var houseType: String = ""
    open var discount: String = ""
    open var thumbnail: String = ""
    open var name: String = ""
    open var pdf: String = ""

    companion object {

        fun fromJson(json: UTSJSONObject): JZBaoJiaItem {
            var obj = JZBaoJiaItem()

            // A null from getString becomes an empty string.
            obj.totalPrice = json.getString("totalPrice") ?: ""
            obj.price = json.getString("price") ?: ""

            // 这些字段可能是 number 或 string，统一转 string
            obj.quotationId = (json.get("quotationId") ?: "").toString(10)
            // toString(10) renders the value in base 10, so a numeric id 42 becomes "42". A
            // missing key falls back to the empty string.
            obj.builtInId = (json.get("builtInId") ?: "").toString(10)
            obj.bodyId = (json.get("bodyId") ?: "").toString(10)
            obj.courtyardId = (json.get("courtyardId") ?: "").toString(10)
            obj.mainPic = json.getString("mainPic") ?: ""
            obj.isOrderProject = (json.get("isOrderProject") ?: "").toString(10)
            obj.style = json.getString("style") ?: ""
            obj.content = json.getString("content") ?: ""
            obj.structure = json.getString("structure") ?: ""
            obj.houseType = json.getString("houseType") ?: ""
            // discount is read the same way because it may arrive as a number.
            obj.discount = (json.get("discount") ?: "").toString(10)
            obj.thumbnail = json.getString("thumbnail") ?: ""
            obj.name = json.getString("name") ?: ""
            obj.pdf = json.getString("pdf") ?: ""

            return obj
        }
    }
}
