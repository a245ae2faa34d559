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
					// Unlike success, user is required here: a missing or non-object "user" makes
					// this cast throw.
					val value = UserInfoModel.fromJson(item.get("user") as UTSJSONObject)
					model.user = value
				});
		}
	}
}
