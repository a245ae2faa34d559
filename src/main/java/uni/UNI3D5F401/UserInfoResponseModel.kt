package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * The root response data model for the user information API.
 * This class represents the top-level structure of the received JSON data.
 */
open class UserInfoResponseModel {
    /**
     * Holds an empty UserInfoResultModel until fromJson replaces it.
     */
    open var result: UserInfoResultModel = UserInfoResultModel()

    companion object {
        /**
         * Converts a UTSJSONObject into an instance of UserInfoResponseModel.
         * @param json The UTSJSONObject to convert.
         * @returns An instance of UserInfoResponseModel.
         */
        fun fromJson(json: UTSJSONObject): UserInfoResponseModel {
            // "result" must hold an object. The direct cast throws when the key is missing or has
            // another type, with no default.
            return JsonUtils.toModel(json, { UserInfoResponseModel() }) { obj, model ->
                model.result = UserInfoResultModel.fromJson(obj.get("result") as UTSJSONObject)
            }
        }
    }
}
