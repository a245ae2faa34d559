/*
 * Holds one supplier record as plain mutable fields and builds it from a UTSJSONObject. fromJson
 * gives JsonUtils.toModel a factory that makes an empty model and a filler lambda that copies each
 * same-named key onto it. String fields fall back to an empty string and number fields fall back
 * to 0 whenever the getter returns null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * Every field starts at "" or 0, so an instance that is never filled reads as empty rather than
 * null.
 */
class GSupplierModel {
    var accountName : String = ""
    var attribute : String = ""
    var bankAccount : String = ""
    var bankName : String = ""
    var businessLicense : String = ""
    var createBy : String = ""
    /**
     * Number rather than Int or Long, matching what UTSJSONObject.getNumber returns in fromJson.
     */
    var createDate : Number = 0
    var grade : String = ""
    var handCardPic : String = ""
    var idCardBack : String = ""
    var idCardFront : String = ""
    var idCardNumber : String = ""
    var linkBakPhone : String = ""
    var linkMan : String = ""
    var linkPhone : String = ""
    var linkUserCode : String = ""
    var name : String = ""
    /**
     * pageNo and pageSize are read from the same JSON object as the supplier data, so they sit
     * beside the record fields and default to 0 when absent.
     */
    var pageNo : Number = 0
    var pageSize : Number = 0
    var projectNum : Number = 0
    var realName : String = ""
    var remarks : String = ""
    var scale : Number = 0
    var serviceArea : String = ""
    var settledNum : Number = 0
    var supply : String = ""
    var type : String = ""
    var uid : String = ""

    companion object{
        /**
         * Only the keys listed below are read; any other key in json is ignored. For example, with
         * no "scale" key, getNumber yields null and scale stays at 0.
         */
        fun fromJson(json :UTSJSONObject) : GSupplierModel
        {
            // The first lambda creates the empty instance that the trailing lambda then receives
            // as model, along with obj.
            return JsonUtils.toModel(json, {
                GSupplierModel()
            }) { obj :UTSJSONObject, model :GSupplierModel ->
                model.accountName = obj.getString("accountName") ?: ""
                model.attribute = obj.getString("attribute") ?: ""
                model.bankAccount = obj.getString("bankAccount") ?: ""
                model.bankName = obj.getString("bankName") ?: ""
                model.businessLicense = obj.getString("businessLicense") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.grade = obj.getString("grade") ?: ""
                model.handCardPic = obj.getString("handCardPic") ?: ""
                model.idCardBack = obj.getString("idCardBack") ?: ""
                model.idCardFront = obj.getString("idCardFront") ?: ""
                model.idCardNumber = obj.getString("idCardNumber") ?: ""
                model.linkBakPhone = obj.getString("linkBakPhone") ?: ""
                model.linkMan = obj.getString("linkMan") ?: ""
                model.linkPhone = obj.getString("linkPhone") ?: ""
                model.linkUserCode = obj.getString("linkUserCode") ?: ""
                model.name = obj.getString("name") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.projectNum = obj.getNumber("projectNum") ?: 0
                model.realName = obj.getString("realName") ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.scale = obj.getNumber("scale") ?: 0
                model.serviceArea = obj.getString("serviceArea") ?: ""
                model.settledNum = obj.getNumber("settledNum") ?: 0
                model.supply = obj.getString("supply") ?: ""
                model.type = obj.getString("type") ?: ""
                model.uid = obj.getString("uid") ?: ""
            }
        }
    }
}
