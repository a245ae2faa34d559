// Stand-in for uts.sdk.modules.DCloudUniShareWithSystem (uni.shareWithSystem options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniShareWithSystem

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class ShareWithSystemOptions(
    var type: String? = "text",
    var summary: String? = null,
    var href: String? = null,
    var imageUrl: String? = null,
    var filePaths: UTSArray<String>? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
