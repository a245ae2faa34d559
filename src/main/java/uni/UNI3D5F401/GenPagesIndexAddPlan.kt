/*
 * Drives a form that records a construction plan for one customer, with one tab for each house
 * side: north, south, west and east. On load it reads the user id and customer id, and loadData
 * fetches the saved plan for the active tab into many string refs, each dictionary field held as a
 * code/name pair. Single-choice fields go through one shared bottom picker (openPicker or
 * openSimplePicker, then openPickerWith, onPickerChange, pickerConfirm, setFieldValue). The two
 * "other space" fields go through a multi-select panel that joins the chosen codes and names into
 * comma-separated strings. saveData and saveNoHouse post the plan and, after a successful save,
 * switch to the next tab, which reloads the form.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose state and handlers all live as locals inside the companion's setup
 * closure; setup returns the render function, and that function reads those refs directly.
 */
open class GenPagesIndexAddPlan : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * One option from a dictionary list or a fixed list: the code is what gets stored and posted,
     * the name is what the picker and the form show. Both the single picker and the multi-select
     * panel use it.
     */
    open class DefineOption {
        open var defineCode: String = ""
        open var defineName: String = ""
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexAddPlan) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup only works while a component instance is being
            // set up; called at any other time, it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexAddPlan
            val _cache = __ins.renderCache
            // 读取字段并统一转为字符串，缺失时返回空串
            fun jGetStr(obj: UTSJSONObject, key: String): String {
                val v = obj[key]
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            // Tab labels, in the same order as tabCodes. One index, activeTab, picks both the
            // label shown and the type code sent to the server, so the two arrays must keep the
            // same length and order.
            val tabs = _uA(
                "北房计划",
                "南房计划",
                "西房计划",
                "东房计划"
            )
            // The type code for each tab. For example, activeTab 2 gives the label "西房计划" and
            // sends "west" in loadData, saveData and saveNoHouse.
            val tabCodes = _uA(
                "north",
                "south",
                "west",
                "east"
            )
            // Index into tabs and tabCodes. It starts at 0 (north) and only changes through
            // changeTab, either from a tab click or from the timer set after a successful save.
            val activeTab = ref<Number>(0)
            // Set once in onLoad from the page options. While it is empty, loadData does nothing,
            // and the save calls send an empty customerId.
            val customerId = ref("")
            val userId = ref("")
            // Id of the plan that loadData found for the current tab. resetForm clears it, and
            // saveData only adds it to the request when it is not empty.
            val planId = ref("")
            // Each dictionary field below is a pair: the Code ref is what validatePlan checks and
            // saveData posts, the Name ref is the text the form shows. setFieldValue and loadData
            // always write both halves together.
            val deliveryStatusName = ref("")
            val deliveryStatusCode = ref("")
            val structureName = ref("")
            val structureCode = ref("")
            val floorName = ref("")
            val floorCode = ref("")
            val floorHeightName = ref("")
            val floorHeightCode = ref("")
            val wallThicknessName = ref("")
            val wallThicknessCode = ref("")
            val roofFormName = ref("")
            val roofFormCode = ref("")
            val eavesSizeName = ref("")
            val eavesSizeCode = ref("")
            val parapetHeightName = ref("")
            val parapetHeightCode = ref("")
            val gutterName = ref("")
            val gutterCode = ref("")
            // 一楼
            val firstRoomNum = ref("")
            val firstBathroomNum = ref("")
            // Comma-separated codes from the multi-select panel. The matching Name ref holds the
            // names joined in the same order, and only the codes are posted.
            val firstOtherCode = ref("")
            val firstOtherName = ref("")
            // 二楼
            val secondRoomNum = ref("")
            val secondBathroomNum = ref("")
            val secondOtherCode = ref("")
            val secondOtherName = ref("")
            val remarks = ref("")
            // 单选弹窗
            val pickerShow = ref(false)
            val pickerTitle = ref("")
            val pickerField = ref("")
            val pickerOptions = ref(UTSArray<DefineOption>())
            val pickerIndex = ref<Number>(0)
            // The same index wrapped in a one-element array, the form the picker-view value prop
            // takes for its single column.
            val pickerValue = ref(_uA<Number>(0))
            // 多选弹窗
            val multiShow = ref(false)
            val multiTitle = ref("")
            val multiTarget = ref("")
            val multiOptions = ref(UTSArray<DefineOption>())
            // One flag for each entry in multiOptions, at the same position. It is rebuilt
            // whenever the panel opens, so both arrays always have the same length.
            val multiSelected = ref(UTSArray<Boolean>())
            // First two characters of the active tab label after "无". For example, activeTab 1
            // gives "无南房". It is the text of the button that calls saveNoHouse.
            val noHouseText = computed(fun(): String {
                return "无" + tabs[activeTab.value].substring(0, 2)
            }
            )
            // For example, activeTab 3 gives "保存东房计划". It is the text of the button that calls
            // saveData.
            val saveText = computed(fun(): String {
                return "保存" + tabs[activeTab.value].substring(0, 2) + "计划"
            }
            )
            // 单层楼时不显示二层户型
            val showSecondFloorPlan = computed(fun(): Boolean {
                // Any other floor code, including the empty code of an unselected or reset form,
                // shows the second-floor section and makes saveData send a second house entry.
                return floorCode.value != "449900060001"
            }
            )
            // Returns the current stored value for a picker field name, so that openPickerWith can
            // preselect it. Names it does not know, and the multi-select fields, return "", which
            // leaves the picker on row 0.
            val getFieldValue = fun(field: String): String {
                if (field == "deliveryStatus") {
                    return deliveryStatusCode.value
                }
                if (field == "structure") {
                    return structureCode.value
                }
                if (field == "floor") {
                    return floorCode.value
                }
                if (field == "floorHeight") {
                    return floorHeightCode.value
                }
                if (field == "wallThickness") {
                    return wallThicknessCode.value
                }
                if (field == "roofForm") {
                    return roofFormCode.value
                }
                if (field == "eavesSize") {
                    return eavesSizeCode.value
                }
                if (field == "parapetHeight") {
                    return parapetHeightCode.value
                }
                if (field == "gutter") {
                    return gutterCode.value
                }
                // For the count fields, the stored value is the chosen text, and it matches the
                // codes openSimplePicker builds.
                if (field == "firstRoomNum") {
                    return firstRoomNum.value
                }
                if (field == "firstBathroomNum") {
                    return firstBathroomNum.value
                }
                if (field == "secondRoomNum") {
                    return secondRoomNum.value
                }
                if (field == "secondBathroomNum") {
                    return secondBathroomNum.value
                }
                return ""
            }
            // Writes a picker choice back into the refs named by field. An unknown field name
            // changes nothing. The names must match the strings the form passes to openPicker and
            // openSimplePicker, and those handled by getFieldValue.
            val setFieldValue = fun(field: String, code: String, name: String) {
                if (field == "deliveryStatus") {
                    deliveryStatusCode.value = code
                    deliveryStatusName.value = name
                }
                if (field == "structure") {
                    structureCode.value = code
                    structureName.value = name
                }
                if (field == "floor") {
                    floorCode.value = code
                    floorName.value = name
                }
                if (field == "floorHeight") {
                    floorHeightCode.value = code
                    floorHeightName.value = name
                }
                if (field == "wallThickness") {
                    wallThicknessCode.value = code
                    wallThicknessName.value = name
                }
                if (field == "roofForm") {
                    roofFormCode.value = code
                    roofFormName.value = name
                }
                if (field == "eavesSize") {
                    eavesSizeCode.value = code
                    eavesSizeName.value = name
                }
                if (field == "parapetHeight") {
                    parapetHeightCode.value = code
                    parapetHeightName.value = name
                }
                if (field == "gutter") {
                    gutterCode.value = code
                    gutterName.value = name
                }
                // Count fields keep only the code. Their name is the same text, and the form shows
                // the code ref directly.
                if (field == "firstRoomNum") {
                    firstRoomNum.value = code
                }
                if (field == "firstBathroomNum") {
                    firstBathroomNum.value = code
                }
                if (field == "secondRoomNum") {
                    secondRoomNum.value = code
                }
                if (field == "secondBathroomNum") {
                    secondBathroomNum.value = code
                }
            }
            // Fills the shared picker and opens it on the option whose code equals the field's
            // current value. For example, if the options have codes a, b, c and the field holds b,
            // both pickerIndex and pickerValue point at row 1. With no match, or an empty list, it
            // opens on row 0.
            val openPickerWith = fun(title: String, field: String, options: UTSArray<DefineOption>) {
                pickerTitle.value = title
                pickerField.value = field
                pickerOptions.value = options
                pickerIndex.value = 0
                val current = getFieldValue(field)
                // Linear scan that stops at the first matching code, so with duplicate codes the
                // earlier row wins.
                var i: Number = 0
                while (i < options.length) {
                    if (options[i].defineCode == current) {
                        pickerIndex.value = i
                        break
                    }
                    i++
                }
                // pickerValue is set only after the scan, so the picker-view opens on the same row
                // that pickerIndex marks as active.
                pickerValue.value = _uA(pickerIndex.value)
                pickerShow.value = true
            }
            // Loads the child entries of a dictionary code from the server and opens the picker on
            // them. If the response is not an array, the picker still opens with no options. A
            // request failure shows a toast and logs the error, and the picker stays closed.
            val openPicker = fun(title: String, dictCode: String, field: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The post helper's result is awaited inside wrapUTSPromise, so the caller
                        // gets a promise that settles once the picker is open or the error has
                        // been shown.
                        val res = await(post("define/selectByParentCode", _uO("parentCode" to dictCode)))
                        val options = UTSArray<DefineOption>()
                        // The response is read only when it is an array. Any other shape leaves
                        // options empty instead of throwing.
                        if (res != null && res is UTSArray<*>) {
                            val list = res as UTSArray<UTSJSONObject>
                            for (item in list) {
                                val option = DefineOption()
                                option.defineCode = jGetStr(item, "defineCode")
                                option.defineName = jGetStr(item, "defineName")
                                options.push(option)
                            }
                        }
                        // This runs after the request, so the title and field of the earlier
                        // picker stay in place until the options arrive.
                        openPickerWith(title, field, options)
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // 固定取值的单选项，编码与名称相同
            val openSimplePicker = fun(title: String, field: String, values: UTSArray<String>) {
                // For example, the values "1" to "5" become five options, each with code and name
                // equal, such as code "2" and name "2". This is why setFieldValue can store only
                // the code for the count fields.
                val options = UTSArray<DefineOption>()
                var i: Number = 0
                while (i < values.length) {
                    val option = DefineOption()
                    option.defineCode = values[i]
                    option.defineName = values[i]
                    options.push(option)
                    i++
                }
                openPickerWith(title, field, options)
            }
            // Tracks the scrolled row without changing the form. Only pickerConfirm applies it, so
            // closing with cancel leaves the field as it was.
            val onPickerChange = fun(event: UniPickerViewChangeEvent) {
                val value = event.detail.value
                // The picker has a single column, so only the first element matters. A null or
                // empty value array is ignored.
                if (value != null && value.length > 0) {
                    pickerIndex.value = value[0]
                    pickerValue.value = value
                }
            }
            // Closes without writing anything back. The picker state is overwritten the next time
            // openPickerWith runs.
            val pickerCancel = fun() {
                pickerShow.value = false
            }
            // Writes the selected option into the field recorded when the picker opened. With an
            // empty option list it only closes the picker.
            val pickerConfirm = fun() {
                if (pickerOptions.value.length > 0) {
                    val option = pickerOptions.value[pickerIndex.value]
                    setFieldValue(pickerField.value, option.defineCode, option.defineName)
                }
                pickerShow.value = false
            }
            // Opens the multi-select panel for one floor. It fetches the option list and marks as
            // selected every option whose code appears in that floor's stored comma-separated
            // codes.
            val openMultiPicker = fun(target: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Target and title are set before the request, so a failed request still
                    // changes multiTarget, but the panel is not shown.
                    multiTarget.value = target
                    multiTitle.value = "其他空间"
                    try {
                        // The parentCode is fixed here, unlike openPicker, so both floors get the
                        // same option list.
                        val res = await(post("define/selectByParentCode", _uO("parentCode" to "44990007")))
                        val options = UTSArray<DefineOption>()
                        if (res != null && res is UTSArray<*>) {
                            val list = res as UTSArray<UTSJSONObject>
                            for (item in list) {
                                val option = DefineOption()
                                option.defineCode = jGetStr(item, "defineCode")
                                option.defineName = jGetStr(item, "defineName")
                                options.push(option)
                            }
                        }
                        multiOptions.value = options
                        val current = if (target == "first") firstOtherCode.value else secondOtherCode.value
                        // For example, if the stored codes are "a,c" and the options are a, b, c,
                        // the flags become true, false, true. Stored codes that are not in the new
                        // option list are dropped the next time confirmMulti runs.
                        val codes = current.split(",")
                        val selected = UTSArray<Boolean>()
                        for (option in options) {
                            selected.push(codes.contains(option.defineCode))
                        }
                        multiSelected.value = selected
                        multiShow.value = true
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Flips one option, then assigns a copy of the array, so the ref gets a new array
            // value and the item styles in the panel redraw.
            val toggleMulti = fun(index: Number) {
                val list = multiSelected.value
                list[index] = !list[index]
                multiSelected.value = list.slice()
            }
            // Unselects everything while keeping the panel open. Nothing changes in the form until
            // confirmMulti runs.
            val clearMulti = fun() {
                val list = UTSArray<Boolean>()
                var i: Number = 0
                while (i < multiOptions.value.length) {
                    list.push(false)
                    i++
                }
                multiSelected.value = list
            }
            // Collects the selected options in list order, not in the order they were tapped, and
            // joins codes and names with commas. For example, with b and a selected from a, b, c,
            // the result is "a,b". With nothing selected, both strings become empty.
            val confirmMulti = fun() {
                val codes = UTSArray<String>()
                val names = UTSArray<String>()
                var i: Number = 0
                while (i < multiOptions.value.length) {
                    if (multiSelected.value[i]) {
                        codes.push(multiOptions.value[i].defineCode)
                        names.push(multiOptions.value[i].defineName)
                    }
                    i++
                }
                val codeStr = codes.join(",")
                val nameStr = names.join(",")
                // Any target other than "first" writes to the second floor.
                if (multiTarget.value == "first") {
                    firstOtherCode.value = codeStr
                    firstOtherName.value = nameStr
                } else {
                    secondOtherCode.value = codeStr
                    secondOtherName.value = nameStr
                }
                multiShow.value = false
            }
            // Clears every form field, including planId, so that a tab with no saved plan does not
            // show or resend the previous tab's data. It leaves userId, customerId and activeTab
            // unchanged.
            fun resetForm() {
                planId.value = ""
                deliveryStatusCode.value = ""
                deliveryStatusName.value = ""
                structureCode.value = ""
                structureName.value = ""
                floorCode.value = ""
                floorName.value = ""
                floorHeightCode.value = ""
                floorHeightName.value = ""
                wallThicknessCode.value = ""
                wallThicknessName.value = ""
                roofFormCode.value = ""
                roofFormName.value = ""
                eavesSizeCode.value = ""
                eavesSizeName.value = ""
                parapetHeightCode.value = ""
                parapetHeightName.value = ""
                gutterCode.value = ""
                gutterName.value = ""
                firstRoomNum.value = ""
                firstBathroomNum.value = ""
                firstOtherCode.value = ""
                firstOtherName.value = ""
                secondRoomNum.value = ""
                secondBathroomNum.value = ""
                secondOtherCode.value = ""
                secondOtherName.value = ""
                remarks.value = ""
            }
            // Reloads the form for the active tab. With no customerId it returns before resetting
            // anything. Otherwise it clears the form first, so an empty response or an empty plan
            // leaves a blank form. A request failure shows a toast and leaves the form cleared.
            fun loadData(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (customerId.value == "") {
                        return@w
                    }
                    resetForm()
                    try {
                        val res = await(post("customerProject/selectByCustomerAndType", _uO("userId" to userId.value, "customerId" to customerId.value, "type" to tabCodes[activeTab.value])))
                        // The cast assumes the response is an object. A different shape throws,
                        // and the catch below handles it like a failed request.
                        val data = res as UTSJSONObject
                        // An empty object, a missing plan, or an empty plan all mean nothing is
                        // saved for this side yet, and the reset form is kept.
                        if (JSON.stringify(data) == "{}") {
                            return@w
                        }
                        val plan = data["customerProjectPlan"]
                        if (plan == null) {
                            return@w
                        }
                        if (JSON.stringify(plan) == "{}") {
                            return@w
                        }
                        val planObj = plan as UTSJSONObject
                        // Server keys and local names differ in places. For example, mainStructure
                        // fills structure and eaveSize fills eavesSize, and each display name
                        // comes from the key with a "Str" suffix. saveData posts with the same
                        // server keys.
                        planId.value = jGetStr(planObj, "planId")
                        deliveryStatusCode.value = jGetStr(planObj, "deliveryStatus")
                        deliveryStatusName.value = jGetStr(planObj, "deliveryStatusStr")
                        structureCode.value = jGetStr(planObj, "mainStructure")
                        structureName.value = jGetStr(planObj, "mainStructureStr")
                        floorCode.value = jGetStr(planObj, "floor")
                        floorName.value = jGetStr(planObj, "floorStr")
                        floorHeightCode.value = jGetStr(planObj, "floorHeight")
                        floorHeightName.value = jGetStr(planObj, "floorHeightStr")
                        wallThicknessCode.value = jGetStr(planObj, "wallThickness")
                        wallThicknessName.value = jGetStr(planObj, "wallThicknessStr")
                        roofFormCode.value = jGetStr(planObj, "roofForm")
                        roofFormName.value = jGetStr(planObj, "roofFormStr")
                        eavesSizeCode.value = jGetStr(planObj, "eaveSize")
                        eavesSizeName.value = jGetStr(planObj, "eaveSizeStr")
                        parapetHeightCode.value = jGetStr(planObj, "parapetHeight")
                        parapetHeightName.value = jGetStr(planObj, "parapetHeightStr")
                        gutterCode.value = jGetStr(planObj, "gutter")
                        gutterName.value = jGetStr(planObj, "gutterStr")
                        remarks.value = jGetStr(planObj, "remarks")
                        // The house list is positional: entry 0 fills the first-floor fields and
                        // entry 1 fills the second-floor fields. Any further entries are ignored,
                        // and a missing or non-array list leaves both floors empty.
                        val houseList = planObj["customerProjectPlanHouseList"]
                        if (houseList != null && houseList is UTSArray<*>) {
                            val list = houseList as UTSArray<UTSJSONObject>
                            if (list.length > 0) {
                                firstRoomNum.value = jGetStr(list[0], "roomNum")
                                firstBathroomNum.value = jGetStr(list[0], "bathroomNum")
                                firstOtherCode.value = jGetStr(list[0], "restaurantLayout")
                                firstOtherName.value = jGetStr(list[0], "restaurantLayoutStr")
                            }
                            if (list.length > 1) {
                                secondRoomNum.value = jGetStr(list[1], "roomNum")
                                secondBathroomNum.value = jGetStr(list[1], "bathroomNum")
                                secondOtherCode.value = jGetStr(list[1], "restaurantLayout")
                                secondOtherName.value = jGetStr(list[1], "restaurantLayoutStr")
                            }
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Used by the tab headers and by the delayed switch after saving. It reloads without
            // confirming first, so unsaved edits on the current tab are discarded.
            fun changeTab(index: Number) {
                activeTab.value = index
                // The returned promise is not awaited, so activeTab changes at once and the fields
                // fill in when the request finishes.
                loadData()
            }
            // Checks the nine dictionary fields in the order they appear on the form. It stops at
            // the first empty code, shows a toast naming that field, and returns false. Room
            // counts, other spaces and remarks are not checked.
            fun validatePlan(): Boolean {
                if (deliveryStatusCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择交房状态", icon = "none"))
                    return false
                }
                if (structureCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择主体结构", icon = "none"))
                    return false
                }
                if (floorCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择楼层", icon = "none"))
                    return false
                }
                if (floorHeightCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择单层建筑层高", icon = "none"))
                    return false
                }
                if (wallThicknessCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择墙体厚度", icon = "none"))
                    return false
                }
                if (roofFormCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择屋顶形式", icon = "none"))
                    return false
                }
                if (eavesSizeCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择出檐尺寸", icon = "none"))
                    return false
                }
                if (parapetHeightCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择女儿墙高度", icon = "none"))
                    return false
                }
                if (gutterCode.value == "") {
                    showToast(ShowToastOptions(title = "请选择天沟", icon = "none"))
                    return false
                }
                return true
            }
            /**
             * 保存逻辑
             */
            fun saveData(): UTSPromise<Unit> {
                // Posts the whole plan for the active tab. If validation fails, nothing is sent.
                // Any non-null response counts as success, shows a toast, and switches to the next
                // tab after 600 ms, which reloads the form for that side.
                return wrapUTSPromise(suspend w@{
                    if (!validatePlan()) {
                        return@w
                    }
                    try {
                        val houseList = UTSArray<UTSJSONObject>()
                        // The first-floor entry is always sent, even when its fields are empty.
                        // Only codes are posted; the display names stay on the page.
                        val firstHouse = _uO("roomNum" to firstRoomNum.value, "bathroomNum" to firstBathroomNum.value, "restaurantLayout" to firstOtherCode.value)
                        houseList.push(firstHouse)
                        // 二楼数据（仅在有二楼时上传）
                        if (showSecondFloorPlan.value) {
                            houseList.push(_uO("roomNum" to secondRoomNum.value, "bathroomNum" to secondBathroomNum.value, "restaurantLayout" to secondOtherCode.value))
                        }
                        // The keys match those that loadData reads, so a saved plan comes back
                        // into the same fields. noRoom is sent as the string "false", not as a
                        // boolean.
                        val params = _uO("userId" to userId.value, "customerId" to customerId.value, "type" to tabCodes[activeTab.value], "deliveryStatus" to deliveryStatusCode.value, "mainStructure" to structureCode.value, "floor" to floorCode.value, "floorHeight" to floorHeightCode.value, "wallThickness" to wallThicknessCode.value, "roofForm" to roofFormCode.value, "eaveSize" to eavesSizeCode.value, "parapetHeight" to parapetHeightCode.value, "gutter" to gutterCode.value, "remarks" to remarks.value, "noRoom" to "false", "customerProjectPlanHouseList" to houseList)
                        // A plan loaded for this tab is sent with its id. A tab without one is
                        // sent with no planId key at all.
                        if (planId.value != "") {
                            params["planId"] = planId.value
                        }
                        val res = await(post("customerProject/addProjectPlan", params))
                        if (res != null) {
                            showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                            // 保存后切换到下一个方位
                            val nextTab = (activeTab.value + 1) % tabs.length
                            // The delay keeps the success toast visible before changeTab clears
                            // and reloads the form.
                            setTimeout(fun() {
                                changeTab(nextTab)
                            }, 600)
                        } else {
                            // A null response counts as failure, and the form stays on the current
                            // tab with its values.
                            showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "保存失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                })
            }
            /**
             * 无户型逻辑
             */
            fun saveNoHouse(): UTSPromise<Unit> {
                // Records that this side has no house: it sends only the user, customer, tab type
                // and noRoom "true", with no validation. On success it moves to the next tab the
                // same way saveData does.
                return wrapUTSPromise(suspend w@{
                    try {
                        // Form values are not sent, so anything filled in on this tab is not saved
                        // by this call.
                        val res = await(post("customerProject/addProjectPlan", _uO("userId" to userId.value, "customerId" to customerId.value, "type" to tabCodes[activeTab.value], "noRoom" to "true")))
                        if (res != null) {
                            showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                            val nextTab = (activeTab.value + 1) % tabs.length
                            setTimeout(fun() {
                                changeTab(nextTab)
                            }, 600)
                        } else {
                            showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "保存失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Runs once when the page loads. The user id comes from the zid field of the stored
            // user, and the customer id comes from the page options. Both must be set before
            // loadData, which sends them in its request.
            onLoad(fun(options: UTSJSONObject) {
                val user = getUser()
                if (user != null) {
                    val userObj = user as UTSJSONObject
                    // A missing zid leaves userId empty. Requests are still sent, with an empty
                    // userId.
                    userId.value = if (userObj["zid"] != null) userObj["zid"]!!.toString(10) else ""
                }
                if (options != null) {
                    // A missing customerId leaves it empty, and then the loadData call below
                    // returns without a request.
                    customerId.value = if (options["customerId"] != null) options["customerId"]!!.toString(10) else ""
                }
                loadData()
            }
            )
            // The render function. It rebuilds the view from the refs above on each redraw: tabs,
            // the form card, the fixed button bar, and the two overlays, which are only present
            // while their show flags are set.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to "工程计划")),
                    _cE("scroll-view", _uM("class" to "scroll-area", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "tab-wrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab: String, index: Number, __index: Number, _cached: Any?): Any {
                                // Each tab header switches tabs on tap. The active one is drawn in
                                // blue with an underline, and the others are grey.
                                return _cE("view", _uM("key" to index, "class" to "tab-item", "onClick" to fun() {
                                    changeTab(index)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "tab-text", "style" to _nS(_uM("color" to if (numberEquals(activeTab.value, index)) "#007aff" else "#666666"))), _tD(tab), 5),
                                    if (numberEquals(activeTab.value, index)) _cE("view", _uM("key" to 0, "class" to "tab-line")) else _cC("v-if", true)
                                ), 8, _uA("onClick"))
                            }
                            ), 64)
                        )),
                        _cE("view", _uM("class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                // Each dictionary row passes a title, a dictionary parent code,
                                // and a field name. The field name must be one of those handled by
                                // getFieldValue and setFieldValue, or the choice is not stored. An
                                // empty name shows "请选择" in grey.
                                openPicker("交房状态", "44990004", "deliveryStatus")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "交房状态"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (deliveryStatusName.value == "") "#999999" else "#191636"))), _tD(if (deliveryStatusName.value == "") "请选择" else deliveryStatusName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("主体结构", "44990005", "structure")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "主体结构"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (structureName.value == "") "#999999" else "#191636"))), _tD(if (structureName.value == "") "请选择" else structureName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("楼层", "44990006", "floor")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "楼层"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (floorName.value == "") "#999999" else "#191636"))), _tD(if (floorName.value == "") "请选择" else floorName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("单层建筑层高", "44990009", "floorHeight")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "单层建筑层高"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (floorHeightName.value == "") "#999999" else "#191636"))), _tD(if (floorHeightName.value == "") "请选择" else floorHeightName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("墙体厚度", "44990010", "wallThickness")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "墙体厚度"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (wallThicknessName.value == "") "#999999" else "#191636"))), _tD(if (wallThicknessName.value == "") "请选择" else wallThicknessName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("屋顶形式", "44990011", "roofForm")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "屋顶形式"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (roofFormName.value == "") "#999999" else "#191636"))), _tD(if (roofFormName.value == "") "请选择" else roofFormName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("出檐尺寸", "44990012", "eavesSize")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "出檐尺寸"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (eavesSizeName.value == "") "#999999" else "#191636"))), _tD(if (eavesSizeName.value == "") "请选择" else eavesSizeName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("女儿墙高度", "44990013", "parapetHeight")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "女儿墙高度"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (parapetHeightName.value == "") "#999999" else "#191636"))), _tD(if (parapetHeightName.value == "") "请选择" else parapetHeightName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                openPicker("天沟", "44990014", "gutter")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "天沟"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (gutterName.value == "") "#999999" else "#191636"))), _tD(if (gutterName.value == "") "请选择" else gutterName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "section-title"), _uA(
                                _cE("text", _uM("class" to "section-title-text"), "一层户型计划")
                            )),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                // Fixed choices from 2 to 6 bedrooms. The text chosen becomes the
                                // stored value itself.
                                openSimplePicker("卧室数量", "firstRoomNum", _uA("2", "3", "4", "5", "6"))
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "卧室数量"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (firstRoomNum.value == "") "#999999" else "#191636"))), _tD(if (firstRoomNum.value == "") "请选择" else firstRoomNum.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                // Fixed choices from 1 to 5 bathrooms, stored the same way as the
                                // bedroom count.
                                openSimplePicker("卫生间数量", "firstBathroomNum", _uA("1", "2", "3", "4", "5"))
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "卫生间数量"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (firstBathroomNum.value == "") "#999999" else "#191636"))), _tD(if (firstBathroomNum.value == "") "请选择" else firstBathroomNum.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                // Opens the multi-select panel for the first floor. The row shows
                                // the joined names, or the placeholder when none are chosen.
                                openMultiPicker("first")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "label"), "其他空间"),
                                _cE("view", _uM("class" to "select"), _uA(
                                    _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (firstOtherName.value == "") "#999999" else "#191636"))), _tD(if (firstOtherName.value == "") "请选择" else firstOtherName.value), 5),
                                    _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                ))
                            ), 8, _uA("onClick")),
                            if (isTrue(showSecondFloorPlan.value)) {
                                // Present only while showSecondFloorPlan is true. Hiding it does
                                // not clear the second-floor values; saveData simply leaves them
                                // out.
                                _cE("view", _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "section-title"), _uA(
                                        _cE("text", _uM("class" to "section-title-text"), "二层户型计划")
                                    )),
                                    _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                        openSimplePicker("卧室数量", "secondRoomNum", _uA("2", "3", "4", "5", "6"))
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "label"), "卧室数量"),
                                        _cE("view", _uM("class" to "select"), _uA(
                                            _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (secondRoomNum.value == "") "#999999" else "#191636"))), _tD(if (secondRoomNum.value == "") "请选择" else secondRoomNum.value), 5),
                                            _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                        ))
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                        openSimplePicker("卫生间数量", "secondBathroomNum", _uA("1", "2", "3", "4", "5"))
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "label"), "卫生间数量"),
                                        _cE("view", _uM("class" to "select"), _uA(
                                            _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (secondBathroomNum.value == "") "#999999" else "#191636"))), _tD(if (secondBathroomNum.value == "") "请选择" else secondBathroomNum.value), 5),
                                            _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                        ))
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "form-item", "onClick" to fun() {
                                        // Same panel as the first floor, but confirmMulti writes
                                        // the result into the second-floor refs.
                                        openMultiPicker("second")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "label"), "其他空间"),
                                        _cE("view", _uM("class" to "select"), _uA(
                                            _cE("text", _uM("class" to "selectName", "style" to _nS(_uM("color" to if (secondOtherName.value == "") "#999999" else "#191636"))), _tD(if (secondOtherName.value != "") secondOtherName.value else "请选择"), 5),
                                            _cE("image", _uM("style" to _nS(_uM("width" to "16px", "height" to "16px")), "src" to "/static/icon_jump.png", "mode" to ""), null, 4)
                                        ))
                                    ), 8, _uA("onClick"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "form-item remark-item"), _uA(
                                _cE("text", _uM("class" to "label"), "备注"),
                                _cE("textarea", _uM("class" to "textarea", "modelValue" to remarks.value, "onInput" to fun(event: UniInputEvent) {
                                    // Each input event copies the whole textarea text into
                                    // remarks. This is the only place remarks changes apart from
                                    // loadData and resetForm.
                                    remarks.value = event.detail.value
                                }
                                , "placeholder" to "请输入内容..."), null, 40, _uA("modelValue", "onInput"))
                            ))
                        )),
                        _cE("view", _uM("class" to "zhanwei"))
                    )),
                    _cE("view", _uM("class" to "btn-group"), _uA(
                        _cE("view", _uM("class" to "btn btn-outline", "onClick" to ::saveNoHouse), _uA(
                            _cE("text", _uM("class" to "btn-text-outline"), _tD(noHouseText.value), 1)
                        )),
                        _cE("view", _uM("class" to "btn btn-primary", "onClick" to ::saveData), _uA(
                            _cE("text", _uM("class" to "btn-text-primary"), _tD(saveText.value), 1)
                        ))
                    )),
                    if (isTrue(pickerShow.value)) {
                        // The single-choice overlay. Cancel closes it without changes, confirm
                        // applies the selected row, and the picker-view reports scrolling through
                        // onPickerChange.
                        _cE("view", _uM("key" to 0, "class" to "picker-mask"), _uA(
                            _cE("view", _uM("class" to "picker-panel"), _uA(
                                _cE("view", _uM("class" to "picker-header"), _uA(
                                    _cE("text", _uM("class" to "picker-cancel", "onClick" to pickerCancel), "取消"),
                                    _cE("text", _uM("class" to "picker-title"), _tD(pickerTitle.value), 1),
                                    _cE("text", _uM("class" to "picker-confirm", "onClick" to pickerConfirm), "确定")
                                )),
                                _cE("view", _uM("class" to "picker-divider")),
                                _cV(_component_picker_view, _uM("class" to "picker-list", "value" to pickerValue.value, "indicator-style" to "height: 48px;", "onChange" to onPickerChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(pickerOptions.value, fun(option: DefineOption, index: Number, __index: Number, _cached: Any?): Any {
                                                    // Each row is styled as active when its index equals
                                                    // pickerIndex, so the highlight follows scrolling
                                                    // even before confirming.
                                                    return _cE("view", _uM("key" to index, "class" to "picker-option"), _uA(
                                                        _cE("text", _uM("class" to _nC(if (numberEquals(pickerIndex.value, index)) "picker-option-active" else "picker-option-text")), _tD(option.defineName), 3)
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1), 8, _uA("value"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(multiShow.value)) {
                        // The multi-select overlay. Its key differs from the single picker's, so
                        // the two overlays are kept apart. Its left action clears the selection
                        // instead of cancelling, and only confirm closes it.
                        _cE("view", _uM("key" to 1, "class" to "picker-mask"), _uA(
                            _cE("view", _uM("class" to "picker-panel"), _uA(
                                _cE("view", _uM("class" to "picker-header"), _uA(
                                    _cE("text", _uM("class" to "picker-cancel", "onClick" to clearMulti), "清空"),
                                    _cE("text", _uM("class" to "picker-title"), _tD(multiTitle.value), 1),
                                    _cE("text", _uM("class" to "picker-confirm", "onClick" to confirmMulti), "确定")
                                )),
                                _cE("view", _uM("class" to "picker-divider")),
                                _cE("view", _uM("class" to "multi-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(multiOptions.value, fun(option: DefineOption, index: Number, __index: Number, _cached: Any?): Any {
                                        // The selected style of each item reads the flag at the
                                        // same index in multiSelected, which is why that array has
                                        // to stay the same length as multiOptions.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("multi-item", _uM("multi-item-selected" to multiSelected.value[index]))), "onClick" to fun() {
                                            toggleMulti(index)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("multi-item-text", _uM("multi-item-text-selected" to multiSelected.value[index])))), _tD(option.defineName), 3)
                                        ), 10, _uA("onClick"))
                                    }
                                    ), 128)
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
         * Style sheet for the page, built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Returns the page's class styles as a map built anew on each read. The class names here
         * must match the class strings used in the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f8f9fc", "paddingTop" to "var(--status-bar-height)", "width" to "100%", "height" to "100%", "flexDirection" to "column")), "scroll-area" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "tab-wrap" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginBottom" to 12, "flexDirection" to "row")), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "tab-text" to _pS(_uM("fontSize" to 15)), "tab-line" to _pS(_uM("width" to 20, "height" to 3, "backgroundColor" to "#007aff", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "marginTop" to 4)), "form-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "form-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f2f5")), "label" to _pS(_uM("fontSize" to 14, "color" to "#1a1a2e")), "select" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "selectName" to _pS(_uM("fontSize" to 14, "color" to "#999999")), "section-title" to _pS(_uM("backgroundColor" to "#f8f9fc", "marginTop" to 0, "marginRight" to -16, "marginBottom" to 0, "marginLeft" to -16, "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 16)), "section-title-text" to _pS(_uM("fontSize" to 15, "color" to "#1a1a2e", "fontWeight" to 500)), "remark-item" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-start", "height" to "auto", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "textarea" to _pS(_uM("width" to "100%", "height" to 100, "marginTop" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e7ff", "borderRightColor" to "#e0e7ff", "borderBottomColor" to "#e0e7ff", "borderLeftColor" to "#e0e7ff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 14, "color" to "#1a1a2e")), "zhanwei" to _pS(_uM("height" to 88)), "btn-group" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "backgroundColor" to "#f8f9fc")), "btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 48, "justifyContent" to "center", "alignItems" to "center", "fontSize" to 16, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginLeft" to 6, "marginRight" to 6)), "btn-outline" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#007aff", "borderRightColor" to "#007aff", "borderBottomColor" to "#007aff", "borderLeftColor" to "#007aff", "backgroundColor" to "#ffffff")), "btn-primary" to _pS(_uM("backgroundColor" to "#007aff")), "btn-text-outline" to _pS(_uM("fontSize" to 16, "color" to "#007aff")), "btn-text-primary" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")), "picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.35)", "justifyContent" to "flex-end", "zIndex" to 99)), "picker-panel" to _pS(_uM("backgroundColor" to "#FFFFFF", "width" to "100%")), "picker-header" to _pS(_uM("height" to 52, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "picker-cancel" to _pS(_uM("fontSize" to 16, "color" to "#191636")), "picker-title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to "bold")), "picker-confirm" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to "bold")), "picker-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#EEEEEE")), "picker-list" to _pS(_uM("height" to 260)), "picker-option" to _pS(_uM("height" to 48, "alignItems" to "center", "justifyContent" to "center")), "picker-option-text" to _pS(_uM("fontSize" to 17, "color" to "#999999")), "picker-option-active" to _pS(_uM("fontSize" to 18, "color" to "#191636", "fontWeight" to "bold")), "multi-wrap" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 24, "paddingLeft" to 20)), "multi-item" to _pS(_uM("width" to 78, "height" to 32, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#EDF0F5", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "marginTop" to 12)), "multi-item-selected" to _pS(_uM("backgroundColor" to "#006CFF")), "multi-item-text" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "multi-item-text-selected" to _pS(_uM("color" to "#FFFFFF")))
            }
        /**
         * The page declares no props, emits, injections or local components, so these are all
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
