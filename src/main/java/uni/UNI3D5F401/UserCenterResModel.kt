/*
 * Parses the user center response envelope, passing its result object to
 * UserCenterResultModel.fromJson through JsonUtils.toModel.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class UserCenterResModel {
    open var result: UserCenterResultModel = UserCenterResultModel()
    companion object {
        fun fromJson(json: UTSJSONObject): UserCenterResModel {
            return JsonUtils.toModel(json, { UserCenterResModel() } , fun(obj: UTSJSONObject, model: UserCenterResModel){
                val __result = obj.get("result")
                // When result is null or missing, the default empty UserCenterResultModel stays in
                // place.
                if (__result != null){
                    model.result = UserCenterResultModel.fromJson(__result as UTSJSONObject)
                }
            })
        }
    }
}
