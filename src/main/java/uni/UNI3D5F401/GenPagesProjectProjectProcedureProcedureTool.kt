/*
 * Renders a card that shows a title, an optional total price and a table of items taken from the
 * list prop, or nothing when that list is null or empty. setup runs once per instance and builds
 * three things: a computed array over the list prop, and two helpers that map an item's check
 * status to a color and to a label. It then returns the render closure, which reads all three on
 * every render. The styles come from styles0, which is normalized lazily the first time styles is
 * read.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import kotlin.lazy

/**
 * The four props are delegated to `$props`, so reading them on the instance returns whatever the
 * parent passed, as declared in the companion `props`.
 */
open class GenPagesProjectProjectProcedureProcedureTool : VueComponent, ProcedureToolProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var title: String? by `$props`
    override var money: Any? by `$props`
    override var list: Any? by `$props`
    override var orderConstructionId: String? by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All four props are required. Only title and orderConstructionId declare a String type,
         * and this matches money and list being Any? on the class.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to true), "money" to _uM("required" to true), "list" to _uM("required" to true), "orderConstructionId" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesProjectProjectProcedureProcedureTool) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProjectProjectProcedureProcedureTool
            val _cache = __ins.renderCache
            // A null list becomes an empty array, so the render code never handles null. Any other
            // value is cast to an array of OcmItemModel. Because this is computed, it re-evaluates
            // when the list prop changes.
            val ref: ComputedRef<UTSArray<OcmItemModel>> = computed(fun(): UTSArray<OcmItemModel> {
                if (__props.list == null) {
                    return UTSArray()
                }
                return (__props.list as UTSArray<OcmItemModel>)
            }
            )
            // Only the one exact status code gives blue #006CFF. Every other string gives #E06240,
            // the same red as tool-money, and that includes the second code checked in checkText
            // and an empty string.
            val colorOf: (checkStatus: String) -> String = fun(checkStatus: String): String {
                return if (checkStatus == "449700620002") {
                    "#006CFF"
                } else {
                    "#E06240"
                }
            }
            // There are three outcomes: the first code gives "核对无误" (checked, correct), the second
            // gives "核对有误" (checked, incorrect), and any other value, such as "", gives "去核对" (go
            // check). If the codes here change, colorOf must be changed to match.
            val checkText: (checkStatus: String) -> String = fun(checkStatus: String): String {
                if (checkStatus == "449700620002") {
                    return "核对无误"
                } else if (checkStatus == "449700620003") {
                    return "核对有误"
                }
                return "去核对"
            }
            return fun(): Any? {
                // An empty or null list renders only a v-if comment node, so the whole card
                // disappears, header included, even when title and money are set.
                if (isTrue(ref.value != null && (ref.value as UTSArray<OcmItemModel>).length > 0)) {
                    return _cE("view", _uM("key" to 0, "class" to "tool-card"), _uA(
                        _cE("view", _uM("class" to "tool-header"), _uA(
                            _cE("text", _uM("class" to "tool-title"), _tD(__ctx.title), 1),
                            if (isTrue(__ctx.money != null && !numberEquals(__ctx.money, 0))) {
                                // The price is shown only when money is non-null and not
                                // numerically zero. For example, money 120 renders "（总价120元）",
                                // while money 0 or null leaves a comment node in this slot.
                                _cE("text", _uM("key" to 0, "class" to "tool-money"), "（总价" + _tD(__ctx.money) + "元）", 1)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "tool-table"), _uA(
                            _cE("view", _uM("class" to "table-row header-row"), _uA(
                                _cE("text", _uM("class" to "col-name"), "名称"),
                                _cE("text", _uM("class" to "col-num"), "数量"),
                                _cE("text", _uM("class" to "col-price"), "价格"),
                                _cE("text", _uM("class" to "col-status"), "状态"),
                                _cE("text", _uM("class" to "col-check"), "核对结果")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(ref.value, fun(item, index, __index, _cached): Any {
                                // Rows are keyed by index, so if the list is reordered, rows are
                                // reused by position. The name falls back to an empty string and
                                // always gets ">" appended. Number and totalPrice are printed in
                                // base 10, and the unit follows with no space, so number 3 with
                                // unit "个" renders "3个". The check color comes from the inline
                                // style, which overrides the #999AA8 set in col-check.
                                return _cE("view", _uM("key" to index, "class" to "table-row data-row"), _uA(
                                    _cE("text", _uM("class" to "col-name data-name"), _tD(if (item.materialStr != "") item.materialStr else "") + ">", 1),
                                    _cE("text", _uM("class" to "col-num"), _tD("" + item.number.toString(10)) + _tD(if (item.unit != "") item.unit else ""), 1),
                                    _cE("text", _uM("class" to "col-price"), _tD("" + item.totalPrice.toString(10)) + "元", 1),
                                    _cE("text", _uM("class" to "col-status"), _tD(if (item.statusStr != "") item.statusStr else ""), 1),
                                    _cE("text", _uM("class" to "col-check", "style" to _nS(_uM("color" to colorOf(item.checkStatus)))), _tD(checkText(item.checkStatus)), 5)
                                ))
                            }
                            ), 128)
                        ))
                    ))
                } else {
                    // This is the placeholder node that keeps the v-if branch structure when there
                    // are no items.
                    return _cC("v-if", true)
                }
            }
        }
        /**
         * Because this is lazy, the styles0 map is built and normalized by `_nCS` only on first
         * access, and the result is then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on each call, and styles reads it just once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The columns share the row width through flexGrow in the ratio 2:1:1.5:1:1.5 with
                // flexBasis 0%, for a total of 7, so the name gets 2/7 of the width and price and
                // check get 1.5/7 each. The header and data rows use the same column classes,
                // which keeps them aligned. The data-row `:last-child` keys remove the bottom
                // border from the last row, and col-check has no right border because it is the
                // last column.
                return _uM("tool-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "overflow" to "hidden")), "tool-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "tool-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "tool-money" to _pS(_uM("fontSize" to 14, "color" to "#E06240", "marginLeft" to 2)), "tool-table" to _pS(_uM("borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#e6e8ed")), "table-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#e6e8ed", "minHeight" to 35, "alignItems" to "center")), "header-row" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "data-row" to _pS(_uM("borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "col-name" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "center", "paddingTop" to 6, "paddingRight" to 2, "paddingBottom" to 6, "paddingLeft" to 2, "borderRightWidth" to 0.5, "borderRightStyle" to "solid", "borderRightColor" to "#e6e8ed")), "col-num" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "center", "paddingTop" to 6, "paddingRight" to 2, "paddingBottom" to 6, "paddingLeft" to 2, "borderRightWidth" to 0.5, "borderRightStyle" to "solid", "borderRightColor" to "#e6e8ed")), "col-price" to _pS(_uM("flexGrow" to 1.5, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "center", "paddingTop" to 6, "paddingRight" to 2, "paddingBottom" to 6, "paddingLeft" to 2, "borderRightWidth" to 0.5, "borderRightStyle" to "solid", "borderRightColor" to "#e6e8ed")), "col-status" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "center", "paddingTop" to 6, "paddingRight" to 2, "paddingBottom" to 6, "paddingLeft" to 2, "borderRightWidth" to 0.5, "borderRightStyle" to "solid", "borderRightColor" to "#e6e8ed")), "col-check" to _pS(_uM("flexGrow" to 1.5, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "center", "paddingTop" to 6, "paddingRight" to 2, "paddingBottom" to 6, "paddingLeft" to 2)), "data-name" to _pS(_uM("color" to "#191636")))
            }
    }
}
