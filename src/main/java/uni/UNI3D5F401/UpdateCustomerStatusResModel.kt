/*
 * Parses the status update response envelope by handing its customer object to
 * UpdateCustomerStatusResCustomerModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class UpdateCustomerStatusResModel {
    open var customer: UpdateCustomerStatusResCustomerModel = UpdateCustomerStatusResCustomerModel()
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateCustomerStatusResModel {
            return JsonUtils.toModel(json, { UpdateCustomerStatusResModel() } , fun(obj: UTSJSONObject, model: UpdateCustomerStatusResModel){
                val __customer = obj.get("customer")
                // The customer value is cast directly to UTSJSONObject and parsed, replacing the
                // default instance created with the model.
                model.customer = UpdateCustomerStatusResCustomerModel.fromJson(__customer as UTSJSONObject)
            })
        }
    }
}
