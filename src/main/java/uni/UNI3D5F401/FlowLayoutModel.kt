/*
 * Describes one floor of a layout: a floor label, an area and five room groups, each a
 * FlowLayoutBedroomModel. fromJson copies the two strings, then parses each nested object with
 * FlowLayoutBedroomModel.fromJson, which builds that group's option list in turn, so one call
 * reads the whole tree.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class FlowLayoutModel {
    var floor: String = ""

    var area: String = ""

    /**
     * Every room group starts as an empty instance, so it is never null even when the JSON leaves
     * it out.
     */
    var bedRoom: FlowLayoutBedroomModel = FlowLayoutBedroomModel()

    var toiletNum: FlowLayoutBedroomModel = FlowLayoutBedroomModel()

    var kitchenRoom: FlowLayoutBedroomModel = FlowLayoutBedroomModel()

    var livingRoom: FlowLayoutBedroomModel = FlowLayoutBedroomModel()

    var diningRoom: FlowLayoutBedroomModel = FlowLayoutBedroomModel()

    companion object {
        fun fromJson(json: UTSJSONObject): FlowLayoutModel {
            return JsonUtils.toModel<FlowLayoutModel>(json, fun(): FlowLayoutModel {
                return FlowLayoutModel()
            }, fun(obj: UTSJSONObject, 
                model: FlowLayoutModel
            ) {
                var value: String? = null
                value = obj.getString("floor")
                model.floor = value ?: ""
                value = obj.getString("area")
                model.area = value ?: ""
                // Nested room objects are only replaced when present in the JSON
                var tempValue: Any? = obj.get("bedRoom")
                if (tempValue != null) {
                    // The cast throws ClassCastException if the key holds a value that is not an
                    // object, such as a string.
                    model.bedRoom = FlowLayoutBedroomModel.fromJson((tempValue as UTSJSONObject))
                }
                // tempValue is reused for each key, and the same null check and cast repeat for
                // the four remaining groups.
                tempValue = obj.get("toiletNum")
                if (tempValue != null) {
                    model.toiletNum = FlowLayoutBedroomModel.fromJson((tempValue as UTSJSONObject))
                }
                tempValue = obj.get("kitchenRoom")
                if (tempValue != null) {
                    model.kitchenRoom = FlowLayoutBedroomModel.fromJson((tempValue as UTSJSONObject))
                }
                tempValue = obj.get("livingRoom")
                if (tempValue != null) {
                    model.livingRoom = FlowLayoutBedroomModel.fromJson((tempValue as UTSJSONObject))
                }
                tempValue = obj.get("diningRoom")
                if (tempValue != null) {
                    model.diningRoom = FlowLayoutBedroomModel.fromJson((tempValue as UTSJSONObject))
                }
            })
        }
    }
}
