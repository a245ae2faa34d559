/*
 * Reads processName and checkStandard from a JSON object into a new model, leaving either one as
 * the empty string when getString yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 工序下的具体工序模型
 */
class JZQuoteProcessModel {
    var processName: String = ""
    var checkStandard: String = ""
    
    companion object {
        fun fromJson(json: UTSJSONObject): JZQuoteProcessModel {
            val model = JZQuoteProcessModel()
            model.processName = json.getString("processName") ?: ""
            model.checkStandard = json.getString("checkStandard") ?: ""
            return model
        }
    }
}
