/*
 * Wraps a paged list response. fromJson reads count, defaulting to 0, separately from the list
 * rather than from its length. It hands the "list" key to JsonUtils.toList with a mapper that
 * parses each element through SelectListRepResultListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SelectListRepResultModel {
    open var count : Number = 0
    open var list : UTSArray<SelectListRepResultListModel> = UTSArray()
    companion object {
        fun fromJson(json: UTSJSONObject): SelectListRepResultModel {
            return JsonUtils.toModel(json, { SelectListRepResultModel() },
                { obj: UTSJSONObject, model: SelectListRepResultModel ->
                    model.count = obj.getNumber("count") ?: 0
                    model.list = JsonUtils.toList(obj, "list",
                        { item: UTSJSONObject -> SelectListRepResultListModel.fromJson(item) })
                })
        }
    }
}
