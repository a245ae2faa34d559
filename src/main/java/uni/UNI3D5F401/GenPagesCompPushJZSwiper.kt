/*
 * Renders a 4:3 image carousel with a back button on top, and routes a tap on a slide to a detail
 * page. The three props are imgs, type and mainPic. The type prop chooses, for every slide, both
 * the picture shown and the page that opens. setup builds the navigation handlers once per
 * instance. It then returns a render function that reads the props on each render. That render
 * function emits one swiper-item per entry in imgs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesCompPushJZSwiper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Each prop is read from and written to the component's props map
        imgsDelegate = `$props`
        typeDelegate = `$props`
        mainPicDelegate = `$props`
    }
    private val imgsDelegate: Map<String, Any?>
    /**
     * The getter casts whatever the props map holds, so the declared default in props is what
     * keeps a missing value from failing the cast.
     */
    open var imgs: UTSArray<String>
        get() {
            return this.imgsDelegate["imgs"] as UTSArray<String>
        }
        set(value) {
            this.imgsDelegate["imgs"] = value
        }
    private val typeDelegate: Map<String, Any?>
    open var type: String
        get() {
            return this.typeDelegate["type"] as String
        }
        set(value) {
            this.typeDelegate["type"] = value
        }
    private val mainPicDelegate: Map<String, Any?>
    open var mainPic: String
        get() {
            return this.mainPicDelegate["mainPic"] as String
        }
        set(value) {
            this.mainPicDelegate["mainPic"] = value
        }
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The imgs default is a factory, so each instance gets its own empty array instead of
         * sharing one. With an empty imgs the carousel has no slides and only the back button
         * shows.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("imgs" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "type" to _uM("type" to "String", "default" to ""), "mainPic" to _uM("type" to "String", "default" to "")))
        /**
         * Lists the props whose incoming values the runtime must cast to the declared Kotlin types
         * before the getters above read them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "imgs",
            "type",
            "mainPic"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access and then reused, while styles0 builds a fresh map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
                _nCS(_uA(
                    styles0
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // paddingTop is a percentage of the box's width, so the box height is 75% of its
                // width. A 400-wide box is 300 tall, and the absolutely positioned swiper fills
                // that area.
                return _uM("banner-box" to _pS(_uM("width" to "100%", "display" to "flex", "!pointerEvents" to "auto", "position" to "relative", "paddingTop" to "75%")), "swiper" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "img" to _pS(_uM("width" to "100%", "height" to "100%")), "jzdetailBack" to _pS(_uM("!pointerEvents" to "auto", "width" to 20, "height" to 20, "left" to 12, "top" to 32, "position" to "absolute", "zIndex" to 999)))
            }
        /**
         * Runs once per instance. The handlers are closures created here, and the returned lambda
         * is the render function the framework calls on every update.
         */
        var setup: (GenPagesCompPushJZSwiper) -> Any? = fun(__props: GenPagesCompPushJZSwiper): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesCompPushJZSwiper
            val __renderCache = __ins.renderCache
            val toDetailVideo = fun(url: Any) {
                // The slide value is turned into a string and percent-encoded, so characters such
                // as ? or & in it stay inside the single url query value.
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/video?url=" + encodeURIComponent(url.toString(10))))
            }
            val toDetailVr = fun(url: Any) {
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url.toString(10))))
            }
            val toDetailImgs = fun(imgs: Any) {
                // The whole array is sent as JSON. For example, ["a.jpg","b.jpg"] becomes the text
                // ["a.jpg","b.jpg"] and is then percent-encoded into the imgs query parameter.
                val encoded = JSON.stringify(imgs).encodeURIComponent()
                uni_navigateTo(NavigateToOptions(url = "/pages/index/media/DetailImgs?imgs=" + encoded))
            }
            val goBack = fun() {
                // showModal does not block, so navigateBack is called right away without waiting
                // for the dialog to close.
                uni_showModal(ShowModalOptions(content = "走了吗", showCancel = false))
                uni_navigateBack(null)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "banner-box"), _uA(
                    _cE("swiper", _uM("class" to "swiper", "circular" to ""), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__props.imgs, fun(item, __key, __index, _cached): Any {
                            // The slide depends on the media type: video, VR or plain images
                            return _cE("swiper-item", _uM("key" to __key), _uA(
                                if (__props.type == "视频") {
                                    // In video mode every slide shows the same mainPic cover, and
                                    // only the slide's own imgs entry differs, as the target
                                    // passed to the player page.
                                    _cE("image", _uM("key" to 0, "onClick" to fun(){ toDetailVideo(item) }, "src" to __props.mainPic, "mode" to "aspectFill", "class" to "img"), null, 8, _uA(
                                        "onClick",
                                        "src"
                                    ))
                                } else if (__props.type == "VR") {
                                    // With three imgs and type "VR", the carousel shows three
                                    // identical mainPic slides. Tapping the second one opens the
                                    // webview page with the second entry as its url.
                                    _cE("image", _uM("key" to 1, "onClick" to fun(){ toDetailVr(item) }, "src" to __props.mainPic, "mode" to "aspectFill", "class" to "img"), null, 8, _uA(
                                        "onClick",
                                        "src"
                                    ))
                                } else {
                                    // Only this branch displays each entry as the slide image. A
                                    // tap here passes the full imgs array rather than the tapped
                                    // item. The distinct keys 0, 1 and 2 make a type change
                                    // replace the image element instead of patching it.
                                    _cE("image", _uM("key" to 2, "onClick" to fun(){ toDetailImgs(__props.imgs) }, "src" to item, "mode" to "aspectFill", "class" to "img"), null, 8, _uA(
                                        "onClick",
                                        "src"
                                    ))
                                }
                            ))
                        }
                        ), 128)
                    )),
                    _cE("image", _uM("class" to "jzdetailBack", "onClick" to fun(){ goBack() }, "src" to "/static/chevron_left.png", "mode" to ""), null, 8, _uA(
                        "onClick"
                    ))
                ))
            }
        }
    }
}
