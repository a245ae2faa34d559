/*
 * Holds one floor-plan entry parsed from a UTSJSONObject: fromJson hands JsonUtils.toModel a
 * factory for an empty instance and a lambda that copies each key of the same name onto the model.
 * A missing string key falls back to "" and a missing number to 0, so no field is null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

// 户型图
class PlanHouseItemModel {
    var bathroomNum: kotlin.Number = 0// 卫生间数量
    var id: String = "" // 户型图id
    var planId: String = ""
    var restaurantLayout: String = "" // 厨厅
    var restaurantLayoutStr: String = ""
    var roomNum: kotlin.Number = 0 // 室数量

    companion object {
        fun fromJson(json: UTSJSONObject): PlanHouseItemModel {
            return JsonUtils.toModel(json, {
                PlanHouseItemModel()
            }, { obj, model ->
                model.bathroomNum = obj.getNumber("bathroomNum") ?: 0
                model.id = obj.getString("id") ?: ""
                model.planId = obj.getString("planId") ?: ""
                model.restaurantLayout = obj.getString("restaurantLayout") ?: ""
                model.restaurantLayoutStr = obj.getString("restaurantLayoutStr") ?: ""
                model.roomNum = obj.getNumber("roomNum") ?: 0
            })
        }
    }
}
