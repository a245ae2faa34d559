/*
 * Holds one expanded sub-row of a commission item and builds it from JSON. Each scalar falls back
 * to 0 or an empty string when getNumber or getString gives null. punishlist is mapped element by
 * element through PunishItemModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 佣金列表-展开子列表model
 */
open class CommissionSubItemModel {
	var commission: Number = 0
	var commissionId: Number = 0
	/**
	 * This is numeric here, unlike the String createDate of CommissionListItemModel, so this key
	 * is read with getNumber in sub-rows.
	 */
	var createDate: Number = 0
	var customerId: Number = 0
	var degsinType: String = ""
	var isClick: String = ""
	var name: String = ""
	var pageNo: Number = 0
	var pageSize: Number = 0
	var paymentMethod: String = ""
	var punishMoney: Number = 0
	/**
	 * Starts as an empty array, so a model built by the constructor alone never holds null.
	 */
	var punishlist: UTSArray<PunishItemModel> = UTSArray<PunishItemModel>()
	var realWithdrawalMoney: Number = 0
	var status: String = ""
	var tradeNo: String = ""
	var type: String = ""
	/**
	 * Read with getString, while customerId is read as a Number.
	 */
	var userId: String = ""
	var withdrawalMoney: Number = 0
	
	companion object {
		fun fromJson(json: UTSJSONObject): CommissionSubItemModel {
			return JsonUtils.toModel(
				json,
				{ CommissionSubItemModel() },
				{ obj, model ->
					model.commission = obj.getNumber("commission") ?: 0
					model.commissionId = obj.getNumber("commissionId") ?: 0
					model.createDate = obj.getNumber("createDate") ?: 0
					model.customerId = obj.getNumber("customerId") ?: 0
					model.degsinType = obj.getString("degsinType") ?: ""
					model.isClick = obj.getString("isClick") ?: ""
					model.name = obj.getString("name") ?: ""
					model.pageNo = obj.getNumber("pageNo") ?: 0
					model.pageSize = obj.getNumber("pageSize") ?: 0
					model.paymentMethod = obj.getString("paymentMethod") ?: ""
					model.punishMoney = obj.getNumber("punishMoney") ?: 0
					model.punishlist = JsonUtils.toList(obj, "punishlist") { PunishItemModel.fromJson(it) }
					model.realWithdrawalMoney = obj.getNumber("realWithdrawalMoney") ?: 0
					model.status = obj.getString("status") ?: ""
					model.tradeNo = obj.getString("tradeNo") ?: ""
					model.type = obj.getString("type") ?: ""
					model.userId = obj.getString("userId") ?: ""
					model.withdrawalMoney = obj.getNumber("withdrawalMoney") ?: 0
				}
			)
		}
	}
}
