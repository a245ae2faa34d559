/*
 * Shows the signed-in user's penalty records for a month range: a date range picker, a summary
 * card with total, deducted and pending amounts, and a scrolling list with pull-to-refresh and
 * load-on-scroll. On load, the page sets the range from January to the current month, fetches the
 * user, then requests page 1. A date change or pull-down reloads page 1, and reaching the bottom
 * requests the next page. Every request goes through getPunishList, which receives the page's refs
 * and keeps the shared state in step: the loading and loadMore flags, pageNo, noMore, the rows in
 * dataSource and the summary object in headerModel. The render closure reads those refs to build
 * the view.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only forwards to Page; the page's behaviour comes from the companion's setup
 * function, its options and its style maps.
 */
open class GenPagesMinePunishList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Builds one page instance's state as refs local to this call, defines the handlers that
         * change them, and returns the render closure. The closure reads those refs, so the view
         * is rebuilt from them whenever they change.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMinePunishList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMinePunishList
            val _cache = __ins.renderCache
            // Read once from the system info when setup runs; it is not updated afterwards.
            val statusBarHeight = ref(uni_getSystemInfoSync().statusBarHeight)
            // 加载状态
            val loading = ref(false)
            //当前页码
            val pageNo = ref<Number>(1)
            // 每页数量
            val pageSize = ref<Number>(10)
            // 加载更多
            val loadMore = ref(false)
            // 没有更多
            val noMore = ref(false)
            // 下拉刷新
            val refresherTriggered = ref(false)
            // 当前用户信息
            val user = ref<Any>(_uO())
            // 完整列表
            val dataSource = ref(UTSArray<PunishListItemModel>())
            // 完整数据
            val headerModel = ref<Any>(_uO())
            
            // 日期范围
            val startDate = ref("")
            // Like startDate above, this holds year-month text: onLoad and onDateChange set it,
            // the picker receives it as a default, and getPunishList appends "-01" before sending
            // it.
            val endDate = ref("")
            // 日期变化回调
            fun onDateChange(e: UTSJSONObject) {
                // Each value read from the picker event is cast to String. The year-month string
                // is preferred. When it is empty, the first seven characters of the full date are
                // used, which is the year-month part when that text starts with yyyy-MM. When both
                // are empty, the start becomes an empty string.
                var startDateValue = e.get("startDateStr") as String
                var de_startDate = e.get("startDate") as String
                // 未给出年月字符串时取完整日期的年月部分
                if (startDateValue == "") {
                    startDateValue = if (de_startDate != "") {de_startDate.substring(0 as Number, 7 as Number)} else {""}
                }
                startDate.value = startDateValue
                
                // The end of the range is resolved the same way as the start, from endDateStr
                // first and then from the first seven characters of endDate.
                var endDateValue = e.get("endDateStr") as String
                var de_endDate = e.get("endDate") as String
                if (endDateValue == "") {
                    endDateValue = if (de_endDate != "") {de_endDate.substring(0 as Number, 7 as Number)} else {""}
                }
                endDate.value = endDateValue
                // Both resets happen before the reload, so the request asks for page 1 and a range
                // whose earlier load set noMore can be paged again. The call is not awaited, and
                // with isRefresh true it raises loading and replaces the list.
                pageNo.value = 1
                noMore.value = false
                getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, true)
            }
            // 初始化数据
            val initUserData = fun(): UTSPromise<Unit> {
                // The user is stored before the first-page request is awaited, so that request
                // reads the loaded user's zid. A null result from getUser becomes an empty object,
                // which keeps the later cast to UTSJSONObject valid.
                return wrapUTSPromise(suspend {
                    user.value = getUser() ?: _uO()
                    await(getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, true))
                })
            }
            // The default range is set before initUserData runs, so the first request and the
            // picker defaults use the same months. getMonth counts from zero, hence the +1, and
            // padStart gives two digits, turning month 3 into "03". initUserData is started
            // without waiting for it.
            onLoad(fun(options: OnLoadOptions) {
                
                var now = Date()
                var year = now.getFullYear()
                var month = now.getMonth() + 1
                
                // 默认日期范围：当年一月至当前月
                startDate.value = year.toString(10 as Number) + "-01"
                endDate.value = year.toString(10 as Number) + "-" + month.toString(10 as Number).padStart(2 as Number, "0")
                initUserData()
            }
            )
            
            // 下拉刷新
            val onRefresh = fun(): UTSPromise<Unit> {
                // The refresher indicator stays on while page 1 is awaited. getPunishList catches
                // request failures itself, so the reset below still runs after a failed request
                // and the indicator is always turned off.
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    pageNo.value = 1
                    noMore.value = false
                    await(getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, true))
                    refresherTriggered.value = false
                })
            }
            // 触底加载
            fun onScrollToLower() {
                console.log("上拉加载更多");
                // This stops a bottom load while another one or a reload is in flight, and stops
                // bottom loads entirely once noMore is set, until a refresh or date change clears
                // it.
                if (loadMore.value == true || loading.value == true || noMore.value == true) {
                    return
                }
                // The page number goes up before the request, because getPunishList sends pageNo
                // as the page to fetch. If the request fails, getPunishList steps it back by one.
                pageNo.value = pageNo.value + 1
                getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, false)
            }
            
            // Picks the corner-rounding class from a row's position. The one-row case is checked
            // first, so a single row gets item-single rather than item-first. With 5 rows, index 0
            // gives item-first, index 4 gives item-last, and indexes 1 to 3 get no extra class.
            fun getItemClass(index: Number): String {
                val total = dataSource.value.length
                if (numberEquals(total, 1)) {
                    return "item-single"
                }
                if (numberEquals(index, 0)) {
                    return "item-first"
                }
                if (numberEquals(index, total - 1)) {
                    return "item-last"
                }
                return ""
            }
            // A null amount shows as "0.00". Any other value is cast to Number and shown with two
            // decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
            fun formatMoney(value: Any?): String {
                if (value == null) return "0.00"
                return (value as Number).toFixed(2 as Number)
            }
            // Returns the default, "0.00" unless a caller passes another, when the ref holds null
            // or the key's value is null. Otherwise it returns the value's text without rounding,
            // so a numeric 12.5 shows as "12.5", unlike formatMoney's "12.50". A non-null ref
            // value must be a UTSJSONObject for the cast to succeed.
            fun getHeaderVal(ref: Ref<Any>, key: String, default: String = "0.00"): String {
                if (ref.value != null) {
                    val obj = ref.value as UTSJSONObject
                    val v = obj[key]
                    if (v != null) return v.toString(10 as Number)
                }
                return default
            }
            // The value is cast to Number and passed to Date as a millisecond timestamp. The
            // result is the two-digit month and day joined by a dot, with no year; for example,
            // month index 2 and day 5 give "03.05". A null value gives an empty string.
            fun formatDate(value: Any?): String {
                if (value == null) return ""
                val date = Date(value as Number)
                return (date.getMonth() + 1).toString(10 as Number).padStart(2 as Number, "0") + "." + date.getDate().toString(10 as Number).padStart(2 as Number, "0")
            }
            // The render closure passes the current range and onDateChange to the picker. It
            // connects the scroll view's pull-down to onRefresh and its bottom edge to
            // onScrollToLower, and binds refresher-triggered so the indicator follows onRefresh.
            // The summary card reads headerModel through getHeaderVal, and the list has one row
            // for each entry in dataSource.
            return { ->
                _cE("view", _uM(
                    "class" to "container",
                    "style" to _nS(_uM("paddingTop" to "0px"))
                ), _uA(
                    _cV(unref(GenPagesMineComponentsDateRangePickerClass), _uM(
                        "defaultStartDate" to startDate.value,
                        "defaultEndDate" to endDate.value,
                        "onDateChange" to ::onDateChange
                    ), null, 8 /* PROPS */, _uA(
                        "defaultStartDate",
                        "defaultEndDate"
                    )),
                    _cE("scroll-view", _uM(
                        "class" to "content",
                        "scroll-y" to "true",
                        "refresher-enabled" to "true",
                        "refresher-triggered" to refresherTriggered.value,
                        "onRefresherrefresh" to onRefresh,
                        "onScrolltolower" to ::onScrollToLower
                    ), _uA(
                        _cE("view", _uM("class" to "stats-card"), _uA(
                            _cE("view", _uM("class" to "stats-header"), _uA(
                                _cE(
                                    "text",
                                    _uM("class" to "stats-label"),
                                    "罚单总金额："
                                ),
                                _cE(
                                    "text",
                                    _uM("class" to "stats-amount"),
                                    _tD(getHeaderVal(headerModel, "totalAmount")),
                                    1 /* TEXT */
                                )
                            )),
                            _cE("view", _uM("class" to "stats-divider")),
                            _cE("view", _uM("class" to "stats-row"), _uA(
                                _cE("view", _uM("class" to "stats-item"), _uA(
                                    _cE(
                                        "text",
                                        _uM("class" to "stats-item-label"),
                                        "已扣款："
                                    ),
                                    _cE(
                                        "text",
                                        _uM("class" to "stats-item-value"),
                                        _tD(getHeaderVal(headerModel, "deduction")),
                                        1 /* TEXT */
                                    )
                                )),
                                _cE("view", _uM("class" to "stats-item"), _uA(
                                    _cE(
                                        "text",
                                        _uM("class" to "stats-item-label"),
                                        "待扣款："
                                    ),
                                    _cE(
                                        "text",
                                        _uM("class" to "stats-item-value"),
                                        _tD(getHeaderVal(headerModel, "toBeDeducted")),
                                        1 /* TEXT */
                                    )
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "list-container"), _uA(
                            _cE(
                                Fragment,
                                null,
                                RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                                    // Each row is keyed by its index, and its class joins
                                    // list-item with the position class from getItemClass. A type
                                    // of "design" shows 设计, and any other value shows 销售. The
                                    // amount gets a leading minus sign after formatMoney, and the
                                    // date comes from formatDate.
                                    return _cE("view", _uM(
                                        "class" to _nC(_uA(
                                            "list-item",
                                            getItemClass(index)
                                        )),
                                        "key" to index
                                    ), _uA(
                                        _cE("view", _uM("class" to "item-main"), _uA(
                                            _cE(
                                                "text",
                                                _uM("class" to "item-title"),
                                                _tD(if (item.name != "") {item.name} else {""}),
                                                1 /* TEXT */
                                            ),
                                            _cE("view", _uM("class" to "item-row"), _uA(
                                                _cE(
                                                    "text",
                                                    _uM("class" to "item-type-text"),
                                                    _tD(if (item.type == "design") {"设计"} else {"销售"}) + "：" + _tD(if (item.saleName != "") {item.saleName} else {""}),
                                                    1 /* TEXT */
                                                )
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "item-right"), _uA(
                                            _cE(
                                                "text",
                                                _uM("class" to "item-money"),
                                                "-" + _tD(formatMoney(item.punishMoney)),
                                                1 /* TEXT */
                                            ),
                                            _cE(
                                                "text",
                                                _uM("class" to "item-date"),
                                                _tD(formatDate(item.createDate)),
                                                1 /* TEXT */
                                            )
                                        ))
                                    ), 2 /* CLASS */)
                                }),
                                128 /* KEYED_FRAGMENT */
                            )
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4 /* STYLE */)
            }
        }
        
        /**
         * Because of lazy, _nCS normalizes styles0 once, on first access, and later reads reuse
         * that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The page declares no injects, emits, props or local components; render uses the date
         * range picker class directly through unref.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    // 获取列表数据
        private fun getPunishList(loading: Ref<Boolean>, loadMore: Ref<Boolean>, user: Ref<Any>, pageNo: Ref<Number>, startDate: Ref<String>, endDate: Ref<String>, headerModel: Ref<Any>, dataSource: Ref<UTSArray<PunishListItemModel>>, pageSize: Ref<Number>, noMore: Ref<Boolean>, isRefresh: Boolean = false): UTSPromise<Unit> = wrapUTSPromise(suspend w@{if (isRefresh) {
                // Does every list load. The page's refs are passed in because they are locals of
                // setup. isRefresh decides which flag this raises, whether the rows replace or
                // extend dataSource, and how pageNo is adjusted after a failure. Only load-more
                // requests are checked for having gone stale.
                loading.value = true
            } else {
                loadMore.value = true
            }
            // A reload sets pageNo back to 1, so a load-more whose page has changed meanwhile is
            // dropped instead of being appended to the reloaded list.
            val page = pageNo.value
            try{
                var url = "userWallet/punishList"
                // The userId comes from the user object's zid. Both range ends get "-01" appended,
                // so a yyyy-MM value is sent as the first day of that month, including for the end
                // of the range.
                val params = _uO(
                    "userId" to (user.value as UTSJSONObject).get("zid"),
                    "pageNo" to pageNo.value,
                    "pageSize" to pageSize.value,
                    "dateStart" to (startDate.value + "-01"),
                    "dateEnd" to (endDate.value + "-01")
                )
                // The cast to UTSJSONObject means a response that is not an object throws, and
                // that failure is handled by the catch below like a failed request.
                val response = await(post(url, params)) as UTSJSONObject
                // This return happens inside try, so the finally block still clears loadMore. A
                // dropped result leaves dataSource, headerModel and noMore unchanged. A refresh
                // never takes this exit.
                if (!isRefresh && !numberEquals(pageNo.value, page)) {
                    return@w
                }
                // 正确判断 list 是否为空
                val listValue = (if (response.get("list") != null) response.get("list") else _uO()) as Any
                // This one object supplies both the summary keys read by getHeaderVal and the row
                // array read on the next line.
                headerModel.value = listValue
                //获取列表数据
                val list = JsonUtils.toList(listValue as UTSJSONObject, "list") { PunishListItemModel.fromJson(it) };
                // 合并或替换数据
                dataSource.value = if (!isRefresh) {
                    dataSource.value.concat(list)
                } else {
                    list
                }
                // This checks the page just fetched against pageSize, and it only ever sets
                // noMore to true. With pageSize 10, a page of 7 rows stops bottom loads until a
                // refresh or date change resets noMore.
                if(list==null||list.length<pageSize.value){
                    console.log("没有了")
                    noMore.value = true
                }
            }
            catch (err: Throwable){
                // dataSource and headerModel keep their current values after a failure. The
                // rollback for a load-more runs only while pageNo still equals the captured page,
                // so a reload that reset it to 1 meanwhile is left alone. After a failed refresh
                // on an empty list, (0 + 10 - 1) / 10 floors to 0, so the next bottom load asks
                // for page 1.
                console.error("罚单列表请求失败:", err)
                // The toast shows 刷新失败 for a failed reload and 加载失败 for a failed bottom load.
                uni_showToast(ShowToastOptions(title = if (isRefresh) "刷新失败" else "加载失败", icon = "none"))
                // 请求失败时恢复页码
                if (!isRefresh && numberEquals(pageNo.value, page)) {
                    // This undoes the increment made in onScrollToLower, so the next bottom load
                    // asks for the same page again.
                    pageNo.value = pageNo.value - 1
                } else if (isRefresh) {
                    // A failed refresh keeps the shown list, so paging goes on after the pages it
                    // holds: 14 rows of 10 a page leave pageNo at 2.
                    pageNo.value = Math.floor((dataSource.value.length + pageSize.value - 1) / pageSize.value)
                }
            }
            finally {
                // Each request clears its own flag, on success and on failure, so a failed
                // request never leaves onScrollToLower blocked by loadMore.
                if (isRefresh) {
                    // A refresh clears only loading, so a bottom load that is still running keeps
                    // its own loadMore flag until it finishes.
                    loading.value = false
                } else {
                    loadMore.value = false
                }
            } })
        /**
         * The getter builds a new map each time it is read, so styles holds the normalized copy
         * that is reused. Each key is a class name; person-item is written as a nested map of
         * selector variants for its base, .active and .all states, without going through _pS.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
            "container" to _pS(_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")),
            "scrool" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
            "month-statistics" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 1, "marginLeft" to 6, "display" to "flex", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "flexDirection" to "row", "height" to 80)),
            "data-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 1, "marginLeft" to 6)),
            "list" to _pS(_uM("left" to 10, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "position" to "relative", "height" to 60)),
            "monthStr" to _pS(_uM("top" to -25, "left" to 5, "fontSize" to 10, "color" to "#ffffff", "backgroundColor" to "#006CFF", "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)),
            "stat-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "height" to 45)),
            "stat-label" to _pS(_uM("top" to 11, "fontSize" to 12, "color" to "#999999")),
            "stat-value" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "top" to 11)),
            "equal-sign" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500)),
            "operator-sign" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500)),
            "left-data" to _pS(_uM("top" to 5, "width" to "60%")),
            "right-data" to _pS(_uM("top" to 5, "width" to "40%")),
            "text-font" to _pS(_uM("color" to "#000000", "fontSize" to 13)),
            "text-font1" to _pS(_uM("color" to "#999999", "fontSize" to 13)),
            "font-right" to _pS(_uM("right" to 18, "textAlign" to "right")),
            "titles" to _pS(_uM("top" to 10, "left" to 12, "fontSize" to 16)),
            "icon-title" to _pS(_uM("width" to "100%", "height" to 43, "backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginLeft" to 12, "marginRight" to 12, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
            "u-reset-button" to _pS(_uM("position" to "absolute", "top" to 6, "right" to 18, "lineHeight" to "28px", "display" to "flex", "justifyContent" to "center", "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to 100, "height" to 30)),
            "title" to _pS(_uM("top" to 10, "left" to 10, "fontSize" to 16, "color" to "#191636")),
            "markFa" to _pS(_uM("top" to 15, "width" to "100%", "height" to 40)),
            "commission" to _pS(_uM("left" to 12, "fontSize" to 15, "color" to "#191636")),
            "punishMoney" to _pS(_uM("position" to "absolute", "top" to -3, "left" to 60, "width" to 190, "height" to "100%", "lineHeight" to "25px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#191636")),
            "punishColor" to _pS(_uM("color" to "#FF5A62")),
            "icon-1" to _pS(_uM("top" to 2, "left" to 13, "width" to 23, "height" to 23)),
            "withdrawalMoney" to _pS(_uM("top" to 0, "width" to "100%", "height" to 40)),
            "withdrawal" to _pS(_uM("position" to "absolute", "top" to -3, "left" to -40, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#191636")),
            "createDate" to _pS(_uM("position" to "absolute", "top" to -3, "right" to 0, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#A3A4B7")),
            "clickWithdrawal" to _pS(_uM("top" to 0, "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20)),
            "clickWithdrawal1" to _pS(_uM("top" to 0, "color" to "#929293", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e2", "borderRightColor" to "#e0e0e2", "borderBottomColor" to "#e0e0e2", "borderLeftColor" to "#e0e0e2", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20)),
            "cardInfoLine2" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to 0.1, "backgroundColor" to "#eaeaef", "top" to 58)),
            "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
            "stats-card" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 12, "marginLeft" to 20, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
            "stats-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 12)),
            "stats-label" to _pS(_uM("fontSize" to 16, "color" to "#333333")),
            "stats-amount" to _pS(_uM("fontSize" to 18, "color" to "#ff4d4f", "fontWeight" to "bold", "marginLeft" to 4)),
            "stats-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#eeeeee", "marginBottom" to 12)),
            "stats-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")),
            "stats-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "backgroundColor" to "#f5f8ff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d6e4ff", "borderRightColor" to "#d6e4ff", "borderBottomColor" to "#d6e4ff", "borderLeftColor" to "#d6e4ff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginRight:last-child" to 0)),
            "stats-item-label" to _pS(_uM("fontSize" to 12, "color" to "#666666")),
            "stats-item-value" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500)),
            "list-container" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)),
            "list-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "marginBottom" to 1)),
            "item-single" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 0)),
            "item-first" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)),
            "item-last" to _pS(_uM("borderBottomLeftRadius" to 12, "borderBottomRightRadius" to 12, "marginBottom" to 0)),
            "item-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
            "item-title" to _pS(_uM("fontSize" to 15, "color" to "#333333", "fontWeight" to 500, "marginBottom" to 6)),
            "item-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
            "item-type-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")),
            "item-right" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")),
            "item-money" to _pS(_uM("fontSize" to 15, "color" to "#333333", "fontWeight" to 500, "marginBottom" to 4)),
            "item-date" to _pS(_uM("fontSize" to 12, "color" to "#999999")),
            "loading-more" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "textAlign" to "center", "fontSize" to 13, "color" to "#999999")),
            "no-more" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "textAlign" to "center", "fontSize" to 13, "color" to "#999999")),
            "empty-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 100)),
            "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")),
            "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 998)),
            "month-picker" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 999)),
            "picker-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
            "picker-cancel" to _pS(_uM("fontSize" to 15, "color" to "#666666")),
            "picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#333333")),
            "picker-confirm" to _pS(_uM("fontSize" to 15, "color" to "#4a7fe6")),
            "picker-content" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)),
            "picker-view" to _pS(_uM("height" to 200)),
            "picker-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16, "color" to "#333333")),
            "person-popup" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 999, "maxHeight" to 500)),
            "popup-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "height" to 50, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
            "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#333333")),
            "popup-close" to _pS(_uM("position" to "absolute", "right" to 16, "fontSize" to 24, "color" to "#999999")),
            "person-search" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")),
            "search-input" to _pS(_uM("height" to 36, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "fontSize" to 14)),
            "person-list" to _pS(_uM("maxHeight" to 400, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
            "person-item" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5"), ".active" to _uM("backgroundColor" to "#f0f7ff"), ".all" to _uM("fontWeight" to 500)),
            "person-name" to _pS(_uM("fontSize" to 15, "color" to "#333333")),
            "check-icon" to _pS(_uM("fontSize" to 16, "color" to "#4a7fe6"))
                )
            }
    }
}
