/*
 * Renders a bottom tab bar whose tabs come from the stored user's role. It highlights the tab
 * whose page path matches the current path and relaunches to a tab's page when that tab is tapped.
 * Setup creates two reactive values, tabList and currentPath, and both mount and every show run
 * loadTabs and then syncCurrentPath to refresh them. When a user is stored, loadTabs also starts a
 * version check that posts to the server and compares dotted version strings. If the remote
 * version is newer, a dialog offers to download and install an APK, showing download progress in
 * the loading overlay.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenComponentsJZCustomTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Defaults to an empty string; when non-empty it takes priority over the stored tab path in
     * syncCurrentPath.
     */
    open var pagePath: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenComponentsJZCustomTabBar): Any? {
            var __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenComponentsJZCustomTabBar
            val _cache = __ins.renderCache
            val tabList = ref<UTSArray<TabBarItem>>(UTSArray())
            // Seeded from getCurrentTabPath so the first render can already highlight a tab before
            // the mount hook runs.
            val currentPath = ref<String>(getCurrentTabPath())
            //检查版本更新
            fun downloadAndInstall(url: String) {
                // The mask blocks taps while the download runs.
                showLoading(ShowLoadingOptions(title = "正在下载更新...", mask = true))
                downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess){
                    uni_hideLoading(null)
                    // The success callback also receives non-200 responses, so only status 200
                    // goes on to install.
                    if (numberEquals(res.statusCode, 200)) {
                        installApk(InstallApkOptions(filePath = res.tempFilePath, fail = fun(err: InstallApkFail){
                            showToast(ShowToastOptions(title = "安装失败，请稍后重试", icon = "none"))
                            console.log("安装apk失败:" + JSON.stringify(err))
                        }
                        ))
                    } else {
                        showToast(ShowToastOptions(title = "下载失败，请稍后重试", icon = "none"))
                    }
                }
                , fail = fun(err: DownloadFileFail){
                    uni_hideLoading(null)
                    showToast(ShowToastOptions(title = "下载失败，请稍后重试", icon = "none"))
                    console.log("下载apk失败:" + JSON.stringify(err))
                }
                )).onProgressUpdate(fun(res: OnProgressDownloadResult){
                    val progress = Math.round(res.progress)
                    showLoading(ShowLoadingOptions(title = "正在下载 " + progress.toString(10) + "%", mask = true))
                }
                )
            }
            fun showUpdateDialog(isUpdate: Boolean, remarks: String, url: String) {
                // A forced update (isUpdate true) hides the cancel button; if confirm is false,
                // nothing happens.
                showModal(ShowModalOptions(title = "发现新版本", content = remarks, showCancel = !isUpdate, cancelText = "以后再说", confirmText = "立即更新", success = fun(onSuccess: ShowModalSuccess){
                    if (onSuccess.confirm) {
                        downloadAndInstall(url)
                    }
                }
                ))
            }
            // Compares segment by segment as numbers and pads missing segments with "0". For
            // example, "1.2" vs "1.2.1" compares 0 with 1 in the third segment and returns -1,
            // while "1.10" vs "1.9" returns 1 because 10 > 9 numerically.
            fun compareVersion(local: String, remote: String): Number {
                val localParts = local.split(".")
                val remoteParts = remote.split(".")
                val maxLength = Math.max(localParts.length, remoteParts.length)
                var i: Number = 0
                while(i < maxLength){
                    val localPart = if (i < localParts.length) localParts[i] else "0"
                    val remotePart = if (i < remoteParts.length) remoteParts[i] else "0"
                    val localNum = parseInt(localPart)
                    val remoteNum = parseInt(remotePart)
                    if (localNum < remoteNum) {
                        return -1
                    }
                    if (localNum > remoteNum) {
                        return 1
                    }
                    i++
                }
                return 0
            }
            fun checkAppUpdate(): UTSPromise<Unit> {
                // Wraps the suspend body in a promise; loadTabs does not await it, so tab loading
                // never waits on the network.
                return wrapUTSPromise(suspend w@{
                    if (isVersionChecked) {
                        return@w
                    }
                    // Called before the request and before every early return below, so whatever
                    // it records is set even when the request fails or the answer is empty.
                    markVersionChecked()
                    try {
                        val res = await(post("system/getAppVersion", _uO("type" to "UNIAPP"))) as UTSJSONObject
                        // Accepts data either nested under "result" or at the top level of the
                        // response.
                        val resData = (res["result"] ?: res) as UTSJSONObject
                        val latestVersion = resData.getString("version") ?: ""
                        val updateUrl = resData.getString("url") ?: ""
                        val remarks = resData.getString("remarks") ?: "发现新版本，请及时更新"
                        // Falls back to 2 when missing; only the value 1 makes the update forced.
                        val isUpdate: Number = resData.getNumber("isUpdate") ?: 2
                        // Without both a version and a download URL there is nothing to offer.
                        if (latestVersion.length == 0 || updateUrl.length == 0) {
                            return@w
                        }
                        val localVersion = getAppVersion()
                        if (localVersion.length == 0) {
                            return@w
                        }
                        val compareResult = compareVersion(localVersion, latestVersion)
                        // Only a strictly newer remote version prompts; an equal or higher local
                        // version returns quietly.
                        if (compareResult >= 0) {
                            return@w
                        }
                        showUpdateDialog(numberEquals(isUpdate, 1), remarks, updateUrl)
                    }
                    catch (err: Throwable) {
                        console.log("版本检查失败:" + JSON.stringify(err))
                    }
                })
            }
            fun loadTabs() {
                // The tab set depends on the user's role, so an absent user yields an empty bar
                // and skips the version check.
                val userRaw = getUser()
                if (userRaw != null) {
                    val parsed = UserInfoModel.fromJson(userRaw as UTSJSONObject)
                    tabList.value = getTabBarByRole(parsed.roleCode)
                    checkAppUpdate()
                } else {
                    tabList.value = UTSArray()
                }
            }
            fun syncCurrentPath() {
                // An explicit prop wins and is also written back as the stored tab path.
                if (__props.pagePath.length > 0) {
                    setCurrentTabPath(__props.pagePath)
                    currentPath.value = __props.pagePath
                    return
                }
                var activePath = getCurrentTabPath()
                // Falls back to the top page's route only when no path is stored.
                if (activePath.length == 0) {
                    val pages = getCurrentPages()
                    if (pages.length > 0) {
                        // The last entry of getCurrentPages is the page currently shown.
                        val pagePath = pages[pages.length - 1].route
                        // 路由可能带有 '/' 前缀，需要进行规范化
                        var normalizedPagePath: String = pagePath
                        if (normalizedPagePath.startsWith("/")) {
                            normalizedPagePath = normalizedPagePath.substring(1)
                        }
                        if (normalizedPagePath.length > 0) {
                            // For example, route "pages/home/index" becomes "/pages/home/index";
                            // an empty route leaves activePath empty.
                            activePath = "/" + normalizedPagePath
                            setCurrentTabPath(activePath)
                        }
                    }
                }
                currentPath.value = activePath
            }
            onMounted(fun() {
                loadTabs()
                syncCurrentPath()
            }
            )
            // Repeating the refresh on show re-reads the stored user, so a role change shows up
            // without a remount.
            onShow(fun() {
                loadTabs()
                syncCurrentPath()
            }
            )
            fun onTap(item: TabBarItem) {
                // Tapping the tab that is already active is ignored, which avoids a needless
                // relaunch.
                if (currentPath.value == item.pagePath) {
                    return
                }
                // Stored before relaunching so the new page's instance reads it when it
                // initializes currentPath.
                setCurrentTabPath(item.pagePath)
                currentPath.value = item.pagePath
                // reLaunch closes all open pages and opens the target page.
                uni_reLaunch(ReLaunchOptions(url = item.pagePath))
            }
            return fun(): Any? {
                // Root view with one keyed child per tab, each keyed by its page path.
                return _cE("view", _uM("class" to "jz-tabbar"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(tabList.value, fun(item, __key, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.pagePath, "class" to "jz-tab-item", "onClick" to fun(){
                            onTap(item)
                        }
                        ), _uA(
                            _cE("image", _uM("src" to if (currentPath.value == item.pagePath) {
                                item.selectedIconPath
                            } else {
                                item.iconPath
                            }
                            , "class" to "jz-tab-icon", "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to _nC(_uA(
                                "jz-tab-text",
                                _uM("active" to (currentPath.value == item.pagePath))
                            ))), _tD(item.text), 3)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            }
        }
        /**
         * Lazily normalizes the styles from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The single pagePath prop is a string with an empty default.
         */
        var props = _nP(_uM("pagePath" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "pagePath"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixed 50-high bar at the bottom with zIndex 999; items share width equally
                // through flexGrow 1 and flexBasis 0%, and .active overrides the label color.
                return _uM("jz-tabbar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "height" to 50, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#ECF1F9", "display" to "flex", "flexDirection" to "row", "zIndex" to 999)), "jz-tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "jz-tab-icon" to _pS(_uM("width" to 24, "height" to 24)), "jz-tab-text" to _uM("" to _uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 2), ".active" to _uM("color" to "#006CFF")))
            }
    }
}
