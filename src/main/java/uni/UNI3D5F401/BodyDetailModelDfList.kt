/*
 * Holds one named group of options. fromJson fills code and name, defaulting to empty strings, and
 * builds defList by passing each nested entry to BodyDetailModelDfListDfList.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BodyDetailModelDfList {
    open var code: String = ""
    open var name: String = ""
    open var defList: UTSArray<BodyDetailModelDfListDfList> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModelDfList {
            return JsonUtils.toModel(json, { BodyDetailModelDfList() }) { json, model ->
                model.code = json.getString("code") ?: ""
                model.name = json.getString("name") ?: ""
                model.defList = JsonUtils.toList(json, "defList", { nested -> BodyDetailModelDfListDfList.fromJson(nested) })
            }
        }
    }
}
