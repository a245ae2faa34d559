/*
 * Holds one reimbursement's reason, price, remarks and picture as strings, filled by fromJson
 * through jGetStr__12 from JSON keys of the same names.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZReimburseDetailInfoModel {
	open var reason: String = ""
	open var price: String = ""
	open var remarks: String = ""
	open var pic: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): JZReimburseDetailInfoModel {
			var model = JZReimburseDetailInfoModel()
			model.reason = jGetStr__12(json, "reason")
			model.price = jGetStr__12(json, "price")
			model.remarks = jGetStr__12(json, "remarks")
			model.pic = jGetStr__12(json, "pic")
			return model
		}
	}
	
}
