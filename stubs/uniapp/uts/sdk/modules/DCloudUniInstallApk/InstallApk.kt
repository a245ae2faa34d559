// Stand-in for uts.sdk.modules.DCloudUniInstallApk (uni.installApk options of the uni-app x runtime).
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.UniError

typealias InstallApkFail = UniError

class InstallApkOptions(
    var filePath: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((InstallApkFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
