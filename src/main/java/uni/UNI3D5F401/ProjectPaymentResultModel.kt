/*
 * Holds the top-level payment summary. Each mapList entry is parsed by
 * ProjectPaymentMapItemModel.fromJson, so one call here fills the whole nested tree down to the
 * order-project items.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectPaymentResultModel {
    var mapList: UTSArray<ProjectPaymentMapItemModel> = UTSArray()
    var allTotalPrice: String = ""
    var totalPrice: String = ""
    var discount: Number = 0
    var totalDiscountPrice: String = ""
    var floor: String = ""
    var totalArea: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): ProjectPaymentResultModel = JsonUtils.toModel(json, { ProjectPaymentResultModel() }, { obj, model ->
            model.mapList = JsonUtils.toList(obj, "mapList", { item -> ProjectPaymentMapItemModel.fromJson(item) })
            // Here allTotalPrice and totalPrice are strings, unlike the numeric allTotalPrice in
            // each map item. Missing strings become an empty string, and discount and totalArea
            // become 0.
            model.allTotalPrice = obj.getString("allTotalPrice") ?: ""
            model.totalPrice = obj.getString("totalPrice") ?: ""
            model.discount = obj.getNumber("discount") ?: 0
            model.totalDiscountPrice = obj.getString("totalDiscountPrice") ?: ""
            model.floor = obj.getString("floor") ?: ""
            model.totalArea = obj.getNumber("totalArea") ?: 0
        })
    }
}
