/*
 * Holds one penalty entry and fills it from a UTSJSONObject via JsonUtils.toModel, reading each
 * field from the key of the same name.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 惩罚项
 */
class PunishItemModel {
    /**
     * 验收ID
     */
    var commissionId:Number = 0

    /**
     * 创建时间
     */
    var createDate:Number = 0

    /**
     * 名字
     */
    var name:String = ""

    /**
     * 审单表ID
     */
    var orderDegsinId:Number = 0

    /**
     * 惩罚金额
     */
    var punishMoney:Number = 0

    /**
     * 销售ID
     */
    var saleId:String = ""

    /**
     * 状态
     */
    var status:String = ""

    /**
     * 类型
     */
    var type:String = ""

    /**
     * 用户ID
     */
    var uid:Number = 0
    companion object {
        fun fromJson(json: UTSJSONObject): PunishItemModel {
            // Strings default to "" and numbers to 0 when the source yields null, matching the
            // field initializers, so an empty source object gives the same values as
            // PunishItemModel().
            return JsonUtils.toModel(json, { PunishItemModel() }, { source, model ->
                model.commissionId = source.getNumber("commissionId") ?: 0
                model.createDate = source.getNumber("createDate") ?: 0
                model.name = source.getString("name") ?: ""
                model.orderDegsinId = source.getNumber("orderDegsinId") ?: 0
                // punishMoney is taken as a plain number with no rounding or unit conversion.
                model.punishMoney = source.getNumber("punishMoney") ?: 0
                model.saleId = source.getString("saleId") ?: ""
                model.status = source.getString("status") ?: ""
                model.type = source.getString("type") ?: ""
                model.uid = source.getNumber("uid") ?: 0
            })
        }
    }
}
