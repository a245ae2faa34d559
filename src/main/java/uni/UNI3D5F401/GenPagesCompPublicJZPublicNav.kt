/*
 * Draws a page header with a centred title and a back chevron pinned to its left edge. Tapping the
 * chevron calls navigateBack(null), which returns to the previous page with default options. The
 * title text comes from the title prop and updates when the parent changes it. The companion
 * object supplies the setup function, the style sheet that positions the header, and the prop
 * declaration.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCompPublicJZPublicNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Delegated to `$props`, so the rendered text follows the parent's value.
     */
    open var title: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCompPublicJZPublicNav) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCompPublicJZPublicNav
            __ins.renderCache

            val goBack = fun(){
                // Passing null uses the default back behaviour of a single page.
                navigateBack(null)
            }

            // The text node carries flag 1, meaning only its text content is dynamic and is
            // patched on re-render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "jzPublicBack"), _uA(
                    _cE("text", _uM("class" to "jzPublicTitle"), _tD(__props.title), 1),
                    _cE("image", _uM("onClick" to fun(){
                        goBack()
                    }, "class" to "jzPublicImg", "src" to "/static/chevron_left.png", "mode" to ""), null, 8, _uA("onClick"))
                ))
            }
        }
        
        /**
         * Normalised once on first access and cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0)) }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The chevron is absolutely positioned, so it is out of flow and the title's 100%
                // width centres across the whole row. Its top 31 and left 12 equal the container's
                // paddingTop and paddingLeft, so it lines up with the padded edge where the title
                // starts.
                return _uM("jzPublicBack" to _pS(_uM(
                    "flexDirection" to "row", "position" to "relative", "paddingTop" to 31, "paddingRight" to 12, "paddingBottom" to 19, "paddingLeft" to 12, "justifyContent" to "center")),
                    "jzPublicTitle" to _pS(_uM(
                    "color" to "#191636", "fontSize" to 16, "fontWeight" to "bold", "width" to "100%", "textAlign" to "center")),
                    "jzPublicImg" to _pS(_uM(
                    "width" to 20, "height" to 20, "position" to "absolute", "top" to 31, "left" to 12)))
            }
        
        var inheritAttrs: Boolean = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        /**
         * Defaults title to an empty string when the parent passes none.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
                    "title" to _uM(
                        "type" to "String", "default" to "")
        ))
        
        /**
         * Marks title for casting to its declared String type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
