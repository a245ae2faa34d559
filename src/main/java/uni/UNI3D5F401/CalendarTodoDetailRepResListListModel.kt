/*
 * Maps one to-do entry of the calendar detail response from a UTSJSONObject into a mutable model
 * whose fields start as 0, empty string or an empty object or array. fromJson passes
 * JsonUtils.toModel a factory and a filler lambda. The lambda reads each key with a typed getter
 * and keeps the field's default when the getter yields null. It then builds the nested imgMap and
 * projectPlanList through their own fromJson methods. CalendarTodoDetailRepResListModel.fromJson
 * produces one of these for each element of its list.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResListListModel {
    open var customerId: Number = 0
    open var date: Number = 0
    open var id: Number = 0
    open var relationId: String = ""
    open var img: String = ""
    open var isDelete: String = ""
    open var isUrgent: String = ""
    open var operateBy: String = ""
    open var operateByUser: String = ""
    open var operateDate: Number = 0
    open var remarks: String = ""
    open var status: String = ""
    open var type: String = ""
    open var typeStr: String = ""
    open var code: String = ""
    open var imgMap: CalendarTodoDetailRepResListListImgMapModel = CalendarTodoDetailRepResListListImgMapModel()
    open var projectPlanList: UTSArray<ProjectPlanModel> = UTSArray()

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResListListModel {
            return JsonUtils.toModel<CalendarTodoDetailRepResListListModel>(
                json,
                { CalendarTodoDetailRepResListListModel() },  // 构造默认实例
                { obj, model ->
                    model.customerId = obj.getNumber("customerId") ?: 0
                    model.date = obj.getNumber("date") ?: 0
                    model.id = obj.getNumber("id") ?: 0
                    model.relationId = obj.getString("relationId") ?: ""
                    model.img = obj.getString("img") ?: ""
                    model.isDelete = obj.getString("isDelete") ?: ""
                    model.isUrgent = obj.getString("isUrgent") ?: ""
                    model.operateBy = obj.getString("operateBy") ?: ""
                    model.operateByUser = obj.getString("operateByUser") ?: ""
                    model.operateDate = obj.getNumber("operateDate") ?: 0
                    model.remarks = obj.getString("remarks") ?: ""
                    model.status = obj.getString("status") ?: ""
                    model.type = obj.getString("type") ?: ""
                    model.typeStr = obj.getString("typeStr") ?: ""
                    model.code = obj.getString("code") ?: ""

                    // imgMap is parsed only when the key holds a non-null value, and that value
                    // must be a JSON object for the cast to succeed. Otherwise an empty
                    // CalendarTodoDetailRepResListListImgMapModel is kept, so callers never see
                    // null here.
                    model.imgMap = if (obj.get("imgMap") != null) {
                        CalendarTodoDetailRepResListListImgMapModel.fromJson(
                            obj.get("imgMap") as UTSJSONObject
                        )
                    } else {
                        CalendarTodoDetailRepResListListImgMapModel()
                    }

                    // Each element of projectPlanList goes through ProjectPlanModel.fromJson;
                    // JsonUtils.toList decides how a missing or non-array key is handled.
                    model.projectPlanList = JsonUtils.toList(obj, "projectPlanList") {
                        ProjectPlanModel.fromJson(it)
                    }

                }
            )
        }
    }
}
