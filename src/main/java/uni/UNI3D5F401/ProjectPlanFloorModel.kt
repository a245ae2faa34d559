/*
 * Holds four floor-plan text values. Unlike the sibling models, it reads every key through jGetStr
 * instead of getString with an explicit empty-string fallback. Each field still starts as an empty
 * string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ProjectPlanFloorModel {
    var roomNum: String = ""
    var bathroomNum: String = ""
    var restaurantLayout: String = ""
    var restaurantLayoutStr: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ProjectPlanFloorModel = JsonUtils.toModel(json, { ProjectPlanFloorModel() }, { obj, model ->
            model.roomNum = jGetStr(obj, "roomNum")
            model.bathroomNum = jGetStr(obj, "bathroomNum")
            model.restaurantLayout = jGetStr(obj, "restaurantLayout")
            model.restaurantLayoutStr = jGetStr(obj, "restaurantLayoutStr")
        })
    }
}
