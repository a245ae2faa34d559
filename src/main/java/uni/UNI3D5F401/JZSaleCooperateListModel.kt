/*
 * Maps one sales-cooperation list row from JSON. Every field, including counts and amounts such as
 * remainingNum, buyNum and availableAmount, is kept as a String read through jGetStr__4.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZSaleCooperateListModel {
	open var mobilePhone: String = ""
	open var name: String = ""
	open var remainingNum: String = ""
	open var isOrder: String = ""
	open var createDate: String = ""
	open var availableAmount: String = ""
	 	open var customerId: String = ""
	open var buyNum: String = ""
	open var price: String = ""
	open var orderCode: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): JZSaleCooperateListModel {
			var model = JZSaleCooperateListModel()
			model.mobilePhone = jGetStr__4(json, "mobilePhone")
			model.name = jGetStr__4(json, "name")
			model.remainingNum = jGetStr__4(json, "remainingNum")
			// isOrder is kept as text rather than a Boolean, so its value is whatever string
			// jGetStr__4 yields for that key.
			model.isOrder = jGetStr__4(json, "isOrder")
			model.createDate = jGetStr__4(json, "createDate")
			model.availableAmount = jGetStr__4(json, "availableAmount")
			model.customerId = jGetStr__4(json, "customerId")
			model.buyNum = jGetStr__4(json, "buyNum")
			model.price = jGetStr__4(json, "price")
			model.orderCode = jGetStr__4(json, "orderCode")
			return model
		}
	}
}
