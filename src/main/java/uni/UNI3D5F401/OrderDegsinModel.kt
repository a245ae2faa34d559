/*
 * Maps a design-order record from JSON onto a mutable object with one open field per key. fromJson
 * passes JsonUtils.toModel a factory for a blank OrderDegsinModel and a lambda that reads each key
 * with getString or getNumber. A key whose getter yields null keeps its declared default of an
 * empty string or 0. Each key string matches its field name letter for letter, spelling included,
 * so a changed server key must be changed in the string here and not only in the field.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class OrderDegsinModel {
	open var clockDate: Number = 0
	open var commission: Number = 0
	open var createDate: Number = 0
	open var cusromerId: String = ""
	open var dateUtil: String = ""
	open var desginName: String = ""
	open var desginPhone: String = ""
	open var desginType: String = ""
	open var desginZid: String = ""
	open var id: Number = 0
	open var isChange: String = ""
	open var name: String = ""
	open var needDate: Number = 0
	open var orderTakingDate: Number = 0
	open var orderType: String = ""
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var planDuration: Number = 0
	/**
	 * planStartDate is a String, while clockDate, needDate and the other dates are Numbers, so it
	 * is read with getString.
	 */
	open var planStartDate: String = ""
	open var projectCode: String = ""
	open var schedule: Number = 0
	open var status: String = ""
	open var statusStr: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): OrderDegsinModel {
			return JsonUtils.toModel(json, 
				{ OrderDegsinModel() },
				{ obj: UTSJSONObject, model: OrderDegsinModel ->
					model.clockDate = obj.getNumber("clockDate") ?: 0
					model.commission = obj.getNumber("commission") ?: 0
					model.createDate = obj.getNumber("createDate") ?: 0
					model.cusromerId = obj.getString("cusromerId") ?: ""
					model.dateUtil = obj.getString("dateUtil") ?: ""
					model.desginName = obj.getString("desginName") ?: ""
					model.desginPhone = obj.getString("desginPhone") ?: ""
					model.desginType = obj.getString("desginType") ?: ""
					model.desginZid = obj.getString("desginZid") ?: ""
					model.id = obj.getNumber("id") ?: 0
					model.isChange = obj.getString("isChange") ?: ""
					model.name = obj.getString("name") ?: ""
					model.needDate = obj.getNumber("needDate") ?: 0
					model.orderTakingDate = obj.getNumber("orderTakingDate") ?: 0
					model.orderType = obj.getString("orderType") ?: ""
					model.pageNo = obj.getNumber("pageNo") ?: 0
					model.pageSize = obj.getNumber("pageSize") ?: 0
					model.planDuration = obj.getNumber("planDuration") ?: 0
					model.planStartDate = obj.getString("planStartDate") ?: ""
					model.projectCode = obj.getString("projectCode") ?: ""
					model.schedule = obj.getNumber("schedule") ?: 0
					model.status = obj.getString("status") ?: ""
					// statusStr is stored as its own field beside status. Neither one is derived
					// from the other here.
					model.statusStr = obj.getString("statusStr") ?: ""
				}
			)
		}
	}
}
