/*
 * Pairs a customer id with a record id. fromJson reads both as strings and falls back to empty
 * strings.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CusromerBehaviorModel {
	var customerId: String = ""
	var id: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): CusromerBehaviorModel {
			return JsonUtils.toModel(
				json,
				{ CusromerBehaviorModel() },
				{ obj, model ->
					model.customerId = obj.getString("customerId") ?: ""
					model.id = obj.getString("id") ?: ""
				}
			)
		}
	}
}
