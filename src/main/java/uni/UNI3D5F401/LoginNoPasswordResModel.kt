/*
 * Parses a login response into a success string and a user, which UserInfoModel.fromJson builds
 * from the nested object, while keys whose lookup returns null keep the defaults.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class LoginNoPasswordResModel {
	open var success: String = "";

	open var user: UserInfoModel = UserInfoModel();


	companion object {
		fun fromJson(json: UTSJSONObject): LoginNoPasswordResModel {
			return JsonUtils.toModel(json,
				{ LoginNoPasswordResModel() },
				{ item, model ->

					item.getString("success")?.let { value ->
						model.success = value
					}
					// Like success, a missing or non-object "user" keeps the default.
					(item.get("user") as? UTSJSONObject)?.let { value ->
						model.user = UserInfoModel.fromJson(value)
					}
				});
		}
	}
}
