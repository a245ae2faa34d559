/*
 * Describes one room-layout entry as eight strings that round-trip through JSON. toJson writes
 * each field under its own name. fromJson passes JsonUtils.toModel a blank item and a lambda that
 * fills every field from the object. AddArchitecturalPicParams uses both directions for each entry
 * of its bodyRoomList.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class AddArchitecturalPicBodyRoomItem (
    open var floor: String = "",
    open var area: String = "",
    open var bedRoom: String = "", // 卧室
    open var toiletNum: String = "", // 卫生间
    open var kitchenRoom: String = "", // 厨房
    open var livingRoom: String = "", // 客厅
    open var diningRoom: String = "", // 餐厅
    open var floorPlan: String = "",
) {
    /**
     * Returns UTSJSONObject rather than Any?, so a parent can push the result straight into a
     * typed array.
     */
    open fun toJson(): UTSJSONObject {
        return _uO(
            "floor" to this.floor,
            "area" to this.area,
            "bedRoom" to this.bedRoom,
            "toiletNum" to this.toiletNum,
            "kitchenRoom" to this.kitchenRoom,
            "livingRoom" to this.livingRoom,
            "diningRoom" to this.diningRoom,
            "floorPlan" to this.floorPlan
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): AddArchitecturalPicBodyRoomItem {
            return JsonUtils.toModel(
                json,
                { AddArchitecturalPicBodyRoomItem() },
                { obj, item ->
                    run {
                        // Reading with get and then toString(10) accepts numbers as well as
                        // strings, so a floor sent as 3 becomes "3". An absent key gives null,
                        // which falls back to an empty string.
                        item.floor = obj.get("floor")?.toString(10) ?: ""
                        item.area = obj.get("area")?.toString(10) ?: ""
                        item.bedRoom = obj.get("bedRoom")?.toString(10) ?: ""
                        item.toiletNum = obj.get("toiletNum")?.toString(10) ?: ""
                        item.kitchenRoom = obj.get("kitchenRoom")?.toString(10) ?: ""
                        item.livingRoom = obj.get("livingRoom")?.toString(10) ?: ""
                        item.diningRoom = obj.get("diningRoom")?.toString(10) ?: ""
                        item.floorPlan = obj.get("floorPlan")?.toString(10) ?: ""
                    }
                }
            )
        }
    }
}
