/*
 * Builds a record of four text fields (userName, title, istrue, date) from a UTSJSONObject;
 * fromJson hands JsonUtils.toModel a factory for an empty instance and a lambda that copies each
 * key onto it.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class DesginSubItemModel {
    var userName: String = ""

    var title: String = ""

    var istrue: String = ""

    var date: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): DesginSubItemModel {
            return JsonUtils.toModel<DesginSubItemModel>(json, fun(): DesginSubItemModel {
                return DesginSubItemModel()
            }, fun(obj: UTSJSONObject, 
                model: DesginSubItemModel
            ) {
                // One holder is reused for every key, and each null result from getString is
                // stored as an empty string, so no field is ever left null.
                var value: String? = null
                value = obj.getString("userName")
                model.userName = value ?: ""
                value = obj.getString("title")
                model.title = value ?: ""
                value = obj.getString("istrue")
                model.istrue = value ?: ""
                value = obj.getString("date")
                model.date = value ?: ""
            })
        }
    }
}
