/*
 * Lets a user choose a range of months and reports it to the parent through a dateChange event. A
 * bar shows the range. Tapping it pulls the parent's props into the local selection when both are
 * given, then opens a popup with a start field and an end field. Each field opens a second popup
 * whose year and month columns are filled by selectDate; pickerChange tracks the scrolled position
 * in pendingYear, pendingMonth and fixedText, and columnDone commits those to the selected refs.
 * Confirming the first popup copies the selection into the confirmed refs and emits it, with a day
 * appended to each month.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString

/**
 * Both props are read through the `$props` delegate, so a read yields the value the parent
 * currently passes; an empty string stands for no value given.
 */
open class GenPagesMineComponentsDateRangePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var defaultStartDate: String by `$props`
    open var defaultEndDate: String by `$props`
    companion object {
        /**
         * Runs once per instance. It builds the state and the helper closures, seeds the selection
         * from the props or from the current month, and returns the render function, which re-runs
         * when the refs it reads change. The helpers share the refs and the two plain pending
         * variables through closure.
         */
        var setup: (__props: GenPagesMineComponentsDateRangePicker) -> Any? = fun(__props: GenPagesMineComponentsDateRangePicker): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMineComponentsDateRangePicker
            val props = __props
            __ins.renderCache
            // Forwards to the instance's emit; dateChange is the only event declared in emits
            // below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Captured once at setup, so the year list and the month caps stay fixed to this
            // moment even if the component stays open across a month or year change; resetToProps
            // reads the clock again for its own defaults.
            val now = Date()
            val currentYear = now.getFullYear()
            // getMonth counts from zero, so July comes back as 6 and is stored as 7.
            val currentMonth = now.getMonth() + 1
            val currentMonthStr = currentMonth.toString(10).padStart(2, "0")
            // Hold the last range the user confirmed; setSelectedDates and confirmDate write them,
            // and their values are what the emitted event carries.
            val confirmedStartDate = ref("")
            val confirmedEndDate = ref("")
            // The working range as YYYY-MM text, changed by the column picker before confirmation
            // and shown in the popup's two fields.
            val selectedStartDate = ref("")
            val selectedEndDate = ref("")
            // The bar shows the parent's value whenever it is non-empty, so a local choice appears
            // there only while the matching prop is empty.
            val startDate = computed<String>(fun(): String {
                return if (props.defaultStartDate != "") {
                    props.defaultStartDate
                } else {
                    selectedStartDate.value
                }
            })
            val endDate = computed<String>(fun(): String {
                return if (props.defaultEndDate != "") {
                    props.defaultEndDate
                } else {
                    selectedEndDate.value
                }
            })
            // Numeric twins of the selected strings. selectDate and pickerChange build the column
            // lists and scroll indexes from them, so they must stay in step with selectedStartDate
            // and selectedEndDate.
            val selectedYearStart = ref(currentYear)
            val selectedMonthStart = ref<Number>(1)
            val selectedYearEnd = ref(currentYear)
            val selectedMonthEnd = ref(currentMonth)
            // Plain variables, not refs, since nothing renders them: they carry the scrolled year
            // and month from pickerChange to columnDone and are set back to 0 after each commit.
            var pendingYear: Number = 0
            var pendingMonth: Number = 0
            val showDatePopup = ref(false)
            val pickerName = ref("")
            val showPicker = ref(false)
            // Column indexes for picker-view, year index first and month index second; index 50 of
            // the 51-entry year list built below is the current year, and index 0 is the first
            // month.
            val pickerValue = ref(_uA(50, 0))
            // Rows of the year column; pickerChange maps the reported year index back through this
            // list, so it must match what is shown.
            val years = ref(UTSArray<Number>())
            // Rows of the month column, used the same way to turn a month index into a month.
            val allMonths = ref(UTSArray<Number>())
            // The scrolled choice as YYYY-MM text with a two-digit month; columnDone copies it
            // into the start or end string.
            val fixedText = ref("")
            // Sets the confirmed, selected and numeric values together from two YYYY-MM strings.
            // Each string needs a dash with the year before it and the month after it; the part 03
            // parses to month 3.
            fun setSelectedDates(start: String, end: String) {
                confirmedStartDate.value = start
                confirmedEndDate.value = end
                selectedStartDate.value = start
                selectedEndDate.value = end
                val startParts = start.split("-")
                val endParts = end.split("-")
                selectedYearStart.value = parseInt(startParts[0])
                selectedMonthStart.value = parseInt(startParts[1])
                selectedYearEnd.value = parseInt(endParts[0])
                selectedMonthEnd.value = parseInt(endParts[1])
            }
            // Puts the selection back to the props, or to defaults where a prop is empty: January
            // through the current month of this year. In July of some year Y this gives Y-01 to
            // Y-07.
            fun resetToProps() {
                val todayDate = Date()
                val thisYear = todayDate.getFullYear()
                val thisMonth = todayDate.getMonth() + 1
                val thisMonthStr = thisMonth.toString(10).padStart(2, "0")
                val start = if (props.defaultStartDate != null && props.defaultStartDate != "") {
                    props.defaultStartDate
                } else {
                    thisYear.toString(10) + "-01"
                }
                val end = if (props.defaultEndDate != null && props.defaultEndDate != "") {
                    props.defaultEndDate
                } else {
                    thisYear.toString(10) + "-" + thisMonthStr
                }
                setSelectedDates(start, end)
            }
            // Runs once at setup, so both fields and the bar start filled even when the parent
            // passes nothing.
            resetToProps()
            // Pulls the parent's range into the selection only when both props are non-empty and
            // at least one differs from the selected strings; a half-given pair is ignored. When
            // it runs, it overwrites any unconfirmed local choice, the numeric year and month
            // values included.
            fun syncFromParentIfNeed() {
                if (props.defaultStartDate.length == 0 || props.defaultEndDate.length == 0) {
                    return
                }
                if (props.defaultStartDate == selectedStartDate.value && props.defaultEndDate == selectedEndDate.value) {
                    return
                }
                setSelectedDates(props.defaultStartDate, props.defaultEndDate)
            }
            // Syncing before the popup opens means the fields show the parent's range whenever the
            // parent passes both values.
            fun showDatePicker() {
                syncFromParentIfNeed()
                showDatePopup.value = true
            }
            // Fills the 51 years from 50 years back through the current year inclusive, matching
            // index 50 in pickerValue's starting value; selectDate rebuilds this list each time a
            // picker opens.
            var i = currentYear - 50
            while(i <= currentYear){
                years.value.push(i)
                i++
            }
            // Prepares and opens the column picker for "startDate" or "endDate". It rebuilds the
            // year and month lists, sets the scroll indexes, and seeds pendingYear, pendingMonth
            // and fixedText from the current selection, so pressing done without scrolling keeps
            // that selection. Any other type only opens the picker with the lists already there.
            fun selectDate(type: String) {
                // Builds an inclusive list from s to e, so (3, 7) gives 3, 4, 5, 6, 7, and an s
                // above e gives an empty list.
                val buildList = fun(s: Number, e: Number): UTSArray<Number> {
                    val result = UTSArray<Number>()
                    var i = s
                    while(i <= e){
                        result.push(i)
                        i++
                    }
                    return result
                }
                // The start picker offers the same 51-year window as at setup and months from 1,
                // so month m sits at index m - 1.
                if (type === "startDate") {
                    val startYearGap = 50
                    val minYear = currentYear - startYearGap
                    var tempYear = minYear
                    val tempYears = UTSArray<Number>()
                    while(tempYear <= currentYear){
                        tempYears.push(tempYear)
                        tempYear++
                    }
                    years.value = tempYears
                    pendingYear = selectedYearStart.value
                    pendingMonth = selectedMonthStart.value
                    // Formatted the same way pickerChange formats, so done without scrolling
                    // commits the same text.
                    fixedText.value = selectedYearStart.value.toString(10) + "-" + selectedMonthStart.value.toString(10).padStart(2, "0")
                    // A start year outside the window, as can come from a prop, falls back to
                    // index 50, the current year.
                    val idx = years.value.indexOf(selectedYearStart.value)
                    if (idx >= 0) {
                        pickerValue.value = _uA(idx, (selectedMonthStart.value - 1).toInt())
                    } else {
                        pickerValue.value = _uA(startYearGap, (selectedMonthStart.value - 1).toInt())
                    }
                    // Months of the current year stop at the setup month; earlier years show all
                    // 12.
                    allMonths.value = buildList(1, if (numberEquals(selectedYearStart.value, currentYear)) { currentMonth } else { 12 })
                } else if (type === "endDate") {
                    // End years begin at the start year, so the end cannot be scrolled to a year
                    // before the start.
                    val endMinYear = selectedYearStart.value
                    var endY = endMinYear
                    val endYears = UTSArray<Number>()
                    while(endY <= currentYear){
                        endYears.push(endY)
                        endY++
                    }
                    years.value = endYears
                    pendingYear = selectedYearEnd.value
                    pendingMonth = selectedMonthEnd.value
                    fixedText.value = selectedYearEnd.value.toString(10) + "-" + selectedMonthEnd.value.toString(10).padStart(2, "0")
                    val endIdx = endYears.indexOf(selectedYearEnd.value)
                    if (endIdx >= 0) {
                        // When end and start share a year, the month column begins at the start
                        // month, so the index is end month minus start month: start month 4 and
                        // end month 9 give index 5, which is 9 in the list 4, 5, 6 and onward. In
                        // later years the column begins at 1, giving end month - 1.
                        pickerValue.value = _uA(endIdx, (selectedMonthEnd.value - (if (numberEquals(selectedYearEnd.value, selectedYearStart.value)) { selectedMonthStart.value } else { 1 })).toInt())
                    } else {
                        // An end year not in the list falls back to the last entry, the current
                        // year.
                        pickerValue.value = _uA((endYears.length - 1).toInt(), (selectedMonthEnd.value - 1).toInt())
                    }
                    // Chooses the month column for the end year: it begins at the start month in
                    // the start year, stops at the setup month in the current year, and otherwise
                    // runs from 1 to 12.
                    if (numberEquals(selectedYearEnd.value, selectedYearStart.value)) {
                        allMonths.value = buildList(selectedYearStart.value.let { selectedMonthStart.value }, if (numberEquals(selectedYearEnd.value, currentYear)) { currentMonth } else { 12 })
                    } else if (numberEquals(selectedYearEnd.value, currentYear)) {
                        allMonths.value = buildList(1, currentMonth)
                    } else {
                        allMonths.value = buildList(1, 12)
                    }
                }
                showPicker.value = true
                pickerName.value = type
            }
            // Handles a scroll of either column. The year index is looked up in years, and the
            // month index becomes a month number using an offset chosen from the newly picked
            // year. The month list is then rebuilt for that year, the month is clamped to the
            // list's end, and the result is stored as the pending values and fixedText. Nothing is
            // committed until columnDone.
            fun pickerChange(e: UniPickerViewChangeEvent) {
                val values = e.detail.value as UTSArray<Number>
                val yearIndex = (values[0] as Number).toInt()
                val monthIndex = (values[1] as Number).toInt()
                val selectedYear = years.value[yearIndex]
                // For the end picker in the start year the column begins at the start month, so
                // index 2 with start month 4 gives month 6; otherwise index 2 gives month 3.
                var monthNum = monthIndex + (if (pickerName.value === "endDate" && numberEquals(selectedYear, selectedYearStart.value)) { selectedMonthStart.value.toInt() } else { 1 })
                // This first rebuild stands for the start picker: all 12 months, or up to the
                // setup month in the current year.
                if (!numberEquals(selectedYear, currentYear)) {
                    allMonths.value = UTSArray<Number>()
                    var m: Number = 1
                    while(m <= 12){
                        allMonths.value.push(m)
                        m++
                    }
                } else {
                    allMonths.value = UTSArray<Number>()
                    var m: Number = 1
                    while(m <= currentMonth){
                        allMonths.value.push(m)
                        m++
                    }
                }
                // The end picker replaces that list. In the start year it begins at the start
                // month and runs to 12 when the committed end year differs from the start year;
                // otherwise it stops at the setup month in the current year. Later years begin at
                // 1 with the same cap.
                if (pickerName.value === "endDate") {
                    allMonths.value = UTSArray<Number>()
                    if (numberEquals(selectedYear, selectedYearStart.value)) {
                        if (!numberEquals(selectedYearStart.value, selectedYearEnd.value)) {
                            var m = selectedMonthStart.value
                            while(m <= 12){
                                allMonths.value.push(m)
                                m++
                            }
                        } else {
                            var m = selectedMonthStart.value
                            while(m <= (if (numberEquals(selectedYear, currentYear)) { currentMonth } else { 12 })){
                                allMonths.value.push(m)
                                m++
                            }
                        }
                    } else if (selectedYear > selectedYearStart.value) {
                        var m: Number = 1
                        while(m <= (if (numberEquals(selectedYear, currentYear)) { currentMonth } else { 12 })){
                            allMonths.value.push(m)
                            m++
                        }
                    }
                }
                // A month past the end of the rebuilt column, e.g. October kept when the year is
                // scrolled back to the current one in July, becomes the column's last month.
                if (allMonths.value.length > 0 && monthNum > allMonths.value[allMonths.value.length - 1]) {
                    monthNum = allMonths.value[allMonths.value.length - 1].toInt()
                }
                // Pads the month to two digits, so 6 becomes 06 and fixedText reads YYYY-06, the
                // form setSelectedDates splits.
                val monthStr = monthNum.toString().padStart(2, "0")
                fixedText.value = selectedYear.toString(10) + "-" + monthStr
                pendingYear = selectedYear
                pendingMonth = monthNum
            }
            // Commits the open picker's pending choice to the selected strings and numbers. It
            // relies on selectDate having seeded pendingYear and pendingMonth since the last
            // commit, because they are reset to 0 at the end. Any type other than "startDate" is
            // committed as the end.
            fun columnDone(type: String) {
                if (type === "startDate") {
                    selectedStartDate.value = fixedText.value
                    selectedYearStart.value = pendingYear
                    selectedMonthStart.value = pendingMonth
                    // A start later than the end moves the end to it, as the end picker cannot
                    // go before the start.
                    if (pendingYear > selectedYearEnd.value || (numberEquals(pendingYear, selectedYearEnd.value) && pendingMonth > selectedMonthEnd.value)) {
                        selectedEndDate.value = fixedText.value
                        selectedYearEnd.value = pendingYear
                        selectedMonthEnd.value = pendingMonth
                    }
                } else {
                    // Nothing here checks the end against the start; the end picker's lists begin
                    // at the start year and, within that year, at the start month.
                    selectedEndDate.value = fixedText.value
                    selectedYearEnd.value = pendingYear
                    selectedMonthEnd.value = pendingMonth
                }
                // The pending values are zeroed once used; the next selectDate sets them again
                // before any commit can happen.
                showPicker.value = false
                pendingYear = 0
                pendingMonth = 0
            }
            // Closes the popup, copies the working range into the confirmed refs and emits it. The
            // event carries each month both as given and with -01 appended, so YYYY-03 is sent as
            // startDateStr YYYY-03 and as startDate YYYY-03-01.
            fun confirmDate() {
                showDatePopup.value = false
                confirmedStartDate.value = selectedStartDate.value
                confirmedEndDate.value = selectedEndDate.value
                emit("dateChange", _uO(
                    "startDate" to confirmedStartDate.value + "-01",
                    "endDate" to confirmedEndDate.value + "-01",
                    "startDateStr" to confirmedStartDate.value,
                    "endDateStr" to confirmedEndDate.value
                ))
            }
            // Only closes the popup; the current selection is kept.
            fun clearDate() {
                showDatePopup.value = false
            }
            // Closing without confirming keeps the working range, so it reappears on the next
            // opening unless syncFromParentIfNeed replaces it.
            fun hideDatePopup() {
                showDatePopup.value = false
            }
            // Closing the column picker without done leaves the selection unchanged; the pending
            // values stay behind, but selectDate overwrites them on the next opening.
            fun hidePicker() {
                showPicker.value = false
            }
            // Renders the range bar, then the range popup while showDatePopup is true and the
            // column picker while showPicker is true; the picker's higher zIndex in the styles
            // puts it above the range popup.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("view", _uM("class" to "container1"), _uA(
                    _cE("view", _uM(
                        "class" to "month-selector",
                        "onClick" to fun(){
                            // Opening goes through showDatePicker, so the parent's range is synced
                            // first.
                            showDatePicker()
                        }
                    ), _uA(
                        _cE("image", _uM("class" to "rli-icon", "src" to "/static/icon_rl.png")),
                        _cE("text", _uM("class" to "month-text"), _tD(startDate.value) + " 至 " + _tD(endDate.value), 1),
                        _cE("image", _uM("class" to "settings-icon", "src" to "/static/pic_zk.png"))
                    )),
                    if (isTrue(showDatePopup.value)) {
                        // Keys 0 and 1 keep the two conditional popups apart when one of them is
                        // replaced by a placeholder comment node.
                        _cE("view", _uM("key" to 0, "class" to "popupDate-picker"), _uA(
                            _cE("view", _uM(
                                "class" to "popupDate-overlay",
                                "onClick" to fun(){
                                    // A tap on the dimmed overlay closes the popup without
                                    // emitting.
                                    hideDatePopup()
                                }
                            )),
                            _cE("view", _uM("class" to "popupDate-header"), _uA(
                                _cE("text", _uM("class" to "popupDate-title"), "选择时间"),
                                _cE("image", _uM(
                                    "class" to "footerDate-btn",
                                    "src" to "/static/close-circle.png",
                                    "onClick" to withModifiers(fun(){
                                        // The stop modifier keeps these taps from bubbling to the
                                        // enclosing views.
                                        hideDatePopup()
                                    }, _uA("stop"))
                                )),
                                _cE("text", _uM(
                                    "class" to "confirmDate-btn",
                                    "onClick" to withModifiers(fun(){
                                        clearDate()
                                    }, _uA("stop"))
                                ), "清空")
                            )),
                            _cE("view", _uM("class" to "pickerDate-container"), _uA(
                                _cE("view", _uM("class" to "myDate-picker"), _uA(
                                    _cE("view", _uM(
                                        "class" to "input-wrapper",
                                        "onClick" to withModifiers(fun(){
                                            // The placeholder class and hint text appear only
                                            // while the selected string is empty.
                                            selectDate("startDate")
                                        }, _uA("stop"))
                                    ), _uA(
                                        _cE("text", _uM(
                                            "class" to _nC(_uA(
                                                "startDate",
                                                if (selectedStartDate.value != "") { "" } else { "placeholder" }
                                            ))
                                        ), _tD(if (selectedStartDate.value != "") { selectedStartDate.value } else { "请选择开始时间" }), 3)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "equalDate-sign"), "至"),
                                    _cE("view", _uM(
                                        "class" to "input-wrapper",
                                        "onClick" to withModifiers(fun(){
                                            selectDate("endDate")
                                        }, _uA("stop"))
                                    ), _uA(
                                        _cE("text", _uM(
                                            "class" to _nC(_uA(
                                                "endDate",
                                                if (selectedEndDate.value != "") { "" } else { "placeholder" }
                                            ))
                                        ), _tD(if (selectedEndDate.value != "") { selectedEndDate.value } else { "请选择结束时间" }), 3)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "date-button"), _uA(
                                    _cE("button", _uM(
                                        "class" to "sure",
                                        "onClick" to withModifiers(fun(){
                                            confirmDate()
                                        }, _uA("stop"))
                                    ), "确定")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showPicker.value)) {
                        _cE("view", _uM("key" to 1, "class" to "popup-picker"), _uA(
                            _cE("view", _uM(
                                "class" to "popup-overlay",
                                "onClick" to fun(){
                                    hidePicker()
                                }
                            )),
                            _cE("view", _uM("class" to "popup-content"), _uA(
                                _cE("view", _uM("class" to "popup-header"), _uA(
                                    _cE("text", _uM("class" to "popup-title"), "请选择时间"),
                                    _cE("text", _uM(
                                        "class" to "footer-btn",
                                        "onClick" to fun(){
                                            hidePicker()
                                        }
                                    ), "取消"),
                                    _cE("text", _uM(
                                        "class" to "confirm-btn",
                                        "onClick" to fun(){
                                            // Done commits whichever picker pickerName says is
                                            // open.
                                            columnDone(pickerName.value)
                                        }
                                    ), "确定", 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "picker-container"), _uA(
                                    _cV(_component_picker_view, _uM(
                                        "value" to pickerValue.value,
                                        "onChange" to ::pickerChange,
                                        "class" to "my-picker",
                                        "indicator-style" to "height: 50px;"
                                    ), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The year column comes first and the month column
                                            // second, the order in which pickerChange reads the
                                            // reported index array and in which pickerValue is
                                            // written.
                                            return _uA(
                                                _cV(_component_picker_view_column, null, _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(years.value, fun(y, __key, __index, _cached): Any {
                                                                // Each row is keyed by its year or month number,
                                                                // which is unique within a column; the 50-pixel row
                                                                // height in the styles matches the indicator height
                                                                // set on the picker.
                                                                return _cE("view", _uM(
                                                                    "class" to "picker-item",
                                                                    "key" to y
                                                                ), _tD(y) + "年", 1)
                                                            }), 128)
                                                        )
                                                    }),
                                                    "_" to 1 /* STABLE */
                                                )),
                                                _cV(_component_picker_view_column, null, _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(allMonths.value, fun(m, __key, __index, _cached): Any {
                                                                return _cE("view", _uM(
                                                                    "class" to "picker-item1",
                                                                    "key" to m
                                                                ), _tD(m) + "月", 1)
                                                            }), 128)
                                                        )
                                                    }),
                                                    "_" to 1 /* STABLE */
                                                ))
                                            )
                                        }),
                                        "_" to 1 /* STABLE */
                                    ), 8, _uA("value"))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized on first access and then reused; styles0 builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container1" to _pS(_uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20)), "month-selector" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 32, "backgroundColor" to "#F2F6FF", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "rli-icon" to _uM(".month-selector " to _uM("width" to 16, "height" to 16, "marginRight" to 8)), "month-text" to _uM(".month-selector " to _uM("fontSize" to 14, "color" to "#191636")), "settings-icon" to _uM(".month-selector " to _uM("width" to 12, "height" to 9, "marginLeft" to 8)), "popupDate-picker" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9998)), "popupDate-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)")), "popupDate-header" to _pS(_uM("width" to "100%", "height" to 50, "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "position" to "relative")), "popupDate-title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to 600)), "footerDate-btn" to _pS(_uM("width" to 22, "height" to 22, "position" to "absolute", "left" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "confirmDate-btn" to _pS(_uM("fontSize" to 16, "color" to "#666666", "position" to "absolute", "right" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "pickerDate-container" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "myDate-picker" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "input-wrapper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "startDate" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "center", "width" to "100%", "color::placeholder" to "#999999")), "endDate" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "center", "width" to "100%", "color::placeholder::placeholder" to "#999999")), "equalDate-sign" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "fontSize" to 14, "color" to "#999999")), "date-button" to _pS(_uM("width" to "100%", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "sure" to _pS(_uM("width" to "100%", "height" to 44, "backgroundColor" to "#006CFF", "color" to "#ffffff", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "fontSize" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup-picker" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "popup-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)")), "popup-content" to _pS(_uM("position" to "relative", "width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")), "popup-header" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "position" to "relative")), "popup-title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to 600)), "footer-btn" to _pS(_uM("fontSize" to 16, "color" to "#666666", "position" to "absolute", "left" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "confirm-btn" to _pS(_uM("fontSize" to 16, "color" to "#006CFF", "position" to "absolute", "right" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "picker-container" to _pS(_uM("height" to 200)), "my-picker" to _pS(_uM("width" to "100%", "height" to 200)), "picker-item" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16)), "picker-item1" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares dateChange, the only event that emit is called with.
         */
        var emits: Map<String, Any?> = _uM("dateChange" to null)
        /**
         * Both props are strings that default to empty, which the setup code treats as no value
         * given.
         */
        var props = _nP(_uM("defaultStartDate" to _uM("type" to "String", "default" to ""), "defaultEndDate" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "defaultStartDate",
            "defaultEndDate"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
