/*
 * Parses one day group of the calendar detail response: date, a delayed flag and status as plain
 * values, plus that day's to-do entries, each parsed by
 * CalendarTodoDetailRepResListListModel.fromJson via JsonUtils.toList.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResListModel {
    open var isDelayed: Boolean = false
    /**
     * Here date is a String, whereas the entries under list carry date as a Number.
     */
    open var date: String = ""
    open var list: UTSArray<CalendarTodoDetailRepResListListModel> = UTSArray()
    open var status: String = ""

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResListModel {
            return JsonUtils.toModel<CalendarTodoDetailRepResListModel>(
                json,
                { CalendarTodoDetailRepResListModel() },  // 构造默认实例
                { obj, model ->
                    model.date = obj.getString("date") ?: ""
                    model.isDelayed = obj.getBoolean("isDelayed") ?: false
                    model.status = obj.getString("status") ?: ""
                    model.list = JsonUtils.toList(obj, "list") {
                        CalendarTodoDetailRepResListListModel.fromJson(it)
                    }
                }
            )
        }
    }

}
