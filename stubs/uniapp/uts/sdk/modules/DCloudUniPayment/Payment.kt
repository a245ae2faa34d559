// Stand-in for uts.sdk.modules.DCloudUniPayment (uni.requestPayment options and result of the uni-app x runtime).
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.UTSJSONObject

class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((RequestPaymentFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class RequestPaymentSuccess(var data: Any? = null)
/** What a failed payment hands fail and complete: an object with errCode and errMsg, as the callers read it. */
class RequestPaymentFail(errCode: Number, errMsg: String) : UTSJSONObject(mapOf("errSubject" to "uni-requestPayment", "errCode" to errCode, "errMsg" to errMsg))
