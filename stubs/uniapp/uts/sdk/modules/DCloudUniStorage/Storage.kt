// Stand-in for uts.sdk.modules.DCloudUniStorage (uni.setStorage options and storage info of the uni-app x runtime).
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class SetStorageOptions(
    var key: String,
    var data: Any?,
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class ClearStorageOptions(
    var success: ((Any) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class GetStorageInfoSuccess(var keys: UTSArray<String>, var currentSize: Number)
