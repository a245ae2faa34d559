/*
 * Renders a detail card that shows a title on the left and, on the right, a house type and a style
 * with a small divider between them, followed by an introduction text underneath. All four strings
 * come from the `model` prop, which is cast to BodyDetailModelHeadMap. `setup` wraps each field in
 * a computed value and returns a render function that reads those values. The class styles are
 * built lazily from `styles0`.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCompPushJZPushDetaiInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Declared as Any, so every computed value below casts it, and a model of another type throws
     * ClassCastException when that value is first read.
     */
    open var model: Any by `$props`

    companion object {
        /**
         * Runs once per instance, and the returned closure is the render function. The computed
         * values re-read `model` only when it changes, not on every render.
         */
        var setup = fun(__props: GenPagesCompPushJZPushDetaiInfo): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesCompPushJZPushDetaiInfo
        val _cache = __ins.renderCache
        
        // The title is taken straight from the model's `name` field.
        val DetailInfoTopTitle = computed(fun(): String {
            return (__props.model as BodyDetailModelHeadMap ).name
        })
        
        val DetailInfoTopStarText = computed(fun(): String {
            return (__props.model as BodyDetailModelHeadMap ).houseType
        })
        
        val DetailInfoTopStarHuxing = computed(fun(): String {
            return (__props.model as BodyDetailModelHeadMap ).style
        })
        
        val detailInfoContetn = computed(fun(): String {
            return (__props.model as BodyDetailModelHeadMap ).introduce
        })
        
        // `_tD` turns each value into display text, and the trailing 1 marks that text as dynamic
        // so only the text content is patched on updates.
        return fun(): Any? {
            return _cE("view", _uM("class" to "detailInfo"), _uA(
                _cE("view", _uM("class" to "DetailInfoTop"), _uA(
                    _cE("text", _uM("class" to "DetailInfoTopTitle"), _tD(DetailInfoTopTitle.value), 1),
                    _cE("view", _uM("class" to "DetailInfoTopStar"), _uA(
                        _cE("text", _uM("class" to "DetailInfoTopStarHuxing"), _tD(DetailInfoTopStarText.value), 1),
                        _cE("view", _uM("class" to "DetailInfoTopLine")),
                        _cE("text", _uM("class" to "DetailInfoTopStarHuxing"), _tD(DetailInfoTopStarHuxing.value), 1)
                    ))
                )),
                _cE("text", _uM("class" to "detailInfoContetn"), _tD(detailInfoContetn.value), 1)
            ))
        }
    }
        
        /**
         * Built on first access and cached. `_nCS` merges the listed style maps into the
         * component's single style table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Rebuilds the whole map on each get, but it is read only through the lazy `styles` above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "detailInfo" to _pS(_uM("marginTop" to 8, "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "DetailInfoTop" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
                    "DetailInfoTopTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "DetailInfoTopStar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "DetailInfoTopStarText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 4, "marginRight" to 8)),
                    "DetailInfoTopStarHuxing" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")),
                    "DetailInfoTopLine" to _pS(_uM("width" to 1, "height" to 8, "marginLeft" to 8, "marginRight" to 8)),
                    "detailInfoContetn" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#999AA8", "marginTop" to 8))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * `model` must be passed, since the component reads it with no fallback.
         */
        var props = _nP(_uM("model" to _uM("required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
