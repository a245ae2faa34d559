// Stand-in for uts.sdk.modules.DCloudUniModal (uni.showModal options and result of the uni-app x runtime).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.UniError

class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var success: ((ShowModalSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class ShowModalSuccess(var confirm: Boolean, var cancel: Boolean, var content: String? = null)
