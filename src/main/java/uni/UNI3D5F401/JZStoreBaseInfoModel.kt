/*
 * Holds one store's base lease and contact details as strings, plus a flag for a terminated
 * contract, built from a UTS JSON object by the companion fromJson. The factory starts from a
 * default instance, so every field begins as an empty string or false. Each field is then
 * overwritten from the JSON key that has the same name.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreBaseInfoModel {
    /**
     * 门店名称
     */
    open var title: String = ""
    /**
     * 租期
     */
    open var leaseTermStr: String = ""
    /**
     * 月租
     */
    open var monthRent: String = ""
    /**
     * 保证金
     */
    open var deposit: String = ""
    /**
     * 免租期
     */
    open var freeRent: String = ""
    /**
     * 起租时间
     */
    open var startLeaseDate: String = ""
    /**
     * 下个起租期
     */
    open var nextLeaseDate: String = ""
    /**
     * 接单时间
     */
    open var createDate: String = ""
    /**
     * 负责人
     */
    open var userName: String = ""
    /**
     * 手机号码
     */
    open var mobilePhone: String = ""
    /**
     * 身份证人像面
     */
    open var idCardFront: String = ""
    /**
     * 身份证背面
     */
    open var idCardBack: String = ""
    /**
     * 手持身份证地址
     */
    open var handCardPic: String = ""
    /**
     * 合同
     */
    open var contract: String = ""
    /**
     * 终止合同
     */
    open var isTerminate: Boolean = false
    /**
     * 终止合同意见
     */
    open var terminateRemark: String = ""

    companion object {
        /**
         * Each key here matches its property name, and every string field is read through
         * jGetStr__11, so any change to how this model reads strings goes through that one helper.
         */
        fun fromJson(json: UTSJSONObject): JZStoreBaseInfoModel {
            val model = JZStoreBaseInfoModel()
            model.title = jGetStr__11(json, "title")
            model.leaseTermStr = jGetStr__11(json, "leaseTermStr")
            model.monthRent = jGetStr__11(json, "monthRent")
            model.deposit = jGetStr__11(json, "deposit")
            model.freeRent = jGetStr__11(json, "freeRent")
            model.startLeaseDate = jGetStr__11(json, "startLeaseDate")
            model.nextLeaseDate = jGetStr__11(json, "nextLeaseDate")
            model.createDate = jGetStr__11(json, "createDate")
            model.userName = jGetStr__11(json, "userName")
            model.mobilePhone = jGetStr__11(json, "mobilePhone")
            model.idCardFront = jGetStr__11(json, "idCardFront")
            model.idCardBack = jGetStr__11(json, "idCardBack")
            model.handCardPic = jGetStr__11(json, "handCardPic")
            model.contract = jGetStr__11(json, "contract")
            // isTerminate is the only field that is not a string; when getBoolean yields null, the
            // elvis operator stores false, which is the same as the field's default.
            model.isTerminate = json.getBoolean("isTerminate") ?: false
            model.terminateRemark = jGetStr__11(json, "terminateRemark")
            return model
        }
    }
}
