/*
 * Carries a message and a success flag parsed from a response JSON object, each falling back to ""
 * when its getter yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class OneClickWithResponseModel(

    var msg: String = "",

    var success: String = "",

    ) {
    companion object {
        fun fromJson(json: UTSJSONObject): OneClickWithResponseModel {
            return JsonUtils.toModel(json, { OneClickWithResponseModel() }) { obj, model ->
                model.msg = obj.getString("msg") ?: ""
                // success is kept as a string, so callers compare text rather than test a boolean.
                model.success = obj.getString("success") ?: ""
            }
        }
    }
}
