/*
 * Top-level model of the calendar to-do detail response and the entry point for parsing it.
 * fromJson fills roleList and list through JsonUtils.toList with the matching element parsers. The
 * list path descends two levels: day groups, then their to-do entries with image map and project
 * plans.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResModel {
    open var roleList: UTSArray<CalendarTodoDetailRepResRoleListModel> = UTSArray()
    open var list: UTSArray<CalendarTodoDetailRepResListModel> = UTSArray()
    open var customer: CalendarTodoDetailRepResCustomerModel = CalendarTodoDetailRepResCustomerModel()

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResModel {
            return JsonUtils.toModel<CalendarTodoDetailRepResModel>(
                json,
                { CalendarTodoDetailRepResModel() },  // 构造默认实例
                { obj, model ->
                    model.roleList = JsonUtils.toList(obj, "roleList") {
                        CalendarTodoDetailRepResRoleListModel.fromJson(it)
                    }

                    model.list = JsonUtils.toList(obj, "list") {
                        CalendarTodoDetailRepResListModel.fromJson(it)
                    }

                    // customer is parsed only when the key is non-null, and that value must be a
                    // JSON object for the cast. Otherwise a default customer is kept, so the model
                    // always holds one.
                    model.customer = if (obj.get("customer") != null) {
                         CalendarTodoDetailRepResCustomerModel.fromJson(
                             obj.get("customer") as UTSJSONObject
                         )
                    } else {
                        CalendarTodoDetailRepResCustomerModel()
                    }
                }
            )
        }
    }
}
