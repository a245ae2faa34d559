/*
 * Builds a procedure entry and its nested process list from a UTSJSONObject. fromJson gives
 * JsonUtils.toModel a factory for a blank instance and a lambda that fills that instance from the
 * parsed object. Each scalar field falls back to 0 or "" when its getter returns null, so no field
 * is left null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BodyPreviewModelListList {
    open var bMenuProcessList: UTSArray<BodyPreviewModelListListList> = UTSArray()
    open var menuSiteId: Number = 0
    open var payNumber: String = ""
    open var procedureId: Number = 0
    open var unitPrice: Number = 0
    open var workingProcedure: String = ""
    open var workingProcedureName: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): BodyPreviewModelListList {
            return JsonUtils.toModel(json, { BodyPreviewModelListList() }, { obj, model ->
                model.bMenuProcessList = JsonUtils.toList(obj, "bMenuProcessList", fun (it): BodyPreviewModelListListList {
                    // JsonUtils.toList passes each element it extracts to the nested type's own
                    // fromJson, so the nested records follow the same null-to-default rules.
                    return BodyPreviewModelListListList.fromJson(it)
                }
                )
                model.menuSiteId = obj.getNumber("menuSiteId") ?: 0
                model.payNumber = obj.getString("payNumber") ?: ""
                model.procedureId = obj.getNumber("procedureId") ?: 0
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.workingProcedure = obj.getString("workingProcedure") ?: ""
                model.workingProcedureName = obj.getString("workingProcedureName") ?: ""
            })
        }
    }
}
