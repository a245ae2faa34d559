/*
 * Leaf of the dfList tree: one option with code, price, name and isSelect. All four are parsed as
 * strings with an empty-string default, so price and isSelect stay text here.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class BodyDetailModelDfListDfList {
    open var code: String = ""
    open var price: String = ""
    open var name: String = ""
    open var isSelect: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): BodyDetailModelDfListDfList {
            return JsonUtils.toModel(json, { BodyDetailModelDfListDfList() }) { json, model ->
                model.code = json.getString("code") ?: ""
                model.price = json.getString("price") ?: ""
                model.name = json.getString("name") ?: ""
                model.isSelect = json.getString("isSelect") ?: ""
            }
        }
    }
}
