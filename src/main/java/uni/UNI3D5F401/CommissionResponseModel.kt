/*
 * Wraps the commission list. fromJson casts the list key to UTSJSONObject, so a missing or
 * non-object value throws instead of taking a default.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CommissionResponseModel {
	// 列表
	var list: CommissionListRootModel = CommissionListRootModel()
	
	companion object {
		fun fromJson(json: UTSJSONObject): CommissionResponseModel {
			return JsonUtils.toModel(
				json,
				{ CommissionResponseModel() },
				{ obj, model ->
					model.list = CommissionListRootModel.fromJson(obj.get("list") as UTSJSONObject)
				}
			)
		}
	}
}
