/*
 * Renders an "about" page with a logo, a version label and a card holding a title and a
 * description. The version starts as "1.0.0" in a reactive ref. After mount it is replaced by the
 * app base info's appVersion, or else by the system info's appVersion. Because the render function
 * reads that ref, changing it refreshes the label. The styles are built once, on first access,
 * from the style table.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions

/**
 * Page component whose setup, styles and component options all live in the companion object.
 */
open class GenPagesMineSettingAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The appVersion ref and the mount hook are created here, and
        // the returned render closure captures them.
        var setup = fun(__props: GenPagesMineSettingAbout): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMineSettingAbout
            val _cache = __ins.renderCache
            // 动态获取版本号
            val appVersion = ref<String>("1.0.0")
            // The version lookup runs only inside the success callback of the system-info request,
            // so a request that never succeeds leaves the label at its default.
            onMounted(fun(){
                uni_getSystemInfo(GetSystemInfoOptions(success = fun(info) {
                    // 优先使用应用基础信息中的版本号，否则取系统信息中的版本号
                    val baseInfo = uni_getAppBaseInfo(null)
                    // The app base info is read synchronously, on each success callback.
                    val version = baseInfo.get("appVersion")
                    // A null or empty base-info version falls through to the system-info fallback.
                    // For example, a base-info value of "2.3.1" is used directly, and the fallback
                    // is skipped.
                    if (version != null && version != "") {
                        appVersion.value = version as String
                    } else if (info != null) {
                        // The fallback only assigns when the key is present. If neither source has
                        // a value, appVersion keeps "1.0.0".
                        val infoObject = info as UTSJSONObject
                        if (infoObject["appVersion"] != null) {
                            appVersion.value = infoObject["appVersion"] as String
                        }
                    }
                }
                ))
            }
            )
            // Called on each render. The label is "v" joined to the current ref value, so "2.3.1"
            // shows as "v2.3.1" and the default shows as "v1.0.0".
            return fun(): Any? {
                return _cE("view", _uM(
                    "class" to "container"
                ), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("image", _uM(
                            "class" to "logo",
                            "src" to "/static/login_logo.png"
                        )),
                        _cE("text", _uM("class" to "version-text"), "v" + _tD(appVersion.value), 1),
                        _cE("view", _uM("class" to "main-card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "安居坊"),
                            _cE("text", _uM("class" to "card-desc"), "关于【安居坊】是一个盖房家装服务平台，继图纸设计、建房施工、房屋装修、家居订购为一体；根据用户提交的房屋设计需求，与设计师确定最终设计方案及各专业施工图，平台提供附近施工队的搜索服务；在施工的重要节点时，平台会派驻场建筑师去施工现场指导施工队。")
                        ))
                    ))
                ))
            }
        }
        ;
        // Computed lazily on first access, then reused for every later read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a fresh map. It is read through the lazy styles property
        // above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column")),
                    "nav-bar" to _pS(_uM("height" to 88, "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "flex-end", "justifyContent" to "space-between", "paddingBottom" to 12, "paddingLeft" to 20, "paddingRight" to 20)),
                    "nav-left" to _pS(_uM("width" to 60, "display" to "flex", "alignItems" to "center")),
                    "back-icon" to _pS(_uM("width" to 20, "height" to 36)),
                    "nav-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 500, "color" to "#191636")),
                    "nav-right" to _pS(_uM("width" to 60)),
                    "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to 30)),
                    "logo" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "version-text" to _pS(_uM("marginTop" to 16, "fontSize" to 12, "color" to "#999aa8")),
                    "main-card" to _pS(_uM("marginTop" to 20, "marginLeft" to 20, "marginRight" to 20, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "card-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 16)),
                    "card-desc" to _pS(_uM("fontSize" to 12, "color" to "#191636", "lineHeight" to "20px"))
                )
            }
        // Component options: attributes are inherited, and inject, emits, props and child
        // components are all empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
