// Stand-in for the uni.* APIs of the uni-app x runtime (io.dcloud.uniapp.extapi) other than the
// network: navigation on the UniRouter page stack, toast/loading/modal written to the log
// (the modal answers from DeviceSettings), storage kept for the run, the app-wide event bus
// ($on/$once/$off/$emit), plain system/window/app/device info, and the device stand-ins (pickers,
// location, phone call, payment, share, documents, clipboard, preview, exit), which log what they
// were asked and answer from DeviceSettings or fail.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniLoop
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import java.io.File

private fun ok(subject: String) = io.dcloud.uniapp.UniResult(subject)

/** Runs [action] as a task of the loop and hands success or failure to the callbacks. */
@Suppress("UNCHECKED_CAST")
private fun later(subject: String, success: ((Nothing) -> Unit)?, fail: ((UniError) -> Unit)?, complete: ((Nothing) -> Unit)?, action: () -> Unit) {
    val onOk = success as ((Any) -> Unit)?
    val onDone = complete as ((Any) -> Unit)?
    UniLoop.post {
        try {
            action()
            val r = ok(subject); onOk?.invoke(r); onDone?.invoke(r)
        } catch (e: UniError) {
            DeviceSettings.record("$subject failed: " + e.errMsg)
            fail?.invoke(e); onDone?.invoke(e)
        }
    }
}

// ---- navigation ----

fun navigateTo(options: NavigateToOptions): Any? { later("navigateTo", options.success, options.fail, options.complete) { UniRouter.navigateTo(options.url) }; return null }
fun reLaunch(options: ReLaunchOptions): Any? { later("reLaunch", options.success, options.fail, options.complete) { UniRouter.reLaunch(options.url) }; return null }
fun switchTab(options: SwitchTabOptions): Any? { later("switchTab", options.success, options.fail, options.complete) { UniRouter.reLaunch(options.url) }; return null }
fun navigateBack(options: NavigateBackOptions? = null): Any? {
    later("navigateBack", options?.success, options?.fail, options?.complete) { UniRouter.navigateBack((options?.delta ?: 1).toInt()) }
    return null
}
fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    DeviceSettings.record("setNavigationBarTitle: " + options.title)
    later("setNavigationBarTitle", options.success, options.fail, options.complete) {}
}
fun stopPullDownRefresh() { DeviceSettings.record("stopPullDownRefresh") }

// ---- prompts ----

/** The loading indicator shown now, or null. */
var currentLoading: String? = null
    private set

fun showToast(options: ShowToastOptions) {
    DeviceSettings.record("toast: " + options.title)
    later("showToast", options.success, options.fail, options.complete) {}
}
fun showLoading(options: ShowLoadingOptions) {
    currentLoading = options.title
    DeviceSettings.record("loading: " + options.title)
    later("showLoading", options.success, options.fail, options.complete) {}
}
fun hideLoading(options: Any? = null) { currentLoading = null }
fun showModal(options: ShowModalOptions) {
    val confirm = DeviceSettings.modalConfirm || options.showCancel == false
    DeviceSettings.record("modal: " + (options.title ?: "") + " / " + (options.content ?: "") + " -> " + (if (confirm) "confirm" else "cancel"))
    UniLoop.post {
        val r = ShowModalSuccess(confirm, !confirm)
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}

// ---- storage (kept for the run, values stored as JSON text) ----

internal val storage = LinkedHashMap<String, String>()

fun setStorageSync(key: String, data: Any?) { storage[key] = JSON.stringify(data) }
fun getStorageSync(key: String): Any? = storage[key]?.let { JSON.parse(it) }
fun removeStorageSync(key: String) { storage.remove(key) }
fun setStorage(options: SetStorageOptions) { setStorageSync(options.key, options.data); later("setStorage", options.success, options.fail, options.complete) {} }
fun clearStorage(options: uts.sdk.modules.DCloudUniStorage.ClearStorageOptions? = null) { storage.clear(); later("clearStorage", options?.success, options?.fail, options?.complete) {} }
fun getStorageInfoSync(): GetStorageInfoSuccess =
    GetStorageInfoSuccess(UTSArray(storage.keys.toList()), storage.entries.sumOf { it.key.length + it.value.length } / 1024.0)

// ---- app-wide events ----

private val listeners = LinkedHashMap<String, MutableList<Any>>()

fun `$on`(eventName: String, callback: Any): Number { listeners.getOrPut(eventName) { ArrayList() }.add(callback); return listeners[eventName]!!.size }
fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) listeners.remove(eventName) else listeners[eventName]?.remove(callback)
}
fun `$emit`(eventName: String, vararg args: Any?) {
    for (cb in ArrayList(listeners[eventName] ?: return)) {
        invokeHandler(cb, args.toList())
    }
}

/** Forgets storage, listeners, clipboard, the loading shown and the log of the last run. */
fun resetApis() {
    storage.clear()
    listeners.clear()
    clipboard = null
    currentLoading = null
    exitRequested = false
    DeviceSettings.log.clear()
}

// ---- info ----

private fun info(): GetSystemInfoResult {
    val cfg = io.dcloud.uniapp.appframe.AppConfig.current
    return GetSystemInfoResult(appVersion = cfg?.versionName ?: "")
}
fun getSystemInfoSync(): GetSystemInfoResult = info()
fun getSystemInfo(options: GetSystemInfoOptions) { UniLoop.post { val r = info(); options.success?.invoke(r); options.complete?.invoke(r) } }
fun getWindowInfo(): GetSystemInfoResult = info()
fun getAppBaseInfo(options: Any? = null): GetSystemInfoResult = info()
fun getDeviceInfo(options: Any? = null): GetSystemInfoResult = info()

// ---- device stand-ins ----

private fun cancelled(subject: String) = UniError("uni-$subject", 1101001, "$subject:fail cancel")
private fun refused(subject: String) = UniError("uni-$subject", 1101002, "$subject:fail not available")

fun chooseImage(options: ChooseImageOptions) {
    DeviceSettings.record("chooseImage count=" + (options.count ?: 9))
    UniLoop.post {
        val paths = DeviceSettings.imagePaths.take((options.count ?: 9).toInt())
        if (paths.isEmpty()) { val e = cancelled("chooseImage"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = ChooseImageSuccess("chooseImage:ok", UTSArray(paths), UTSArray(paths.map { ChooseImageTempFile(it, File(it).length()) }))
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}
fun chooseVideo(options: ChooseVideoOptions) {
    DeviceSettings.record("chooseVideo")
    UniLoop.post {
        val p = DeviceSettings.videoPath
        if (p == null) { val e = cancelled("chooseVideo"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = ChooseVideoSuccess(p, 10, File(p).length(), 720, 1280)
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}
fun chooseFile(options: ChooseFileOptions) {
    DeviceSettings.record("chooseFile type=" + (options.type ?: "all") + " extension=" + (options.extension ?: ""))
    UniLoop.post {
        val paths = DeviceSettings.filePaths.take((options.count ?: 100).toInt())
        if (paths.isEmpty()) { val e = cancelled("chooseFile"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = ChooseFileSuccess(UTSArray(paths), UTSArray(paths.map { ChooseFileTempFile(File(it).name, it, File(it).length(), options.type ?: "all") }))
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}
fun getImageInfo(options: GetImageInfoOptions) {
    UniLoop.post {
        val f = File(options.src)
        val img = if (f.isFile) try { javax.imageio.ImageIO.read(f) } catch (e: Throwable) { null } else null
        if (img == null) { val e = UniError("uni-getImageInfo", 1101003, "getImageInfo:fail file not found"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = GetImageInfoSuccess(img.width, img.height, f.absolutePath)
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}
fun getLocation(options: GetLocationOptions) {
    DeviceSettings.record("getLocation type=" + (options.type ?: "wgs84"))
    UniLoop.post {
        val loc = DeviceSettings.location
        if (loc == null) { val e = refused("getLocation"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = GetLocationSuccess(loc.first, loc.second)
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}

private fun deviceAction(subject: String, text: String, success: ((Any) -> Unit)?, fail: ((UniError) -> Unit)?, complete: ((Any) -> Unit)?) {
    DeviceSettings.record(text)
    later(subject, success, fail, complete) { if (!DeviceSettings.succeeding.contains(subject)) throw cancelled(subject) }
}

fun makePhoneCall(options: MakePhoneCallOptions) = deviceAction("makePhoneCall", "makePhoneCall " + options.phoneNumber, options.success, options.fail, options.complete)
fun share(options: ShareOptions) = deviceAction("share", "share via " + options.provider + ": " + (options.title ?: "") + " " + (options.href ?: options.miniProgram?.path ?: ""), options.success, options.fail, options.complete)
fun shareWithSystem(options: ShareWithSystemOptions) = deviceAction("shareWithSystem", "shareWithSystem " + (options.type ?: "") + " " + (options.href ?: options.imageUrl ?: options.summary ?: ""), options.success, options.fail, options.complete)
fun installApk(options: InstallApkOptions) = deviceAction("installApk", "installApk " + options.filePath, options.success, options.fail, options.complete)
fun previewImage(options: PreviewImageOptions) = deviceAction("previewImage", "previewImage " + options.urls.joinToString(",") + " current=" + (options.current ?: ""), options.success, options.fail, options.complete)

fun openDocument(options: OpenDocumentOptions) {
    DeviceSettings.record("openDocument " + options.filePath)
    UniLoop.post {
        if (!DeviceSettings.succeeding.contains("openDocument")) { val e = cancelled("openDocument"); options.fail?.invoke(e); options.complete?.invoke(e); return@post }
        val r = OpenDocumentSuccess(); options.success?.invoke(r); options.complete?.invoke(r)
    }
}

/** What setClipboardData put on the clipboard. */
var clipboard: String? = null
    private set
fun setClipboardData(options: SetClipboardDataOptions) {
    clipboard = options.data
    DeviceSettings.record("setClipboardData " + options.data)
    later("setClipboardData", options.success, options.fail, options.complete) {}
}

fun requestPayment(options: RequestPaymentOptions) {
    DeviceSettings.record("requestPayment via " + options.provider + ": " + options.orderInfo)
    UniLoop.post {
        if (DeviceSettings.paymentPaid) { val r = RequestPaymentSuccess(); options.success?.invoke(r); options.complete?.invoke(r) }
        else { val e = RequestPaymentFail(700000, "requestPayment:fail unpaid"); options.fail?.invoke(e); options.complete?.invoke(e) }
    }
}

/** Set when the app asked to exit. */
var exitRequested = false
    private set
fun exit(options: Any? = null) { exitRequested = true; DeviceSettings.record("exit") }

// ---- selector query (layout is not computed: nodes answer with no size) ----

class NodeInfo(var width: Number = 0, var height: Number = 0, var top: Number = 0)
class NodesRef(private val query: SelectorQuery) {
    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery { query.results.add(NodeInfo()); callback?.invoke(NodeInfo()); return query }
    fun fields(fields: Any?, callback: ((Any) -> Unit)? = null): SelectorQuery { query.results.add(NodeInfo()); callback?.invoke(NodeInfo()); return query }
}
class SelectorQuery {
    internal val results = UTSArray<Any>()
    fun `in`(component: Any?): SelectorQuery = this
    fun select(selector: String): NodesRef = NodesRef(this)
    fun selectAll(selector: String): NodesRef = NodesRef(this)
    fun exec(callback: ((UTSArray<Any>) -> Unit)? = null): Any? { callback?.invoke(results); return null }
}
fun createSelectorQuery(): SelectorQuery = SelectorQuery()
