/*
 * Parses one role-holder row of the calendar detail response's roleList: role code and name, type
 * and user name as strings, and userId as a Number. Keys whose typed getter yields null keep the
 * defaults of empty string or 0, so a sparse object still yields a complete model.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CalendarTodoDetailRepResRoleListModel {
    open var roleCode: String = ""
    open var roleName: String = ""
    open var type: String = ""
    open var userName: String = ""
    open var userId: Number = 0

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResRoleListModel {
            return JsonUtils.toModel<CalendarTodoDetailRepResRoleListModel>(
                json,
                { CalendarTodoDetailRepResRoleListModel() },  // 构造默认实例
                { obj, model ->
                    model.roleCode = obj.getString("roleCode") ?: ""
                    model.roleName = obj.getString("roleName") ?: ""
                    model.type = obj.getString("type") ?: ""
                    model.userName = obj.getString("userName") ?: ""
                    model.userId = obj.getNumber("userId") ?: 0
                }
            )
        }
    }
}
