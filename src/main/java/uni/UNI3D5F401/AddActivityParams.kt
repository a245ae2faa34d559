/*
 * Holds the five string fields sent when adding an activity, and toJson packs them under keys of
 * the same names; any field left unset goes out as an empty string.
 */
package uni.UNI3D5F401

import io.dcloud.uts._uO

open class AddActivityParams (
    open var createBy: String = "",
    open var customerId: String = "",
    open var activityType: String = "",
    open var content: String = "",
    open var lookDate: String = "",
) {
    open fun toJson(): Any? {
        return _uO(
            "createBy" to this.createBy,
            "customerId" to this.customerId,
            "activityType" to this.activityType,
            "content" to this.content,
            "lookDate" to this.lookDate
        )
    }
}
