// Stand-in for uts.sdk.modules.DCloudUniGetSystemInfo and the other info results (window, app,
// device) of the uni-app x runtime, filled with plain values of a phone-sized screen.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uniapp.UniError

class SafeArea(var left: Number = 0, var right: Number = 375, var top: Number = 24, var bottom: Number = 812, var width: Number = 375, var height: Number = 788)

open class GetSystemInfoResult(
    var appName: String = "",
    var appVersion: String = "",
    var appVersionCode: String = "",
    var appId: String = "",
    var brand: String = "generic",
    var deviceBrand: String = "generic",
    var deviceId: String = "stand-in-device",
    var deviceModel: String = "stand-in",
    var model: String = "stand-in",
    var deviceType: String = "phone",
    var devicePixelRatio: Number = 2,
    var osName: String = "android",
    var osVersion: String = "14",
    var platform: String = "android",
    var system: String = "Android 14",
    var uniPlatform: String = "app",
    var uniRuntimeVersion: String = "",
    var SDKVersion: String = "",
    var language: String = "zh-CN",
    var pixelRatio: Number = 2,
    var screenWidth: Number = 375,
    var screenHeight: Number = 812,
    var windowWidth: Number = 375,
    var windowHeight: Number = 812,
    var windowTop: Number = 0,
    var windowBottom: Number = 0,
    var statusBarHeight: Number = 24,
    var safeArea: SafeArea = SafeArea(),
) : io.dcloud.uts.UTSObject()
typealias GetWindowInfoResult = GetSystemInfoResult
typealias GetAppBaseInfoResult = GetSystemInfoResult
typealias GetDeviceInfoResult = GetSystemInfoResult

class GetSystemInfoOptions(
    var success: ((GetSystemInfoResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
