/*
 * Renders a vertical strip of three image icons that react to taps. Each icon's handler calls
 * onIconClick with its position index. Index 0 sets a local reactive flag and emits "change" with
 * true to the parent. The other two indexes open a push list page with the customerId prop
 * appended to the URL query. The companion object holds the setup function and the static metadata
 * (styles, props, emits) that the framework reads to build the component.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesCompDetailJZDetailRight : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Read through the `$props` delegate, so it always reflects the parent's current value; both
     * navigation URLs read it at tap time.
     */
    open var customerId: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCompDetailJZDetailRight) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCompDetailJZDetailRight
            __ins.renderCache

            // Forwards to the component instance, so any parent listener bound to "change"
            // receives the arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }

            // Set to true by the first icon and never reset in this component, so it only records
            // that the tap happened at least once.
            val onClick = ref(false)

            // 0: emit "change", 1: picture push list, otherwise: video push list
            val onIconClick = fun(type: Number){
                // numberEquals compares by numeric value, so an index passed as any concrete
                // Number type still matches 0 or 1.
                if (numberEquals(type, 0)) {
                    onClick.value = true
                    emit("change", true)
                } else if (numberEquals(type, 1)) {
                    navigateTo(NavigateToOptions(url = "/pages/index/push/PushPicList?customerId=" + __props.customerId))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/index/push/PushVideoList?customerId=" + __props.customerId))
                }
            }

            // The render function returns a fresh node tree each run; the three images appear top
            // to bottom in index order 0, 1, 2.
            return fun(): Any? {
                // The flag 8 with _uA("onClick") marks onClick as the only dynamic prop of each
                // image, so re-renders diff just that handler.
                return _cE("view", _uM("class" to ""), _uA(
                    _cE("image", _uM("onClick" to fun(){
                        onIconClick(0)
                    }, "class" to "JZDetailRightBackIcon", "src" to "/static/icon_yztz.png", "mode" to ""), null, 8, _uA("onClick")),
                    _cE("image", _uM("onClick" to fun(){
                        onIconClick(1)
                    }, "class" to "JZDetailRightBackIcon", "src" to "/static/icon_ttz.png", "mode" to ""), null, 8, _uA("onClick")),
                    _cE("image", _uM("onClick" to fun(){
                        onIconClick(2)
                    }, "class" to "JZDetailRightBackIcon", "src" to "/static/icon_tsp.png", "mode" to ""), null, 8, _uA("onClick"))
                ))
            }
        }
        
        /**
         * Normalised once on first access and cached by the lazy delegate.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0)) }
        
        /**
         * Builds a new map on every read; only the lazy styles above should consume it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("JZDetailRightBackIcon" to _pS(_uM(
                    "width" to 56, "height" to 56, "marginBottom" to 17)))
            }
        
        var inheritAttrs: Boolean = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Declares "change" so the emit call above is recognised as a component event.
         */
        var emits: Map<String, Any?> = _uM(
            "change" to null
            )
        
        /**
         * The empty-string default applies when the parent omits customerId, so the URLs still get
         * a value after the equals sign.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
                    "customerId" to _uM(
                        "type" to "String", "default" to "")
        ))
        
        /**
         * Lists customerId as a prop whose incoming value is cast to the declared String type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "customerId"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
