/*
 * Holds the fields of a visit update as strings and turns them into key-value pairs for sending.
 * Every field starts as an empty string, so fields that were never set are still sent, as empty
 * strings.
 */
package uni.UNI3D5F401

import io.dcloud.uts._uO

open class VisitUpdateParams {
    open var img: String = ""
    open var createBy: String = ""
    open var id: String = ""
    open var realAddress: String = ""
    open var saleRemarks: String = ""
    open var latitudeAndLongitude: String = ""
    open var video: String = ""

    init {
        img = ""
        createBy = ""
        id = ""
        realAddress = ""
        saleRemarks = ""
        latitudeAndLongitude = ""
        video = ""
    }

    /**
     * The keys match the property names exactly, and the result is returned typed as Any.
     */
    open fun toJson(): Any {
        return _uO(
            "img" to img,
            "createBy" to createBy,
            "id" to id,
            "realAddress" to realAddress,
            "saleRemarks" to saleRemarks,
            "latitudeAndLongitude" to latitudeAndLongitude,
            "video" to video
        )
    }
}
