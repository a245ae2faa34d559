// Stand-in for uts.sdk.modules.DCloudUniPreviewImage (uni.previewImage options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class PreviewImageOptions(
    var current: Any? = null,
    var urls: UTSArray<String>,
    var indicator: String? = null,
    var loop: Boolean? = false,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
