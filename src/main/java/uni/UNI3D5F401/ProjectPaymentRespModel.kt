/*
 * Wraps the payment result found under the "result" key. If that key yields null, the default
 * empty ProjectPaymentResultModel stays. A value that is not an object fails the cast and throws.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ProjectPaymentRespModel {
    var result: ProjectPaymentResultModel =  ProjectPaymentResultModel()

    companion object {
        fun fromJson(json: UTSJSONObject): ProjectPaymentRespModel = JsonUtils.toModel(json, { ProjectPaymentRespModel() }, { obj, model ->
            obj.get("result")?.let { value ->
                model.result = ProjectPaymentResultModel.fromJson(value as UTSJSONObject)
            }
        })
    }
}
