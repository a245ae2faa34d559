/*
 * Groups a named room category with its list of options; fromJson reads the name, then builds the
 * detail list by passing each item of the "detail" array to FlowLayoutBedroomDetailModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FlowLayoutBedroomModel {
    var name: String = ""

    var detail: UTSArray<FlowLayoutBedroomDetailModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): FlowLayoutBedroomModel {
            return JsonUtils.toModel<FlowLayoutBedroomModel>(json, fun(): FlowLayoutBedroomModel {
                return FlowLayoutBedroomModel()
            }, fun(obj: UTSJSONObject, 
                model: FlowLayoutBedroomModel
            ) {
                var value: String? = null
                value = obj.getString("name")
                model.name = value ?: ""
                // JsonUtils.toList decides what a missing "detail" key yields, and each item it
                // passes through is parsed by the detail model's own fromJson.
                model.detail = JsonUtils.toList<FlowLayoutBedroomDetailModel>(obj, "detail", fun(item: UTSJSONObject): FlowLayoutBedroomDetailModel {
                    return FlowLayoutBedroomDetailModel.fromJson(item)
                })
            })
        }
    }
}
