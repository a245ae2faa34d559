/*
 * Holds penalty totals and their item list, parsed from a UTSJSONObject; the three amounts default
 * to 0 when absent, and each item is built by PunishListItemModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class PunishListDataModel {
    /**
     * 待扣除
     */
    var toBeDeducted:Number = 0

    /**
     * 总金额
     */
    var totalAmount:Number = 0

    /**
     * 已扣除
     */
    var deduction:Number = 0

    /**
     * 列表
     */
    var list:UTSArray<PunishListItemModel> = UTSArray()
    companion object {
        fun fromJson(json: UTSJSONObject): PunishListDataModel {
            return JsonUtils.toModel(json, { PunishListDataModel() }, { source, model ->
                model.toBeDeducted = source.getNumber("toBeDeducted") ?: 0
                model.totalAmount = source.getNumber("totalAmount") ?: 0
                model.deduction = source.getNumber("deduction") ?: 0
                // The list comes from JsonUtils.toList on the "list" key, with each element object
                // passed to the item parser in the lambda.
                model.list = JsonUtils.toList(source, "list") { json ->
                    PunishListItemModel.fromJson(json)
                }
            })
        }
    }
}
