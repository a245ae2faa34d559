package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Represents the result data model for the user information response.
 */
open class UserInfoResultModel {
    /**
     * Starts empty, so callers can iterate it even before any parsing.
     */
    open var zaUserinfoList: UTSArray<ZaUserInfo> = UTSArray()
    open var count: Number = 0

    companion object {
        /**
         * Converts a UTSJSONObject into an instance of UserInfoResultModel.
         * @param json The UTSJSONObject to convert.
         * @returns An instance of UserInfoResultModel.
         */
        fun fromJson(json: UTSJSONObject): UserInfoResultModel {
            return JsonUtils.toModel(json, { UserInfoResultModel() }) { obj, model ->
                model.zaUserinfoList = JsonUtils.toList(obj, "zaUserinfoList") { item ->
                    ZaUserInfo.fromJson(item)
                }
                // count is read on its own and not taken from the list, so it can differ from
                // zaUserinfoList's length.
                model.count = obj.getNumber("count") ?: 0
            }
        }
    }
}
