/*
 * Holds the six string fields of a calendar to-do entry to be added, and toJson packs them under
 * matching keys. The class has no fromJson counterpart.
 */
package uni.UNI3D5F401

import io.dcloud.uts._uO

open class AddCalendarTodoModel (
    open var remarks: String = "",
    open var status: String = "",
    open var img: String = "",
    open var userId: String = "",
    open var customerId: String = "",
    open var type: String = "",
) {
    open fun toJson(): Any? {
        return _uO(
            "remarks" to this.remarks,
            "status" to this.status,
            "img" to this.img,
            "userId" to this.userId,
            "customerId" to this.customerId,
            "type" to this.type
        )
    }
}
