/*
 * Builds a procedure model from a JSON object. Name, pay number and remarks come straight from
 * getString with an empty fallback, while the area and price fields are read through jGetStr__3.
 * The nested bMenuProcessList is converted into JZQuoteProcessModel objects.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工序模型
 */
class JZQuoteProcedureModel {
    var payNumber: String = ""
    var workingProcedureName: String = ""
    var remarks: String = ""
    var totalArea: String = ""
    var totalPrice: String = ""
    var unitPrice: String = ""
    var beforeTotalPrice: String = ""
    var beforeUnitPrice: String = ""
    
    var bMenuProcessList: UTSArray<JZQuoteProcessModel> = UTSArray()
    
    companion object {
        fun fromJson(json: UTSJSONObject): JZQuoteProcedureModel {
            val model = JZQuoteProcedureModel()
            model.payNumber = json.getString("payNumber") ?: ""
            model.workingProcedureName = json.getString("workingProcedureName") ?: ""
            model.remarks = json.getString("remarks") ?: ""
            // The area and price keys use jGetStr__3 rather than getString, unlike the name, pay
            // number and remarks above.
            model.totalArea = jGetStr__3(json, "totalArea")
            model.totalPrice = jGetStr__3(json, "totalPrice")
            model.unitPrice = jGetStr__3(json, "unitPrice")
            model.beforeTotalPrice = jGetStr__3(json, "beforeTotalPrice")
            model.beforeUnitPrice = jGetStr__3(json, "beforeUnitPrice")
            
            // toList receives the source object, the key and a per-element factory, so the
            // conversion of each entry stays inside JZQuoteProcessModel.fromJson.
            model.bMenuProcessList = JsonUtils.toList(json, "bMenuProcessList") { item ->
                JZQuoteProcessModel.fromJson(item)
            }
            
            return model
        }
    }
}
