/*
 * Holds one step of a reimbursement's process history, built by fromJson, which reads content,
 * createDate, realTradeNo and tradeNo through jGetStr__12 from keys of the same names.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZReimburseProcessModel {
	open var content: String = ""
	open var createDate: String = ""
	open var realTradeNo: String = ""
	open var tradeNo: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): JZReimburseProcessModel {
			var model = JZReimburseProcessModel()
			model.content = jGetStr__12(json, "content")
			model.createDate = jGetStr__12(json, "createDate")
			model.realTradeNo = jGetStr__12(json, "realTradeNo")
			model.tradeNo = jGetStr__12(json, "tradeNo")
			return model
		}
	}	 
}
