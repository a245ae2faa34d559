/*
 * Holds one row of the commission list and builds it from a JSON object. fromJson gives each
 * scalar field a fallback of an empty string or 0. It turns the sublist array into
 * CommissionSubItemModel rows.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 佣金列表-插入列表的model
 */
open class CommissionListItemModel {
	// 是否点击
	var isClick:String = ""
	/**
	 * Read with getNumber, so a missing value ends up as 0 rather than null.
	 */
	var dividendStatus:Number = 0
	// 交易单号
	var tradeNo:String = ""
	/**
	 * Rows shown when this item is expanded. They are filled from the sublist key, one
	 * CommissionSubItemModel.fromJson call per element.
	 */
	var sublist: UTSArray<CommissionSubItemModel> = UTSArray()
	var count:Number = 0
	// 支付方式
	var paymentMethod:String = ""
	// 佣金
	var commission:Number = 0
	// 创建时间
	var createDate: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): CommissionListItemModel {
			return JsonUtils.toModel(
				json,
				{ CommissionListItemModel() },
				{ obj, model ->
					model.isClick = obj.getString("isClick") ?: ""
					model.dividendStatus = obj.getNumber("dividendStatus") ?: 0
					model.tradeNo = obj.getString("tradeNo") ?: ""
					model.sublist = JsonUtils.toList(obj, "sublist") { CommissionSubItemModel.fromJson(it) }
					model.count = obj.getNumber("count") ?: 0
					model.paymentMethod = obj.getString("paymentMethod") ?: ""
					model.commission = obj.getNumber("commission") ?: 0
					model.createDate = obj.getString("createDate") ?: ""
				}
			)
		}
	}
}
