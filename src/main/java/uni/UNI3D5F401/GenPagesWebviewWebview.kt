/*
 * Shows a web address in a web-view that fills the page. onLoad decodes the required "url" option
 * into webUrl and also decodes the optional shareDis and typeStr options when they are given. The
 * render function reads webUrl, so the value set in onLoad becomes the web-view's src. The load
 * and error callbacks only write to the console, so a failing page shows no fallback here.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesWebviewWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        var setup: (GenPagesWebviewWebview) -> Any? = fun(page: GenPagesWebviewWebview): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesWebviewWebview
            val _cache = __temp.renderCache
            val webUrl = ref<String>("")
            val shareDis = ref<String>("")
            val typeStr = ref<String>("")
            onLoad(fun(options: OnLoadOptions) {
                // The url option is required: the non-null cast makes a missing option fail right
                // here. The keys below are optional and have null checks.
                webUrl.value = decodeURIComponent(options.get("url") as String) as String
                val rawShareDis = options.get("shareDis")
                // When an optional key is absent its ref keeps its initial "", so later readers
                // never see null.
                if (rawShareDis != null) {
                    shareDis.value = decodeURIComponent(rawShareDis) as String
                }
                val rawTypeStr = options.get("typeStr")
                if (rawTypeStr != null) {
                    typeStr.value = decodeURIComponent(rawTypeStr) as String
                }
            })
            fun onLoaded() {
                console.log("webview loaded")
            }
            fun onError(err: Any?) {
                // The error is stringified so the whole error object lands in a single log line.
                console.error("webview error", JSON.stringify(err))
            }
            return fun(): VNode {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "webview-container"), _uA(
                    _cV(_component_web_view, _uM("src" to webUrl.value, "onLoaded" to ::onLoaded, "onError" to ::onError), null, 8, _uA("src"))
                ))
            }
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject = _uM<String, Map<String, Any?>>()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Flex 1 with a width of 750rpx stretches the container across the full design
                // width and the remaining height.
                return _uM("webview-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "height" to "100%")))
            }
    }
}
