/*
 * Reads one boolean result from a JSON reply: fromJson gives JsonUtils.toModel a blank instance
 * plus a lambda that fills it.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class AddActivityRepModel (
    open var result: Boolean = false
) {
    companion object {
        fun fromJson(json: UTSJSONObject): AddActivityRepModel {
            return JsonUtils.toModel(json, { AddActivityRepModel() }, { obj, model ->
                run {
                    // A null from getBoolean becomes false.
                    model.result = obj.getBoolean("result") ?: false
                }
            })
        }
    }
}
