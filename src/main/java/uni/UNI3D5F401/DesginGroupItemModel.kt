/*
 * Parses a named group whose "list" key holds sub items; JsonUtils.toList applies
 * DesginSubItemModel.fromJson to each element, and name falls back to "".
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class DesginGroupItemModel {
    open var name: String = ""
    open var list: UTSArray<DesginSubItemModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): DesginGroupItemModel {
            return JsonUtils.toModel(json, { DesginGroupItemModel() }) { obj, it ->
                it.name = obj.getString("name") ?: ""
                it.list = JsonUtils.toList(obj, "list") { obj1 -> DesginSubItemModel.fromJson(obj1) }
            }
        }
    }
}
