/*
 * Reads the customerId and id of a customer behavior entry from JSON as strings, and sets each to
 * "" when getString returns null, so callers never see null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResCustomerBehaviorModel {
    open var customerId: String = ""
    open var id: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResCustomerBehaviorModel {
            return JsonUtils.toModel(json, { CalendarTodoDetailRepResCustomerBehaviorModel() }, { obj, model ->
                model.customerId = obj.getString("customerId") ?: ""
                model.id = obj.getString("id") ?: ""
            })
        }
    }
}
