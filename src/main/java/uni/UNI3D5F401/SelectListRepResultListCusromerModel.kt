/*
 * Holds the customerId and id strings of one customer entry, filled from JSON by fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class SelectListRepResultListCusromerModel {
    public var customerId : String = "";
    public var id : String = "";
    
    companion object {
        fun fromJson(json : UTSJSONObject) : SelectListRepResultListCusromerModel {
            return JsonUtils.toModel<SelectListRepResultListCusromerModel>(json, { ->
                SelectListRepResultListCusromerModel()
            }, { o, m ->
                m.customerId = o.getString("customerId") ?: ""
                // Both ids stay strings, and a null read yields an empty string, so neither field
                // is ever null.
                m.id = o.getString("id") ?: ""
            })
        }
    }
}
