/*
 * Builds the request body for adding architectural pictures. It has fourteen string fields for
 * identifiers, sizes, style, text and media links, plus a list of room-layout items. toJson first
 * turns each room into JSON through the item's own toJson, then writes that array alongside the
 * strings. fromJson reads the strings back and rebuilds the list through JsonUtils.toList and
 * AddArchitecturalPicBodyRoomItem.fromJson. Both directions must use the same key names: a key
 * renamed on only one side would come back empty.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class AddArchitecturalPicParams (
    open var userId: String = "",
    open var customerId: String = "",
    open var orderDegsinId: String = "",
    open var floor: String = "",
    open var depth: String = "",
    open var wideFace: String = "",
    open var style: String = "",
    open var introduce: String = "",
    open var mainPic: String = "", // 户型主图
    open var imgUrl: String = "", // 户型素材
    open var cad: String = "",
    open var pdf: String = "",
    open var video: String = "", // 视频
    open var vr: String = "",
    open var bodyRoomList: UTSArray<AddArchitecturalPicBodyRoomItem> = UTSArray()
) {
    open fun toJson(): UTSJSONObject {
        // The elements are typed as nullable, but each pushed value comes from an item's non-null
        // toJson.
        val temp: UTSArray<UTSJSONObject?> = UTSArray()
        // The index is a UTS Number, so the comparison and increment go through the imported
        // compareTo and inc helpers.
        var i: Number = 0
        // An empty bodyRoomList skips the loop and sends an empty array, while three rooms are
        // visited at indices 0, 1 and 2 in list order.
        while (i < this.bodyRoomList.length) {
            temp.push(
                this.bodyRoomList[i].toJson()
            )
            i++
        }
        return _uO(
            "userId" to this.userId,
            "customerId" to this.customerId,
            "orderDegsinId" to this.orderDegsinId,
            "floor" to this.floor,
            "depth" to this.depth,
            "wideFace" to this.wideFace,
            "style" to this.style,
            "introduce" to this.introduce,
            "mainPic" to this.mainPic,
            "imgUrl" to this.imgUrl,
            "cad" to this.cad,
            "pdf" to this.pdf,
            "video" to this.video,
            "vr" to this.vr,
            "bodyRoomList" to temp
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): AddArchitecturalPicParams {
            return JsonUtils.toModel(json, { AddArchitecturalPicParams() }, { obj, params ->
                run {
                    // This follows the same rule as the room item: an absent key becomes "" and a
                    // number becomes its base-10 text.
                    params.userId = obj.get("userId")?.toString(10) ?: ""
                    params.customerId = obj.get("customerId")?.toString(10) ?: ""
                    params.orderDegsinId = obj.get("orderDegsinId")?.toString(10) ?: ""
                    params.floor = obj.get("floor")?.toString(10) ?: ""
                    params.depth = obj.get("depth")?.toString(10) ?: ""
                    params.wideFace = obj.get("wideFace")?.toString(10) ?: ""
                    params.style = obj.get("style")?.toString(10) ?: ""
                    params.introduce = obj.get("introduce")?.toString(10) ?: ""
                    params.mainPic = obj.get("mainPic")?.toString(10) ?: ""
                    params.imgUrl = obj.get("imgUrl")?.toString(10) ?: ""
                    params.cad = obj.get("cad")?.toString(10) ?: ""
                    params.pdf = obj.get("pdf")?.toString(10) ?: ""
                    params.video = obj.get("video")?.toString(10) ?: ""
                    params.vr = obj.get("vr")?.toString(10) ?: ""
                    // Rebuilds the room list from the "bodyRoomList" key, converting each element
                    // with the room item's fromJson.
                    params.bodyRoomList = JsonUtils.toList(
                        obj, "bodyRoomList"
                    ) { item ->
                        AddArchitecturalPicBodyRoomItem.fromJson(item)
                    }
                }
            })
        }
    }
}
