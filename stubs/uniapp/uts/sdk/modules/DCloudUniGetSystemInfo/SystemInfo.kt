// Stand-in for uts.sdk.modules.DCloudUniGetSystemInfo and the other info results (window, app,
// device) of the uni-app x runtime, filled with plain values of a phone-sized screen.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uniapp.UniError

open class GetSystemInfoResult(
    var appVersion: String = "",
    var model: String = "stand-in",
    var platform: String = "android",
    var system: String = "Android 14",
    var windowHeight: Number = 812,
    var statusBarHeight: Number = 24,
) : io.dcloud.uts.UTSObject()

class GetSystemInfoOptions(
    var success: ((GetSystemInfoResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
