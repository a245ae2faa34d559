/*
 * Builds a form for registering a store lease. The landlord picks a four-level area, types the
 * area size, contact details and rent figures, picks a lease term and a payment option, uploads
 * ID-card and contract photos, and submits everything in one request. All form state lives in
 * reactive refs created inside setup. Input handlers and pickers write those refs, and the render
 * function returned by setup reads them back, so the view redraws after each change. onLoad has to
 * run first: it resolves the logged-in user, whose code goes with area lookups and whose id goes
 * with the submit, and it starts loading both option lists.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A Page subclass whose constructor only forwards the instance and renderer to Page. All per-page
 * state, handlers and the view are built by the setup function in the companion object.
 */
open class GenPagesStoreAddStore : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        /**
         * inject, emits, props and components are all empty maps. The page takes no props and
         * registers no child components by name; the render function uses the date picker
         * component directly.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, and then cached by lazy. styles0 is a getter that
         * builds a new map every time it is read, so reading styles instead of styles0 avoids
         * rebuilding the sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name used by the render function. picBox, picImg and picAdd
                // all use 80 by 80, so thumbnails and the add button line up in one wrapping row.
                // pickerMask is fixed over the whole screen, and its column uses flex-end to push
                // the panel to the bottom.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingLeft" to 12, "paddingRight" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "formItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 48)), "label" to _pS(_uM("width" to 80, "fontSize" to 14, "color" to "#191636")), "star" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right")), "value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right")), "valueEmpty" to _pS(_uM("color" to "#999AA8")), "arrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 4)), "tagBlock" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingBottom" to 12)), "tagWrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "tag" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 30, "paddingLeft" to 14, "paddingRight" to 14, "marginRight" to 8, "marginBottom" to 8, "fontSize" to 13, "color" to "#191636", "backgroundColor" to "#F1F3F6", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "tagActive" to _pS(_uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontWeight" to "bold")), "tip" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "paddingBottom" to 12)), "picBlock" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingBottom" to 12)), "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "picBox" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8)), "picImg" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "picAdd" to _pS(_uM("width" to 80, "height" to 80, "marginBottom" to 8)), "pickerMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end")), "pickerPanel" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "paddingBottom" to 20)), "pickerHeader" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 48, "paddingLeft" to 16, "paddingRight" to 16)), "pickerTitle" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "pickerClose" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "pickerScroll" to _pS(_uM("height" to 300)), "pickerItem" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 44)), "pickerText" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "pickerEmpty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "pickerEmptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "footBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 64, "backgroundColor" to "#FFFFFF")), "submitBtn" to _pS(_uM("width" to 200, "height" to 40, "lineHeight" to "40px", "fontSize" to 14, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)))
            }
        /**
         * Runs once per page instance. Every ref below is local to this closure, so the handlers
         * and the returned render function share state through captured variables, not through
         * fields on the class.
         */
        var setup: (__props: GenPagesStoreAddStore) -> Any? = fun(__props): Any? {
            // The non-null assertion assumes setup is only called while a component instance is
            // current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesStoreAddStore
            val _cache = __ins.renderCache
            // Starts as an empty object, so reads made before onLoad fills it do not meet a null.
            val userInfo = ref<UTSJSONObject>(_uO())
            // userId is sent only with the final submit, and userCode only with area lookups. Both
            // stay empty strings until onLoad sets them.
            val userId = ref("")
            val userCode = ref("")
            // Code and name pairs for the four area levels: city, district, town, and village (the
            // village pair is named country). Codes feed the next level's lookup and the submit
            // checks; names are shown on screen and also sent with the submit.
            val cityCode = ref("")
            val cityName = ref("")
            val districtCode = ref("")
            val districtName = ref("")
            val townCode = ref("")
            val townName = ref("")
            val countryCode = ref("")
            val countryName = ref("")
            // The typed fields below hold the raw text exactly as entered. Nothing here parses
            // them as numbers, so the request body carries strings.
            val area = ref("")
            val userName = ref("")
            val userPhone = ref("")
            // Set only by the date picker's confirm event. An empty string means no date chosen;
            // the view then shows the placeholder and submit stops at the start-date check.
            val startLeaseDate = ref("")
            // These hold the code of the chosen option, not its name. The tag lists mark a tag
            // active when its code equals this value.
            val leaseTermCode = ref("")
            val paymentCode = ref("")
            val monthRent = ref("")
            val deposit = ref("")
            val freeRent = ref("")
            // Filled by loadDefine. If a request fails, its list stays empty, no tags appear for
            // that row, and submit stops at the matching check.
            val leaseTermList = ref<UTSArray<JZStoreDefineModel>>(UTSArray())
            val paymentList = ref<UTSArray<JZStoreDefineModel>>(UTSArray())
            // Uploaded image URLs for each photo group, kept in upload order. appendNet and
            // removeImg replace these arrays with new ones (concat and filter) instead of editing
            // them in place.
            val frontNet = ref<UTSArray<String>>(UTSArray())
            val backNet = ref<UTSArray<String>>(UTSArray())
            val handNet = ref<UTSArray<String>>(UTSArray())
            val contractNet = ref<UTSArray<String>>(UTSArray())
            // pickerLevel records which area level is open. loadArea compares a reply's level with
            // it, and selectArea reads it to decide which code and name pair to fill.
            val showPicker = ref(false)
            val pickerLevel = ref<Number>(0)
            val pickerTitle = ref("")
            // The children returned for the level being picked. Each successful lookup replaces
            // the whole list.
            val areaList = ref<UTSArray<JZStoreAreaModel>>(UTSArray())
            // Bound through ref_key on the date picker component at the end of the render tree. It
            // is null until that component mounts, and the ?. calls in chooseDate do nothing while
            // it is null.
            val datePickerRef = ref<VueComponent?>(null)
            // Stops submit from sending twice while a request is in flight. It is reset only when
            // the request fails or returns null; on success the page navigates back instead.
            val submitting = ref(false)
            // Each input handler copies the full current text into its ref on every input event.
            // The inputs get no value prop back from these refs, so each ref follows its field
            // rather than driving it.
            val onAreaInput = fun(e: UniInputEvent){
                area.value = e.detail.value
            }
            val onUserNameInput = fun(e: UniInputEvent){
                userName.value = e.detail.value
            }
            // Phone numbers are capped at 11 characters
            val onPhoneInput = fun(e: UniInputEvent){
                // Example: a 13-character entry is stored as its first 11 characters; an entry of
                // 11 or fewer characters is stored unchanged.
                val v = e.detail.value
                userPhone.value = if ((v.length > 11)) {
                    v.substring(0, 11)
                } else {
                    v
                }
            }
            val onMonthRentInput = fun(e: UniInputEvent){
                monthRent.value = e.detail.value
            }
            val onDepositInput = fun(e: UniInputEvent){
                deposit.value = e.detail.value
            }
            val onFreeRentInput = fun(e: UniInputEvent){
                freeRent.value = e.detail.value
            }
            // Shows a text-only toast (icon none), used for validation prompts and the upload
            // failure message.
            fun toast(msg: String) {
                uni_showToast(ShowToastOptions(title = msg, icon = "none"))
            }
            // Tapping an option stores its code. Tapping the active option again keeps it
            // selected, so a choice can be changed but not cleared.
            fun leaseTermClick(m: JZStoreDefineModel) {
                leaseTermCode.value = m.code
            }
            fun paymentClick(m: JZStoreDefineModel) {
                paymentCode.value = m.code
            }
            // Asks the date picker component to run its open method. When a date is already set,
            // it is passed along so the picker starts there; otherwise open is called with no
            // argument and the picker uses its own default.
            fun chooseDate() {
                if (startLeaseDate.value != "") {
                    datePickerRef.value?.`$callMethod`("open", startLeaseDate.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }
            // Stores whatever the picker emits, turned into a string with toString. The string is
            // displayed and submitted as is, with no date parsing here.
            val onDateConfirm = fun(e: Any){
                startLeaseDate.value = "" + e.toString(10)
            }
            // Returns a promise that settles after the request finishes, whether or not it
            // succeeds. showAreaPicker does not await it, so the overlay appears only once the
            // reply arrives. Every lookup sends userCode from onLoad along with parentCode.
            fun loadArea(parentCode: String, level: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The awaited result is cast to a nullable JSON object. The child entries
                        // are read from its list key below.
                        val res = post("country/findAreaByParentCode", _uO(
                            "userCode" to userCode.value,
                            "parentCode" to parentCode
                        )
                        ).await() as UTSJSONObject?
                        // The list is replaced and the picker opened only when the response is
                        // non-null and its level is still the one being picked. A null response or
                        // a thrown error leaves the picker closed and keeps the previous areaList.
                        if (res != null && numberEquals(pickerLevel.value, level)) {
                            // Each entry is turned into a JZStoreAreaModel by fromJson. The
                            // overlay shows item.name, and selectArea copies item.code and
                            // item.name.
                            areaList.value = JsonUtils.toList(res, "list", fun(item: UTSJSONObject): JZStoreAreaModel {
                                return JZStoreAreaModel.fromJson(item)
                            }
                            )
                            showPicker.value = true
                        }
                    }
                     catch (e: Throwable) {
                        // Errors are only logged and no toast is shown, so from the user's side
                        // the tap seems to do nothing.
                        console.log("地区加载失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // level: 0 city, 1 district, 2 town, 3 village; each level needs its parent chosen first
            fun showAreaPicker(level: Number) {
                // Set before the parent checks below, even when they return early, so that the
                // level check in loadArea compares against this call's level.
                pickerLevel.value = level
                if (numberEquals(level, 0)) {
                    pickerTitle.value = "选择城市"
                    // The city level always starts from the fixed parent code passed here,
                    // whatever was picked before.
                    loadArea("110000", 0)
                } else if (numberEquals(level, 1)) {
                    if (cityCode.value == "") {
                        toast("请先选择城市")
                        return
                    }
                    pickerTitle.value = "选择区县"
                    // Each lower level passes the code chosen one level up as its parent, so the
                    // list depends on the current upper choice.
                    loadArea(cityCode.value, 1)
                } else if (numberEquals(level, 2)) {
                    if (districtCode.value == "") {
                        toast("请先选择区县")
                        return
                    }
                    pickerTitle.value = "选择乡镇"
                    loadArea(districtCode.value, 2)
                } else {
                    if (townCode.value == "") {
                        toast("请先选择乡镇")
                        return
                    }
                    pickerTitle.value = "选择村落"
                    loadArea(townCode.value, 3)
                }
            }
            // Hides the overlay but leaves areaList as it is; the next successful lookup replaces
            // it.
            fun closePicker() {
                showPicker.value = false
            }
            // Choosing a level clears all levels below it
            fun selectArea(index: Number) {
                // Reads the list by the row position the overlay passed in. If no item is found,
                // it returns early and the overlay stays open.
                val item = areaList.value[index]
                if (item == null) {
                    return
                }
                // Example: with a full chain already chosen, picking a new city blanks the
                // district, town and village. The user has to walk down the chain again, and until
                // then submit stops at the district check.
                if (numberEquals(pickerLevel.value, 0)) {
                    cityCode.value = item.code
                    cityName.value = item.name
                    districtCode.value = ""
                    districtName.value = ""
                    townCode.value = ""
                    townName.value = ""
                    countryCode.value = ""
                    countryName.value = ""
                } else if (numberEquals(pickerLevel.value, 1)) {
                    districtCode.value = item.code
                    districtName.value = item.name
                    townCode.value = ""
                    townName.value = ""
                    countryCode.value = ""
                    countryName.value = ""
                } else if (numberEquals(pickerLevel.value, 2)) {
                    townCode.value = item.code
                    townName.value = item.name
                    countryCode.value = ""
                    countryName.value = ""
                } else {
                    countryCode.value = item.code
                    countryName.value = item.name
                }
                closePicker()
            }
            // Loads one option list by parent code. It stores the list in leaseTermList when
            // isLeaseTerm is true, and in paymentList otherwise. Unlike loadArea, it sends no
            // userCode. On a null result or a thrown error, the target list is left as it was.
            fun loadDefine(parentCode: String, isLeaseTerm: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = post("system/selectDefine", _uO(
                            "parentCode" to parentCode
                        )
                        ).await() as UTSJSONObject?
                        if (res != null) {
                            // Entries are read from the defineList key and turned into
                            // JZStoreDefineModel by fromJson. The tags show each entry's name and
                            // store its code.
                            val list = JsonUtils.toList(res, "defineList", fun(item: UTSJSONObject): JZStoreDefineModel {
                                return JZStoreDefineModel.fromJson(item)
                            }
                            )
                            if (isLeaseTerm) {
                                leaseTermList.value = list
                            } else {
                                paymentList.value = list
                            }
                        }
                    }
                     catch (e: Throwable) {
                        console.log("字典加载失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // type: 0 ID card front, 1 ID card back, 2 hand-held ID card, 3 contract
            fun appendNet(type: Number, url: String) {
                // Adds one URL to the group picked by type. Types 0 to 2 take any number of URLs
                // here. The page keeps them to one each by hiding the add button once the group
                // holds a photo.
                if (numberEquals(type, 0)) {
                    frontNet.value = frontNet.value.concat(_uA(
                        url
                    )
                    )
                } else if (numberEquals(type, 1)) {
                    backNet.value = backNet.value.concat(_uA(
                        url
                    )
                    )
                } else if (numberEquals(type, 2)) {
                    handNet.value = handNet.value.concat(_uA(
                        url
                    )
                    )
                } else if (contractNet.value.length < 12) {
                    contractNet.value = contractNet.value.concat(_uA(
                        url
                    )
                    )
                }
            }
            // Uploads the files one after another and keeps each returned URL
            fun uploadImgs(type: Number, path: UTSArray<String>): UTSPromise<Unit> {
                // Each upload is awaited before the next starts, so URLs keep the order the
                // chooser returned. A null result, or one without a non-empty imgServerUrl, is
                // skipped silently. A thrown error ends the loop: URLs already added stay, the
                // remaining files are not sent, and a retry toast appears.
                return wrapUTSPromise(suspend {
                    try {
                        run {
                            var i: Number = 0
                            while(i < path.length){
                                val r: UTSJSONObject? = jzUploadFile("system/saveFile", path[i], "file", null).await() as UTSJSONObject?
                                if (r != null) {
                                    // A missing imgServerUrl becomes an empty string, which the
                                    // next check treats as no URL.
                                    val url: String = (r).getString("imgServerUrl") ?: ""
                                    if (url != "") {
                                        appendNet(type, url)
                                    }
                                }
                                i++
                            }
                        }
                    }
                     catch (e: Throwable) {
                        console.log("上传失败:" + JSON.stringify(e))
                        toast("上传失败，请重试")
                    }
                }
                )
            }
            // Opens the image chooser for compressed images and passes every chosen temp path to
            // uploadImgs with the same type. Example: with 5 contract photos already uploaded,
            // count becomes 12 - 5 = 7.
            fun chooseImg(type: Number) {
                var count: Number = 1
                // Type 3 is the contract group, which allows up to 12 photos in total. The ID-card
                // groups pick one at a time.
                if (numberEquals(type, 3)) {
                    // The render function shows the contract add button only while fewer than 12
                    // photos exist, so from that button count is at least 1.
                    count = 12 - contractNet.value.length.toInt()
                }
                uni_chooseImage(ChooseImageOptions(count = count, sizeType = _uA(
                    "compressed"
                ), success = fun(res){
                    uploadImgs(type, res.tempFilePaths)
                }
                ))
            }
            // Nothing is removed unless the dialog is confirmed. The group is rebuilt with filter,
            // which drops the entry whose position equals index. The index comes from the render
            // loop, so it refers to the list as it was last drawn.
            fun removeImg(type: Number, index: Number) {
                uni_showModal(ShowModalOptions(title = "提示", content = "确定删除这张图片吗？", success = fun(res){
                    if (res.confirm) {
                        if (numberEquals(type, 0)) {
                            frontNet.value = frontNet.value.filter(fun(item, i): Boolean {
                                return !numberEquals(i, index)
                            }
                            )
                        } else if (numberEquals(type, 1)) {
                            backNet.value = backNet.value.filter(fun(item, i): Boolean {
                                return !numberEquals(i, index)
                            }
                            )
                        } else if (numberEquals(type, 2)) {
                            handNet.value = handNet.value.filter(fun(item, i): Boolean {
                                return !numberEquals(i, index)
                            }
                            )
                        } else {
                            contractNet.value = contractNet.value.filter(fun(item, i): Boolean {
                                return !numberEquals(i, index)
                            }
                            )
                        }
                    }
                }
                ))
            }
            // Joins a group's URLs with a vertical bar for the request body. Example: contract
            // URLs a and b give "a|b"; an empty group gives an empty string, but submit rejects
            // empty groups before it gets here.
            fun netJoined(type: Number): String {
                if (numberEquals(type, 0)) {
                    return frontNet.value.join("|")
                }
                if (numberEquals(type, 1)) {
                    return backNet.value.join("|")
                }
                if (numberEquals(type, 2)) {
                    return handNet.value.join("|")
                }
                return contractNet.value.join("|")
            }
            // Checks the required fields in a fixed order and stops at the first empty one,
            // showing its prompt. deposit and freeRent are optional and never checked. submitting
            // is set only after every check passes, so a failed check never blocks the next tap.
            fun submit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w1@{
                    // Returns at once while a request is pending, and also after a success until
                    // the page has gone back.
                    if (submitting.value) {
                        return@w1
                    }
                    if (cityCode.value == "") {
                        toast("请选择城市")
                        return@w1
                    }
                    if (districtCode.value == "") {
                        toast("请选择区/县")
                        return@w1
                    }
                    if (townCode.value == "") {
                        toast("请选择乡镇")
                        return@w1
                    }
                    if (countryCode.value == "") {
                        toast("请选择村落")
                        return@w1
                    }
                    if (area.value == "") {
                        toast("请输入面积")
                        return@w1
                    }
                    if (userName.value == "") {
                        toast("请输入房东姓名")
                        return@w1
                    }
                    // Only emptiness is checked here. The 11-character cap is applied on input,
                    // and no minimum length is enforced.
                    if (userPhone.value == "") {
                        toast("请输入房东电话")
                        return@w1
                    }
                    if (startLeaseDate.value == "") {
                        toast("请选择起租日")
                        return@w1
                    }
                    if (leaseTermCode.value == "") {
                        toast("请选择租期")
                        return@w1
                    }
                    if (paymentCode.value == "") {
                        toast("请选择付款")
                        return@w1
                    }
                    if (monthRent.value == "") {
                        toast("请输入月租金金额")
                        return@w1
                    }
                    // Each photo group needs at least one URL. numberEquals compares the numeric
                    // length with 0.
                    if (numberEquals(frontNet.value.length, 0)) {
                        toast("请上传身份证正面")
                        return@w1
                    }
                    if (numberEquals(backNet.value.length, 0)) {
                        toast("请上传身份证反面")
                        return@w1
                    }
                    if (numberEquals(handNet.value.length, 0)) {
                        toast("请上传手持身份证")
                        return@w1
                    }
                    if (numberEquals(contractNet.value.length, 0)) {
                        toast("请上传合同(多张)")
                        return@w1
                    }
                    // Set just before the request, so taps made during the await return at the
                    // top.
                    submitting.value = true
                    try {
                        // Some body keys differ from the ref names. userPhone is sent as
                        // mobilePhone, leaseTermCode as leaseTerm, and paymentCode as
                        // paymentMethod. Each photo group is sent as one joined string.
                        val res = post("store/createStore", _uO(
                            "userId" to userId.value,
                            "cityCode" to cityCode.value,
                            "cityName" to cityName.value,
                            "districtCode" to districtCode.value,
                            "districtName" to districtName.value,
                            "townCode" to townCode.value,
                            "townName" to townName.value,
                            "countryCode" to countryCode.value,
                            "countryName" to countryName.value,
                            "area" to area.value,
                            "userName" to userName.value,
                            "mobilePhone" to userPhone.value,
                            "startLeaseDate" to startLeaseDate.value,
                            "leaseTerm" to leaseTermCode.value,
                            "paymentMethod" to paymentCode.value,
                            "monthRent" to monthRent.value,
                            "deposit" to deposit.value,
                            "freeRent" to freeRent.value,
                            "idCardFront" to netJoined(0),
                            "idCardBack" to netJoined(1),
                            "handCardPic" to netJoined(2),
                            "contract" to netJoined(3)
                        )
                        ).await()
                        // Any non-null result counts as success. A success toast shows, and the
                        // page goes back 500 ms later, so the toast is seen first. submitting
                        // stays true, so taps in that window are ignored.
                        if (res != null) {
                            uni_showToast(ShowToastOptions(title = "保存成功"))
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 500)
                        } else {
                            // A null result re-enables the button, but shows no message.
                            submitting.value = false
                        }
                    }
                     catch (e: Throwable) {
                        // A thrown error also re-enables the button. It is only logged; no toast
                        // appears.
                        submitting.value = false
                        console.log("提交失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // Runs when the page loads. With no stored user, the app relaunches at the login page
            // and neither option list is loaded.
            onLoad(fun(options: OnLoadOptions){
                val currentUser = getUser()
                if (currentUser == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                // The getUser result is cast to a JSON object. userId takes zid as a string;
                // failing that, as a number written in base 10; otherwise it is empty. Example: a
                // numeric zid of 42 gives "42".
                userInfo.value = currentUser as UTSJSONObject
                userId.value = (userInfo.value).getString("zid") ?: ((userInfo.value).getNumber("zid")?.toString(10) ?: "")
                userCode.value = (userInfo.value).getString("userCode") ?: ""
                // Both option lists start loading together and neither is awaited. The fixed
                // parent code picks which list the server returns, and the boolean picks which ref
                // receives it.
                loadDefine("44990038", true)
                loadDefine("44990039", false)
            }
            )
            // Called on every redraw and reads the refs directly, so a change to any ref above
            // rebuilds this tree. The layout is a scroll area with two cards above a footer
            // holding the submit button. The area overlay and the date picker component are drawn
            // after them.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "formItem", "onClick" to fun(){
                                // Each area row opens the picker for its own level. showAreaPicker
                                // shows a prompt instead when the level above is still empty.
                                showAreaPicker(0)
                            }), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "城市", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "value",
                                    if (cityName.value == "") {
                                        "valueEmpty"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (cityName.value != "") {
                                    // An empty name shows the placeholder text and adds valueEmpty
                                    // for the lighter colour. The district, town, village and
                                    // start-date rows below follow the same pattern.
                                    cityName.value
                                } else {
                                    "请选择"
                                }), 3),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/chevron_right.png"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "formItem", "onClick" to fun(){
                                // District row. Tapping it before a city is chosen only shows a
                                // prompt.
                                showAreaPicker(1)
                            }), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "区县", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "value",
                                    if (districtName.value == "") {
                                        "valueEmpty"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (districtName.value != "") {
                                    districtName.value
                                } else {
                                    "请选择"
                                }), 3),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/chevron_right.png"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "formItem", "onClick" to fun(){
                                // Town row. It needs a district first.
                                showAreaPicker(2)
                            }), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "乡镇", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "value",
                                    if (townName.value == "") {
                                        "valueEmpty"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (townName.value != "") {
                                    townName.value
                                } else {
                                    "请选择"
                                }), 3),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/chevron_right.png"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "formItem", "onClick" to fun(){
                                // Village row. It needs a town first; picking here clears nothing
                                // else.
                                showAreaPicker(3)
                            }), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "村落", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "value",
                                    if (countryName.value == "") {
                                        "valueEmpty"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (countryName.value != "") {
                                    countryName.value
                                } else {
                                    "请选择"
                                }), 3),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/chevron_right.png"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "面积", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入", "onInput" to onAreaInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "姓名", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "text", "placeholder" to "请输入房东姓名", "onInput" to onUserNameInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "电话", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "number", "placeholder" to "请输入房东电话", "onInput" to onPhoneInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem", "onClick" to ::chooseDate), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "起租日", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "value",
                                    if (startLeaseDate.value == "") {
                                        "valueEmpty"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (startLeaseDate.value != "") {
                                    // The start date is shown exactly as stored by onDateConfirm.
                                    startLeaseDate.value
                                } else {
                                    "请选择"
                                }), 3),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/chevron_right.png"))
                            )),
                            _cE("view", _uM("class" to "tagBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "租期", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "tagWrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(leaseTermList.value, fun(item, index, __index, _cached): Any {
                                        // Tags are keyed by position and marked active by
                                        // comparing codes. The highlight therefore follows
                                        // leaseTermCode itself, not the tag's position in the
                                        // list.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "tag",
                                            if (leaseTermCode.value == item.code) {
                                                "tagActive"
                                            } else {
                                                ""
                                            }
                                        )), "key" to index, "onClick" to fun(){
                                            // The item captured for this tag is passed straight to
                                            // the click handler.
                                            leaseTermClick(item)
                                        }), _tD(item.name), 11, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "tagBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "付款", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "tagWrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(paymentList.value, fun(item, index, __index, _cached): Any {
                                        // The payment tags use the same pattern, comparing against
                                        // paymentCode.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "tag",
                                            if (paymentCode.value == item.code) {
                                                "tagActive"
                                            } else {
                                                ""
                                            }
                                        )), "key" to index, "onClick" to fun(){
                                            paymentClick(item)
                                        }), _tD(item.name), 11, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "月租金", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入", "onInput" to onMonthRentInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), "押金"),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入", "onInput" to onDepositInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), "免租期"),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入免租期(天)", "onInput" to onFreeRentInput), null, 32)
                            )),
                            _cE("text", _uM("class" to "tip"), "（注：如有免租期，租金将在免租期结束后下发）")
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "身份证正面", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(frontNet.value, fun(url, index, __index, _cached): Any {
                                        // Tapping a thumbnail asks whether to delete it and passes
                                        // its current index. There is no separate preview action.
                                        return _cE("view", _uM("class" to "picBox", "key" to index, "onClick" to fun(){
                                            removeImg(0, index)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (frontNet.value.length < 1) {
                                        // The add button shows only while the group is empty, so
                                        // this page adds at most one front photo.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(0)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "身份证反面", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(backNet.value, fun(url, index, __index, _cached): Any {
                                        // Thumbnails for the back of the ID card, group 1.
                                        return _cE("view", _uM("class" to "picBox", "key" to index, "onClick" to fun(){
                                            removeImg(1, index)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (backNet.value.length < 1) {
                                        // As with the front, the add button goes away once one
                                        // photo exists.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(1)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "手持身份证", _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(handNet.value, fun(url, index, __index, _cached): Any {
                                        // Thumbnails for the hand-held ID photo, group 2.
                                        return _cE("view", _uM("class" to "picBox", "key" to index, "onClick" to fun(){
                                            removeImg(2, index)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (handNet.value.length < 1) {
                                        // The add button is hidden once a hand-held photo exists.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(2)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "合同",
                                    _cE("text", _uM("class" to "star"), "*"),
                                    "（最多12张）"
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(contractNet.value, fun(url, index, __index, _cached): Any {
                                        // Contract thumbnails, group 3, in upload order. Deleting
                                        // one shifts the rest down by one position.
                                        return _cE("view", _uM("class" to "picBox", "key" to index, "onClick" to fun(){
                                            removeImg(3, index)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (contractNet.value.length < 12) {
                                        // The contract add button stays until 12 photos exist, and
                                        // chooseImg asks only for the remaining slots.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(3)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "footBar"), _uA(
                        _cE("button", _uM("class" to "submitBtn", "onClick" to ::submit), "提交")
                    )),
                    if (isTrue(showPicker.value)) {
                        // The overlay is built only while showPicker is true. Tapping the dim mask
                        // closes it. The panel's own click handler uses the stop modifier, so taps
                        // inside the panel do not reach the mask.
                        _cE("view", _uM("key" to 0, "class" to "pickerMask", "onClick" to ::closePicker), _uA(
                            _cE("view", _uM("class" to "pickerPanel", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "pickerHeader"), _uA(
                                    _cE("text", _uM("class" to "pickerTitle"), _tD(pickerTitle.value), 1),
                                    _cE("text", _uM("class" to "pickerClose", "onClick" to ::closePicker), "关闭")
                                )),
                                _cE("scroll-view", _uM("class" to "pickerScroll", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(areaList.value, fun(item, index, __index, _cached): Any {
                                        // Each row passes its position to selectArea, which reads
                                        // the same areaList at that index.
                                        return _cE("view", _uM("class" to "pickerItem", "key" to index, "onClick" to fun(){
                                            selectArea(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to "pickerText"), _tD(item.name), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (numberEquals(areaList.value.length, 0)) {
                                        // An empty reply still opens the overlay with a no-data
                                        // message, because loadArea sets showPicker whenever the
                                        // result is non-null.
                                        _cE("view", _uM("key" to 0, "class" to "pickerEmpty"), _uA(
                                            _cE("text", _uM("class" to "pickerEmptyText"), "暂无数据")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesCompDetailJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择起租日", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDateConfirm), null, 512)
                ))
            }
        }
    }
}
