/*
 * Holds a name and discount pair parsed from JSON. The discount stays a string, and any null read
 * becomes an empty string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class SelectDiscountModel {
    public var name : String = "";
    public var discount : String = "";
    
    companion object {
        fun fromJson(json : UTSJSONObject) : SelectDiscountModel {
            return JsonUtils.toModel<SelectDiscountModel>(json, { ->
                SelectDiscountModel()
            }, { o, m ->
                m.name = o.getString("name") ?: ""
                m.discount = o.getString("discount") ?: ""
            })
        }
    }
}
