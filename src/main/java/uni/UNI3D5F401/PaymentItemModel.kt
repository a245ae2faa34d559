/*
 * Maps a payment record from JSON onto a mutable object through JsonUtils.toModel. Each field
 * keeps its declared default of 0 or an empty string when its getter yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class PaymentItemModel {
	open var area: Number = 0 // 施工面积
	open var tradeNo: String = "" // 流水号
	open var payPrice: Number = 0 // 实付支付
	open var name: String = ""
	open var status: String = "" // 状态
	open var payDate: Number = 0 // 支付时间

	companion object {
		fun fromJson(json: UTSJSONObject): PaymentItemModel {
			return JsonUtils.toModel(json, 
				{ PaymentItemModel() },
				{ obj: UTSJSONObject, model: PaymentItemModel ->
					model.area = obj.getNumber("area") ?: 0
					model.tradeNo = obj.getString("tradeNo") ?: ""
					// An absent payPrice becomes 0.
					model.payPrice = obj.getNumber("payPrice") ?: 0
					model.name = obj.getString("name") ?: ""
					model.status = obj.getString("status") ?: ""
					model.payDate = obj.getNumber("payDate") ?: 0
				}
			)
		}
	}
}
