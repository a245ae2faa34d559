/*
 * Maps a JSON object to the four string fields of a store person record. It makes one jGetStr__8
 * call per key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStorePersonModel {
    open var storeUserName: String = ""
    open var storeUserId: String = ""
    open var ID: String = ""
    open var type: String = ""

    constructor()
    companion object {
        fun fromJson(json: UTSJSONObject): JZStorePersonModel {
            val m = JZStorePersonModel()
            m.storeUserName = jGetStr__8(json, "storeUserName")
            m.storeUserId = jGetStr__8(json, "storeUserId")
            // Read from the lowercase "id" key into the ID property.
            m.ID = jGetStr__8(json, "id")
            m.type = jGetStr__8(json, "type")
            return m
        }
    }
}
