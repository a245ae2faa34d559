/*
 * Maps a customer status update response object onto a model whose fields start as empty strings
 * or 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class UpdateCustomerStatusResCustomerModel {
    open var customerId: String = ""
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var status: String = ""
    open var updateBy: Number = 0
    open var updateDate: Number = 0
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateCustomerStatusResCustomerModel {
            // JsonUtils.toModel gets a factory for a blank model and a filler that reads each
            // field by key.
            return JsonUtils.toModel(json, { UpdateCustomerStatusResCustomerModel() } , fun(obj: UTSJSONObject, model: UpdateCustomerStatusResCustomerModel){
                // Whenever a lookup yields null, the field gets its default, e.g. a null pageNo
                // becomes 0, so no field ever holds null.
                model.customerId = obj.getString("customerId") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.status = obj.getString("status") ?: ""
                model.updateBy = obj.getNumber("updateBy") ?: 0
                model.updateDate = obj.getNumber("updateDate") ?: 0
            })
        }
    }
}
