package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Represents the structured parameters required for the video list API.
 */
open class VideoListParams {
    open var customerId: String = ""
    /**
     * pageSize is a String while pageNo is a Number, and toJson sends each with that type.
     */
    open var pageSize: String = ""
    open var userCode: String = ""
    open var pageNo: Number = 0
    open var name: String = ""
    open var interestedStatus: String = ""
    open var type: String = ""

    /**
     * Assigns the same values the declarations already set, so it changes no default.
     */
    init {
        this.customerId = ""
        this.pageSize = ""
        this.userCode = ""
        this.pageNo = 0
        this.name = ""
        this.interestedStatus = ""
        this.type = ""
    }

    /**
     * Converts a VideoListParams instance to a UTSJSONObject.
     * @returns A UTSJSONObject representation of the parameters.
     */
    open fun toJson(): UTSJSONObject {
        // All seven keys are always sent, empty strings and 0 included. Unset values are never
        // left out.
        return _uO(
            "customerId" to this.customerId,
            "pageSize" to this.pageSize,
            "userCode" to this.userCode,
            "pageNo" to this.pageNo,
            "name" to this.name,
            "interestedStatus" to this.interestedStatus,
            "type" to this.type
        )
    }
}
