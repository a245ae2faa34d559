/*
 * Wraps a list response whose payload sits under the result key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class SelectListRepModel {
    public var result : SelectListRepResultModel = SelectListRepResultModel();
    
    companion object {
        fun fromJson(json : UTSJSONObject) : SelectListRepModel {
            // The result value is cast straight to UTSJSONObject, so a missing or non-object value
            // throws instead of taking a default.
            return JsonUtils.toModel<SelectListRepModel>(json, { ->
                SelectListRepModel()
            }, { o, m ->
                m.result = SelectListRepResultModel.fromJson(o.get("result") as UTSJSONObject)
            })
        }
    }
}
