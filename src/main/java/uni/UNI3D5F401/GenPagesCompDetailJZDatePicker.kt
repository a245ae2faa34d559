/*
 * The three columns are string lists in years, months and days, and pickerValue holds one index
 * into each; every step works to keep those indices inside their lists. open builds the lists from
 * the props and the given date and sets the indices, and it is the only place that sets visible to
 * true, so it must run before anything shows. onChange rebuilds the day list whenever the year or
 * month moves and caps the day index. onConfirm reads the three strings at the held indices. A tap
 * on the dim mask outside the panel counts as cancel.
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
 * Date picker shown from the bottom: year, month and day columns; emits "confirm" with the chosen
 * "YYYY-MM-DD" or "cancel". Parents open it through its exposed open(date?).
 */
open class GenPagesCompDetailJZDatePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    /**
     * An empty startDate or endDate makes open use its fallback years instead.
     */
    open var title: String by `$props`
    open var startDate: String by `$props`
    open var endDate: String by `$props`
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenPagesCompDetailJZDatePicker, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesCompDetailJZDatePicker, __setupCtx: SetupContext): Any? {
            val __ins = getCurrentInstance()!!
            val `$expose` = __setupCtx.expose
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The sheet stays hidden until open sets this; onCancel and onConfirm clear it again.
            val visible = ref(false)
            val years = ref(UTSArray<String>())
            val months = ref(UTSArray<String>())
            val days = ref(UTSArray<String>())
            // Indices into years, months and days, in that order; picker-view takes it as its
            // value and onConfirm reads it back.
            val pickerValue = ref(_uA<Number>(0, 0, 0))
            // Two-digit text for months and days: 5 becomes "05", and 12 stays "12".
            fun pad(n: Number): String {
                return if (n < 10) "0" + n.toString(10) else n.toString(10)
            }
            // The part before the first dash is taken as the year; an empty or non-numeric string
            // returns fallback instead.
            fun yearOf(date: String, fallback: Number): Number {
                val y = date.split("-")[0].toIntOrNull()
                return y ?: fallback
            }
            // YearMonth supplies the month length, leap years included, so February of a leap year
            // gives 29 entries, "01" to "29". month must lie in 1 to 12, or YearMonth.of throws.
            fun fillDays(year: Number, month: Number) {
                val count = java.time.YearMonth.of(year.toInt(), month.toInt()).lengthOfMonth()
                val list = UTSArray<String>()
                for (d in 1..count) list.push(pad(d))
                days.value = list
            }
            fun open(date: String?) {
                val today = java.time.LocalDate.now()
                // The year range always takes in the year of date, even when it falls before
                // startDate or after endDate. With both props empty and no date, it runs from the
                // current year to ten years ahead, which is eleven entries.
                val first = minOf(yearOf(__props.startDate ?: "", today.year).toInt(), yearOf(date ?: "", today.year).toInt())
                val last = maxOf(yearOf(__props.endDate ?: "", today.year + 10).toInt(), yearOf(date ?: "", today.year).toInt())
                val ys = UTSArray<String>()
                // first and last both include the date's year, so first never exceeds last and the
                // year list is never empty.
                for (y in first.toInt()..last.toInt()) ys.push(y.toString())
                years.value = ys
                val ms = UTSArray<String>()
                for (m in 1..12) ms.push(pad(m))
                months.value = ms
                // A given "YYYY-MM-DD" starts the columns on that day, otherwise on today.
                val parts = (date ?: "").split("-")
                // Each missing or non-numeric part falls back separately to today's year, month or
                // day, so a year-month string takes its day from today.
                val y = parts.getOrNull(0)?.toIntOrNull() ?: today.year
                val m = parts.getOrNull(1)?.toIntOrNull() ?: today.monthValue
                val d = parts.getOrNull(2)?.toIntOrNull() ?: today.dayOfMonth
                // Days are filled for the starting month before pickerValue is set, so the day
                // index refers to a list of the right length.
                fillDays(y, m)
                // The year index counts from first, so a date three years after first gives index
                // 3. Month and day numbers become zero-based, so month 1 is index 0.
                pickerValue.value = _uA<Number>(maxOf(0, y - first.toInt()), m - 1, d - 1)
                visible.value = true
            }
            // Parents reach open only through this exposed entry. The argument is cast to String?,
            // so it must be a string or null.
            `$expose`(_uM("open" to fun(date: Any?) { open(date as String?) }))
            val onChange = fun(e: Any?) {
                // Events that are not picker-view changes, or that carry no value, are ignored.
                val value = ((e as? UniPickerViewChangeEvent)?.detail?.value) ?: return
                val y = years.value[value[0].toInt()]
                // The year string at the selected index is parsed back to a number, and the month
                // index plus one gives the month number for fillDays.
                fillDays(y.toInt(), value[1] + 1)
                // When the day list shrinks, the index is capped at its last entry: day 31 (index
                // 30) becomes index 29 after a move to a 30-day month.
                pickerValue.value = _uA<Number>(value[0], value[1], minOf(value[2].toInt(), days.value.length.toInt() - 1))
            }
            val onCancel = fun() {
                visible.value = false
                emit("cancel")
            }
            val onConfirm = fun() {
                val v = pickerValue.value
                visible.value = false
                // Month and day come out zero-padded by pad, while the year is its plain digits,
                // so the result has the form year-MM-DD.
                emit("confirm", years.value[v[0].toInt()] + "-" + months.value[v[1].toInt()] + "-" + days.value[v[2].toInt()])
            }
            return fun(): Any? {
                if (!isTrue(visible.value)) {
                    return _cC("v-if", true)
                }
                // The mask calls onCancel on tap. The panel's empty handler with the stop modifier
                // keeps taps inside the panel from reaching the mask.
                return _cE("view", _uM("class" to "jz-date-mask", "onClick" to onCancel), _uA(
                    _cE("view", _uM("class" to "jz-date-panel", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "jz-date-header"), _uA(
                            _cE("text", _uM("class" to "jz-date-cancel", "onClick" to onCancel), "取消"),
                            _cE("text", _uM("class" to "jz-date-title"), _tD(__props.title), 1),
                            _cE("text", _uM("class" to "jz-date-confirm", "onClick" to onConfirm), "确定")
                        )),
                        _cE("picker-view", _uM("class" to "jz-date-picker", "value" to pickerValue.value, "onChange" to onChange), _uA(
                            _cE("picker-view-column", null, _uA(_cE(Fragment, null, RenderHelpers.renderList(years.value, fun(item, _, _, _): Any {
                                // The 年, 月 and 日 suffixes are for display only; onConfirm joins
                                // the bare list strings.
                                return _cE("text", _uM("class" to "jz-date-item"), _tD(item) + "年", 1)
                            }), 256))),
                            _cE("picker-view-column", null, _uA(_cE(Fragment, null, RenderHelpers.renderList(months.value, fun(item, _, _, _): Any {
                                return _cE("text", _uM("class" to "jz-date-item"), _tD(item) + "月", 1)
                            }), 256))),
                            _cE("picker-view-column", null, _uA(_cE(Fragment, null, RenderHelpers.renderList(days.value, fun(item, _, _, _): Any {
                                return _cE("text", _uM("class" to "jz-date-item"), _tD(item) + "日", 1)
                            }), 256)))
                        ), 8, _uA("value"))
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("jz-date-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "flex-end", "zIndex" to 999)), "jz-date-panel" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16)), "jz-date-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "jz-date-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "jz-date-cancel" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "jz-date-confirm" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "jz-date-picker" to _pS(_uM("height" to 220, "width" to "100%")), "jz-date-item" to _pS(_uM("height" to 40, "lineHeight" to "40px", "textAlign" to "center", "fontSize" to 15, "color" to "#191636")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two events emit sends: confirm with the date string, and cancel with no
         * arguments.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * The empty defaults for startDate and endDate make open fall back to the current year and
         * to ten years ahead.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "选择日期"), "startDate" to _uM("type" to "String", "default" to ""), "endDate" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("title", "startDate", "endDate")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
