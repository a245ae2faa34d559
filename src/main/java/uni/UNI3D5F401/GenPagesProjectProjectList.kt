/*
 * Shows a paged, searchable list of projects from the "project/projectLists" endpoint, with status
 * tabs, pull-to-refresh, load-more on scroll and phone dialing from each row. All state lives in
 * refs created inside the companion's setup function, and every local function closes over them.
 * User actions such as typing, tapping a tab, picking a person, pulling to refresh or scrolling to
 * the bottom reset or advance pageNo and then call getProjectList. That function posts the current
 * filters and either replaces or extends dataSource. A refresh counter lets only the newest
 * refresh, and the load-more calls made after it, write results. Tab labels and their status codes
 * come from a separate lookup request made at load.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page with no instance members of its own; everything it does is built by the companion's setup
 * function and the render closure that setup returns.
 */
open class GenPagesProjectProjectList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from the single style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    getStyles0()
                )
            )
        }
        /**
         * Style table keyed by class name. "tab-text" also holds a rule for text inside
         * ".tab-item.active", but the render sets color and weight inline from getTabActive as
         * well.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM(
                "container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column", "paddingTop" to "var(--status-bar-height)")),
                "top-section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "flexShrink" to 0)),
                "search-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 36, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8)),
                "search-input" to _pS(_uM("minHeight" to 0, "height" to 36, "fontSize" to 14, "color" to "#191636")),
                "person-selector" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 10, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8)),
                "person-name" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginRight" to 2)),
                "arrow-down" to _pS(_uM("width" to 12, "height" to 12)),
                "type-tabs" to _pS(_uM("whiteSpace" to "nowrap", "height" to 46, "backgroundColor" to "#ffffff")),
                "tabs-scroll" to _pS(_uM("flexDirection" to "row", "height" to 46, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                "tab-item" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 46, "marginRight" to 24)),
                "tab-text" to _uM(
                    "" to _uM(
                        "fontSize" to 15,
                        "color" to "#999aa8"
                    ),
                    ".tab-item.active " to _uM("color" to "#006CFF", "fontWeight" to 600)
                ),
                "tab-line" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to "50%", "transform" to "translateX(-50%)", "width" to 28, "height" to 3, "backgroundColor" to "#124cc8", "borderTopLeftRadius" to 1.5, "borderTopRightRadius" to 1.5, "borderBottomRightRadius" to 1.5, "borderBottomLeftRadius" to 1.5)),
                "num-label" to _pS(_uM("height" to 33, "display" to "flex", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "flexShrink" to 0)),
                "num-text" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")),
                "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "boxSizing" to "border-box")),
                "list-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                "item-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to 3)),
                "item-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#191636", "marginRight" to 8)),
                "status-tag" to _pS(_uM("paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "fontSize" to 12, "color" to "#ffffff", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)),
                "item-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 3)),
                "item-phone" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                "phone-btn" to _pS(_uM("width" to 30, "height" to 30, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                "phone-icon" to _pS(_uM("width" to 24, "height" to 24)),
                "item-line" to _pS(_uM("height" to .5, "backgroundColor" to "#e6e8ed", "marginTop" to 8)),
                "item-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8)),
                "footer-left" to _pS(_uM("fontSize" to 12)),
                "footer-right" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                "no-more" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)),
                "no-more-text" to _pS(_uM("fontSize" to 12, "color" to "#999aa8")),
                "empty-view" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 100)),
                "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999aa8"))
            )
        }
        /**
         * Runs once per page instance and returns the render closure. The refs, the handlers and
         * the event registration made here share state only through the captured refs and the
         * refreshSeq counter.
         */
        var setup: (__props: GenPagesProjectProjectList) -> Any? = fun(__props: GenPagesProjectProjectList): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenPagesProjectProjectList
            val _cache = getCurrentInstance()!!.renderCache
            // Casts the row to UTSJSONObject first, so a row that is not a JSON object throws
            // instead of yielding null.
            fun getField(item: Any?, key: String): Any? {
                return (item as UTSJSONObject)[key]
            }
            // A missing or null field becomes "", which lets the render test phones and dates
            // against "". A non-string value fails the cast.
            fun getText(item: Any?, key: String): String {
                return getField(item, key) as String? ?: ""
            }
            val isRefreshing = ref(false)
            val isLoading = ref(false)
            // Page number for the next request. Refresh paths reset it to 1, loadMoreData raises
            // it before requesting, and a failed load-more lowers it again.
            val pageNo = ref<Number>(1)
            // A response with fewer rows than this marks the last page.
            val pageSize = ref<Number>(6)
            // Set from each current response. Together with loadingMore and isLoading it blocks
            // further load-more calls.
            val noMore = ref(false)
            val loadingMore = ref(false)
            // Total shown in the count label. It is written only by responses to page-1 requests.
            val count = ref<Number>(0)
            // Filled in onLoad from the stored user's "zid" and sent with every list request.
            val userId = ref("")
            // zid of the person chosen in the picker, or "" when no person is selected.
            val sale = ref("")
            val searchKey = ref("")
            val silentFlag = ref(false)
            // Text in the person selector: the picked person's realName, or "全部" after clearing.
            val activeTabLabel = ref("全部")
            // Rows being rendered. A refresh replaces them and a load-more appends to them.
            val dataSource = ref(UTSArray<Any?>())
            val containerHeight = ref<UTSJSONObject>(_uO())
            // Parallel to typeCodes: tab i shows typeLabels[i] and sends typeCodes[i]. Both start
            // with just the "全部"/"" pair, so requests made before the lookup returns send "".
            val typeLabels = ref(_uA("全部"))
            val typeCodes = ref(_uA(""))
            // Index of the selected tab. It is used both for highlighting and to pick the
            // constructionStatus code from typeCodes.
            val activeTab = ref<Number>(0)
            // Bound as the key of the root container, and a new key makes the framework rebuild
            // that subtree. setActiveTab always assigns 1, so the value changes only on the first
            // tab tap.
            val activeTabIndex = ref<Number>(0)
            // Compared with numberEquals so that Number values of different boxed types still
            // compare by value.
            fun getTabActive(tabValue: Number): Boolean {
                dataSource.value.length
                return numberEquals(activeTab.value, tabValue)
            }
            // Maps the status display text to a badge color. "超期", "停工" and "延期" give #E06240,
            // "未开工" and "异常" give #FFB100, and any other text, including "", gives #124CC8.
            fun tabColor(status: String): String {
                when (status) {
                    "超期", "停工", "延期" -> 
                        return "#E06240"
                    "未开工", "异常" -> 
                        return "#FFB100"
                    else -> 
                        return "#124CC8"
                }
            }
            // For rows whose constructionStatus is 449700660001 this returns "今日：" plus today,
            // with "-" when today is absent. For any other row it returns remark, or "".
            fun statusText(item: Any?): String {
                if ((item as UTSJSONObject).getString("constructionStatus") == "449700660001") {
                    return "今日：" + (item.getString("today") ?: "-")
                }
                return item.getString("remark") ?: ""
            }
            // An empty number only shows a toast; any other string goes to the system dialer
            // unchanged.
            fun callPhone(phone: String) {
                if (phone == "") {
                    showToast(ShowToastOptions(title = "号码无效", icon = "none"))
                    return
                }
                makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
            }
            // Plain captured counter, not a ref, so changing it does not re-render. Only refresh
            // requests increment it; load-more requests reuse the current value.
            var refreshSeq = 0
            // isRefresh selects between replacing and appending results and decides which loading
            // flag is raised. silent wraps the request in setRequestLoading(true/false). Errors
            // are caught here and shown as a toast, so the returned promise resolves even when the
            // request fails.
            fun getProjectList(isRefresh: Boolean = false, silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w2@{
                    // isLoading marks a first-page load and loadingMore marks a page append;
                    // loadMoreData refuses to start while either is set.
                    if (isRefresh) {
                        isLoading.value = true
                    } else {
                        loadingMore.value = true
                    }
                    // The finally block makes the matching setRequestLoading(false) call, so the
                    // pair always closes.
                    if (silent) {
                        setRequestLoading(true)
                    }
                    // Example: refreshSeq is 2, so a refresh takes seq 3 and a later load-more
                    // also takes 3. If another refresh moves the counter to 4 before those
                    // responses arrive, both of them are discarded.
                    val seq = if (isRefresh) ++refreshSeq else refreshSeq
                    try {
                        // Page number and size are sent as base-10 strings. constructionStatus is
                        // the code stored at the active tab's index in typeCodes.
                        val res = await(post("project/projectLists", _uO(
                            "userId" to userId.value,
                            "pageSize" to pageSize.value.toString(10),
                            "pageNo" to pageNo.value.toString(10),
                            "constructionStatus" to typeCodes.value[activeTab.value],
                            "sale" to sale.value,
                            "searchKey" to searchKey.value
                        )))
                        console.log(JSON.stringify(res))
                        // A response belonging to an older refresh generation must not overwrite
                        // rows loaded for the newer filters, so it is dropped. The finally block
                        // still runs.
                        if (seq != refreshSeq) {
                            return@w2
                        }
                        // The response must carry a "list" array. If it is missing, the cast
                        // throws and control goes to the catch block, which shows the failure
                        // toast.
                        val data = ((res as UTSJSONObject)["list"] as UTSArray<Any?>)
                        dataSource.value = if (isRefresh) {
                            data
                        } else {
                            dataSource.value.concat(data)
                        }
                        // Only first-page responses carry the total that is used; appended pages
                        // leave count unchanged.
                        if (numberEquals(pageNo.value, 1)) {
                            count.value = if (res["count"] != null) {
                                res["count"] as Number
                            } else {
                                0
                            }
                        }
                        // With pageSize 6, a page of 4 rows sets noMore to true. A full page of 6
                        // leaves it false, even when no rows remain on the server.
                        noMore.value = data.length < pageSize.value
                    }
                     catch (e: Throwable) {
                        // A failed append of the current generation undoes loadMoreData's
                        // increment, so the next scroll asks for the same page again. Failed
                        // refreshes and stale requests leave pageNo alone.
                        if (!isRefresh && seq == refreshSeq) {
                            pageNo.value--
                        }
                        console.error("请求失败:", e)
                        showToast(ShowToastOptions(title = "数据请求失败", icon = "none"))
                    } finally{
                        if (silent) {
                            setRequestLoading(false)
                        }
                        // Both flags are cleared whatever path ran, so a failed request cannot
                        // leave loadMoreData blocked.
                        isLoading.value = false
                        loadingMore.value = false
                    }
                })
            }
            // Every keystroke restarts at page 1 with a silent refresh. Each call takes a new
            // refreshSeq, so only the response to the last keystroke is applied.
            val `$onSearchInput` = fun(e: UniInputEvent) {
                searchKey.value = e.detail.value
                pageNo.value = 1
                noMore.value = false
                getProjectList(true, silent = true)
            }
            // Shared by the input's confirm action and by person selection: it goes back to page
            // 1, clears noMore, and refreshes with the loading flag.
            val resetPage = fun(){
                pageNo.value = 1
                noMore.value = false
                getProjectList(true)
            }
            // isRefreshing is bound to the scroll view's refresher-triggered attribute. Awaiting
            // the refresh keeps the pull indicator visible until the request settles, and the
            // finally block hides it.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isRefreshing.value = true
                    pageNo.value = 1
                    noMore.value = false
                    try {
                        await(getProjectList(true))
                    }
                     catch (e: Throwable) {
                        console.error(e)
                    } finally{
                        isRefreshing.value = false
                    }
                })
            }
            val loadMoreData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w1@{
                    // Scrolling near the bottom fires repeatedly; this guard drops calls while the
                    // first page or another page is loading or after the last page.
                    if (loadingMore.value || isLoading.value || noMore.value) {
                        return@w1
                    }
                    // The page number is raised before the request reads it; getProjectList lowers
                    // it again if this append fails.
                    pageNo.value++
                    getProjectList(false)
                })
            }
            // Fetches the status definitions that become the tabs. Errors are only logged, so on
            // failure the tabs stay as they were.
            fun getTypeData() {
                post("system/selectDefine", _uO(
                    "parentCode" to "44970066",
                    "type" to "gc"
                )).then(fun(res: Any?){
                    if (res != null) {
                        val result = res as UTSJSONObject
                        if (result["defineList"] != null) {
                            // Seeded with the all-entries pair so that index 0 always means no
                            // status code and every following index lines up with defineList.
                            val labels = _uA("全部")
                            val codes = _uA("")
                            val defineList = (result["defineList"] as UTSArray<Any?>)
                            var i: Number = 0
                            // Example: a defineList of 3 entries produces 4 labels and 4 codes,
                            // and tab 2 then sends the defineCode of the second entry.
                            while (i < defineList.length) {
                                val item = defineList[i] as UTSJSONObject
                                labels.push((item["defineName"] as String) ?: "")
                                codes.push((item["defineCode"] as String) ?: "")
                                i++
                            }
                            // Both arrays are replaced together only when defineList is present,
                            // which keeps them the same length.
                            typeLabels.value = labels
                            typeCodes.value = codes
                        }
                    }
                }).`catch`(fun(err: Any?){
                    console.error("获取类型失败:", err)
                })
            }
            // Selecting a tab always starts a fresh page-1 request for that tab's code, even when
            // the tab was already active.
            val setActiveTab = fun(index: Number){
                activeTab.value = index
                activeTabIndex.value = 1
                pageNo.value = 1
                noMore.value = false
                getProjectList(true)
            }
            val viewDetail = fun(item: Any?){
                val project = item as UTSJSONObject
                // A row without projectCode opens the detail page with an empty projectCode value.
                navigateTo(NavigateToOptions(url = "/pages/project/projectDetail?projectCode=" + (project["projectCode"] ?: "").toString(10)))
            }
            // The picker reports its choice back through the "onPersonSelected" event handled
            // below, not through a return value.
            val openPersonPicker = fun(){
                navigateTo(NavigateToOptions(url = "/pages/mine/choosePerson?type=project"));
            }
            // Computes the container height, reads the user id, then starts the type lookup and
            // the first list request without waiting for either. The first request therefore uses
            // tab 0 and the "" code.
            onLoad(fun(_: OnLoadOptions){
                try {
                    val sysInfo: GetSystemInfoResult = getSystemInfoSync()
                    val remHeight: Number = sysInfo.windowHeight ?: 600
                    val statusBarH: Number = sysInfo.statusBarHeight ?: 20
                    // Example: windowHeight 800 and statusBarHeight 24 give 800 - 24 - 130 = 646,
                    // so the height is "646px". With both fallbacks (600 and 20) it is "450px".
                    containerHeight.value = _uO("height" to (remHeight - statusBarH - 130) + "px")
                }
                 catch (e: Throwable) {
                    // A fixed height is used when reading system info throws.
                    containerHeight.value = _uO("height" to "500px")
                }
                val userInfo = getUser()
                if (userInfo != null) {
                    val info = (userInfo as UTSJSONObject)
                    val zidStr = info.getString("zid")
                    val zidNum = info.getNumber("zid")
                    // "zid" may arrive either as a string or as a number
                    userId.value = zidStr ?: zidNum?.toString(10) ?: ""
                }
                getTypeData()
                getProjectList(true)
            })
            // Runs with a null callback before the registration below, so listeners already
            // attached to this event name do not stay next to this page's handler.
            `$off`("onPersonSelected", null)
            // A person with a zid filters the list by that zid and shows the person's realName in
            // the selector. A null person, or one without zid, clears the filter and restores
            // "全部". Either way the list reloads from page 1.
            val onPersonSelected = fun(person: Any?){
                val p = (person as UTSJSONObject?)
                if (p != null && p["zid"] != null) {
                    sale.value = (p["zid"] as String)
                    val realName = p["realName"] as String
                    val displayName = p["name"] as String
                    activeTabLabel.value = realName
                } else {
                    sale.value = ""
                    activeTabLabel.value = "全部"
                }
                resetPage()
            }
            `$on`("onPersonSelected", onPersonSelected)
            // The handler is removed when the page unloads, so a closed page stops reloading its
            // list on later selections.
            onUnload(fun() {
                `$off`("onPersonSelected", onPersonSelected)
            })

            // Render closure: it reads the refs on every call, so changes to any of them redraw
            // the tabs, count, rows and footers.
            return fun(): Any? {
            // The root holds the page container followed by the custom tab bar, which is given
            // this page's path.
            return _cE(Fragment, null, _uA(
                    _cE("view", _uM(
                        "class" to "container",
                        "key" to activeTabIndex.value
                    ), _uA(
                        _cE("view", _uM("class" to "top-section"), _uA(
                            _cE("view", _uM("class" to "search-box"), _uA(
                                _cE("image", _uM(
                                    "class" to "search-icon",
                                    "src" to "/static/search_normal.png"
                                )),
                                _cE("input", _uM(
                                    "class" to "search-input",
                                    "onInput" to _uA(
                                        `$onSearchInput`,
                                        fun(`$event`: UniInputEvent){
                                            // This runs after $onSearchInput on the same event and
                                            // writes searchKey again with the same value, keeping
                                            // the bound modelValue in step.
                                            searchKey.value = `$event`.detail.value;
                                        }
                                    ),
                                    "modelValue" to searchKey.value,
                                    "placeholder" to "请输入项目名称",
                                    "onConfirm" to resetPage
                                ), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                if (isTrue(silentFlag.value)) {
                                    // Drawn only while silentFlag is true. Tapping it opens the
                                    // person picker.
                                    _cE("view", _uM(
                                        "key" to 0,
                                        "class" to "person-selector",
                                        "onClick" to openPersonPicker
                                    ), _uA(
                                        _cE("text", _uM("class" to "person-name"), _tD(activeTabLabel.value), 1),
                                        _cE("image", _uM(
                                            "class" to "arrow-down",
                                            "src" to "/static/arrow_down.png"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "type-tabs"), _uA(
                            _cE("scroll-view", _uM(
                                "class" to "tabs-scroll",
                                "direction" to "horizontal",
                                "scroll-x" to ""
                            ), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(typeLabels.value, fun(label, index, __index, _cached): Any {
                                    // Tabs are keyed by index and each one calls setActiveTab with
                                    // its own index. The active tab gets blue 600-weight text and
                                    // an underline.
                                    return _cE("view", _uM(
                                        "key" to index,
                                        "class" to "tab-item",
                                        "onClick" to fun(){
                                            setActiveTab(index);
                                        }
                                    ), _uA(
                                        _cE("text", _uM(
                                            "class" to "tab-text",
                                            "style" to _nS(_uM("color" to if (getTabActive(index)) {
                                                "#006CFF"
                                            } else {
                                                "#999aa8"
                                            }, "fontWeight" to if (getTabActive(index)) {
                                                "600"
                                            } else {
                                                "400"
                                            }))
                                        ), _tD(label), 5),
                                        if (isTrue(getTabActive(index))) {
                                            // The underline is drawn only under the tab whose
                                            // index equals activeTab.
                                            _cE("view", _uM(
                                                "key" to 0,
                                                "class" to "tab-line"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "num-label"), _uA(
                            _cE("text", _uM("class" to "num-text"), "数量：" + _tD(count.value), 1)
                        )),
                        _cE("scroll-view", _uM(
                            "class" to "scroll-view",
                            "scroll-y" to "true",
                            "onScrolltolower" to loadMoreData,
                            "refresher-enabled" to "true",
                            "refresher-triggered" to isRefreshing.value,
                            "onRefresherrefresh" to onRefresh,
                            "lower-threshold" to "50"
                        ), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                                // Rows are keyed by their index in dataSource, and tapping
                                // anywhere on a row opens its detail page.
                                return _cE("view", _uM(
                                    "key" to index,
                                    "class" to "list-item",
                                    "onClick" to fun(){
                                        viewDetail(item);
                                    }
                                ), _uA(
                                    _cE("view", _uM("class" to "item-header"), _uA(
                                        _cE("text", _uM("class" to "item-name"), _tD(getText(item, "name")), 1),
                                        _cE("text", _uM(
                                            "class" to "status-tag",
                                            "style" to _nS(_uM("backgroundColor" to tabColor(getText(item, "constructionStatusStr"))))
                                        ), _tD(getText(item, "constructionStatusStr")), 5)
                                    )),
                                    _cE("view", _uM("class" to "item-row"), _uA(
                                        _cE("text", _uM("class" to "item-phone"), "业主电话：" + _tD(if (getText(item, "customerPhone") != "") {
                                            getText(item, "customerPhone")
                                        } else {
                                            "-"
                                        }), 1),
                                        _cE("view", _uM(
                                            "class" to "phone-btn",
                                            "onClick" to withModifiers(fun(){
                                                // The stop modifier keeps a tap on the phone icon
                                                // from also triggering the row's tap, which would
                                                // open the detail page.
                                                callPhone(getText(item, "customerPhone"));
                                            }, _uA(
                                                "stop"
                                            ))
                                        ), _uA(
                                            _cE("image", _uM(
                                                "class" to "phone-icon",
                                                "src" to "/static/icon_phone.png"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "item-row"), _uA(
                                        _cE("text", _uM("class" to "item-phone"), "商务电话：" + _tD(if (getText(item, "commercePhone") != "") {
                                            getText(item, "commercePhone")
                                        } else {
                                            "-"
                                        }), 1),
                                        _cE("view", _uM(
                                            "class" to "phone-btn",
                                            "onClick" to withModifiers(fun(){
                                                callPhone(getText(item, "commercePhone"));
                                            }, _uA(
                                                "stop"
                                            ))
                                        ), _uA(
                                            _cE("image", _uM(
                                                "class" to "phone-icon",
                                                "src" to "/static/icon_phone.png"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "item-line")),
                                    _cE("view", _uM("class" to "item-footer"), _uA(
                                        _cE("text", _uM(
                                            "class" to "footer-left",
                                            "style" to _nS(_uM("color" to if (getField(item, "constructionStatus") == "449700660001") {
                                                "#006CFF"
                                            } else {
                                                // Rows with code 449700660001 or 449700660004 get a
                                                // blue footer; every other code, or a missing code,
                                                // gets #E06240.
                                                if (getField(item, "constructionStatus") == "449700660004") {
                                                    "#006CFF"
                                                } else {
                                                    "#E06240"
                                                }
                                            }))
                                        ), _tD(statusText(item)), 5),
                                        if (getField(item, "constructionStatus") == "449700660001") {
                                            // Only rows with code 449700660001 show the tomorrow
                                            // value, with "-" when it is empty.
                                            _cE("text", _uM(
                                                "key" to 0,
                                                "class" to "footer-right"
                                            ), " 明日：" + _tD(if (getText(item, "tomorrow") != "") {
                                                getText(item, "tomorrow")
                                            } else {
                                                "-"
                                            }), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(noMore.value && dataSource.value.length > 0)) {
                                // The end-of-list note needs both noMore and at least one row, so
                                // an empty result shows only the empty view.
                                _cE("view", _uM(
                                    "key" to 0,
                                    "class" to "no-more"
                                ), _uA(
                                    _cE("text", _uM("class" to "no-more-text"), "暂无更多数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(numberEquals(dataSource.value.length, 0) && !isLoading.value)) {
                                // Hidden during a first-page load, so the empty message does not
                                // flash while rows are still arriving.
                                _cE("view", _uM(
                                    "key" to 1,
                                    "class" to "empty-view"
                                ), _uA(
                                    _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/project/projectList"))
                ), 64)
            }

        }
    }
}
