/*
 * Holds four string identifiers, all starting empty. toJson writes them into a UTSJSONObject under
 * keys matching the property names.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class BodyDetailParams {
    open var userId: String = ""
    open var id: String = ""
    open var customerId: String = ""
    open var quotationId: String = ""

    init {
        this.userId = ""
        this.id = ""
        this.customerId = ""
        this.quotationId = ""
    }

    open fun toJson(): UTSJSONObject {
        return _uO("userId" to this.userId, "id" to this.id, "customerId" to this.customerId, "quotationId" to this.quotationId)
    }
}
