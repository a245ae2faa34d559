/*
 * Describes an order with its code, name, payment method and status, plus two nested design
 * objects, and builds it from JSON through JsonUtils.toModel. Each nested object is parsed by its
 * own fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class OdItemModel(

    var code: String = "",

    var name: String = "",

    var paymentMethod: String = "",
    var projectDesginImg: ProjectDesginImgModel = ProjectDesginImgModel(),
    var orderDegsin: OrderDegsinModel = OrderDegsinModel(),

    var status: String = "",

    ) {
    companion object {
        fun fromJson(json: UTSJSONObject): OdItemModel {
            return JsonUtils.toModel(json, { OdItemModel() }) { obj, model ->
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
                model.paymentMethod = obj.getString("paymentMethod") ?: ""
                // If the key is absent, the object made by the constructor default is kept; a
                // present value must be a UTSJSONObject or the cast throws.
                obj.get("projectDesginImg")?.let { model.projectDesginImg = ProjectDesginImgModel.fromJson(it as UTSJSONObject) }

                obj.get("orderDegsin")?.let { model.orderDegsin = OrderDegsinModel.fromJson(it as UTSJSONObject) }

                model.status = obj.getString("status") ?: ""
            }
        }
    }
}
