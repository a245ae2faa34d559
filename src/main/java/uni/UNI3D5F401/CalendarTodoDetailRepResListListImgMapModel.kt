/*
 * Holds one image or media entry as String properties and fills it from a UTSJSONObject through
 * JsonUtils.toModel, using an empty string wherever a lookup yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

open class CalendarTodoDetailRepResListListImgMapModel {

    var roleCode: String = ""
    var orderDegsinId: String = ""
    var type: String = ""
    var imgUrl: String = ""
    var createBy: String = ""
    var vrHtml: String = ""
    var pdf: String = ""
    var video: String = ""
    var projectDesginId: String = ""
    var status: String = ""
    var createDate: String = ""

    constructor() {}

    companion object {
        fun fromJson(json: UTSJSONObject): CalendarTodoDetailRepResListListImgMapModel {
            return JsonUtils.toModel(
                json,
                { CalendarTodoDetailRepResListListImgMapModel() },
                { obj: UTSJSONObject, model: CalendarTodoDetailRepResListListImgMapModel ->
                    model.roleCode = obj.getString("roleCode") ?: ""
                    // Unlike its neighbours, this id is not read with getString. Any non-null
                    // value, numeric ones included, is converted with toString_number_nullable
                    // using radix 10, so the String field can take an id sent as a number.
                    model.orderDegsinId = if (obj.get("orderDegsinId") != null) {
                        obj.get("orderDegsinId").toString_number_nullable(10)
                    } else {
                        ""
                    }
                    // The remaining keys, createDate and createBy among them, are read with
                    // getString, with an empty-string fallback.
                    model.type = obj.getString("type") ?: ""
                    model.imgUrl = obj.getString("imgUrl") ?: ""
                    model.createBy = obj.getString("createBy") ?: ""
                    model.vrHtml = obj.getString("vrHtml") ?: ""
                    model.pdf = obj.getString("pdf") ?: ""
                    model.video = obj.getString("video") ?: ""
                    model.projectDesginId = obj.getString("projectDesginId") ?: ""
                    model.status = obj.getString("status") ?: ""
                    model.createDate = obj.getString("createDate") ?: ""
                }
            )
        }
    }
}
