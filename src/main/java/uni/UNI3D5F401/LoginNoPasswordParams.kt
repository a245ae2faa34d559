/*
 * Holds the phone and verfiyCode values, both empty after construction.
 */
package uni.UNI3D5F401

open class LoginNoPasswordParams {
    open var phone: String = ""
    open var verfiyCode: String = ""

    constructor() {
        this.phone = ""
        this.verfiyCode = ""
    }
}
