/*
 * Has the same two string fields and the same fromJson mapping as CusromerBehaviorModel, with
 * empty strings when a key gives null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CustomerBehaviorModel {
	var customerId: String = ""
	var id: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): CustomerBehaviorModel {
			return JsonUtils.toModel(
				json,
				{ CustomerBehaviorModel() },
				{ obj, model ->
					model.customerId = obj.getString("customerId") ?: ""
					model.id = obj.getString("id") ?: ""
				}
			)
		}
	}
}
