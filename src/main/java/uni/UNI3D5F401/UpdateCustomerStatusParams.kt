/*
 * Carries the type, user ID and customer ID for a customer status update, defaulting to 0 and
 * empty strings.
 */
package uni.UNI3D5F401

import io.dcloud.uts._uO

open class UpdateCustomerStatusParams {
    open var type: Number = 0
    open var userId: String = ""
    open var customerId: String = ""
    constructor() {
        this.type = 0
        this.userId = ""
        this.customerId = ""
    }
    open fun toJson(): Any? {
        // Emits all three keys every time, including default values that were never set.
        return _uO("type" to type, "userId" to userId, "customerId" to customerId)
    }
}
