/*
 * Parses a detail response into a typed tree. fromJson hands a fresh BodyDetailModel and the
 * source object to JsonUtils.toModel, and its lambda fills each field. headMap and layoutMap go to
 * their own fromJson, and each dfList entry goes to BodyDetailModelDfList.fromJson, which in turn
 * parses its defList.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BodyDetailModel {
    open var headMap: BodyDetailModelHeadMap = BodyDetailModelHeadMap()
    open var layoutMap: BodyDetailModelLayoutMap = BodyDetailModelLayoutMap()
    open var discount: Number = 0
    open var unitPrice: Number = 0
    open var beforeDiscountPrice: Number = 0
    open var totalPrice: String = ""
    open var quotationId: String = ""
    open var customerId: String = ""
    open var id: Number = 0
    open var status: String = ""
    open var dfList: UTSArray<BodyDetailModelDfList> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModel {
            // Inside the lambda, json is the parameter that toModel passes in, shadowing the outer
            // argument. Any lookup that yields null leaves a fixed default: 0 for numbers and an
            // empty string for text.
            return JsonUtils.toModel(json, { BodyDetailModel() }) { json, model ->
                model.headMap = (json["headMap"] as? UTSJSONObject)?.let { BodyDetailModelHeadMap.fromJson(it) } ?: BodyDetailModelHeadMap()
                model.layoutMap = (json["layoutMap"] as? UTSJSONObject)?.let { BodyDetailModelLayoutMap.fromJson(it) } ?: BodyDetailModelLayoutMap()
                model.discount = json.getNumber("discount") ?: 0
                model.unitPrice = json.getNumber("unitPrice") ?: 0
                model.beforeDiscountPrice = json.getNumber("beforeDiscountPrice") ?: 0
                // totalPrice is read as a string, while unitPrice, discount and
                // beforeDiscountPrice are read as numbers.
                model.totalPrice = json.getString("totalPrice") ?: ""
                model.quotationId = json.getString("quotationId") ?: ""
                model.customerId = json.getString("customerId") ?: ""
                model.id = json.getNumber("id") ?: 0
                model.status = json.getString("status") ?: ""
                model.dfList = JsonUtils.toList(json, "dfList", { nested -> BodyDetailModelDfList.fromJson(nested) })
            }
        }
    }
}
