package uni.UNI3D5F401

import io.dcloud.uts._uO

open class CustomerTodoRecordAddParmas {
    open var userId: String = ""
    open var calendarId: String = ""
    open var status: String = ""
    open var img: String = ""
    open var remarks: String = ""
    open var planStartDate: String = ""

    /**
     * Repeats the declared defaults.
     */
    init {
        userId = ""
        calendarId = ""
        status = ""
        img = ""
        remarks = ""
        planStartDate = ""
    }

    open fun toJson(): Any {
        return _uO("userId" to userId, "calendarId" to calendarId, "status" to status, "img" to img, "remarks" to remarks, "planStartDate" to planStartDate)
    }
}
