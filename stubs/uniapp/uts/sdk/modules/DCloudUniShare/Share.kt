// Stand-in for uts.sdk.modules.DCloudUniShare (uni.share options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniShare

import io.dcloud.uniapp.UniError

class ShareMiniProgramShareOptions(var id: String, var path: String, var type: Number = 0, var webUrl: String = "")
typealias ShareWeixinMiniProgramOptions = ShareMiniProgramShareOptions

class ShareOptions(
    var provider: String,
    var type: Number? = 0,
    var title: String? = null,
    var scene: String? = null,
    var summary: String? = null,
    var href: String? = null,
    var imageUrl: String? = null,
    var miniProgram: ShareMiniProgramShareOptions? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
