// Stand-in for uts.sdk.modules.DCloudUniPayment (uni.requestPayment options and result of the uni-app x runtime).
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.UniError

class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class RequestPaymentSuccess(var data: Any? = null)
