// Stand-in for uts.sdk.modules.DCloudUniMakePhoneCall (uni.makePhoneCall options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniMakePhoneCall

import io.dcloud.uniapp.UniError

typealias IMakePhoneCallError = UniError

class MakePhoneCallOptions(
    var phoneNumber: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IMakePhoneCallError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
