/*
 * Renders a title and a wrapping row of tappable options from the model prop, and keeps one option
 * selected. The setup function reads the model as a BodyDetailModelDfList. Its name becomes the
 * title and its defList becomes the option chips. A tap runs selectAttrClick, which stores the
 * tapped index in the reactive selectAttr, rewrites isSelect on every defList entry, and then
 * emits change with the same model object. The render closure reads selectAttr, so that update
 * re-colors the chips. Options whose price is not "0" also show a divider and a price.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

open class GenPagesCompPushJZDetailSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to the component props. The prop is declared as not required, yet both computed
     * values and the click handler cast it to BodyDetailModelDfList, so a null or differently
     * typed value throws on the first read.
     */
    open var model: Any? by `$props`
    companion object {
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(
            _uM("model" to _uM("required" to false))
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * Listeners for change receive the model object itself, after its defList entries have
         * been updated in place.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCompPushJZDetailSelect) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesCompPushJZDetailSelect
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Index of the highlighted option. It starts at 0, so the first option is drawn as
            // selected before any tap, whatever isSelect values the incoming entries hold.
            val selectAttr = ref<Number>(0)
            // Reading __props.model inside the computed is tracked, so the title follows a
            // replaced model object.
            val model_name = computed<String>(fun(): String {
                return (__props.model as BodyDetailModelDfList).name
            })
            val selectAttrList = computed<UTSArray<BodyDetailModelDfListDfList>>(fun(): UTSArray<BodyDetailModelDfListDfList> {
                return (__props.model as BodyDetailModelDfList).defList
            })
            val selectAttrClick: (Number) -> Unit = fun(index: Number){
                // This store must come before the loop. The loop's own index variable shadows the
                // parameter, so after that line the tapped index is reachable only through
                // selectAttr.value.
                selectAttr.value = index
                var selectAttrList = (__props.model as BodyDetailModelDfList).defList
                // mark only the chosen option as selected
                var index: Number = 0
                // Example: with three entries and a tap on index 1, the entries end with isSelect
                // "0", "1", "0". An empty defList leaves nothing to mark, but change is still
                // emitted.
                while(index < selectAttrList.length){
                    var selectAttrListObj = selectAttrList[index]
                    if (numberEquals(index, selectAttr.value)) {
                        selectAttrListObj.isSelect = "1"
                    } else {
                        selectAttrListObj.isSelect = "0"
                    }
                    index++
                }
                emit("change", __props.model as BodyDetailModelDfList)
            }
            val __returned__ = fun(): Any? {
                // Built as a function so that each run reads selectAttr.value and both computed
                // values, which lets Vue redraw the chips when any of them change.
                return _cE("view", _uM("class" to "DetailSelectBack"), _uA(
                    _cE("text", _uM("class" to "DetailSelectTitle"), _tD(model_name.value), 1),
                    _cE("view", _uM("class" to "DetailSelectView"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(selectAttrList.value, { item: BodyDetailModelDfListDfList, index: Number, __index: Number, _cached: Any? ->
                            _cE("view", _uM("onClick" to fun(){
                                // The index captured here is the item's position from renderList,
                                // so a tap maps directly to the same position in defList.
                                selectAttrClick(index)
                            }
                            , "style" to _nS(_uM("backgroundColor" to if (numberEquals(selectAttr.value, index)) {
                                    "#FF2B1B"
                                } else {
                                    "#EDF0F5"
                                }
                                )), "class" to "DetailSelectViewItem"), _uA(
                                _cE("text", _uM("style" to _nS(_uM("color" to if (numberEquals(selectAttr.value, index)) {
                                        "#FFFFFF"
                                    } else {
                                        "#191636"
                                    }
                                    )), "class" to "DetailSelectViewItemName"), _tD(item.name), 5),
                                if (item.price != "0") {
                                    // The divider and the price share one condition, and keys 0
                                    // and 1 let Vue tell these two conditional nodes apart. A
                                    // price of exactly "0" hides both and leaves only the name.
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("backgroundColor" to if (numberEquals(selectAttr.value, index)) {
                                            "#FFFFFF"
                                        } else {
                                            "#B2B8C4"
                                        }
                                        )), "class" to "DetailSelectViewItemLine"), null, 4)
                                } else {
                                    // Comment node that stands in for the hidden branch, so the
                                    // child list keeps the same length and order between renders.
                                    _cC("v-if", true)
                                }
                                ,
                                if (item.price != "0") {
                                    _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to if (numberEquals(selectAttr.value, index)) {
                                            "#FFFFFF"
                                        } else {
                                            "#191636"
                                        }
                                        )), "class" to "DetailSelectViewItemPrice"), _tD("￥" + item.price), 5)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 12, _uA(
                                "onClick"
                            ))
                        }
                        ), 256)
                    ))
                ))
            }
            return __returned__
        }
        ;
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Normalized once, on first access, from styles0. The styles0 getter builds a fresh map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesCompPushJZDetailSelect.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Class styles used by the render tree. The inline style bindings set the chip
                // background and text colors per option on top of these class values.
                return _uM("DetailSelectBack" to _pS(_uM("backgroundColor" to "#FFFFFF")), "DetailSelectTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "DetailSelectView" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "DetailSelectViewItem" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center")), "DetailSelectViewItemName" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "DetailSelectViewItemLine" to _pS(_uM("width" to 0.5, "height" to 20, "backgroundColor" to "#B2B8C4", "marginLeft" to 8, "marginRight" to 8)), "DetailSelectViewItemPrice" to _pS(_uM("fontSize" to 14, "color" to "#FF2B1B")))
            }
    }
}
