// Stand-in for uts.sdk.modules.DCloudUniPrompt (uni.showToast options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.UniError

class ShowToastOptions(
    var title: String,
    var icon: String? = "success",
    var image: String? = null,
    var mask: Boolean? = false,
    var duration: Number? = 1500,
    var position: String? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
