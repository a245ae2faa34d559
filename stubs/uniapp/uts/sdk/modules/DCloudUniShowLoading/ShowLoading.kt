// Stand-in for uts.sdk.modules.DCloudUniShowLoading (uni.showLoading options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.UniError

class ShowLoadingOptions(
    var title: String,
    var mask: Boolean? = false,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
