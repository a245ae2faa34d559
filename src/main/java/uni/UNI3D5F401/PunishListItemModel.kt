/*
 * Maps one punishment list entry from a UTSJSONObject into mutable fields. fromJson gives
 * JsonUtils.toModel a factory for a blank model and a lambda that copies each key of the same
 * name: getString for text, getNumber for numbers.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 处罚列表项数据模型
 */
open class PunishListItemModel {
	open var name: String = ""
	open var type: String = ""
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var createDate: Number = 0
	open var status: String = ""
	open var punishMoney: Number = 0
	open var saleId: String = ""
	open var saleName: String = ""
	open var uid: Number = 0
	open var orderDegsinId: Number = 0
	open var workId: Number = 0

	companion object {
		/**
		 * A lookup that yields null keeps the default, an empty string for text or 0 for numbers,
		 * so a missing punishMoney reads as 0.
		 */
		fun fromJson(json: UTSJSONObject): PunishListItemModel = JsonUtils.toModel(json, fun(): PunishListItemModel { return PunishListItemModel() }, fun(obj: UTSJSONObject, model: PunishListItemModel) {
			model.name = obj.getString("name") ?: ""
			model.type = obj.getString("type") ?: ""
			model.pageNo = obj.getNumber("pageNo") ?: 0
			model.pageSize = obj.getNumber("pageSize") ?: 0
			model.createDate = obj.getNumber("createDate") ?: 0
			model.status = obj.getString("status") ?: ""
			model.punishMoney = obj.getNumber("punishMoney") ?: 0
			model.saleId = obj.getString("saleId") ?: ""
			model.saleName = obj.getString("saleName") ?: ""
			model.uid = obj.getNumber("uid") ?: 0
			model.orderDegsinId = obj.getNumber("orderDegsinId") ?: 0
			model.workId = obj.getNumber("workId") ?: 0
		})
	}
}
