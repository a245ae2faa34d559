/*
 * Plays a video whose address arrives URL-encoded in the page's "url" load option, and offers a
 * fallback into the webview page if playback fails. Setup creates two reactive refs: onLoad fills
 * url, and the video's error callback sets hasError. The returned render function reads both refs,
 * so the video's src and the fallback bar follow their changes. openInBrowser re-encodes the
 * decoded address so the webview page's own decode gets the same string back. Styles are built
 * once, lazily, from styles0.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesWebviewVideo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        var setup: (GenPagesWebviewVideo) -> Any? = fun(page: GenPagesWebviewVideo): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesWebviewVideo
            val _cache = __temp.renderCache
            val url = ref<String>("")
            val hasError = ref<Boolean>(false)
            onLoad(fun(options: OnLoadOptions) {
                // A missing or null option becomes "", so only the toast branch runs and url stays
                // empty, leaving the player with an empty src.
                val encodedUrl = (options.get("url") as String?) ?: ""
                if (encodedUrl != "") {
                    url.value = decodeURIComponent(encodedUrl) as String
                } else {
                    showToast(ShowToastOptions(title = "视频地址为空", icon = "none"))
                }
            })
            fun onError(err: Any?) {
                console.error("视频播放失败", JSON.stringify(err))
                // Nothing in this page resets hasError, so once an error fires the fallback bar
                // stays for the rest of the page's life.
                hasError.value = true
            }
            fun openInBrowser() {
                // Re-encoding stops "?" and "&" in the video address from being read as extra
                // query parameters of the webview route; for example "v.mp4?x=1&y=2" is sent as
                // "v.mp4%3Fx%3D1%26y%3D2".
                navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url.value)))
            }
            return fun(): VNode {
                val _component_video = resolveComponent("video")
                return _cE("view", _uM("class" to "video-page"), _uA(
                    _cV(_component_video, _uM("class" to "video-player", "src" to url.value, "controls" to "", "autoplay" to "", "show-fullscreen-btn" to true, "show-play-btn" to true, "enable-progress-gesture" to true, "onError" to ::onError), null, 8, _uA(
                        "src"
                    )),
                    if (isTrue(hasError.value)) {
                        // The bar is absolutely positioned 60 units above the bottom, over the
                        // black page, and a tap anywhere on it opens the webview.
                        _cE("view", _uM("key" to 0, "class" to "fallback-bar", "onClick" to ::openInBrowser), _uA(
                            _cE("text", _uM("class" to "fallback-text"), "视频加载失败，点击在浏览器中打开")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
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
        // The lazy delegate builds the style map only on first access and then reuses it.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A 750rpx by 422rpx player is about 16:9 (750 / 422 ≈ 1.78), centred on a black
                // page.
                return _uM("video-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "justifyContent" to "center", "alignItems" to "center", "height" to "100%")), "video-player" to _pS(_uM("width" to "750rpx", "height" to "422rpx")), "fallback-bar" to _pS(_uM("position" to "absolute", "bottom" to 60, "left" to 0, "right" to 0, "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "fallback-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "opacity" to 0.8)))
            }
    }
}
