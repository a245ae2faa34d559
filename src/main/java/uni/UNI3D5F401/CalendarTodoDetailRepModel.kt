/*
 * Wraps the result object of the to-do detail response, which is parsed by its own fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepModel {
    open var result: CalendarTodoDetailRepResModel = CalendarTodoDetailRepResModel()

    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepModel {
            // A null or absent result gives a default result model rather than null; a non-null
            // value that is not a UTSJSONObject makes the cast throw.
            return JsonUtils.toModel(json, { CalendarTodoDetailRepModel() }, { obj, model ->
                model.result = if (obj["result"] != null) CalendarTodoDetailRepResModel.fromJson(obj["result"] as UTSJSONObject) else CalendarTodoDetailRepResModel()
            })
        }
    }
}
