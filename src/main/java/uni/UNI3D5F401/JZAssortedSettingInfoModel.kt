/*
 * Parses a quotation's header fields and its list of process lines from a UTSJSONObject. Each list
 * entry is handed to JZAssortedSettingAddModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZAssortedSettingInfoModel {

    /**
     * Defaults to an empty array, so callers can iterate over it without a null check.
     */
    open var bMenuProcessList: UTSArray<JZAssortedSettingAddModel> = UTSArray()
    open var status: String = ""
    open var discount: String = ""
    open var quotationId: String = ""
    open var company: String = ""
    open var projectName: String = ""
    open var structure: String = ""
    open var phone: String = ""

    companion object {

        fun fromJson(json: UTSJSONObject): JZAssortedSettingInfoModel {
            var obj = JZAssortedSettingInfoModel()
            // If bMenuProcessList is missing or is not an array, the list stays empty rather than
            // failing.
            val bListVal = json.get("bMenuProcessList")
            if (bListVal != null && bListVal is UTSArray<*>) {
                // Each element is cast to UTSJSONObject, and an element that is not an object
                // throws a ClassCastException.
                obj.bMenuProcessList = bListVal.map { item ->
                    JZAssortedSettingAddModel.fromJson(item as UTSJSONObject)
                }
            }

            obj.status = jGetStr(json, "status")
            obj.discount = jGetStr(json, "discount")
            obj.quotationId = jGetStr(json, "quotationId")
            obj.company = jGetStr(json, "company")
            obj.projectName = jGetStr(json, "projectName")
            obj.structure = jGetStr(json, "structure")
            obj.phone = jGetStr(json, "phone")

            return obj
        }
    }
}
