// Stand-in for uts.sdk.modules.DCloudUniClipboard (uni.setClipboardData options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.UniError

class SetClipboardDataOptions(
    var data: String,
    var showToast: Boolean? = true,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
