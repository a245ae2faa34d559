/*
 * Shows a paged, searchable list of capital flow records for the current user, filtered by a
 * three-way profit tab, with pull-down reload and load-on-scroll. setup keeps all page state in
 * refs local to its closure. onLoad reads the user id and starts the first load, and the search
 * box, tabs, pull-down and scroll-to-bottom each reset or advance pageNo and then call
 * getCapitalFlowList. That function posts the current filters and page, replaces the list on a
 * reload or appends to it on a page load, and uses a request counter so that only the newest reply
 * changes the list, the count or the loading flags. The returned render function redraws from
 * those refs, styles each row by the sign of its profit field, and opens a detail page by
 * projectCode when a row is tapped.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives entirely in the companion's setup and styles; the
 * constructor only passes the instance and renderer on to Page.
 */
open class GenPagesMineCapitalFlowList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the refs and handlers below, registers the
        // onLoad hook and returns the render function, which reads the refs so that changing them
        // redraws the page.
        var setup: (GenPagesMineCapitalFlowList) -> Any? = fun(__props: GenPagesMineCapitalFlowList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineCapitalFlowList
            val __renderer = __ins.renderCache
            // loading marks a reload in progress and loadingMore marks an append in progress;
            // onScrollToLower checks both so that requests do not overlap.
            val loading = ref(false)
            // Bound to the scroll view's refresher-triggered, so only this flag controls the
            // pull-down indicator, apart from loading.
            val isRefreshing = ref(false)
            // 1-based page sent with each request. Reloads reset it to 1, appends raise it by one
            // first, and a failed request puts it back.
            val pageNo = ref<Number>(1)
            val pageSize = ref<Number>(10)
            val loadingMore = ref(false)
            // Set once a reply returns fewer rows than pageSize, and cleared only by onSearch,
            // onTabChange and onRefresh. With pageSize 10, a reply of 7 rows sets it, while a full
            // last page of 10 leaves it clear until an empty page comes back.
            val noMore = ref(false)
            // Total taken from the reply's count field and shown in the label above the list,
            // whatever number of rows is loaded.
            val count = ref<Number>(0)
            val searchKey = ref("")
            // Stays empty until onLoad finds a user, and is sent as a string.
            val userId = ref("")
            // Rows shown in the scroll view, kept as the server returned them; reloads replace
            // them and appends extend them.
            val dataSource: Ref<UTSArray<Any>> = ref(UTSArray<Any>())
            // Incremented by each list request. Only the reply of the latest request is applied.
            var requestSeq = 0
            // Tab labels, index-aligned with typeCodes below: the tab at index i sends
            // typeCodes[i] as isProfit.
            val typeTabs = _uA(
                "全部",
                "盈利",
                "亏损"
            )
            // An empty code for the first tab, then "1" and "0" for the other two; the request
            // reads it through currentIndex.
            val typeCodes = _uA(
                "",
                "1",
                "0"
            )
            val currentIndex = ref<Number>(0)
            // Renders any value as a two-decimal string. Null, empty text and text that does not
            // parse all give "0.00", and 1234.5 gives "1234.50".
            val formatAmount = fun(value: Any?): String {
                if (value == null || value == "") {
                    return "0.00"
                }
                val number: Number = parseFloat("" + value.toString(10))
                if (isNaN(number)) {
                    return "0.00"
                }
                return number.toFixed(2)
            }
            // Same parsing as formatAmount but returns the number, with 0 for null, empty or
            // unparsable input. The row styling compares its result with 0, so a missing profit
            // shows as a gain.
            val toNumber = fun(value: Any?): Number {
                if (value == null || value == "") {
                    return 0
                }
                val number: Number = parseFloat("" + value.toString(10))
                return if (isNaN(number)) {
                    0
                } else {
                    number
                }
            }
            // Reads one key from a row and turns a missing or null value into "", so the template
            // can compare with "" and the formatters reach their empty case. The cast throws for a
            // row that is not a JSON object.
            val getField = fun(item: Any?, key: String): Any? {
                return (item as UTSJSONObject)[key] ?: ""
            }
            // Drops a leading minus sign without parsing or rounding, so "-12.5" shows as "12.5".
            // The row shows the sign through the loss label and red color, which follow profit,
            // not profitRate. Null or empty gives "0.00".
            val formatPercent = fun(value: Any?): String {
                if (value == null || value == "") {
                    return "0.00"
                }
                val valStr = "" + value.toString(10)
                if (valStr.startsWith("-")) {
                    return valStr.substring(1)
                }
                return valStr
            }
            /**
             * 获取资金流水列表
             * @param isRefresh 是否为下拉刷新
             */
            fun getCapitalFlowList(isRefresh: Boolean = false): UTSPromise<Unit> {
                // Taking a new sequence number before any async work marks every earlier request
                // as stale at once, including one still waiting for its reply.
                requestSeq++
                val seq = requestSeq
                return wrapUTSPromise(suspend w@{
                    // Only the flag for this kind of request is set; onScrollToLower reads both
                    // before it appends.
                    if (isRefresh) {
                        loading.value = true
                    } else {
                        loadingMore.value = true
                    }
                    try {
                        // Filters are read when the request is built: pageNo, the isProfit code of
                        // the current tab, and searchKey as it stands, so a later page load also
                        // sends text that was typed but not confirmed.
                        val res = await(
                            post(
                                "financeWallet/walletList",
                                _uO(
                                    "userId" to userId.value,
                                    "pageNo" to pageNo.value,
                                    "pageSize" to pageSize.value,
                                    "isProfit" to typeCodes[currentIndex.value],
                                    "searchKey" to searchKey.value
                                )
                            )
                        ) as UTSJSONObject
                        // A newer request has started since this one, so this reply is dropped
                        // before it touches count or the list. The finally block still runs, but
                        // it leaves the flags to the newer request.
                        if (seq != requestSeq) {
                            return@w
                        }
                        // If the list or count field is missing, these casts throw and the request
                        // takes the failure path below.
                        val list = res["list"] as UTSArray<Any>
                        count.value = res["count"] as Number
                        if (isRefresh) {
                            // A reload replaces the rows, so the list restarts from page 1 with
                            // the current filters.
                            dataSource.value = list
                        } else {
                            // An append puts this page's rows after those already shown.
                            dataSource.value = dataSource.value.concat(list)
                        }
                        if (list.length < pageSize.value) {
                            noMore.value = true
                        }
                    } catch (err: Throwable) {
                        console.error("请求失败:", err)
                        // onScrollToLower raised pageNo before the call, so a failed append moves
                        // it back and the next scroll asks for the same page again: a failure on
                        // page 3 leaves pageNo at 2. For a failed reload with no rows shown, the
                        // formula below gives 0, and the next scroll asks for page 1.
                        if (seq == requestSeq && !isRefresh) {
                            pageNo.value--
                        } else if (seq == requestSeq) {
                            // A failed reload keeps the shown list, so paging goes on after the
                            // pages it holds: 14 rows of 10 a page leave pageNo at 2.
                            pageNo.value = Math.floor((dataSource.value.length + pageSize.value - 1) / pageSize.value)
                        }
                        // The toast appears on every failure, stale or not, because it sits
                        // outside the sequence checks.
                        showToast(ShowToastOptions(title = "数据请求失败", icon = "none"))
                    } finally {
                        // Both flags are cleared whichever one was set, on success and on failure
                        // alike, but only by the latest request.
                        if (seq == requestSeq) {
                            loading.value = false
                            loadingMore.value = false
                        }
                    }
                })
            }
            /**
             * 搜索
             */
            val onSearch = fun(){
                // Paging is reset before the call because getCapitalFlowList reads pageNo when it
                // builds the request. The reload then replaces the list.
                pageNo.value = 1
                noMore.value = false
                getCapitalFlowList(true)
            }
            /**
             * 切换tab
             */
            val onTabChange = fun(index: Number){
                // The tab index is stored before the request so that typeCodes gives the new tab's
                // code. The old tab's rows stay on screen until the reply replaces them.
                currentIndex.value = index
                pageNo.value = 1
                noMore.value = false
                getCapitalFlowList(true)
            }
            /**
             * 下拉刷新
             */
            val onRefresh = fun(): UTSPromise<Unit> {
                // Unlike onSearch, this awaits the load, so isRefreshing is cleared only after the
                // reply or the failure, and that closes the pull-down indicator.
                return wrapUTSPromise(suspend {
                    isRefreshing.value = true
                    pageNo.value = 1
                    noMore.value = false
                    try {
                        await(getCapitalFlowList(true))
                    }
                    catch (e: Throwable) {
                        console.error(e)
                    }
                    finally {
                        // Runs on success and on failure alike, so the indicator closes in both
                        // cases.
                        isRefreshing.value = false
                    }
                })
            }
            /**
             * 上拉加载更多
             */
            val onScrollToLower = fun(){
                // Scroll-to-bottom can fire repeatedly. This stops a second append while one is in
                // flight, during a reload, or once the last page has been reached.
                if (loadingMore.value || loading.value || noMore.value) {
                    return
                }
                // The page is advanced before the request reads it; the failure path in
                // getCapitalFlowList undoes this.
                pageNo.value++
                getCapitalFlowList(false)
            }
            /**
             * 跳转到详情
             */
            val onOpenDetail = fun(index: Number){
                // index is the row's position in dataSource at render time. projectCode must be a
                // string or the cast throws, and it goes into the URL as given.
                val item = dataSource.value[index] as UTSJSONObject
                val projectCode = item["projectCode"] as String
                navigateTo(NavigateToOptions(url = "/pages/mine/capitalFlowDetail?projectCode=" + projectCode))
            }
            // User data comes from getUser, with an empty object as fallback. Without a zid the
            // page loads nothing and shows the empty view.
            onLoad({ _options: OnLoadOptions ->
                val user = (getUser() ?: _uO()) as UTSJSONObject
                if (user["zid"] != null) {
                    // toString(10) turns zid into the string sent as userId, whether it was stored
                    // as a number or as text.
                    userId.value = user["zid"]!!.toString(10)
                    getCapitalFlowList(true)
                }
            })
            return fun(): Any? {
                // Page layout: a top section with the search box and the tabs, a count label, then
                // a scroll view. Its bottom event calls onScrollToLower, its pull-down calls
                // onRefresh, and its refresher-triggered follows isRefreshing.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "top-section"), _uA(
                        _cE("view", _uM("class" to "search-box"), _uA(
                            _cE("image", _uM("class" to "search-icon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM(
                                "class" to "search-input",
                                "modelValue" to searchKey.value,
                                "onInput" to fun(event: UniInputEvent) {
                                    // Each keystroke updates searchKey, but a request is sent only
                                    // on confirm, through onSearch.
                                    searchKey.value = event.detail.value
                                },
                                "placeholder" to "搜索",
                                "onConfirm" to onSearch
                            ), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "type-tabs"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(typeTabs, fun(it, index, _i, _s): Any {
                                // Each tab passes its own index to onTabChange. Only the active
                                // tab gets the highlighted text class and the underline view.
                                return _cE("view", _uM(
                                    "key" to index,
                                    "class" to "tab-item",
                                    "onClick" to fun(){
                                        onTabChange(index)
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(if (numberEquals(currentIndex.value, index)) {
                                        "tab-text-active"
                                    } else {
                                        "tab-text"
                                    })), _tD(it), 3),
                                    if (numberEquals(currentIndex.value, index)) {
                                        _cE("view", _uM("key" to 0, "class" to "tab-line"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 64)
                        ))
                    )),
                    _cE("view", _uM("class" to "num-label"), _uA(
                        _cE("text", _uM("class" to "num-text"), "数量:" + _tD(count.value), 1 /* TEXT */)
                    )),
                    _cE("scroll-view", _uM(
                        "class" to "scroll-view",
                        "scroll-y" to "true",
                        "onScrolltolower" to onScrollToLower,
                        "refresher-enabled" to "true",
                        "refresher-triggered" to isRefreshing.value,
                        "onRefresherrefresh" to onRefresh
                    ), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, _i, _s): Any {
                            // Each row's styling and labels follow the sign of its profit field.
                            // Zero or more gives the blue income look and the gain tag, and below
                            // zero gives the red expense look and the loss tag. The amount shows
                            // the absolute value, so -35.2 appears as 35.20 in red.
                            return _cE("view", _uM(
                                "key" to index,
                                "class" to "list-item",
                                "onClick" to fun(){
                                    onOpenDetail(index)
                                }
                            ), _uA(
                                _cE("view", _uM("class" to "item-top"), _uA(
                                    _cE("view", _uM("class" to "item-left"), _uA(
                                        _cE("text", _uM("class" to "item-title"), _tD(if (getField(item, "name") != "") {
                                            // The title falls back from name to projectName and
                                            // then to a fixed unknown-project text, relying on the
                                            // empty string that getField returns for missing keys.
                                            getField(item, "name")
                                        } else {
                                            if (getField(item, "projectName") != "") {
                                                getField(item, "projectName")
                                            } else {
                                                "未知项目"
                                            }
                                        }
                                        ), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "item-sub"), "已回款：" + _tD(formatAmount(getField(item, "receivedPayment"))), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "item-sub"), "已支出：" + _tD(formatAmount(getField(item, "expended"))), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("item-right", if (toNumber(getField(item, "profit")) >= 0) {
                                            "income-bg"
                                        } else {
                                            "expense-bg"
                                        }
                                    ))), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("item-amount", if (toNumber(getField(item, "profit")) >= 0) {
                                                "income-text"
                                            } else {
                                                "expense-text"
                                            }
                                        ))), _tD(formatAmount(Math.abs(toNumber(getField(item, "profit"))))), 3 /* TEXT, CLASS */),
                                        _cE("view", _uM("class" to _nC(_uA("item-tag", if (toNumber(getField(item, "profit")) >= 0) {
                                                "tag-income"
                                            } else {
                                                "tag-expense"
                                            }
                                        ))), _uA(
                                            _cE("text", _uM("class" to "tag-text"), _tD(if (toNumber(getField(item, "profit")) >= 0) {
                                                "收益"
                                            } else {
                                                "亏损"
                                            }
                                            ), 1 /* TEXT */)
                                        ), 2 /* CLASS */)
                                    ), 2 /* CLASS */)
                                )),
                                _cE("view", _uM("class" to "cardInfoLine")),
                                _cE("view", _uM("class" to "item-bottom"), _uA(
                                    _cE("text", _uM("class" to "item-rate"), _uA(
                                        _tD(if (toNumber(getField(item, "profit")) >= 0) {
                                            "盈利率："
                                        } else {
                                            "亏损率："
                                        }) + " ", _cE("text", _uM("class" to _nC(if (toNumber(getField(item, "profit")) >= 0) {
                                            "rate-blue"
                                        } else {
                                            "rate-red"
                                        })), _tD(formatPercent(getField(item, "profitRate"))) + "%", 3 /* TEXT, CLASS */)
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128),
                        if (isTrue(noMore.value && dataSource.value.length > 0)) {
                            // Shown only after the last page has loaded and at least one row
                            // exists, so an empty result shows the empty view alone.
                            _cE("view", _uM("key" to 0, "class" to "no-more"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), "暂无更多数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(dataSource.value.length, 0)) {
                            // Shown whenever no rows are loaded, including while the first load is
                            // still in flight and after a failed first load.
                            _cE("view", _uM("key" to 1, "class" to "empty-view"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
        // Built from styles0 on first access and reused after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a fresh map from class names to style properties; styles
        // reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f5f5", "flexDirection" to "column")), "top-section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "flexShrink" to 0)), "search-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 36, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8)), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "height" to 36)), "type-tabs" to _pS(_uM("flexDirection" to "row", "height" to 46, "marginTop" to 8)), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "tab-text" to _pS(_uM("fontSize" to 15, "color" to "#666666")), "tab-text-active" to _pS(_uM("fontSize" to 15, "color" to "#006CFF", "fontWeight" to 500)), "tab-line" to _pS(_uM("position" to "absolute", "bottom" to 4, "width" to 40, "height" to 3, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "num-label" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "height" to 20, "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "num-text" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "backgroundColor" to "rgba(0,108,255,0.1)", "paddingTop" to 2, "paddingRight" to 12, "paddingBottom" to 2, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "list-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "item-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "item-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "item-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to 500, "marginBottom" to 8)), "item-sub" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 4)), "item-bottom" to _pS(_uM("marginTop" to 1, "paddingTop" to 2)), "item-rate" to _pS(_uM("fontSize" to 12, "color" to "#191636", "fontWeight" to 500)), "rate-blue" to _pS(_uM("color" to "#006CFF")), "rate-red" to _pS(_uM("color" to "#FF5A62")), "item-right" to _pS(_uM("width" to 80, "height" to 70, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "flexShrink" to 0, "marginLeft" to 10)), "income-bg" to _pS(_uM("backgroundColor" to "rgba(0,108,255,0.1)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,108,255,0.3)", "borderRightColor" to "rgba(0,108,255,0.3)", "borderBottomColor" to "rgba(0,108,255,0.3)", "borderLeftColor" to "rgba(0,108,255,0.3)")), "expense-bg" to _pS(_uM("backgroundColor" to "rgba(255,90,98,0.1)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,90,98,0.3)", "borderRightColor" to "rgba(255,90,98,0.3)", "borderBottomColor" to "rgba(255,90,98,0.3)", "borderLeftColor" to "rgba(255,90,98,0.3)")), "item-amount" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "textAlign" to "center")), "income-text" to _pS(_uM("color" to "#006cff")), "expense-text" to _pS(_uM("color" to "#FF5A62")), "item-tag" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "height" to 20, "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "tag-income" to _pS(_uM("backgroundColor" to "#006cff")), "tag-expense" to _pS(_uM("backgroundColor" to "#FF5A62")), "cardInfoLine" to _pS(_uM("width" to "100%", "height" to 0.1, "backgroundColor" to "#f7f9ff", "marginTop" to 5, "marginBottom" to 5)), "no-more" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "no-more-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "empty-view" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 100, "paddingRight" to 0, "paddingBottom" to 100, "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")))
            }
        // The page declares no props, injections, emits or child components, so these are left
        // empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
