/*
 * Draws a card with three money figures, each a currency sign followed by the amount. The figures
 * come from three optional props: totalAmount, rjAmount and clAmount. setup runs once per instance
 * and returns a render function. That function reads the props again on every render, so a new
 * prop value shows on the next update without any extra state. The helper money gives one fixed
 * format to all three values, and the companion's style maps supply the card layout.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Amount card of a construction procedure: total, labour (人工) and material (材料) amounts.
 */
open class GenPagesProjectProjectProcedureProcedureMoney : VueComponent, MoneyProps {
    /**
     * Each of the three props is delegated to `$props`, so reading it always gives the value the
     * parent passes now; none is copied into local state.
     */
    override var totalAmount: Any? by `$props`
    override var clAmount: Any? by `$props`
    override var rjAmount: Any? by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    companion object {
        // Runs once per component instance. Only the closure it returns is called again on each
        // re-render, so money is defined once and reused.
        var setup: (__props: GenPagesProjectProjectProcedureProcedureMoney) -> Any? = fun(__props: GenPagesProjectProjectProcedureProcedureMoney): Any? {
            // A missing amount shows as 0.
            fun money(v: Any?): String {
                // The amount is turned into text with toString(10) after the null fallback. For
                // example, 1200 gives "¥1200", 35.5 gives "¥35.5" and null gives "¥0". No rounding
                // or thousands separators are applied.
                return "¥" + (v ?: 0).toString(10)
            }
            return fun(): Any? {
                // The cells are built in the order total, rjAmount, clAmount, under the labels
                // 总金额, 人工费 and 材料费. The trailing 1 on each value text marks the text as its only
                // dynamic part, so an update only resets that text.
                return _cE("view", _uM("class" to "money-card"), _uA(
                    _cE("text", _uM("class" to "money-title"), "工序金额"),
                    _cE("view", _uM("class" to "money-row"), _uA(
                        _cE("view", _uM("class" to "money-item"), _uA(
                            _cE("text", _uM("class" to "money-value"), _tD(money(__props.totalAmount)), 1),
                            _cE("text", _uM("class" to "money-label"), "总金额")
                        )),
                        _cE("view", _uM("class" to "money-item"), _uA(
                            _cE("text", _uM("class" to "money-value"), _tD(money(__props.rjAmount)), 1),
                            _cE("text", _uM("class" to "money-label"), "人工费")
                        )),
                        _cE("view", _uM("class" to "money-item"), _uA(
                            _cE("text", _uM("class" to "money-value"), _tD(money(__props.clAmount)), 1),
                            _cE("text", _uM("class" to "money-label"), "材料费")
                        ))
                    ))
                ))
            }
        }
        // Built from styles0 on first access and then cached. styles0 builds a new map each time
        // it is read, so the lazy delegate keeps the normalised copy from being rebuilt.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes are plain layout units. money-item uses flexGrow 1, so the three
                // cells share the row width evenly, and money-row sets them side by side.
                return _uM("money-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "money-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "money-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "money-item" to _pS(_uM("alignItems" to "center", "flexGrow" to 1)), "money-value" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#006CFF")), "money-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // All three props are declared with required false. A parent may omit any of them, which
        // is why money must handle null.
        var props = _nP(_uM("totalAmount" to _uM("required" to false), "clAmount" to _uM("required" to false), "rjAmount" to _uM("required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
