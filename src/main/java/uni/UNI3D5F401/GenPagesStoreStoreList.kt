/*
 * Shows a searchable, district-filtered, paged list of stores with each store's returned, spent
 * and profit-or-loss figures, and opens a store's detail page on tap. On load it checks the stored
 * user, then requests the district tabs and the first page together. Search input, tab taps,
 * pull-to-refresh and reaching the list's end each reset or advance the shared params object and
 * then call getData. getData either replaces the list (refresh) or appends to it (next page), and
 * a generation counter discards replies that a newer refresh has overtaken.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.*
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives in the companion setup function; the constructor only passes the
 * instance and renderer on to Page.
 */
open class GenPagesStoreStoreList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins,__renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "NAME_SHADOWING", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
        var setup: (__props: GenPagesStoreStoreList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesStoreStoreList
            val less = __ins.renderCache
            // typeTitles and typeCodes are parallel arrays: entry i of one names the tab whose
            // district code is entry i of the other. Both start with one "all" entry whose code is
            // empty, so before areas load the bar has a single tab that sends no districtCode.
            val typeTitles = ref(_uA(
                "全部"
            ))
            val typeCodes = ref(_uA(
                ""
            ))
            // loading is true while a refresh request runs and loadMore while a next-page request
            // runs. noMore turns true once a page comes back shorter than the page size, or null.
            // onLoadMore reads all three to decide whether to ask for another page.
            val loading = ref(false)
            val loadMore = ref(false)
            val noMore = ref(false)
            // isRefreshing drives refresher-triggered on the list scroll-view. onRefresh sets it,
            // and getData's finally block clears it, which closes the pull indicator whether the
            // request succeeded or failed.
            val isRefreshing = ref(false)
            // Index of the highlighted tab into typeTitles and typeCodes; 0 is the "all" entry.
            val activeSegment = ref(0 as Number)
            // Store total as text, taken from the last refresh reply; pages appended by load-more
            // leave it unchanged.
            val count = ref("0")
            // isAdmin only controls whether the add button is rendered.
            val isAdmin = ref(false)
            val user = ref(_uO())
            // params is the mutable query shared by every handler: they set searchKey,
            // districtCode or pageNo first and then call getData, which reads the values at
            // request time. pageSize is run through parseInt later, so it is held as text.
            val params = JZStoreListParams()
            // Holds the parsed body of the latest accepted reply and is overwritten by each one.
            var model = JZStoreRepModel()
            var dataSource = ref(_uA<JZStoreListModel>())
            // Formats a numeric string to at most two decimals without trailing zeros. For
            // example, "12.3456" becomes "12.35" through toFixed, "12.50" becomes "12.5", and "3"
            // becomes "3.00", then "3.", then "3". Text that does not parse as a number yields
            // "0".
            fun gen_reviseString_fn(s: String): String {
                val amount = parseFloat(s)
                if (isNaN(amount)) {
                    return "0"
                }
                val rounded = amount.toFixed(2)
                // strip trailing zeros, then a trailing decimal point
                return if (rounded.includes(".")) {
                    rounded.replace(UTSRegExp("0+$", ""), "").replace(UTSRegExp("\\.$", ""), "")
                } else {
                    rounded
                }
            }
            val reviseString = ::gen_reviseString_fn
            // A store counts as a loss only when syAmount parses to a number below zero; empty or
            // non-numeric text counts as a profit.
            fun gen_isLoss_fn(model: JZStoreListModel): Boolean {
                val amount = parseFloat(model.syAmount)
                return !isNaN(amount) && amount < 0
            }
            val isLoss = ::gen_isLoss_fn
            // For a loss the sign is dropped and the magnitude reformatted, so "-12.30" gives 12.3
            // and then "12.3". The red styling and the loss label already mark it as negative.
            // Profits are shown exactly as the server sent them, without passing through
            // reviseString.
            fun gen_syText_fn(model: JZStoreListModel): String {
                if (isLoss(model)) {
                    return reviseString(Math.abs(parseFloat(model.syAmount)).toString(10))
                }
                return model.syAmount
            }
            val syText = ::gen_syText_fn
            // A null or empty rent day shows "--" instead of being formatted.
            fun gen_formatRentDay_fn(s: String?): String {
                if (s == null || s == "") {
                    return "--"
                }
                return formatTime(s, "YYYY-MM-DD")
            }
            val formatRentDay = ::gen_formatRentDay_fn
            // Builds the district tab arrays from the server's area list. On a null reply or a
            // thrown error the arrays keep their previous contents, so the page still works with
            // only the "all" tab. Each array is replaced in one assignment, which keeps titles and
            // codes the same length.
            fun gen_getAreaData_fn(): UTSPromise<Unit> = wrapUTSPromise {
                try {
                    run {
                        val areaRes = post("country/findAreaByParentCode", _uO(
                            "userCode" to (user.value.getString("userCode") ?: ""),
                            "parentCode" to "110100"
                        )).await()
                        if (areaRes != null) {
                            val areaList = JsonUtils.toList(areaRes as UTSJSONObject, "list") { item -> JZStoreAreaModel.fromJson(item) }
                            val names = _uA(
                                "全部"
                            )
                            val codes = _uA<String>("")
                            // Copies each area's name and code to the same position, so a tab
                            // index maps straight to its code.
                            var i: Number = 0
                            while (i < areaList.length) {
                                names.push(areaList[i].name)
                                codes.push(areaList[i].code)
                                i++
                            }
                            typeTitles.value = names
                            typeCodes.value = codes
                        }
                    }
                } catch (e: Throwable) {
                    console.log("区域加载失败:" + JSON.stringify(e))
                }
            }
            val getAreaData = ::gen_getAreaData_fn
            // Generation counter: only refreshes increase it. Every request captures the value it
            // started under, and its reply is used only if no refresh started in between. For
            // example, typing "a" starts gen 1 and then "ab" starts gen 2. If the gen-1 reply
            // arrives last it is ignored, and the list keeps the "ab" results. A load-more
            // overtaken by a refresh is dropped the same way.
            var reqGen = 0
            // Fetches one page using params. With isRefresh the list and the count are replaced;
            // otherwise the page is appended. With silent the request is wrapped in
            // setRequestLoading(true) and setRequestLoading(false). The caller must set
            // params.pageNo before the call.
            fun getData(isRefresh: Boolean = false, silent: Boolean = false): UTSPromise<Unit> = wrapUTSPromise {
                if (isRefresh) {
                    reqGen = reqGen + 1
                    loading.value = true
                } else {
                    loadMore.value = true
                }
                val gen = reqGen
                if (silent) {
                    setRequestLoading(true)
                }
                try {
                    run {
                        val zid = user.value.getString("zid")
                        val zidNumber = user.value.getNumber("zid")
                        // A string zid is used first; otherwise a numeric zid is written in base
                        // 10; if there is neither, an empty userId is sent.
                        params.userId = zid ?: (zidNumber?.toString(10) ?: "")
                        val query: UTSJSONObject = _uO(
                            "userId" to params.userId,
                            "pageNo" to params.pageNo,
                            "pageSize" to params.pageSize
                        )
                        // An empty district code or search key is left out of the query rather
                        // than sent as an empty value; the "all" tab relies on this.
                        if (params.districtCode != "") {
                            query["districtCode"] = params.districtCode
                        }
                        if (params.searchKey != "") {
                            query["searchKey"] = params.searchKey
                        }
                        val res = post("store/list", query).await()
                        if (gen != reqGen) {
                            // A reply that belongs to an older filter or search is dropped.
                        } else if (res != null) {
                            model = JZStoreRepModel.fromJson(res as UTSJSONObject)
                            if (isRefresh) {
                                dataSource.value = model.list.list
                                count.value = model.list.count
                            } else {
                                dataSource.value = dataSource.value.concat(model.list.list)
                            }
                            // A short page marks the end. With a page size of 20, a reply of 7
                            // rows sets noMore, while a full 20 rows leaves it off so the next
                            // scroll can fetch another page.
                            noMore.value = model.list.list.length < parseInt(params.pageSize)
                        } else {
                            // A null reply also ends paging, so scrolling stops asking for pages
                            // until a refresh, tab change or search resets noMore.
                            noMore.value = true
                        }
                    }
                } catch (e: Throwable) {
                    run {
                        console.log("加载失败:" + JSON.stringify(e))
                        // A failed next-page request undoes its pageNo increment, so the next
                        // scroll asks for the same page again. This is skipped when a newer
                        // refresh has started, so the page number that refresh set is kept.
                        if (!isRefresh && gen == reqGen) {
                            params.pageNo = params.pageNo - 1
                        }
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                    }
                } finally {
                    if (silent) {
                        setRequestLoading(false)
                    }
                    // These flags are cleared after every request, successful or failed, so the
                    // guard in onLoadMore does not stay closed.
                    loading.value = false
                    loadMore.value = false
                    isRefreshing.value = false
                }
            }
            // Each input event restarts the search from page 1 with a silent refresh. When fast
            // typing overlaps requests, reqGen decides which reply is shown.
            val onInput = fun(e: UniInputEvent) {
                params.searchKey = e.detail.value
                params.pageNo = 1
                noMore.value = false
                getData(true, true)
            }
            // Tapping the tab that is already active does nothing, so no duplicate request is
            // sent. Otherwise the tab's code from the parallel typeCodes array becomes the
            // district filter and page 1 is reloaded.
            fun gen_segmentClick_fn(index: Number) {
                if (numberEquals(activeSegment.value, index)) {
                    return
                }
                activeSegment.value = index
                params.districtCode = typeCodes.value[index]
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            val segmentClick = ::gen_segmentClick_fn
            // Pull-to-refresh reloads page 1 and keeps the current search key and district filter.
            fun gen_onRefresh_fn() {
                isRefreshing.value = true
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            val onRefresh = ::gen_onRefresh_fn
            fun gen_onLoadMore_fn() {
                // This guard blocks a page request while the first page or another page is in
                // flight and after the last page. The page number is only advanced once the guard
                // has passed.
                if (loadMore.value || loading.value || noMore.value) {
                    return
                }
                params.pageNo = params.pageNo + 1
                getData(false)
            }
            val onLoadMore = ::gen_onLoadMore_fn
            // The storage entry holds storeId passed through parseInt, while the detail URL
            // carries storeId as text, unchanged.
            fun gen_itemClick_fn(model: JZStoreListModel) {
                // The title and the chosen store are kept before navigating, so they are already
                // set when the detail page opens.
                setNavTitle(model.title)
                setStorageSync("store", _uO("id" to parseInt(model.storeId), "title" to model.title))
                navigateTo(NavigateToOptions(url = "/pages/store/storeDetail?storeId=" + model.storeId))
            }
            val itemClick = ::gen_itemClick_fn
            // Only reachable from the add button, which is rendered only when isAdmin is true.
            fun gen_addClick_fn() {
                navigateTo(NavigateToOptions(url = "/pages/store/addStore"))
            }
            val addClick = ::gen_addClick_fn
            // Without a stored user the page relaunches to the login page and returns before
            // sending any request. Otherwise the role code sets isAdmin, and the area tabs and the
            // first page are requested without waiting on each other, so the list may appear
            // before the tabs.
            onLoad(fun(option: OnLoadOptions) {
                val storedUser = getUser()
                if (storedUser == null) {
                    reLaunch(ReLaunchOptions("/pages/index/Login"))
                    return
                }
                user.value = storedUser as UTSJSONObject
                val code = user.value.getString("roleCode") ?: ""
                isAdmin.value = code == "admin" || code == "storeManager"
                params.pageNo = 1
                getAreaData()
                getData(true)
            })
            return fun(): Any? {
                // Render tree: search bar, district tabs, count label, the pull-to-refresh list
                // with its empty state, the optional add button and the tab bar.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "temp"), _uA(
                        _cE("view", _uM("class" to "searchBar"), _uA(
                            _cE("image", _uM("class" to "searchBarIcon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM("class" to "searchBarPlachHolder", "placeholder" to "搜索", "onInput" to onInput), null, 32)
                        )),
                        _cE("scroll-view", _uM("class" to "segmentScroll", "direction" to "horizontal", "scroll-x" to "true"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(typeTitles.value, fun(item, index, __index, _cached): Any {
                                // Tab keys are their indices. The active class comes from
                                // comparing the index with activeSegment, and a tap passes the
                                // same index to segmentClick.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "segmentItem",
                                    if (numberEquals(activeSegment.value, index)) {
                                        "active"
                                    } else {
                                        ""
                                    }
                                )), "key" to index, "onClick" to fun(){
                                    segmentClick(index)
                                }), _tD(item), 11, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "numWrap"), _uA(
                            _cE("text", _uM("class" to "numLabel"), " 数量:" + _tD(count.value), 1)
                        )),
                        _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(model, __key, __index, _cached): Any {
                                // Tapping anywhere on a store card opens that store through
                                // itemClick.
                                return _cE("view", _uM("key" to __key, "class" to "list", "onClick" to fun(){
                                    itemClick(model)
                                }), _uA(
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("view", _uM("class" to "leftCol"), _uA(
                                            _cE("view", _uM("class" to "titleRow"), _uA(
                                                _cE("text", _uM("class" to "title"), _tD(model.title), 1),
                                                if (model.isTerminate == "1") {
                                                    // The terminated label appears only when isTerminate
                                                    // is exactly "1".
                                                    _cE("text", _uM("key" to 0, "class" to "typeLabel"), "已解约")
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "infoLine"), "已回款：" + _tD(model.yhkAmount), 1),
                                            _cE("text", _uM("class" to "infoLine"), "已支出：" + _tD(model.yzcAmount), 1)
                                        )),
                                        _cE("view", _uM("class" to "syWrap"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "syBack",
                                                if (isLoss(model)) {
                                                    "lossBack"
                                                } else {
                                                    ""
                                                }
                                            ))), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "syAmount",
                                                    if (isLoss(model)) {
                                                        "lossText"
                                                    } else {
                                                        ""
                                                    }
                                                ))), _tD(syText(model)), 3)
                                            ), 2 /* CLASS */),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "syFoot",
                                                if (isLoss(model)) {
                                                    "lossFoot"
                                                } else {
                                                    ""
                                                }
                                            ))), _uA(
                                                _cE("text", _uM("class" to "syFootText"), _tD(if (isLoss(model)) {
                                                    "亏损"
                                                } else {
                                                    "收益"
                                                }), 1)
                                            ), 2 /* CLASS */)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("text", _uM("class" to "rentDay"), "租金日：" + _tD(formatRentDay(model.rentDay)), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(!loading.value && numberEquals(unref(dataSource).length, 0))) {
                                // The empty message shows only when no refresh is running and the
                                // list is empty, so it does not appear during the first load.
                                _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                    _cE("text", _uM("class" to "emptyText"), "暂无数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("style" to _nS(_uM("height" to "80px"))), null, 4)
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        if (isTrue(isAdmin.value)) {
                            // Shown only for the admin and storeManager roles.
                            _cE("image", _uM("key" to 0, "class" to "addBtn", "onClick" to addClick, "src" to "/static/pic_cj.png"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/store/storeList"))
                ), 64)
            }
        }
        /**
         * Built once, on first use, by normalizing styles0, whose getter creates a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // segmentItem has a base entry and an ".active" entry that applies when the active
                // class is present. lossBack, lossText and lossFoot override the colours of
                // syBack, syAmount and syFoot for loss rows.
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "searchBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 36, "marginLeft" to 12, "marginRight" to 12, "marginTop" to 15, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "searchBarIcon" to _pS(_uM("width" to 20, "height" to 20)), "searchBarPlachHolder" to _pS(_uM("marginLeft" to 8, "fontSize" to 12)), "segmentScroll" to _pS(_uM("width" to "100%", "height" to 46, "marginTop" to 8, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 12, "paddingRight" to 12)), "segmentItem" to _uM("" to _uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 30, "paddingLeft" to 14, "paddingRight" to 14, "marginRight" to 8, "fontSize" to 13, "color" to "#191636", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15), ".active" to _uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontWeight" to "bold")), "numWrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "height" to 20)), "numLabel" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "backgroundColor" to "rgba(0,108,255,0.1)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingLeft" to 8, "paddingRight" to 8)), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "marginTop" to 8)), "list" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%")), "leftCol" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "titleRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "typeLabel" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginLeft" to 8)), "infoLine" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 8)), "syWrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to 62, "height" to 46, "marginLeft" to 8, "marginTop" to 22)), "syBack" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 40, "minWidth" to 50, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "backgroundColor" to "rgba(0,108,255,0.1)")), "syAmount" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "syFoot" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 15, "marginTop" to -6, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10)), "syFootText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")), "lossBack" to _pS(_uM("borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "backgroundColor" to "rgba(255,90,98,0.1)")), "lossText" to _pS(_uM("color" to "#FF5A62")), "lossFoot" to _pS(_uM("backgroundColor" to "#FF5A62")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)), "rentDay" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8)), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "addBtn" to _pS(_uM("width" to 56, "height" to 56, "position" to "fixed", "bottom" to 80, "left" to "50%", "transform" to "translateX(-50%)")))
            }
        /**
         * The page declares no props, emits, injections or registered components; the tab bar
         * component is passed to _cV directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
