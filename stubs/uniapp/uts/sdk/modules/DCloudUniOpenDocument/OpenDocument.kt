// Stand-in for uts.sdk.modules.DCloudUniOpenDocument (uni.openDocument options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniOpenDocument

import io.dcloud.uniapp.UniError

typealias IOpenDocumentError = UniError

class OpenDocumentOptions(
    var filePath: String,
    var success: ((OpenDocumentSuccess) -> Unit)? = null,
    var fail: ((IOpenDocumentError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class OpenDocumentSuccess(var errMsg: String = "openDocument:ok")
