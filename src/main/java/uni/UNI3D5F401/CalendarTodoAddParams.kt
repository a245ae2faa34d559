/*
 * Packs the four string fields of a to-do add request into a UTS object with _uO, using the
 * property names as the keys.
 */
package uni.UNI3D5F401

import io.dcloud.uts._uO

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class CalendarTodoAddParams {
    open var status: String = ""
    open var type: String = ""
    open var userId: String = ""
    open var customerId: String = ""

    open fun toJson(): Any {
        return _uO(
            "status" to this.status,
            "type" to this.type,
            "userId" to this.userId,
            "customerId" to this.customerId
        )
    }
}
