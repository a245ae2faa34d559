/*
 * Builds one quote group from a JSON object inside the callback given to JsonUtils.toModel, taking
 * code and name as strings that fall back to empty when getString gives null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("invisible_reference", "invisible_member")
class JZEditZhuTiBaoJiaInfoDfListModel {
    var code: String = ""
    var name: String = ""
    var defList: UTSArray<JZEditZhuTiBaoJiaInfoChlidListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZEditZhuTiBaoJiaInfoDfListModel {
            return JsonUtils.toModel(json, { JZEditZhuTiBaoJiaInfoDfListModel() }, { obj, model ->
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
                // Each defList element is parsed by the child model's own fromJson, so the nesting
                // goes one level deeper here.
                model.defList = JsonUtils.toList<JZEditZhuTiBaoJiaInfoChlidListModel>(obj, "defList", { JZEditZhuTiBaoJiaInfoChlidListModel.fromJson(it) })
            })
        }
    }
}
