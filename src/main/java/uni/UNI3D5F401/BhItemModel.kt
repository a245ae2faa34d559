/*
 * Parses an item with code, name, relation id, price and a mixed-type value through
 * JsonUtils.toModel and a filler lambda. A missing number defaults to 0 and a missing string to
 * "".
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class BhItemModel (
    open var code: String = "",
    open var name: String = "",
    open var relationId: Number = 0,
    open var value: Any = "",
    open var price: Number = 0
) {
    companion object {
        fun fromJson(json: UTSJSONObject): BhItemModel {
            return JsonUtils.toModel(json, { BhItemModel() }, { obj, model ->
                run {
                    model.code = obj.getString("code") ?: ""
                    model.name = obj.getString("name") ?: ""
                    model.relationId = obj.getNumber("relationId") ?: 0
                    // "value" may be sent either as a boolean or as a string
                    model.value = obj.getBoolean("value")?.let { it } ?: (obj.getString("value") ?: "")
                    model.price = obj.getNumber("price") ?: 0
                }
            })
        }
    }
}
