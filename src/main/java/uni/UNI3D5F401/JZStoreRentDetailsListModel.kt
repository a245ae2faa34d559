/*
 * Represents one entry of a rent details list as seven strings filled by jGetStr__9.
 * JZStoreRentDetailsModel.fromJson builds its list by passing each array element here.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreRentDetailsListModel {
    open var date: String = ""
    open var name: String = ""
    open var status: String = ""
    /**
     * statusName is read separately from status, and this method does not derive one from the
     * other.
     */
    open var statusName: String = ""
    open var remarks: String = ""
    open var createDate: String = ""
    open var ID: String = ""

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreRentDetailsListModel {
            val m = JZStoreRentDetailsListModel()
            m.date = jGetStr__9(json, "date")
            m.name = jGetStr__9(json, "name")
            m.status = jGetStr__9(json, "status")
            m.statusName = jGetStr__9(json, "statusName")
            m.remarks = jGetStr__9(json, "remarks")
            m.createDate = jGetStr__9(json, "createDate")
            // ID comes from the lowercase "id" key.
            m.ID = jGetStr__9(json, "id")
            return m
        }
    }
}
