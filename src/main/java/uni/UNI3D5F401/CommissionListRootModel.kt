/*
 * Top level of the commission list payload: a nickname plus the rows. fromJson maps each element
 * of the list array through CommissionListItemModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CommissionListRootModel {
	// 昵称
	var wxNickName: String = ""
	// 列表
	var list: UTSArray<CommissionListItemModel> = UTSArray()
	
	companion object {
		fun fromJson(json: UTSJSONObject): CommissionListRootModel {
			return JsonUtils.toModel(
				json,
				{ CommissionListRootModel() },
				{ obj, model ->
					model.wxNickName = obj.getString("wxNickName") ?: ""
					model.list = JsonUtils.toList(obj, "list") { CommissionListItemModel.fromJson(it) }
				}
			)
		}
	}
}
