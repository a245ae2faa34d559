/*
 * Builds the account settings page: on load it fetches the current user record, and at setup it
 * reads the app version and the storage size for display. The setup closure holds reactive refs
 * shared by the handlers and by the render function it returns. Tapping a row runs one handler:
 * open the about or privacy page, clear storage, cancel the account, or log out. Cancelling and
 * logging out both post to the server and, only on a success reply, remove stored userInfo, show a
 * toast and relaunch to the login page after one second. Cancelling reads zid from the user ref
 * that initUserData fills.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getStorageInfoSync as uni_getStorageInfoSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only passes the instance and renderer up; all behaviour comes
 * from the companion's setup, styles and option fields.
 */
open class GenPagesMineSettingSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineSettingSetting) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineSettingSetting
            val _cache = __ins.renderCache
            // Starts as an empty object, so until initUserData finishes userCancel casts and reads
            // this empty object rather than the loaded record.
            val user = ref(_uO())
            fun gen_initUserData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A null result leaves user unchanged, so it stays the empty object.
                    val result = await(getUser())
                    if (result != null) {
                        // 1. 强转为 JSON 对象
                        val responseData = result as UTSJSONObject
                        // 2. 拿到 data 字段
                        val rawData = responseData.get("data")
                        // 3. 判断 data 是否为需要二次解析的非空字符串
                        if (rawData != null && UTSAndroid.`typeof`(rawData) == "string" && (rawData as String) != "") {
                            try {
                                // 如果是字符串，进行解析
                                val parsedData = JSON.parse(rawData as String)
                                // The cast throws when the parsed value is not an object, such as
                                // an array or number, and that lands in the catch below as well.
                                user.value = parsedData as UTSJSONObject
                            } catch (e: Throwable) {
                                console.error("解析 user.data 失败", e)
                                user.value = responseData // 降级处理
                            }
                        } else {
                            // 否则直接使用整个响应对象
                            user.value = responseData
                        }
                    }
                })
            }
            val initUserData = ::gen_initUserData_fn
            // The promise is not awaited, so the page renders before the user record arrives.
            onLoad(fun(_: OnLoadOptions) {
                initUserData()
            })
            val appVersion = ref("")
            // Read once during setup and never refreshed.
            appVersion.value = uni_getSystemInfoSync().appVersion
            val cacheSize = ref("")
            // Kept as a base-10 string; the render appends "KB" to it.
            cacheSize.value = uni_getStorageInfoSync().currentSize.toString(10)
            val onClearCache = fun() {
                // The size is read again only after clearStorage returns, so the row shows the
                // value left after clearing and the re-render follows from the ref change.
                clearStorage()
                cacheSize.value = uni_getStorageInfoSync().currentSize.toString(10)
            }
            val onPrivacy = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/setting/privacy"))
            }
            val onAbout = fun() {
                console.log("点了")
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/setting/about"))
            }
            fun gen_reLogin_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(post("user/exit", _uO()))
                        // Only the exact string "true" counts as success; any other value,
                        // including a boolean, returns with no toast, no storage change and no
                        // navigation.
                        if ((res as UTSJSONObject).get("success") == "true") {
                            // Stored userInfo is removed before the toast and the delayed
                            // relaunch, so it is already gone by the time the login page opens.
                            uni_removeStorageSync("userInfo")
                            uni_showToast(ShowToastOptions(title = "退出成功", duration = 1000, icon = "none"))
                            // The 1000 ms delay matches the toast duration, letting the toast
                            // finish before reLaunch closes every open page.
                            setTimeout(fun() {
                                // 跳转到登录页
                                uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                            }, 1000)
                        }
                    } catch (e: Throwable) {
                        // Failures are logged and shown; the user stays on this page.
                        console.log(JSON.stringify(e))
                        // Reached on a rejected request and also when the response cannot be cast
                        // to UTSJSONObject.
                        uni_showToast(ShowToastOptions(title = "退出失败", icon = "none"))
                    }
                })
            }
            val reLogin = ::gen_reLogin_fn
            fun gen_userCancel_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Sends type "2" with owner taken from the loaded user's zid; the cast of
                        // user.value holds even before loading because it starts as an object.
                        val res = await(post("user/userCancel", _uO(
                            "type" to "2",
                            "owner" to (user.value as UTSJSONObject).get("zid")
                        )))
                        // Same success rule as logout: anything but the string "true" leaves the
                        // page as it is.
                        if ((res as UTSJSONObject).get("success") == "true") {
                            uni_removeStorageSync("userInfo")
                            uni_showToast(ShowToastOptions(title = "注销成功", duration = 1000, icon = "none"))
                            setTimeout(fun() {
                                // 跳转到登录页
                                uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                            }, 1000)
                        }
                    } catch (e: Throwable) {
                        // Covers failed requests and a response that is not a JSON object; the
                        // user stays on this page.
                        console.log(JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "注销失败", icon = "none"))
                    }
                })
            }
            val userCancel = ::gen_userCancel_fn
            return fun(): Any {
                // Each row with a handler binds it through onClick; rows whose trailing flag is 1
                // have text built from refs, so changes to appVersion or cacheSize re-render only
                // that text, and the logout row's flag 4 marks its inline style.
                return _cE("view", _uM("class" to "personal-center"), _uA(
                    _cE("view", _uM("class" to "tool-list"), _uA(
                        _cE("view", _uM("class" to "tool", "onClick" to onAbout), _uA(
                            _cE("text", _uM("class" to "text"), "关于示例应用"),
                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                        )),
                        _cE("view", _uM("class" to "cardInfoLine2")),
                        _cE("view", _uM("class" to "tool"), _uA(
                            _cE("text", _uM("class" to "text"), "APP版本"),
                            _cE("text", _uM("class" to "nexttext"), "当前版本" + _tD(appVersion.value), 1)
                        )),
                        _cE("view", _uM("class" to "cardInfoLine2")),
                        _cE("view", _uM("class" to "tool", "onClick" to onPrivacy), _uA(
                            _cE("text", _uM("class" to "text"), "隐私政策"),
                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                        )),
                        _cE("view", _uM("class" to "cardInfoLine1")),
                        _cE("view", _uM("class" to "tool", "onClick" to onClearCache), _uA(
                            _cE("text", _uM("class" to "text"), "清理缓存"),
                            _cE("text", _uM("class" to "nexttext"), _tD(cacheSize.value) + "KB", 1)
                        )),
                        _cE("view", _uM("class" to "tool", "onClick" to userCancel), _uA(
                            _cE("text", _uM("class" to "text"), "账号注销")
                        )),
                        _cE("view", _uM("class" to "cardInfoLine2")),
                        _cE("view", _uM("class" to "tool", "onClick" to reLogin, "style" to _nS(_uM("align-items" to "center"))), _uA(
                            _cE("text", _uM("class" to "reLogin"), "退出登录")
                        ), 4 /* STYLE */)
                    )),
                    _cE("view", _uM("class" to "blank"))
                ))
            }
        }
        /**
         * Normalised once on first access from getStyles0 and then shared by every instance of the
         * page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Maps each class name to its style properties; numeric values are passed as numbers,
            // while values such as "100%" or "65px" are given as strings.
            return _uM("personal-center" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "return" to _pS(_uM("top" to 2, "width" to 25, "height" to 25)), "title" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 8, "width" to "100%", "height" to "100%", "lineHeight" to "65px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 18, "fontWeight" to "bold")), "cardInfoLine" to _pS(_uM("top" to -8, "width" to "100%", "height" to 0.1, "backgroundColor" to "#e6e8ed", "marginTop" to 0)), "account" to _pS(_uM("width" to "95%", "height" to 40, "top" to 6, "marginLeft" to 12)), "text" to _pS(_uM("fontSize" to 15, "fontWeight" to "normal")), "icon-right" to _pS(_uM("position" to "absolute", "top" to 6, "right" to 0, "lineHeight" to "50px", "display" to "flex", "justifyContent" to "center", "width" to 20, "height" to 20, "pointerEvents" to "none")), "cardInfoLine1" to _pS(_uM("width" to "100%", "height" to 4, "backgroundColor" to "#f7f9fc", "marginTop" to 0)), "cardInfoLine2" to _pS(_uM("width" to "100%", "height" to 0.1, "backgroundColor" to "#f7f9fc", "marginTop" to 0)), "tool-list" to _pS(_uM("width" to "95%", "display" to "flex", "flexWrap" to "wrap", "justifyContent" to "space-between", "marginLeft" to 12)), "tool" to _pS(_uM("top" to 4, "width" to "100%", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "textAlign" to "center", "fontSize" to 14)), "nexttext" to _pS(_uM("position" to "absolute", "top" to 6, "right" to 5, "lineHeight" to "20px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#a4a4a4")), "reLogin" to _pS(_uM("display" to "flex", "justifyContent" to "center", "fontSize" to 15, "fontWeight" to "normal")), "blank" to _pS(_uM("height" to "100%", "backgroundColor" to "#f9f9f9")))
        }
        /**
         * Component options: the page declares no props, emits, injections or child components, so
         * there are no prop keys to cast.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
