/*
 * Holds one personnel record tied to a construction order and builds it from a JSON object.
 * fromJson gives JsonUtils.toModel a factory for a blank instance and a block that copies each key
 * onto it. Every property therefore starts at its constructor default and is then overwritten
 * field by field.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class OcPersonnelItemModel(

    var createBy: String = "",
    var createDate: Number = 0,

    // 身份证照片
    var pic: String = "",

    // 供应商id
    var supplierId: String = "",

    var status: String = "",

    // 人员id
    var id: Number = 0,

    // 工单施工id
    var orderConstructionId: String = "",

    var isDelete: String = "",

    var uploadBy: String = "",

    var photoTime: Number = 0,

    var phone: String = "",

    // 身份证号
    var idCardNumber: String = "",

    // 姓名
    var realName: String = "",

    ) {
    companion object {
        fun fromJson(json: UTSJSONObject): OcPersonnelItemModel {
            // Each string field falls back to "" and each numeric field to 0 whenever its getter
            // yields null, so the returned model never holds a null property.
            return JsonUtils.toModel(json, { OcPersonnelItemModel() }) { obj, model ->
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.id = obj.getNumber("id") ?: 0
                model.idCardNumber = obj.getString("idCardNumber") ?: ""
                model.isDelete = obj.getString("isDelete") ?: ""
                model.orderConstructionId = obj.getString("orderConstructionId") ?: ""
                model.phone = obj.getString("phone") ?: ""
                model.photoTime = obj.getNumber("photoTime") ?: 0
                model.pic = obj.getString("pic") ?: ""
                model.realName = obj.getString("realName") ?: ""
                model.status = obj.getString("status") ?: ""
                model.supplierId = obj.getString("supplierId") ?: ""
                model.uploadBy = obj.getString("uploadBy") ?: ""
            }
        }
    }
}
