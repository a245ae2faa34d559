/*
 * Maps a check record from JSON onto a mutable object with one open field per key. fromJson gives
 * JsonUtils.toModel a factory for a blank instance and a lambda that copies each key onto that
 * instance, then returns whatever toModel returns.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class OrderCheckModel {
	open var checkBy: String = ""
	open var checkCode: String = ""
	open var checkDate: Number = 0 // 验收时间
	open var checkRemarks: String = "" // 验收备注
	open var count: Number = 0
	open var createBy: String = "" // 创建人ID
	open var createDate: Number = 0
	open var deductionAmount: Number = 0 // 扣款金额
	open var id: Number = 0
	open var imgUrl: String = ""
	open var orderConstructionId: String = ""
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var remainingList: UTSArray<Any> = UTSArray<Any>()
	open var remarks: String = ""
	open var startIndex: Number = 0
	open var status: String = ""
	open var video: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): OrderCheckModel {
			return JsonUtils.toModel(json, 
				{ OrderCheckModel() },
				{ obj: UTSJSONObject, model: OrderCheckModel ->
					model.checkBy = obj.getString("checkBy") ?: ""
					model.checkCode = obj.getString("checkCode") ?: ""
					// When a getter yields null the default 0 stays, so an absent time looks the
					// same as a time of 0; the other Number fields behave the same way.
					model.checkDate = obj.getNumber("checkDate") ?: 0
					model.checkRemarks = obj.getString("checkRemarks") ?: ""
					model.count = obj.getNumber("count") ?: 0
					model.createBy = obj.getString("createBy") ?: ""
					model.createDate = obj.getNumber("createDate") ?: 0
					model.deductionAmount = obj.getNumber("deductionAmount") ?: 0
					model.id = obj.getNumber("id") ?: 0
					model.imgUrl = obj.getString("imgUrl") ?: ""
					model.orderConstructionId = obj.getString("orderConstructionId") ?: ""
					model.pageNo = obj.getNumber("pageNo") ?: 0
					model.pageSize = obj.getNumber("pageSize") ?: 0
					// The as? cast yields null when the value is absent or is not a UTSArray. In
					// that case the field gets a new empty array instead of throwing.
					model.remainingList = (obj.get("remainingList") as? UTSArray<Any>) ?: UTSArray<Any>()
					model.remarks = obj.getString("remarks") ?: ""
					model.startIndex = obj.getNumber("startIndex") ?: 0
					model.status = obj.getString("status") ?: ""
					model.video = obj.getString("video") ?: ""
				}
			)
		}
	}
}
