/*
 * Maps one reimbursement list entry from JSON, reading every field through jGetStr__8 from keys
 * that match the property names.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZReimburseListModel {
	open var createBy: String = ""
	open var createDate: String = ""
	open var reason: String = ""
	open var price: String = ""
	/**
	 * The three approvel properties share their spelling with the JSON keys read below, so
	 * renaming a property needs its key string changed with it.
	 */
	open var approvelStatus: String = ""
	open var approvelBy: String = ""
	open var approvelDate: String = ""
	open var ID: String = ""
	open var remarks: String = ""
	open var pic: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): JZReimburseListModel {
			var model = JZReimburseListModel()
			model.createBy = jGetStr__8(json, "createBy")
			model.createDate = jGetStr__8(json, "createDate")
			model.reason = jGetStr__8(json, "reason")
			model.price = jGetStr__8(json, "price")
			model.approvelStatus = jGetStr__8(json, "approvelStatus")
			model.approvelBy = jGetStr__8(json, "approvelBy")
			model.approvelDate = jGetStr__8(json, "approvelDate")
			// The property is named ID but the JSON key is lowercase id, so the two must be kept
			// apart when editing.
			model.ID = jGetStr__8(json, "id")
			model.remarks = jGetStr__8(json, "remarks")
			model.pic = jGetStr__8(json, "pic")
			return model
		}
	}
	 
}
