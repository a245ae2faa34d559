// Stand-in for the error and result types of the uni-app x API layer (io.dcloud.uniapp): the
// failure every uni.* stand-in hands to a `fail` callback, and the plain async result.
package io.dcloud.uniapp

import io.dcloud.uts.UTSError

open class UniError(var errSubject: String = "", errCode: Number = -1, errMsg: String = "") : UTSError(errMsg, errCode), AsyncApiResult {
    override var errCode: Any? = errCode
    override var errMsg: String = errMsg
    var data: Any? = null
    override val message: String get() = errMsg
}

interface AsyncApiResult {
    val errMsg: String
}

/** The success result of an API call: {errMsg: "<api>:ok"}. */
open class UniResult(subject: String) : io.dcloud.uts.UTSJSONObject(), AsyncApiResult {
    init { this["errMsg"] = "$subject:ok" }
    override val errMsg: String get() = this["errMsg"] as String
}
