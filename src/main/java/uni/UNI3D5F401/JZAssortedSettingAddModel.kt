/*
 * Holds one process line as strings and converts it to and from a UTSJSONObject: code, name,
 * specification, quantity, unit, prices, status and discount fields. toJson writes each field
 * under the same key that fromJson reads it from, so the two methods must be kept in step.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class JZAssortedSettingAddModel {

	open var processCode: String = ""
	open var processName: String = ""
	open var specifications: String = ""
	open var number: String = ""
	open var unit: String = ""
	open var unitPrice: String = ""
	open var totalPrice: String = ""
	open var id: String = ""
	open var status: String = ""
	open var discount: String = ""
	open var discountTotalPrice: String = ""
	open var discountUnitPrice: String = ""

	/**
	 * Keys match the property names exactly, so a new field needs a matching line here and in
	 * fromJson.
	 */
	open fun toJson(): UTSJSONObject {
		return _uO(
			"processCode" to processCode,
			"processName" to processName,
			"specifications" to specifications,
			"number" to number,
			"unit" to unit,
			"unitPrice" to unitPrice,
			"totalPrice" to totalPrice,
			"id" to id,
			"status" to status,
			"discount" to discount,
			"discountTotalPrice" to discountTotalPrice,
			"discountUnitPrice" to discountUnitPrice
		)
	}

	companion object {
		fun fromJson(json: UTSJSONObject): JZAssortedSettingAddModel {
			// The object starts from its defaults, so any field that is not assigned below stays
			// an empty string.
			var obj = JZAssortedSettingAddModel()
			obj.processCode = jGetStr(json, "processCode")
			obj.processName = jGetStr(json, "processName")
			obj.specifications = jGetStr(json, "specifications")
			obj.number = jGetStr(json, "number")
			obj.unit = jGetStr(json, "unit")
			obj.unitPrice = jGetStr(json, "unitPrice")
			obj.totalPrice = jGetStr(json, "totalPrice")
			obj.id = jGetStr(json, "id")
			obj.status = jGetStr(json, "status")
			obj.discount = jGetStr(json, "discount")
			obj.discountTotalPrice = jGetStr(json, "discountTotalPrice")
			obj.discountUnitPrice = jGetStr(json, "discountUnitPrice")
			return obj
		}
	}
}
