/*
 * Carries the price figures for a quota: unit price, total, pre-discount amount and discount, all
 * kept as strings. fromJson fills a new instance through JsonUtils.toModel and copies each key by
 * its field name.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 定额金额信息
 */
open class DetailGetBodyPriceModel {
    /**
     * 单价
     */
    var unitPrice = "";

    /**
     * 金额
     */
    var totalPrice = "";

    /**
     * 优惠前金额
     */
    var beforeDiscountPrice = "";

    /**
     * 优惠金额
     */
    var discountPrice = "";

    companion object {
        fun fromJson(json: UTSJSONObject): DetailGetBodyPriceModel {
            return JsonUtils.toModel<DetailGetBodyPriceModel>(json, fun(): DetailGetBodyPriceModel {
                return DetailGetBodyPriceModel()
            }, fun(obj: UTSJSONObject, 
                model: DetailGetBodyPriceModel
            ) {
                // Amounts stay as text with no numeric parsing here; any key whose getString
                // result is null leaves an empty string in that field.
                var value: String? = null
                value = obj.getString("unitPrice")
                model.unitPrice = value ?: ""
                value = obj.getString("totalPrice")
                model.totalPrice = value ?: ""
                value = obj.getString("beforeDiscountPrice")
                model.beforeDiscountPrice = value ?: ""
                value = obj.getString("discountPrice")
                model.discountPrice = value ?: ""
            })
        }
    }
}
