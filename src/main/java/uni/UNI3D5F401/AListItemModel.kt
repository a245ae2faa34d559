/*
 * Builds an AListItemModel from a UTS JSON object by passing JsonUtils.toModel a factory and a
 * filler that copy the "valus" and "name" strings; a getter returning null leaves that field
 * empty.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class AListItemModel {
    var valus: String = ""
    var name: String = ""
    companion object {
    fun fromJson(json: UTSJSONObject): AListItemModel {
            val model = JsonUtils.toModel(json, fun(): AListItemModel {
                return AListItemModel()
            }, fun(value: UTSJSONObject, target: AListItemModel) {
                value.getString("valus")?.let(fun(value) {
                    target.valus = value
                })
                value.getString("name")?.let(fun(value) {
                    target.name = value
                })
            })
            return model
        }
    }
}
