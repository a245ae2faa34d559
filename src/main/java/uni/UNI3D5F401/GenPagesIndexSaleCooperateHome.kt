/*
 * Shows a searchable, tab-filtered, paged list of records from the customer/salePartnersList
 * endpoint, with pull-to-refresh and load-on-scroll. On load, the stored user is read, or the app
 * relaunches to the login page. The setup closure keeps reactive flags plus one mutable params
 * object. The search input, tab segment, refresh and scroll-to-bottom handlers each change params
 * and then call getData. Only the reply to the newest getData call, tracked by a sequence counter,
 * may replace or extend dataSource and clear the flags, and the returned render function draws the
 * cards from that state.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexSaleCooperateHome : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesIndexSaleCooperateHome) -> Any? = fun(home: GenPagesIndexSaleCooperateHome): Any? {
            val _ctx = getCurrentInstance()!!
            val _self = _ctx.proxy as GenPagesIndexSaleCooperateHome
            val _cache = _ctx.renderCache
            // Tab labels, matched by position with typeCodes below, so both arrays must keep the
            // same length and order.
            val segmentTabs = _uA(
                "全部",
                "无名额",
                "有名额"
            )
            // isBuy filter value for each segment tab
            val typeCodes = _uA(
                "",
                "1",
                "0"
            )
            // loading is set only by refresh-style loads (isRefresh true) and loadMore only by
            // page-append loads, so the empty placeholder and load-more guard can tell the two
            // apart.
            val loading = ref(false)
            val loadMore = ref(false)
            // Set when a reply returns fewer rows than pageSize, or no reply at all. Every handler
            // that restarts from page 1 clears it first.
            val noMore = ref(false)
            // Bound to the scroll-view's refresher-triggered attribute; only the pull-down handler
            // raises it, and getData's finally block lowers it.
            val isRefreshing = ref(false)
            // Index of the selected tab. It starts at 0, matching the empty isBuy code, so the
            // first load is unfiltered unless params starts otherwise.
            val markStats = ref<Number>(0)
            val user = ref<UTSJSONObject>(_uO())
            val roleCode = ref("")
            // Shared request state: pageNo, isBuy and searchKey are changed by the handlers, and
            // userId is rewritten by getData on every call from the current user.
            val params = JZSaleCooperateParams()
            var model = JZSaleCooperateRepModel()
            var dataSource = ref<UTSArray<JZSaleCooperateListModel>>(UTSArray())
            // Number of the latest request. Only the latest request updates the list and flags.
            var requestSeq = 0

            // True for the three listed role codes; the render function uses it to always show the
            // remaining-count line and never the purchased label for those roles.
            fun gen_isOnlyShowNum_fn(): Boolean {
                return roleCode.value == "admin" || roleCode.value == "operate" || roleCode.value == "prophaseSale"
            }
            val isOnlyShowNum = ::gen_isOnlyShowNum_fn

            fun getData(isRefresh: Boolean = false): UTSPromise<Unit> {
                // The sequence number is taken before the first suspension, so a call started
                // later always gets a higher number even if its reply arrives first.
                val seq = ++requestSeq
                return wrapUTSPromise(suspend {
                    if (isRefresh) {
                        loading.value = true
                    } else {
                        loadMore.value = true
                    }
                    try {
                        val zid = user.value.getString("zid")
                        val zidNumber = user.value.getNumber("zid")
                        // Prefers a string zid, falls back to a numeric zid written in base 10,
                        // and sends an empty string if the user has neither.
                        params.userId = zid ?: (zidNumber?.toString(10) ?: "")
                        // The body is built from params at send time, so changes a handler made
                        // just before this call are included.
                        val response = await(post("customer/salePartnersList", _uO("userId" to params.userId, "pageNo" to params.pageNo, "pageSize" to params.pageSize, "isBuy" to params.isBuy, "searchKey" to params.searchKey)))
                        if (seq != requestSeq) {
                            // A newer request has started, so this reply is ignored.
                        } else if (response != null) {
                            model = JZSaleCooperateRepModel.fromJson(response as UTSJSONObject)
                            if (isRefresh) {
                                // A refresh replaces the list outright, which drops rows from an
                                // earlier filter or search.
                                dataSource.value = model.result.list
                            } else {
                                // Appending assumes pageNo was advanced by onLoadMore. Example:
                                // with 20 rows shown and a 10-row page 3 reply, the list grows to
                                // 30.
                                dataSource.value = dataSource.value.concat(model.result.list)
                            }
                            // a page shorter than pageSize means there is nothing more to load
                            noMore.value = model.result.list.length < parseInt(params.pageSize)
                        } else {
                            // A null reply ends paging but leaves the current rows on screen.
                            noMore.value = true
                        }
                    } catch (error: Throwable) {
                        console.log("加载失败:" + JSON.stringify(error))
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                        // Undoes the pageNo step taken in onLoadMore, so the next scroll asks for
                        // the same page again. It is skipped when a newer call exists, because
                        // that call (for example a refresh) may already have reset pageNo to 1.
                        if (!isRefresh && seq == requestSeq) {
                            params.pageNo = params.pageNo - 1
                        }
                    } finally {
                        // A superseded call must not clear the flags, because the newer call they
                        // belong to is still running.
                        if (seq == requestSeq) {
                            loading.value = false
                            loadMore.value = false
                            isRefreshing.value = false
                        }
                    }
                })
            }

            // Passes the default pattern through to formatTime; the cards call it with only the
            // record's createDate.
            fun formatDate(time: Any?, format: String = "YYYY-MM-DD HH:mm:ss"): String {
                return formatTime(time, format)
            }

            // Runs on every keystroke, so several requests can overlap. requestSeq keeps only the
            // last one's reply, and each call restarts at page 1 with the typed text.
            val onInput = fun(e: UniInputEvent){
                params.searchKey = e.detail.value
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            fun gen_segmentClick_fn(index: Number) {
                // Tapping the already selected tab does nothing, so no duplicate reload is sent.
                if (numberEquals(markStats.value, index)) {
                    return
                }
                markStats.value = index
                // Example: index 2 picks typeCodes[2] = "0" as isBuy, and index 0 sends the empty
                // code.
                params.isBuy = typeCodes[index]
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            val segmentClick = ::gen_segmentClick_fn

            // Raises isRefreshing before loading so the refresher stays shown until getData's
            // finally block lowers it.
            fun gen_onRefresh_fn() {
                isRefreshing.value = true
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            val onRefresh = ::gen_onRefresh_fn

            fun gen_onLoadMore_fn() {
                // Blocks overlapping load-more requests and stops requests once a short page has
                // set noMore. A refresh or reload still in flight also blocks it.
                if (loadMore.value || loading.value || noMore.value) return
                // pageNo advances before the request and is rolled back if it fails.
                params.pageNo = params.pageNo + 1
                getData(false)
            }
            val onLoadMore = ::gen_onLoadMore_fn

            // The role code is set before the first fetch, so the first render of the cards
            // already uses the right layout. When no user is stored, no request is sent.
            onLoad(fun(options: OnLoadOptions){
                val currentUser = getUser()
                if (currentUser == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = currentUser as UTSJSONObject
                roleCode.value = user.value.getString("roleCode") ?: ""
                // Page 1 is forced so that reopening the page does not keep a pageNo from before.
                params.pageNo = 1
                getData(true)
            })

            return fun(): Any? {
                // The root column holds the search bar, the tab segment and a scroll-view that
                // fills the remaining height, followed by the custom tab bar.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "temp"), _uA(
                        _cE("view", _uM("class" to "searchBar"), _uA(
                            _cE("image", _uM("class" to "searchBarIcon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM("class" to "searchBarPlachHolder", "placeholder" to "请输入姓名或电话等", "onInput" to onInput), null, 32)
                        )),
                        _cE("view", _uM("class" to "segment"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(segmentTabs, fun(s, index, i, _cached): Any {
                                // Only the item whose index equals markStats gets the active
                                // class, which the segmentItem style turns blue with white bold
                                // text.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "segmentItem",
                                    if (numberEquals(markStats.value, index)) {
                                        "active"
                                    } else {
                                        ""
                                    }
                                )), "key" to index, "onClick" to fun(){
                                    // Each item's click closure captures its own index, which
                                    // segmentClick uses to pick the matching typeCodes entry.
                                    segmentClick(index)
                                }), _tD(s), 11, _uA(
                                    "onClick"
                                ))
                            }), 64)
                        )),
                        _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item, index, i, _cached): Any {
                                // Rows are keyed by position, so after a refresh that replaces the
                                // list, a row's key can point to a different record than before.
                                return _cE("view", _uM("key" to index, "class" to "list"), _uA(
                                    _cE("view", _uM("class" to "boxView"), _uA(
                                        _cE("text", _uM("class" to "title"), _tD(item.name), 1),
                                        _cE("view", _uM("class" to "markFa"), _uA(
                                            if (isTrue(!isOnlyShowNum() && item.isOrder == "1")) {
                                                // This label and the remaining-count line below use
                                                // opposite conditions, so each card shows exactly
                                                // one of them. Example: a non-listed role with
                                                // isOrder "1" gets the label, and any other card
                                                // gets the count.
                                                _cE("text", _uM("key" to 0, "class" to "typeLabel"), "已购买")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "phone"), _tD(item.mobilePhone), 1),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("view", _uM("class" to "third"), _uA(
                                        _cE("view", _uM("class" to "timeTitle"), _uA(
                                            _cE("text", _uM("class" to "timePrefix"), "上线时间："),
                                            _cE("text", _uM("class" to "timeVal"), _tD(formatDate(item.createDate)), 1)
                                        )),
                                        if (isTrue(isOnlyShowNum() || item.isOrder != "1")) {
                                            _cE("view", _uM("key" to 0, "class" to "numTitle"), _uA(
                                                _cE("text", _uM("class" to "numPlain"), "剩余"),
                                                _cE("text", _uM("class" to "numRed"), _tD(item.remainingNum), 1),
                                                _cE("text", _uM("class" to "numPlain"), "个名额")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            }), 128),
                            if (isTrue(!loading.value && numberEquals(unref(dataSource).length, 0))) {
                                // Hidden while a refresh is loading, so "no data" does not flash
                                // between clearing a filter and the reply. An append never empties
                                // the list, so loadMore is not checked.
                                _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                    _cE("text", _uM("class" to "emptyText"), "暂无数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("id" to "scroll-bottom", "style" to _nS(_uM("height" to "1px"))), null, 4)
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/index/SaleCooperateHome"))
                ), 64)
            }
        }
        /**
         * Built once on first access from styles0 and cached for the life of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesIndexSaleCooperateHome.styles0
            ))
        }
        /**
         * The getter builds a new map on each read, and styles reads it only once. segmentItem has
         * a base entry and an .active entry, and list-scroll grows to fill what the column leaves.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "searchBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 36, "marginLeft" to 12, "marginRight" to 12, "marginTop" to 15, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "searchBarIcon" to _pS(_uM("width" to 20, "height" to 20)), "searchBarPlachHolder" to _pS(_uM("marginLeft" to 8, "fontSize" to 12)), "segment" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to 240, "height" to 40, "marginTop" to 16, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "backgroundColor" to "#EAF0FA", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "segmentItem" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 13, "color" to "#191636", "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17), ".active" to _uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontWeight" to "bold")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "marginTop" to 12)), "list" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%")), "title" to _pS(_uM("display" to "flex", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "markFa" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end")), "typeLabel" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "fontSize" to 12, "color" to "#006CFF", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "rgba(0,108,255,0.08)")), "phone" to _pS(_uM("display" to "flex", "marginTop" to 8, "fontSize" to 12, "color" to "#191636")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 12)), "third" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "timeTitle" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "timePrefix" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#999AA8")), "timeVal" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#191636")), "numTitle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginLeft" to "auto")), "numPlain" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#191636")), "numRed" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#FF5A62")), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or child components; the tab bar is passed to the
         * render function directly.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
