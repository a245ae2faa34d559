/*
 * A selectable option with a name and a selected flag, built from a UTSJSONObject by fromJson
 * through JsonUtils.toModel.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class FlowLayoutBedroomDetailModel {
    var name: String = ""

    var isSelected: Boolean = false

    companion object {
        fun fromJson(json: UTSJSONObject): FlowLayoutBedroomDetailModel {
            return JsonUtils.toModel<FlowLayoutBedroomDetailModel>(json, fun(): FlowLayoutBedroomDetailModel {
                return FlowLayoutBedroomDetailModel()
            }, fun(obj: UTSJSONObject, 
                model: FlowLayoutBedroomDetailModel
            ) {
                var value: String? = null
                value = obj.getString("name")
                model.name = value ?: ""
                // This flag is read with getBoolean rather than getString, and a null result
                // leaves the option unselected.
                val selected: Boolean? = obj.getBoolean("isSelected")
                model.isSelected = selected ?: false
            })
        }
    }
}
