/*
 * Holds one cooperater's details, filled key by key from a JSON object. Every value is a String,
 * including amounts, counts and dates, so no numeric or date parsing happens in this class, and
 * any formatting or arithmetic is left to whoever reads the fields. The same class serves as a
 * list entry in JZCooperaterRepModel and as the single result in JZCooperaterDetailRepModel.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * All properties start as empty strings, so a model built without JSON is usable but blank.
 */
open class JZCooperaterListModel {
    /**
     * 姓名
     */
    var name: String = ""
    /**
     * vip等级
     */
    var vipLevel: String = ""
    /**
     * vip等级名称
     */
    var vipLevelName: String = ""
    /**
     * 手机号
     */
    var phone: String = ""
    /**
     * 开卡金额
     */
    var rechargeAmount: String = ""
    /**
     * 消费金额
     */
    var consumptionAmount: String = ""
    /**
     * 可用余额
     */
    var availableAmount: String = ""
    /**
     * 注册时间
     */
    var createDate: String = ""
    /**
     * 累计购买次数
     */
    var buyNum: String = ""
    /**
     * 类型
     */
    var type: String = ""
    /**
     * 类型
     */
    var typeStr: String = ""
    /**
     * id
     */
    var id: String = ""
    /**
     * userId
     */
    var userId: String = ""
    /**
     * businessLicense
     */
    var businessLicense: String = ""
    /**
     * idCardFront
     */
    var idCardFront: String = ""
    /**
     * idCardBack
     */
    var idCardBack: String = ""
    /**
     * handCardPic
     */
    var handCardPic: String = ""
    /**
     * agreementPic
     */
    var agreementPic: String = ""

    companion object {
        /**
         * Creates a fresh model and copies all 18 keys through jGetStr__5, each under the same
         * name as its property; adding a property means adding a matching line here, or it stays
         * empty.
         */
        fun fromJson(json: UTSJSONObject): JZCooperaterListModel {
            val m = JZCooperaterListModel()
            m.name = jGetStr__5(json, "name")
            m.vipLevel = jGetStr__5(json, "vipLevel")
            m.vipLevelName = jGetStr__5(json, "vipLevelName")
            m.phone = jGetStr__5(json, "phone")
            m.rechargeAmount = jGetStr__5(json, "rechargeAmount")
            m.consumptionAmount = jGetStr__5(json, "consumptionAmount")
            m.availableAmount = jGetStr__5(json, "availableAmount")
            m.createDate = jGetStr__5(json, "createDate")
            m.buyNum = jGetStr__5(json, "buyNum")
            // type and typeStr are read independently; nothing here derives one from the other, so
            // both must come from the JSON.
            m.type = jGetStr__5(json, "type")
            m.typeStr = jGetStr__5(json, "typeStr")
            m.id = jGetStr__5(json, "id")
            m.userId = jGetStr__5(json, "userId")
            m.businessLicense = jGetStr__5(json, "businessLicense")
            m.idCardFront = jGetStr__5(json, "idCardFront")
            m.idCardBack = jGetStr__5(json, "idCardBack")
            m.handCardPic = jGetStr__5(json, "handCardPic")
            m.agreementPic = jGetStr__5(json, "agreementPic")
            return m
        }
    }
}
