/*
 * Renders a paged money-flow list with a wallet summary card and status tabs, filtered by search
 * text, chosen person, status and month range, plus a dialog for adding an offline payment
 * voucher. setup keeps all reactive state in closures and returns the render function. onLoad
 * restores the month range, reads the login user, then fetches page 1. Every filter change goes
 * through refreshData, which resets paging and calls getData, while scrolling to the bottom asks
 * for the next page. getData alone writes dataList and walletInfo, and it drops replies that a
 * newer request has overtaken.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup closure and whose styling
 * lives in the companion's style maps; the class body only forwards construction.
 */
open class GenPagesMineMoneyFlowList : Page {
    /**
     * Passes the internal instance and renderer straight to Page; nothing is stored on the
     * instance here, since setup keeps all page state in local refs captured by its closures.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMoneyFlowList) -> Any? = fun(__props): Any? {
            // setup runs once per page instance, and the instance is looked up here while setup is
            // running, because getCurrentInstance only answers during setup and lifecycle hooks.
            val __instance = getCurrentInstance()!!;
            val _cache = __instance.renderCache;
            val _ctx = __instance.proxy as GenPagesMineMoneyFlowList;

            // 时间戳转文本，无效值显示 "-"
            fun getTimeStr(timeStr: String): String {
                // Empty text, "-" and the literal text "null" all count as missing before any
                // parsing; getItemVal hands over "-" when payDate is absent, and this check
                // returns it unchanged.
                if (timeStr == "" || timeStr == "-" || timeStr == "null") {
                    return "-"
                }
                // Only a positive number goes on to formatting: "0", a negative value or text that
                // parseFloat cannot read (NaN) all fall through to the final "-".
                val ts = parseFloat(timeStr)
                if (!isNaN(ts) && ts > 0) {
                    // The raw string, not the parsed number, is handed to formatTime with an empty
                    // second argument; a result of "--" is mapped to this page's "-" so every
                    // unusable time shows the same mark.
                    val result = formatTime(timeStr, "")
                    if (result != "--") {
                        return result
                    }
                }
                return "-"
            }
            
            // Current page, starting at 1. loadMoreFn raises it before requesting and getData
            // lowers it again if that request fails, so after a failed scroll the same page is
            // asked for next time.
            val pageNo = ref<Number>(1)
            // Rows per request. getData compares each reply's length with it: a page of 6 rows
            // leaves more loading possible, while a page of 4 or 0 rows sets noMore and stops
            // paging.
            val pageSize = ref<Number>(6)
            // loading marks a refresh in flight and loadMore marks a next-page request; loadMoreFn
            // refuses to start while either is set, and the empty-state tip waits for loading to
            // clear before showing.
            val loading = ref(false)
            val loadMore = ref(false)
            // Set once a short page arrives. Only refreshData, onRefresh and submitVoucher clear
            // it, and each does so together with resetting pageNo to 1.
            val noMore = ref(false)
            // Incremented by each list request. Only the reply of the latest request is applied.
            var requestSeq = 0
            // Bound to the scroll-view's refresher-triggered attribute; onRefresh holds it true
            // until its getData call settles, which keeps the pull-down indicator showing for the
            // whole request.
            val refreshTriggered = ref(false)
            
            // ========== 角色 / 用户信息 ==========
            val userId = ref("")
            // Comma-separated role codes copied from the login user by initUserData and read only
            // by hasRoleAccess.
            val roles = ref("")
            val userName = ref("")
            
            // True when any comma-separated entry is exactly finance, admin or financeAndLoan.
            // Entries are not trimmed, so "admin, finance" still matches through its first entry
            // while " finance" alone would not. It gates the person selector, the force-return
            // button and each row's activate button.
            val hasRoleAccess = computed(fun (): Boolean {
                if (roles.value == "") {
                    return false
                }
                val roleList = roles.value.split(",")
                return roleList.includes("finance") || roleList.includes("admin") || roleList.includes("financeAndLoan")
            })
            
            // 导航栏安全距离
            val statusBarHeight = ref(uni_getSystemInfoSync().statusBarHeight)
            
            // ========== 页面数据 ==========
            val searchKey = ref("")
            // 选中人员的 id，作为 sale 参数提交
            val sale = ref("")
            // Label shown in the person selector. The onPersonSelected handler sets it together
            // with sale and falls back to "全部" whenever no person id is chosen.
            val selectedPersonName = ref("全部")
            // Status filter sent as status, where empty means no filter and is sent as null. The
            // tabs compare it with each statusList code to mark the active tab, so a tab whose
            // code is "" would be active on load.
            val currentStatus = ref("")
            // Month range kept as year-month text, such as "<year>-01" to "<year>-03". initDates
            // seeds it, onDateChange changes it, both ends persist in storage and both are sent
            // with each list request.
            val dateStart = ref("")
            val dateEnd = ref("")
            
            // ========== 凭证弹窗数据 ==========
            val showVoucherDialog = ref(false)
            // Set when the voucher dialog opens and sent as commissionId by submitVoucher, tying
            // the voucher to the row whose button was tapped.
            val commissionId = ref("")
            val voucherAmount = ref("")
            val voucherDate = ref("")
            // Image sources shown as thumbnails in the dialog and joined with "|" into
            // offlineVoucher on submit; two entries a and b are sent as "a|b", and none as an
            // empty string.
            val voucherImages = ref(UTSArray<String>())
            val voucherPaths = ref(UTSArray<String>())
            // Filled by the render through ref_key and ref on the date picker component.
            // openDatePicker calls its open method through this ref and does nothing while it is
            // still null.
            val datePickerRef = ref<VueComponent?>(null)
            // Tab definitions. The render reads each entry's code and name keys and casts both to
            // String, and a tap passes the code to onRoleSelect.
            val statusList = __uts_large_statusList_build_0()
            
            // ========== 初始化日期 ==========
            fun initDates() {
                // The defaults depend on today: the start is January of the current year and the
                // end is the current month. getMonth counts from 0, hence the + 1.
                val now = Date()
                val year = now.getFullYear()
                val month = now.getMonth() + 1
                
                val defaultStart = year.toString(10) + "-01"
                // padStart makes month 3 give "-03", so the end has the same seven-character
                // year-month form that onDateChange produces with substring(0, 7) and that the
                // comparisons below split on "-".
                val defaultEnd = year.toString(10) + "-" + month.toString(10).padStart(2, "0")
                
                // Both saved values come from the same storage keys that onDateChange and this
                // function write; an absent value ends up as "", which counts as not saved.
                var savedStart = uni_getStorageSync("moneyFlow_dateStart") as String? ?: ""
                var savedEnd = uni_getStorageSync("moneyFlow_dateEnd") as String? ?: ""
                
                // A saved start from another year discards the whole saved range: needReset sends
                // control to the default branch, which rewrites both keys. Only the text before
                // the first "-" of the start is compared with the current year.
                var needReset = false
                if (savedStart != "") {
                    val savedYearStr = savedStart.split("-")[0]
                    val savedYear = parseInt(savedYearStr)
                    if (!numberEquals(savedYear, year)) {
                        needReset = true
                    }
                }
                
                // The saved range is kept only when it belongs to this year and both ends were
                // saved; a lone saved start or a lone saved end falls back to the defaults for
                // both.
                if (!needReset && savedStart != "" && savedEnd != "") {
                    dateStart.value = savedStart
                    // The saved end is expected to be year-month text: its first two "-" parts are
                    // read as numbers for the comparison below.
                    val parts = savedEnd.split("-")
                    val savedEndYear = parseInt(parts[0])
                    val savedEndMonth = parseInt(parts[1])
                    
                    // 结束月份早于当前月份时回到当前月份
                    if (savedEndYear < year || (numberEquals(savedEndYear, year) && savedEndMonth < month)) {
                        // An end that has fallen behind the current month is moved up to it, while
                        // an end at or after the current month is kept. Example: same year, saved
                        // end month 2, current month 5, so the end becomes "<year>-05".
                        savedEnd = defaultEnd
                    }
                    dateEnd.value = savedEnd
                    // Only the end is written back here; the start came unchanged from storage and
                    // needs no rewrite.
                    uni_setStorageSync("moneyFlow_dateEnd", dateEnd.value)
                } else {
                    // Reached when nothing usable was saved or the saved start belongs to another
                    // year; both defaults are stored so the next load finds a consistent pair.
                    dateStart.value = defaultStart
                    dateEnd.value = defaultEnd
                    uni_setStorageSync("moneyFlow_dateStart", defaultStart)
                    uni_setStorageSync("moneyFlow_dateEnd", defaultEnd)
                }
            }
            
            // ========== 钱包统计数据 ==========
            val walletInfo = ref<Any>(_uO())
            
            // ========== 列表数据 ==========
            val dataList = ref(UTSArray<Any?>())
            
            // Compares a row field by its text form, so numeric and string values both match the
            // same literal. A null row or a missing field never matches, which makes every
            // condition built on it false for such rows.
            fun itemEq(item: Any?, key: String, value: String): Boolean {
                if (item == null) {
                    return false
                }
                // Rows are read as UTSJSONObject, as the cast requires of every non-null row in
                // dataList.
                val v = (item as UTSJSONObject)[key]
                if (v != null) {
                    return v.toString(10) == value
                }
                return false
            }
            
            // Reads one wallet figure for the summary card, where a missing key shows
            // defaultValue, which is "0" for every call in the render. walletInfo starts as an
            // empty object, so before the first reply the whole card shows zeros.
            fun getWalletVal(key: String, defaultValue: String = "0"): String {
                if (walletInfo.value != null) {
                    val v = (walletInfo.value as UTSJSONObject)[key]
                    if (v != null) {
                        return v.toString(10)
                    }
                }
                return defaultValue
            }
            
            // Like getWalletVal but for a list row, and it also treats the literal string "null"
            // as missing. Example: price "null" with default "0" shows "0", while a price of 12.5
            // shows "12.5".
            fun getItemVal(item: Any?, key: String, defaultValue: String = "-"): String {
                if (item != null) {
                    val v = (item as UTSJSONObject)[key]
                    if (v != null && v != "null") {
                        return v.toString(10)
                    }
                }
                return defaultValue
            }
            
            // ========== 请求列表 ==========
            fun getData(isRefresh: Boolean = false): UTSPromise<Unit> {
                // The sequence number is taken before any await, so the most recent call always
                // holds the highest one. Example: a load-more takes 4, the user then switches tab
                // and a refresh takes 5; when reply 4 arrives it is dropped, so the new tab never
                // shows rows from the old filter.
                requestSeq++
                val seq = requestSeq
                // The label w lets the early return for a superseded reply leave the block without
                // touching the list; the finally block still runs in that case.
                return wrapUTSPromise(suspend w@{
                    // The flag chosen here tells the render and loadMoreFn which kind of request
                    // is running.
                    if (isRefresh) {
                        loading.value = true
                    } else {
                        loadMore.value = true
                    }
                    try {
                        // Every filter left empty is sent as null instead of "". pageNo and
                        // pageSize select the slice, and the reply is cast to UTSJSONObject, so a
                        // reply of another shape ends in the catch block.
                        val res = await(post("projectFlow/list", _uO(
                            "userId" to userId.value,
                            "pageSize" to pageSize.value,
                            "pageNo" to pageNo.value,
                            "sale" to if (sale.value != "") sale.value else null,
                            "searchKey" to if (searchKey.value != "") searchKey.value else null,
                            "status" to if (currentStatus.value != "") currentStatus.value else null,
                            "dateStart" to if (dateStart.value != "") dateStart.value else null,
                            "dateEnd" to if (dateEnd.value != "") dateEnd.value else null
                        ))) as UTSJSONObject
                        // A newer request has started since this one was sent, so this reply is
                        // ignored entirely, and the finally block leaves the flags for that newer
                        // request to clear.
                        if (seq != requestSeq) {
                            return@w
                        }
                        // The summary card takes userWallet when the reply has it, otherwise
                        // wallet; if the reply has neither, the previous walletInfo stays as it
                        // was.
                        if (res["userWallet"] != null) {
                            walletInfo.value = res["userWallet"] as Any
                        } else if (res["wallet"] != null) {
                            walletInfo.value = res["wallet"] as Any
                        }
                        var list = UTSArray<Any?>()
                        // Rows come from the list field of the wallet object chosen above, not
                        // from the top level of the reply; without that field the page counts as
                        // empty.
                        val rawList = (walletInfo.value as UTSJSONObject)["list"]
                        if (rawList != null) {
                            list = rawList as UTSArray<Any?>
                        }
                        // A refresh replaces the rows and a next page is appended; concat builds a
                        // new array, so the ref receives a fresh value.
                        if (isRefresh) {
                            dataList.value = list
                        } else {
                            dataList.value = dataList.value.concat(list)
                        }
                        // A short page ends paging. A page that is exactly full leaves noMore
                        // false, so one more request is made, and the smaller reply, possibly zero
                        // rows, ends it then.
                        if (list.length < pageSize.value) {
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        console.error("请求失败:", e)
                        uni_showToast(ShowToastOptions(
                            title = "数据请求失败",
                            icon = "none"
                        ))
                        // Only a failed next-page request that is still the latest rolls pageNo
                        // back, undoing the increment from loadMoreFn. A failed refresh keeps
                        // pageNo at 1 and leaves the old rows on screen, since dataList is
                        // assigned only after a reply.
                        if (seq == requestSeq && !isRefresh) {
                            pageNo.value = pageNo.value - 1
                        }
                    } finally {
                        // Both flags are cleared whichever one was set, including after a failure,
                        // but only by the latest request.
                        if (seq == requestSeq) {
                            // Clearing both flags whichever was set keeps loadMoreFn from being
                            // blocked by a flag whose own request has been superseded and will
                            // never clear it.
                            loading.value = false
                            loadMore.value = false
                        }
                    }
                })
            }
            
            // ========== 刷新逻辑 ==========
            fun refreshData() {
                // Common restart for every filter change: back to page 1, paging re-enabled, then
                // a replacing fetch. The returned promise is not awaited, so callers return at
                // once and the loading flag tracks progress.
                pageNo.value = 1
                noMore.value = false
                getData(true)
            }
            
            // ========== 日期筛选 ==========
            val onDateChange = fun(dateObj: UTSJSONObject){
                // The range picker may send ready year-month strings; when it does not, the first
                // seven characters of startDate and endDate are used, which keeps the year-month
                // part of year-month-day text. Either way the value is cast to String.
                val startDateStr = dateObj["startDateStr"]
                val endDateStr = dateObj["endDateStr"]
                dateStart.value = if (startDateStr != null) {
                    startDateStr as String
                } else {
                    (dateObj["startDate"] as String).substring(0, 7)
                }
                dateEnd.value = if (endDateStr != null) {
                    endDateStr as String
                } else {
                    (dateObj["endDate"] as String).substring(0, 7)
                }
                // Persisted so initDates can restore the range on the next load, where it is
                // checked again against the current year and month.
                uni_setStorageSync("moneyFlow_dateStart", dateStart.value)
                uni_setStorageSync("moneyFlow_dateEnd", dateEnd.value)
                // No fetch happens before the login user is known; the first list load then comes
                // from onLoad once initUserData has finished.
                if (userId.value != "") {
                    refreshData()
                }
            }
            
            // ========== 状态切换 ==========
            val onRoleSelect = fun(status: String){
                // Sets the status filter from a tab's code, then restarts the list from page 1;
                // tapping the already active tab refetches as well.
                currentStatus.value = status
                refreshData()
            }
            
            // Null becomes "0" and anything else must already be a String for the cast. The render
            // only passes getItemVal results, which are always strings.
            val formatMoney = fun(value: Any?): String {
                if (value == null) {
                    return "0"
                }
                return value as String
            }
            
            // ========== 跳转选人 ==========
            val navigateToPerson = fun(){
                // Opens the person picker with type=moneyFlow. A chosen person is applied by the
                // onPersonSelected listener that onLoad registers, not by anything returned here.
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/mine/choosePerson?type=moneyFlow"
                ))
            }
            
            // ========== 强制回流 ==========
            val forceReturn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Nothing is sent before the login user id is known.
                    if (userId.value == "") {
                        return@w
                    }
                    // The qualified name reaches the package-level forceReturn rather than this
                    // same-named local. It receives the userId ref itself and refreshData as a
                    // callback.
                    uni.UNI3D5F401.forceReturn(userId, ::refreshData)
                })
            }
            
            // ========== 激活 ==========
            val activateItem = fun(item: Any?): UTSPromise<Unit> {
                // A tap on an empty row, or before the user id is known, does nothing.
                return wrapUTSPromise(suspend w@{
                    if (item == null || userId.value == "") {
                        return@w
                    }
                    // Same pattern as forceReturn: the package-level activateItem receives the
                    // row, the userId ref and refreshData as a callback.
                    uni.UNI3D5F401.activateItem(item, userId, ::refreshData)
                })
            }
            
            // ========== 刷新全部 ==========
            val refreshAll = fun(){
                // Bound to the search input's confirm, so typing only updates searchKey and the
                // search text reaches the server when the user confirms.
                refreshData()
            }
            
            // ========== 下拉刷新 ==========
            val onRefresh = fun(): UTSPromise<Unit> {
                // Pull-down refresh with the same reset as refreshData, but getData is awaited so
                // refreshTriggered drops only after the request settles. getData catches its own
                // request errors, so the flag is cleared after a failure too.
                return wrapUTSPromise(suspend w@{
                    refreshTriggered.value = true
                    pageNo.value = 1
                    noMore.value = false
                    await(getData(true))
                    refreshTriggered.value = false
                })
            }
            
            // ========== 加载更多 ==========
            val loadMoreFn = fun(){
                // Repeated bottom events are ignored while any request is running or after the
                // last page; each is accepted again once getData clears its flag.
                if (loadMore.value || loading.value || noMore.value) {
                    return
                }
                // The page number is advanced before the request, and getData steps it back if
                // that request fails.
                pageNo.value = pageNo.value + 1
                getData(false)
            }
            
            // ========== 项目点击跳转 ==========
            val onItemTap = fun(item: Any?){
                // The cast requires a UTSJSONObject row. Each field missing from it becomes "" in
                // the detail URL.
                @Suppress("NAME_SHADOWING") val obj = item as UTSJSONObject
                val subId = if (obj["subId"] != null) obj.get("subId")!!.toString(10) else ""
                val orderCod = if (obj["orderCod"] != null) obj.get("orderCod")!!.toString(10) else ""
                val projectName = if (obj["projectName"] != null) obj.get("projectName")!!.toString(10) else ""
                val procedureName = if (obj["procedureName"] != null) obj.get("procedureName")!!.toString(10) else ""
                val type = if (obj["type"] != null) obj.get("type")!!.toString(10) else ""
                // Rows whose type is one of these four open nothing; any other type, including an
                // empty one, navigates to the detail page.
                val skipTypes = _uA(
                    "operate",
                    "reimburse",
                    "rent",
                    "terminate"
                )
                if (skipTypes.includes(type)) {
                    return
                }
                // The detail page receives subId, orderCod, projectName and procedureName joined
                // into the query string as they are.
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/mine/moneyFlowDetail?subId=" + subId + "&orderCod=" + orderCod + "&projectName=" + projectName + "&procedureName=" + procedureName
                ))
            }
            
            // ========== 复制银行账号 ==========
            val onAccountCopy = fun(item: Any?){
                @Suppress("NAME_SHADOWING") val obj = item as UTSJSONObject
                val accountName = if (obj["accountName"] != null) obj.get("accountName")!!.toString(10) else ""
                val bankName = if (obj["bankName"] != null) obj.get("bankName")!!.toString(10) else ""
                val bankBranch = if (obj["bankBranch"] != null) obj.get("bankBranch")!!.toString(10) else ""
                val bankAccount = if (obj["bankAccount"] != null) obj.get("bankAccount")!!.toString(10) else ""
                // The copied text is one line of labelled fields in a fixed order: name, bank,
                // branch, card number. A missing field leaves an empty value after its label.
                val copyText = "姓名：" + accountName + " 开户行：" + bankName + " 支行：" + bankBranch + " 卡号：" + bankAccount
                // The confirmation toast comes only from the success callback, so a failed copy
                // shows nothing.
                uni_setClipboardData(SetClipboardDataOptions(
                    data = copyText,
                    success = fun(_){
                        uni_showToast(ShowToastOptions(
                            title = "已复制",
                            icon = "success"
                        ))
                    }
                ))
            }
            
            // ========== 打开凭证弹窗 ==========
            val onVoucherOpen = fun(item: Any?){
                // Resets every dialog field so each opening starts blank, even after an
                // unsubmitted entry for another row.
                @Suppress("NAME_SHADOWING") val obj = item as UTSJSONObject
                // A row without commissionId stores "" here, and that empty value is what
                // submitVoucher sends.
                commissionId.value = if (obj["commissionId"] != null) obj.get("commissionId")!!.toString(10) else ""
                voucherAmount.value = ""
                voucherDate.value = ""
                voucherImages.value = UTSArray<String>()
                voucherPaths.value = UTSArray<String>()
                // The flag is raised only after the fields are reset, so the dialog's first render
                // already shows the blank values.
                showVoucherDialog.value = true
            }
            // Closing keeps the entered values; they are cleared only by the next onVoucherOpen.
            val closeVoucher = fun(){
                showVoucherDialog.value = false
            }
            
            // ========== 日期选择 ==========
            val openDatePicker = fun(){
                // A date already picked is passed to open so the picker starts there, and with
                // none picked open is called without it. The ?. skips both calls while the ref is
                // still null.
                if (voucherDate.value != "") {
                    datePickerRef.value?.`$callMethod`("open", voucherDate.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }
            val onDatePicked = fun(date: Any){
                // Stores the picker's value as text; submitVoucher later appends a midnight time
                // to it.
                voucherDate.value = "" + date.toString(10)
            }
            
            // ========== 凭证图片 ==========
            // Answers {url} of the uploaded file, or null when the upload failed.
            val uploadImage = fun(filePath: String): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    uni.UNI3D5F401.uploadImage(filePath)
                })
            }
            
            // Hands the picked paths, the single-file uploadImage above and the voucherImages ref
            // to the package-level uploadImages; the ref is passed rather than its value, so that
            // function can change the list the dialog shows.
            val uploadImages = fun(filePaths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNI3D5F401.uploadImages(filePaths, uploadImage, voucherImages)
                })
            }
            // Asks only for the free slots: with one image present, count is 3 - 1 = 2. The add
            // tile that calls this hides at three images, so a request for zero images does not
            // start from there.
            val chooseVoucherImages = fun(){
                uni_chooseImage(ChooseImageOptions(
                    count = 3 - voucherImages.value.length,
                    sizeType = _uA(
                        "compressed"
                    ),
                    sourceType = _uA(
                        "album",
                        "camera"
                    ),
                    success = fun(res){
                        // Uploading starts as soon as picking succeeds; the returned promise is
                        // not awaited, so the dialog stays usable while files upload.
                        uploadImages(res.tempFilePaths)
                    }
                ))
            }
            val removeVoucherImage = fun(index: Number){
                // splice edits the array held by the ref in place, removing one entry at the
                // tapped index.
                voucherImages.value.splice(index, 1)
            }
            
            // ========== 提交凭证 ==========
            val submitVoucher = fun(): UTSPromise<Unit> {
                // Checks run before any request, amount first and then date; each failure shows a
                // toast and leaves the dialog open. Images are optional.
                return wrapUTSPromise(suspend w@{
                    if (voucherAmount.value == "") {
                        uni_showToast(ShowToastOptions(
                            title = "请输入付款金额",
                            icon = "none"
                        ))
                        return@w
                    }
                    if (voucherDate.value == "") {
                        uni_showToast(ShowToastOptions(
                            title = "请选择付款时间",
                            icon = "none"
                        ))
                        return@w
                    }
                    // The loading overlay is hidden on both paths, before each toast is shown.
                    uni_showLoading(ShowLoadingOptions(title = "提交中..."))
                    try {
                        // Images are sent as one "|"-joined string and the date as that day's midnight.
                        await(post("projectFlow/addOfflineVoucher", _uO("userId" to userId.value, "commissionId" to commissionId.value, "realWithdrawalMoney" to voucherAmount.value, "withdrawalDate" to (voucherDate.value + " 00:00:00"), "offlineVoucher" to voucherImages.value.join("|"))))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "添加凭证成功", icon = "success"))
                    } catch (e: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "添加失败，请重试", icon = "none"))
                        // On failure the dialog stays open with its inputs, so the user can retry
                        // without entering them again, and the list is not refreshed.
                        return@w
                    }
                    // After success the dialog closes and the list restarts from page 1; the await
                    // makes submitVoucher's promise settle only after the refreshed list has
                    // loaded.
                    closeVoucher()
                    pageNo.value = 1
                    noMore.value = false
                    await(getData(true))
                })
            }
            
            // ========== 初始化用户数据 ==========
            val initUserData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Read from the logged-in user. A value that is null becomes ""; any other
                    // value is turned into a string.
                    val loginUser = (getUser() ?: _uO()) as UTSJSONObject
                    // The login user falls back to an empty object when getUser returns null,
                    // which leaves userId, userName and roles all "", so no list filtered by user
                    // and no role-gated control appears.
                    val loginId = loginUser["zid"]
                    userId.value = if (loginId != null) loginId.toString(10) else ""
                    val loginName = loginUser["realName"]
                    userName.value = if (loginName != null) loginName.toString(10) else ""
                    val storedRoles = loginUser["roleCode"]
                    roles.value = if (storedRoles != null) storedRoles.toString(10) else ""
                })
            }
            // Order matters on load: the month range is restored first, and the list is fetched
            // only after the user fields are filled, so the first request carries both.
            onLoad(fun(_: OnLoadOptions){
                initDates()
                // The first fetch waits for initUserData; getData is started from then without
                // being awaited.
                initUserData().then(fun(){
                    getData(true)
                })
                // Any listener left from an earlier load is removed before a new one is added, so
                // one handler reacts to each selection; with null as the callback, every listener
                // of the event is removed.
                uni__off("onPersonSelected", null)
                uni__on("onPersonSelected", fun(selected: Any?){
                    if (selected != null) {
                        val person = selected as UTSJSONObject
                        // A selection with a non-empty zid becomes the sale filter, and its label
                        // prefers realName, then name, then "全部". A null selection or an empty zid
                        // clears the filter and the label.
                        val zid = if (person["zid"] != null) person.get("zid")!!.toString(10) else ""
                        if (zid != "") {
                            sale.value = zid
                            val realName = if (person["realName"] != null) person.get("realName")!!.toString(10) else ""
                            val name = if (person["name"] != null) person.get("name")!!.toString(10) else ""
                            selectedPersonName.value = if (realName != "") {
                                realName
                            } else {
                                if (name != "") {
                                    name
                                } else {
                                    "全部"
                                }
                            }
                        } else {
                            sale.value = ""
                            selectedPersonName.value = "全部"
                        }
                    } else {
                        sale.value = ""
                        selectedPersonName.value = "全部"
                    }
                    // Every selection, including one that clears the filter, restarts the list
                    // from page 1.
                    refreshData()
                })
            })
            // The listener is removed on unload, so a later selection no longer reaches this
            // page's refs.
            onUnload(fun(){
                uni__off("onPersonSelected", null)
            })
            // Render function, run again whenever a ref it reads changes.
            return fun(): Any? {
                // The nav bar's top padding is statusBarHeight - 40 in px; a status bar of 44
                // gives 4px.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "nav-bar", "style" to _nS(_uM("paddingTop" to (statusBarHeight.value - 40 + "px")))), _uA(
                        _cE("view", _uM("class" to "search-box"), _uA(
                            _cE("image", _uM("class" to "search-icon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM(
                                "class" to "search-input",
                                "placeholder" to "请输入项目名称",
                                "modelValue" to searchKey.value,
                                "onInput" to fun(event: UniInputEvent){
                                    // Each keystroke only updates searchKey; the list is refetched
                                    // on confirm.
                                    searchKey.value = event.detail.value
                                },
                                "onConfirm" to refreshAll
                            ), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            if (isTrue(hasRoleAccess.value)) {
                                // The person selector shows only with role access, and its label
                                // is selectedPersonName.
                                _cE("view", _uM("key" to 0, "class" to "person-selector", "onClick" to navigateToPerson), _uA(
                                    _cE("text", _uM("class" to "person-name"), _tD(selectedPersonName.value), 1),
                                    _cE("image", _uM("class" to "arrow-icon", "src" to "/static/pic_zk.png"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 4),
                    _cV(unref(GenPagesMineComponentsDateRangePickerClass), _uM(
                        "defaultStartDate" to dateStart.value,
                        "defaultEndDate" to dateEnd.value,
                        "onDateChange" to onDateChange
                    ), null, 8, _uA(
                        "defaultStartDate",
                        "defaultEndDate"
                    )),
                    _cE("scroll-view", _uM(
                        "class" to "scroll-view",
                        "scroll-y" to "true",
                        "onScrolltolower" to loadMoreFn,
                        "refresher-enabled" to "true",
                        "refresher-triggered" to refreshTriggered.value,
                        "onRefresherrefresh" to onRefresh
                    ), _uA(
                        if (walletInfo.value != null) {
                            // walletInfo is never assigned null, so the summary card always
                            // renders and shows defaults until the first reply.
                            _cE("view", _uM("key" to 0, "class" to "header-card"), _uA(
                                _cE("view", _uM("class" to "header-top"), _uA(
                                    _cE("text", _uM("class" to "header-title"), "总金额："),
                                    _cE("text", _uM("class" to "header-money"), "¥" + _tD(getWalletVal("totalAmount")), 1),
                                    if (isTrue(hasRoleAccess.value)) {
                                        // Force-return appears only for role holders; its tap
                                        // calls forceReturn, which passes refreshData on as a
                                        // callback.
                                        _cE("view", _uM("key" to 0, "class" to "force-return-btn", "onClick" to forceReturn), _uA(
                                            _cE("text", _uM("class" to "force-return-text"), "强制回流")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "header-line")),
                                _cE("view", _uM("class" to "stats-row"), _uA(
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-label"), "冻结中："),
                                        _cE("text", _uM("class" to "stat-value"), _tD(getWalletVal("freezeAmount")), 1)
                                    )),
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-label"), "已回流："),
                                        _cE("text", _uM("class" to "stat-value"), _tD(getWalletVal("returnedAmount")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "stats-row"), _uA(
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-label"), "已支出："),
                                        _cE("text", _uM("class" to "stat-value"), _tD(getWalletVal("expendedAmount")), 1)
                                    )),
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-label"), "待支出："),
                                        _cE("text", _uM("class" to "stat-value"), _tD(getWalletVal("toBePaidAmount")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "stats-row"), _uA(
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-label"), "结余："),
                                        _cE("text", _uM("class" to "stat-value"), _tD(getWalletVal("separableAmount")), 1)
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("scroll-view", _uM(
                            "class" to "status-scroll",
                            "direction" to "horizontal",
                            "scroll-x" to "true",
                            "show-scrollbar" to "false"
                        ), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(statusList, fun(status, index, __index, _cached): Any {
                                // Both the tab and its text get the active class when
                                // currentStatus equals the entry's code.
                                return _cE("view", _uM(
                                    "class" to _nC(_uA(
                                        "status-tab",
                                        _uM("active" to (currentStatus.value == (status["code"] as String)))
                                    )),
                                    "key" to index,
                                    "onClick" to fun(){
                                        // The tap passes the code as a String, so every statusList
                                        // code must be a string for this cast.
                                        onRoleSelect(status["code"] as String)
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "status-tab-text",
                                        _uM("active" to (currentStatus.value == (status["code"] as String)))
                                    ))), _tD(status["name"] as String), 3)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }), 64)
                        )),
                        _cE("view", _uM("class" to "data-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(dataList.value, fun(item, index, __index, _cached): Any {
                                // Rows whose status equals either of the two codes checked below
                                // use the offline layout with bank details; every other row uses
                                // the standard layout. A tap anywhere on a row goes to onItemTap,
                                // while the inner buttons use the stop modifier so their taps do
                                // not also reach it.
                                return _cE("view", _uM(
                                    "class" to "list-item",
                                    "key" to index,
                                    "onClick" to fun(){
                                        onItemTap(item)
                                    }
                                ), _uA(
                                    if (isTrue(itemEq(item, "status", "449900210002") || itemEq(item, "status", "449900210004"))) {
                                        // 线下付款
                                        _cE("view", _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "offline-header"), _uA(
                                                _cE("view", _uM("class" to "offline-title-row"), _uA(
                                                    _cE("text", _uM("class" to "offline-title"), _tD(getItemVal(item, "name", "线下付款")), 1),
                                                    _cE("image", _uM("class" to "item-arrow", "src" to "/static/rightArrow_blue.png"))
                                                )),
                                                _cE("text", _uM("class" to "item-status status-yellow"), "线下付款")
                                            )),
                                            _cE("view", _uM("class" to "item-line")),
                                            _cE("view", _uM("class" to "offline-content"), _uA(
                                                _cE("view", _uM("class" to "offline-row between"), _uA(
                                                    _cE("text", _uM("class" to "offline-value flex-1"), "关联项目：" + _tD(getItemVal(item, "projectName", "-")), 1),
                                                    _cE("text", _uM("class" to "offline-money"), _tD(formatMoney(getItemVal(item, "price", "0"))), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "付款节点：" + _tD(getItemVal(item, "procedureName", "-")), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row two-col"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "姓名：" + _tD(getItemVal(item, "accountName", "-")), 1),
                                                    _cE("text", _uM("class" to "offline-value"), "开户行：" + _tD(getItemVal(item, "bankName", "-")), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "支行/分行：" + _tD(getItemVal(item, "bankBranch", "-")), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row between"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "银行卡号：" + _tD(getItemVal(item, "bankAccount", "-")), 1),
                                                    _cE("text", _uM(
                                                        "class" to "copy-bank-btn",
                                                        "onClick" to withModifiers(fun(){
                                                            onAccountCopy(item)
                                                        }, _uA("stop"))
                                                    ), "复制银行卡信息", 8, _uA(
                                                        "onClick"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "offline-row between bottom-row"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "支出时间：" + _tD(getTimeStr(getItemVal(item, "payDate"))), 1),
                                                    _cE("text", _uM("class" to "offline-value"), "结余:" + _tD(getItemVal(item, "separableAmount", "0")), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row"), _uA(
                                                    _cE("text", _uM("class" to "offline-value"), "支出对象：" + _tD(getItemVal(item, "userName", "-")), 1)
                                                )),
                                                _cE("view", _uM("class" to "offline-row between"), _uA(
                                                    if (isTrue(itemEq(item, "status", "449900210002"))) {
                                                        // Of the two codes, only the first offers the
                                                        // add-voucher button; the other renders an empty
                                                        // text in its place, so the between row still puts
                                                        // the applicant at its right end.
                                                        _cE("text", _uM(
                                                            "key" to 0,
                                                            "class" to "add-voucher-btn",
                                                            "onClick" to withModifiers(fun(){
                                                                onVoucherOpen(item)
                                                            }, _uA("stop"))
                                                        ), "+添加线下付款凭证", 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        _cE("text", _uM("key" to 1, "class" to "offline-value"))
                                                    },
                                                    _cE("text", _uM("class" to "offline-value"), "申请人：" + _tD(getItemVal(item, "offlineApplicant", "-")), 1)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        // Standard layout with title, status text, node name,
                                        // price, balance and one right-hand figure. The status
                                        // text is status-blue for 已回流 or 已支出, status-red for 冻结中,
                                        // and status-yellow for any other text, including an empty
                                        // one.
                                        _cE("view", _uM("key" to 1), _uA(
                                            _cE("view", _uM("class" to "item-header"), _uA(
                                                _cE("view", _uM("class" to "item-title-row"), _uA(
                                                    _cE("text", _uM("class" to "item-title"), _tD(getItemVal(item, "name", "")), 1),
                                                    if (isTrue(itemEq(item, "type", "order") || itemEq(item, "type", "supplier_prepaid") || itemEq(item, "type", "rent") || itemEq(item, "type", "design") || itemEq(item, "type", "sale") || itemEq(item, "type", "operate"))) {
                                                        // The arrow appears for these six types only.
                                                        // onItemTap keeps its own list of types, so changing
                                                        // this one does not change which rows navigate.
                                                        _cE("image", _uM("key" to 0, "class" to "item-arrow", "src" to "/static/rightArrow_blue.png"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "item-status",
                                                    _uM(
                                                        "status-blue" to (itemEq(item, "statusStr", "已回流") || itemEq(item, "statusStr", "已支出")),
                                                        "status-red" to itemEq(item, "statusStr", "冻结中"),
                                                        "status-yellow" to (!itemEq(item, "statusStr", "已回流") && !itemEq(item, "statusStr", "已支出") && !itemEq(item, "statusStr", "冻结中"))
                                                    )
                                                ))), _tD(getItemVal(item, "statusStr", "")), 3)
                                            )),
                                            _cE("view", _uM("class" to "item-line")),
                                            _cE("view", _uM("class" to "item-content"), _uA(
                                                _cE("view", _uM("class" to "content-row"), _uA(
                                                    _cE("text", _uM("class" to "content-label"), "付款节点：" + _tD(getItemVal(item, "procedureName", "-")), 1),
                                                    _cE("text", _uM("class" to "content-money blue"), _tD(formatMoney(getItemVal(item, "price", "0"))), 1)
                                                )),
                                                _cE("view", _uM("class" to "content-row"), _uA(
                                                    _cE("text", _uM("class" to "content-label"), "结余：" + _tD(getItemVal(item, "separableAmount", "0")) + "元", 1),
                                                    _cE("view", _uM("class" to "content-right-column"), _uA(
                                                        if (isTrue(itemEq(item, "statusStr", "已回流"))) {
                                                            // The right-hand figure depends on statusStr: 已回流
                                                            // and 冻结中 show frozendAmount under different labels,
                                                            // 待支出 and 已支出 show the payee, and any other status
                                                            // falls back to the 已回流 label with frozendAmount.
                                                            _cE("text", _uM("key" to 0, "class" to "content-money red"), "回流金额：" + _tD(getItemVal(item, "frozendAmount", "0")), 1)
                                                        } else if (isTrue(itemEq(item, "statusStr", "冻结中"))) {
                                                            _cE("text", _uM("key" to 1, "class" to "content-money red"), "冻结金额：" + _tD(getItemVal(item, "frozendAmount", "0")), 1)
                                                        } else if (isTrue(itemEq(item, "statusStr", "待支出") || itemEq(item, "statusStr", "已支出"))) {
                                                            _cE("text", _uM("key" to 2, "class" to "content-money red"), "支出对象：" + _tD(getItemVal(item, "userName", "-")), 1)
                                                        } else {
                                                            _cE("text", _uM("key" to 3, "class" to "content-money red"), "回流金额：" + _tD(getItemVal(item, "frozendAmount", "0")), 1)
                                                        },
                                                        if (isTrue(itemEq(item, "isClick", "1") && itemEq(item, "status", "449900210001") && hasRoleAccess.value)) {
                                                            // Activate needs all three at once: isClick equal to
                                                            // "1", status equal to the code checked here, and
                                                            // role access.
                                                            _cE("view", _uM(
                                                                "key" to 4,
                                                                "class" to "activate-btn",
                                                                "onClick" to withModifiers(fun(){
                                                                    activateItem(item)
                                                                }, _uA("stop"))
                                                            ), _uA(
                                                                _cE("text", _uM("class" to "activate-btn-text"), "立即激活")
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                ))
                                            ))
                                        ))
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (dataList.value.length > 0) {
                                // The footer appears only once rows exist. It reads noMore alone,
                                // so while more pages may remain it shows the loading text even
                                // when no request is running.
                                _cE("view", _uM("key" to 0, "class" to "load-more"), _uA(
                                    if (isTrue(noMore.value)) {
                                        _cE("text", _uM("key" to 0, "class" to "load-more-text"), "没有更多了")
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "load-more-text"), "加载中...")
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(numberEquals(dataList.value.length, 0) && !loading.value)) {
                                // The empty tip needs no rows and no refresh running; a failed
                                // next-page request never reaches it, because earlier rows remain.
                                _cE("view", _uM("key" to 1, "class" to "empty-tip"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    if (isTrue(showVoucherDialog.value)) {
                        // Tapping the mask closes the dialog. The dialog's own click handler is an
                        // empty function with stop, which keeps taps inside it from reaching the
                        // mask.
                        _cE("view", _uM("key" to 0, "class" to "voucher-mask", "onClick" to closeVoucher), _uA(
                            _cE("view", _uM(
                                "class" to "voucher-dialog",
                                "onClick" to withModifiers(fun(){}, _uA("stop"))
                            ), _uA(
                                _cE("view", _uM("class" to "dialog-header"), _uA(
                                    _cE("text", _uM("class" to "dialog-title"), "添加线下付款凭证")
                                )),
                                _cE("view", _uM("class" to "dialog-row"), _uA(
                                    _cE("text", _uM("class" to "dialog-label"), "付款金额*"),
                                    _cE("input", _uM(
                                        "class" to "dialog-input",
                                        "type" to "digit",
                                        "modelValue" to voucherAmount.value,
                                        "onInput" to fun(event: UniInputEvent){
                                            // type digit asks for a numeric keyboard, but the
                                            // value is stored as raw text and only checked for
                                            // being non-empty before submit.
                                            voucherAmount.value = event.detail.value
                                        },
                                        "placeholder" to "请输入付款金额"
                                    ), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "dialog-row", "onClick" to openDatePicker), _uA(
                                    _cE("text", _uM("class" to "dialog-label"), "付款时间*"),
                                    _cE("text", _uM("class" to "dialog-value-placeholder"), _tD(if (voucherDate.value != "") {
                                        // Shows the picked date or a prompt; a tap anywhere on the
                                        // row opens the picker.
                                        voucherDate.value
                                    } else {
                                        "请选择付款时间"
                                    }), 1),
                                    _cE("image", _uM("class" to "arrow-down", "src" to "/static/pic_zk.png"))
                                )),
                                _cE("view", _uM("class" to "dialog-row"), _uA(
                                    _cE("text", _uM("class" to "dialog-label"), "付款凭证")
                                )),
                                _cE("view", _uM("class" to "voucher-images"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(voucherImages.value, fun(img, index, __index, _cached): Any {
                                        // Thumbnails are keyed by index, and the × passes that
                                        // index to removeVoucherImage.
                                        return _cE("view", _uM("class" to "voucher-image-item", "key" to index), _uA(
                                            _cE("image", _uM("class" to "voucher-img", "src" to img, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM(
                                                "class" to "voucher-remove",
                                                "onClick" to fun(){
                                                    removeVoucherImage(index)
                                                }
                                            ), "×", 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }), 128),
                                    if (voucherImages.value.length < 3) {
                                        // The add tile disappears at three images, which together
                                        // with the count in chooseVoucherImages keeps picking
                                        // within three slots.
                                        _cE("view", _uM(
                                            "key" to 0,
                                            "class" to "voucher-add",
                                            "onClick" to chooseVoucherImages
                                        ), _uA(
                                            _cE("text", _uM("class" to "voucher-add-icon"), "+"),
                                            _cE("text", _uM("class" to "voucher-add-text"), "添加图片")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "dialog-buttons"), _uA(
                                    _cE("view", _uM(
                                        "class" to "dialog-btn cancel",
                                        "onClick" to closeVoucher
                                    ), _uA(
                                        _cE("text", _uM("class" to "dialog-btn-text"), "取消")
                                    )),
                                    _cE("view", _uM(
                                        "class" to "dialog-btn confirm",
                                        "onClick" to submitVoucher
                                    ), _uA(
                                        _cE("text", _uM("class" to "dialog-btn-text white"), "立即添加")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesCompDetailJZDatePickerClass), _uM(
                        "ref_key" to "datePickerRef",
                        "ref" to datePickerRef,
                        "title" to "请选择付款时间",
                        "startDate" to "2020-01-01",
                        "endDate" to "2050-12-31",
                        "onConfirm" to onDatePicked
                    ), null, 512)
                ));
            }
        }
        
        /**
         * Style table built once, on first access, from styles0 through _nCS and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once, through its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the class strings used in the render. Entries written as
                // a map with "" and dotted keys, such as status-tab and item-status, hold the base
                // style and the extra style for an added class such as active or status-red.
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f5f5", "flexDirection" to "column")),
                    "nav-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "backgroundColor" to "#ffffff")),
                    "nav-left" to _pS(_uM("width" to 36, "height" to 36, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "back-icon" to _pS(_uM("width" to 20, "height" to 20)),
                    "search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 36, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginLeft" to 0, "width" to "80%")),
                    "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8)),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "height" to 36, "color::placeholder" to "#999999")),
                    "person-selector" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "#dddddd", "marginLeft" to 8)),
                    "person-name" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginRight" to 4, "maxWidth" to 50, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "arrow-icon" to _pS(_uM("width" to 12, "height" to 9)),
                    "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "header-card" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "header-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 30)),
                    "header-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#191636")),
                    "header-money" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#FF5A62")),
                    "force-return-btn" to _pS(_uM("position" to "absolute", "right" to 0, "top" to "50%", "transform" to "translateY(-50%)", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "force-return-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")),
                    "header-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#eeeeee", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)),
                    "stats-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 12)),
                    "stat-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,108,255,0.04)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,108,255,0.3)", "borderRightColor" to "rgba(0,108,255,0.3)", "borderBottomColor" to "rgba(0,108,255,0.3)", "borderLeftColor" to "rgba(0,108,255,0.3)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "marginRight" to 12, "marginRight:last-child" to 0)),
                    "stat-label" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")),
                    "stat-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to 4)),
                    "status-scroll" to _pS(_uM("flexDirection" to "row", "height" to 50, "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "marginTop" to 0, "marginRight" to 1, "marginBottom" to 12, "marginLeft" to 1, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "whiteSpace" to "nowrap")),
                    "status-tab" to _uM("" to _uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 86, "height" to 34, "marginRight" to 12, "borderBottomWidth" to 2), ".active" to _uM("borderBottomColor" to "#006CFF", "borderBottomWidth" to 2, "borderBottomStyle" to "solid")),
                    "status-tab-text" to _uM("" to _uM("fontSize" to 14, "color" to "#191636"), ".active" to _uM("color" to "#006CFF", "fontWeight" to 600)),
                    "data-list" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20)),
                    "list-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "position" to "relative", "minHeight" to 80)),
                    "item-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "item-title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexWrap" to "wrap")),
                    "item-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#191636")),
                    "item-arrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 4)),
                    "item-status" to _uM("" to _uM("fontSize" to 14, "fontWeight" to 600), ".status-blue" to _uM("color" to "#006CFF"), ".status-red" to _uM("color" to "#FF5A62"), ".status-yellow" to _uM("color" to "#E4AC00")),
                    "item-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#eeeeee", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
                    "item-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "content-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "marginBottom:last-child" to 0)),
                    "content-label" to _pS(_uM("fontSize" to 12, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "content-money" to _uM("" to _uM("fontSize" to 12, "fontWeight" to 600), ".blue" to _uM("color" to "#006CFF"), ".red" to _uM("color" to "#FF5A62"), ".gray" to _uM("color" to "#999AA8", "fontWeight" to "normal")),
                    "content-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "content-right-column" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")),
                    "offline-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "offline-title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "offline-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#191636")),
                    "offline-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "offline-row" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 6), ".between" to _uM("justifyContent" to "space-between", "alignItems" to "center"), ".two-col" to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between"), ".bottom-row" to _uM("marginTop" to 8, "paddingTop" to 8, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")),
                    "offline-value" to _uM(".offline-row.two-col " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), "" to _uM("fontSize" to 12, "color" to "#666666"), ".flex-1" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "offline-label" to _pS(_uM("fontSize" to 12, "color" to "#191636", "width" to 80, "flexShrink" to 0)),
                    "offline-money" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "color" to "#006CFF")),
                    "copy-bank-btn" to _pS(_uM("fontSize" to 11, "color" to "#006CFF", "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "add-voucher-btn" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")),
                    "copy-btn" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "activate-btn" to _pS(_uM("marginLeft" to 8, "paddingTop" to 2, "paddingRight" to 16, "paddingBottom" to 2, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "activate-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")),
                    "load-more" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15)),
                    "load-more-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")),
                    "empty-tip" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)),
                    "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")),
                    "popup-picker" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 9999, "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end")),
                    "popup-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "popup-content" to _pS(_uM("position" to "relative", "backgroundColor" to "#ffffff")),
                    "popup-header" to _pS(_uM("height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "popup-title" to _pS(_uM("fontSize" to 16, "color" to "#191636")),
                    "footer-btn" to _pS(_uM("fontSize" to 16, "color" to "#666666")),
                    "confirm-btn" to _pS(_uM("fontSize" to 16, "color" to "#006CFF")),
                    "my-picker" to _pS(_uM("height" to 200, "backgroundColor" to "#ffffff")),
                    "picker-item" to _pS(_uM("height" to 40, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16)),
                    "voucher-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
                    "voucher-dialog" to _pS(_uM("width" to "85%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                    "dialog-header" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "marginBottom" to 16)),
                    "dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#191636")),
                    "dialog-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "marginBottom" to 12)),
                    "dialog-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 90, "flexShrink" to 0)),
                    "dialog-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "height" to 44)),
                    "dialog-value-placeholder" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999999")),
                    "arrow-down" to _pS(_uM("width" to 12, "height" to 9, "marginLeft" to 8)),
                    "voucher-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 20, "marginTop" to 8)),
                    "voucher-image-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 10, "marginBottom" to 10, "position" to "relative")),
                    "voucher-img" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "voucher-remove" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "backgroundColor" to "#FF5A62", "color" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 12)),
                    "voucher-add" to _pS(_uM("width" to 80, "height" to 80, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-add-icon" to _pS(_uM("fontSize" to 24, "color" to "#999999")),
                    "voucher-add-text" to _pS(_uM("fontSize" to 10, "color" to "#999999", "marginTop" to 4)),
                    "dialog-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "dialog-btn" to _uM(".dialog-buttons .dialog-btn+" to _uM("marginLeft" to 16), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF"), ".cancel" to _uM("backgroundColor" to "#ffffff"), ".confirm" to _uM("backgroundColor" to "#006CFF")),
                    "dialog-btn-text" to _uM("" to _uM("fontSize" to 14, "color" to "#006CFF", "fontWeight" to 500), ".white" to _uM("color" to "#ffffff")),
                    "jz-date-picker__mask" to _pS(_uM("!zIndex" to 10000)),
                    "jz-date-picker__content" to _pS(_uM("!zIndex" to 10001))
                )
            }
        /**
         * Page-level component options: attributes are inherited, and no injections, events, props
         * or registered components are declared; child components are referenced directly in the
         * render instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
