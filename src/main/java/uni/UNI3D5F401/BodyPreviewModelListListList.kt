/*
 * Maps one process record's JSON onto a flat model through JsonUtils.toModel. Each string field
 * falls back to "" and each number to 0 when its getter returns null, so a sparse object still
 * gives a fully populated instance.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class BodyPreviewModelListListList {
    open var checkStandard: String = ""
    open var id: Number = 0
    open var procedureId: Number = 0
    open var processCode: String = ""
    open var processName: String = ""
    open var status: String = ""
    open var totalPrice: Number = 0
    open var unitPrice: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): BodyPreviewModelListListList {
            return JsonUtils.toModel(json, { BodyPreviewModelListListList() }, { obj, model ->
                model.checkStandard = obj.getString("checkStandard") ?: ""
                model.id = obj.getNumber("id") ?: 0
                model.procedureId = obj.getNumber("procedureId") ?: 0
                model.processCode = obj.getString("processCode") ?: ""
                model.processName = obj.getString("processName") ?: ""
                model.status = obj.getString("status") ?: ""
                // totalPrice is read as it is sent and is not computed from unitPrice; a missing
                // value becomes 0.
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
            })
        }
    }
}
