/*
 * Shows a paged, filterable and searchable list of partner records for the current user and keeps
 * it in step with a backend through reactive refs created in setup. On load, the stored user is
 * read; without one the page relaunches to the login route, otherwise the filter tabs are fetched
 * and the first page is requested. Search input, tab taps, pull-to-refresh and returning to the
 * page all reset pageNo to 1 and call getData as a refresh, while reaching the bottom of the list
 * increments pageNo and appends. Each request builds its body from one shared params object, and a
 * sequence counter drops responses from refreshes that a newer refresh has overtaken.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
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
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup function; the constructor
 * only forwards the component instance and renderer to Page.
 */
open class GenPagesIndexCooperaterList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesIndexCooperaterList) -> Any? = fun(__props: GenPagesIndexCooperaterList): Any? {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesIndexCooperaterList
            val __cache = __ins.renderCache
            // loading only gates the empty-state view, so "no data" is not shown while a refresh
            // is still running.
            val loading = ref(false)
            // loadMore is true while a page is being appended and makes onLoadMore ignore repeated
            // scroll-to-bottom events.
            val loadMore = ref(false)
            val noMore = ref(false)
            // isRefreshing is bound to the scroll view's refresher-triggered attribute and is
            // cleared in getData's finally block.
            val isRefreshing = ref(false)
            // Index into typeTitles and typeCodes; 0 selects the first entry, whose code is empty,
            // so no vipLevel filter is sent.
            val selectedSegment = ref<Number>(0)
            val user = ref<UTSJSONObject>(_uO())
            // Total shown in the count row; only a refresh replaces it, and appended pages leave
            // it unchanged.
            val count = ref("0")
            // Set in getData's finally block after the first request ends, whether it succeeds or
            // fails, so the onShow that follows onLoad does not fire a second request while the
            // first is pending.
            val hasLoaded = ref(false)
            // typeTitles and typeCodes are parallel arrays: title i is paired with code i, and
            // getTitleData replaces both together so their lengths stay equal.
            val typeTitles = ref(_uA(
                "全部"
            ))
            val typeCodes = ref(_uA(
                ""
            ))
            // Mutable request state shared by all handlers; pageNo, vipLevel and searchKey are set
            // before getData reads them.
            val params = JZCooperaterParams()
            val dataSource = ref(UTSArray<JZCooperaterListModel>())
            // Bumped by every refresh so that responses from earlier calls can be told apart.
            var refreshSeq = 0
            fun formatDate(time: Any?): String {
                return formatTime(time, "YYYY-MM-DD HH:mm:ss")
            }
            // Maps the three known type codes to their labels; any other code yields an empty
            // string, and the badge is still rendered whenever item.type is non-empty.
            fun getTypeStr(type: String): String {
                if (type == "449900360001") {
                    return "个人"
                } else if (type == "449900360002") {
                    return "个体"
                } else if (type == "449900360003") {
                    return "企业"
                }
                return ""
            }
            // Loads one page into dataSource. A refresh bumps refreshSeq before capturing it into
            // seq, while a load-more captures the current value without bumping. This lets a later
            // refresh invalidate both earlier refreshes and pending appends.
            fun getData(isRefresh: Boolean, silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (isRefresh) {
                        refreshSeq++
                        loading.value = true
                    } else {
                        loadMore.value = true
                    }
                    val seq = refreshSeq
                    // In silent mode setRequestLoading brackets the request, and the failure toast
                    // is suppressed.
                    if (silent) {
                        setRequestLoading(true)
                    }
                    try {
                        // "zid" may arrive either as a string or as a number
                        val zidString = user.value.getString("zid")
                        val zidNumber = user.value.getNumber("zid")
                        // A string zid takes precedence, then a numeric zid written in base 10,
                        // then an empty string; for example, a numeric zid of 1024 becomes "1024".
                        params.userId = zidString ?: if (zidNumber != null) zidNumber.toString(10) else ""
                        val body = _uO("userId" to params.userId, "pageNo" to params.pageNo, "pageSize" to params.pageSize)
                        // vipLevel and searchKey are added only when non-empty, so the default tab
                        // and an empty search send just userId, pageNo and pageSize.
                        if (params.vipLevel != "") {
                            body["vipLevel"] = params.vipLevel
                        }
                        if (params.searchKey != "") {
                            body["searchKey"] = params.searchKey
                        }
                        val response = await(post("salePartners/list", body))
                        // Example: refresh A captures seq 1, then refresh B bumps it to 2 before A
                        // returns; A sees 1 != 2 and its result is dropped. The finally block
                        // still clears the flags.
                        if (seq != refreshSeq) {
                            // A newer refresh has started, so this response is no longer shown.
                        } else if (response != null) {
                            // The cast throws if the response is not a JSON object; that failure
                            // is handled like a failed request by the catch block below.
                            val model = JZCooperaterRepModel.fromJson(response as UTSJSONObject)
                            if (isRefresh) {
                                // A refresh replaces both the list and the count, while an append
                                // concatenates the new page onto the existing list.
                                dataSource.value = model.result
                                count.value = model.count
                            } else {
                                dataSource.value = dataSource.value.concat(model.result)
                            }
                            // A short page ends paging; for example, with pageSize "10" and 7
                            // results, noMore becomes true and onLoadMore stops requesting.
                            noMore.value = model.result.length < parseInt(params.pageSize)
                        } else {
                            // A null response is treated as the end of the data.
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        console.log("加载失败:" + JSON.stringify(e))
                        // A failed append rolls pageNo back so the next scroll retries the same
                        // page. This is skipped when a refresh has started since, because that
                        // refresh has already reset pageNo to 1.
                        if (!isRefresh && seq == refreshSeq) {
                            params.pageNo--
                        }
                        if (!silent) {
                            showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                        }
                    } finally{
                        if (silent) {
                            setRequestLoading(false)
                        }
                        // All flags are cleared on success, failure or a stale response, so the
                        // refresher and the load-more guard never stay stuck on.
                        loading.value = false
                        loadMore.value = false
                        isRefreshing.value = false
                        hasLoaded.value = true
                    }
                }
                )
            }
            // Rebuilds the filter tabs from the backend's define list, always keeping the leading
            // default entry with an empty code; missing names or codes become empty strings.
            fun getTitleData(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val response = await(post("system/selectDefine", _uO("parentCode" to "44990037")))
                        if (response != null) {
                            val result = response as UTSJSONObject
                            val titles = _uA(
                                "全部"
                            )
                            val codes = _uA(
                                ""
                            )
                            // If defineList is absent or not an array, the cast throws and the
                            // catch block leaves the previous tabs untouched.
                            val defineList = result["defineList"] as UTSArray<Any>
                            for(item in defineList){
                                val define = item as UTSJSONObject
                                titles.push(define.getString("defineName") ?: "")
                                codes.push(define.getString("defineCode") ?: "")
                            }
                            // Both arrays are assigned only after the whole loop finishes, so a
                            // failure part-way never leaves titles and codes with different
                            // lengths.
                            typeTitles.value = titles
                            typeCodes.value = codes
                        }
                    } catch (e: Throwable) {
                        console.log("筛选项加载失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // Each input event starts a silent refresh with the current text; with fast typing,
            // refreshSeq ensures only the latest request's result is shown.
            val onSearch = fun(e: UniInputEvent) {
                params.searchKey = e.detail.value
                params.pageNo = 1
                noMore.value = false
                getData(true, true)
            }
            // Tapping the active tab does nothing; otherwise the tab's code becomes the vipLevel
            // filter and the list reloads from page 1.
            fun segmentClick(index: Number) {
                if (numberEquals(selectedSegment.value, index)) {
                    return
                }
                selectedSegment.value = index
                params.vipLevel = typeCodes.value[index]
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            // Sets isRefreshing first so the pull-to-refresh indicator stays shown until getData's
            // finally block clears it.
            fun onRefresh() {
                isRefreshing.value = true
                params.pageNo = 1
                noMore.value = false
                getData(true)
            }
            // Pages are fetched one at a time: the loadMore guard stops a second increment of
            // pageNo while an append is pending, and noMore stops it once a short page has
            // arrived.
            fun onLoadMore() {
                if (loadMore.value || noMore.value) {
                    return
                }
                params.pageNo++
                getData(false)
            }
            fun addClick() {
                navigateTo(NavigateToOptions(
                    url = "/pages/index/AddCooperater"
                ))
            }
            // The item's id and userId are concatenated into the detail page's query string as
            // they are.
            fun itemClick(index: Number) {
                val item = dataSource.value[index]
                navigateTo(NavigateToOptions(
                    url = "/pages/index/CooperaterDetails?id=" + item.id + "&userId=" + item.userId
                ))
            }
            // Without a stored user, the page relaunches to the login route and returns before any
            // request; otherwise it loads the tabs and the first page, neither of which is
            // awaited.
            onLoad(fun(options) {
                val res = getUser()
                if (res == null) {
                    reLaunch(ReLaunchOptions(
                        url = "/pages/index/Login"
                    ))
                    return
                }
                user.value = res as UTSJSONObject
                params.pageNo = 1
                getTitleData()
                getData(true, false)
            }
            )
            // Reloads page 1 each time the page reappears, but only after the first load has
            // finished, which avoids duplicating onLoad's request.
            onShow(fun() {
                if (hasLoaded.value) {
                    params.pageNo = 1
                    noMore.value = false
                    getData(true, false)
                }
            }
            )
            // Render closure: a search bar, a horizontal tab strip, the count row, the refreshable
            // list with its empty state, a fixed add button and the custom tab bar for this route.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "temp"), _uA(
                        _cE("view", _uM("class" to "searchBar"), _uA(
                            _cE("image", _uM("class" to "searchBarIcon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM("class" to "searchBarPlachHolder", "placeholder" to "请输入客户姓名或电话等", "onInput" to onSearch), null, 32)
                        )),
                        _cE("scroll-view", _uM("class" to "segment", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to "false"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(typeTitles.value, fun(item, index, __index, _cached): Any {
                                // The active tab receives the extra segmentItemActive class by
                                // comparing its index with selectedSegment.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "segmentItem",
                                    if (numberEquals(selectedSegment.value, index)) {
                                        "segmentItemActive"
                                    } else {
                                        ""
                                    }
                                )), "key" to index, "onClick" to fun(){
                                    segmentClick(index)
                                }
                                ), _tD(item), 11, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "numRow"), _uA(
                            _cE("text", _uM("class" to "numLabel"), " 数量:" + _tD(count.value), 1)
                        )),
                        _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item, index, __index, _cached): Any {
                                // Each card's click passes its render index, which itemClick uses
                                // to read the record back from dataSource.
                                return _cE("view", _uM("key" to index, "class" to "list", "onClick" to fun(){
                                    itemClick(index)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "boxView"), _uA(
                                        _cE("text", _uM("class" to "title"), _tD(item.name), 1),
                                        if (item.type != "") {
                                            // The type badge is rendered only for a non-empty type
                                            // code.
                                            _cE("text", _uM("key" to 0, "class" to "typeLabel"), _tD(getTypeStr(item.type)), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "vipLabel"), _tD(item.vipLevelName), 1)
                                    )),
                                    _cE("text", _uM("class" to "phone"), _tD(item.phone), 1),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("view", _uM("class" to "moneyRow"), _uA(
                                        _cE("view", _uM("class" to "moneyCell"), _uA(
                                            _cE("text", _uM("class" to "moneyTitle"), "充值"),
                                            _cE("text", _uM("class" to "moneyValueBlue"), _tD(item.rechargeAmount) + "元", 1)
                                        )),
                                        _cE("view", _uM("class" to "moneyCell"), _uA(
                                            _cE("text", _uM("class" to "moneyTitle"), "消费"),
                                            _cE("text", _uM("class" to "moneyValue"), _tD(item.consumptionAmount) + "元", 1)
                                        )),
                                        _cE("view", _uM("class" to "moneyCell"), _uA(
                                            _cE("text", _uM("class" to "moneyTitle"), "余额"),
                                            _cE("text", _uM("class" to "moneyValue"), _tD(item.availableAmount) + "元", 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("view", _uM("class" to "bottomRow"), _uA(
                                        _cE("text", _uM("class" to "timePrefix"), "入驻时间："),
                                        _cE("text", _uM("class" to "timeVal"), _tD(formatDate(item.createDate)), 1),
                                        _cE("view", _uM("class" to "buyCountRow"), _uA(
                                            _cE("text", _uM("class" to "buyText"), "共购买"),
                                            _cE("text", _uM("class" to "buyNum"), _tD(item.buyNum), 1),
                                            _cE("text", _uM("class" to "buyText"), "个客户")
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            if (isTrue(!loading.value && numberEquals(unref(dataSource).length, 0))) {
                                // Shown only when no request is loading and the list is empty, so
                                // a first load that is still running shows nothing.
                                _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                    _cE("text", _uM("class" to "emptyText"), "暂无数据")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("style" to _nS(_uM("height" to "96px"))), null, 4)
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        _cE("image", _uM("class" to "xinjian", "onClick" to ::addClick, "src" to "/static/pic_cj.png", "mode" to ""))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/index/CooperaterList"))
                ), 64)
            }
        }
        /**
         * Computed once on first access from styles0 and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read of styles0 builds a new map; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "searchBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 36, "marginLeft" to 12, "marginRight" to 12, "marginTop" to 15, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "searchBarIcon" to _pS(_uM("width" to 20, "height" to 20)), "searchBarPlachHolder" to _pS(_uM("marginLeft" to 8, "fontSize" to 12)), "segment" to _pS(_uM("width" to "100%", "height" to 46, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 20, "paddingRight" to 20, "whiteSpace" to "nowrap")), "segmentItem" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 32, "paddingLeft" to 12, "paddingRight" to 12, "marginRight" to 8, "fontSize" to 12, "color" to "#999AA8", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "segmentItemActive" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#006CFF")), "numRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "numLabel" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "backgroundColor" to "rgba(0,108,255,0.1)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6)), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "marginTop" to 8)), "list" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "typeLabel" to _pS(_uM("marginLeft" to 4, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)), "vipLabel" to _pS(_uM("marginLeft" to "auto", "fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "phone" to _pS(_uM("marginTop" to 8, "fontSize" to 14, "color" to "#191636")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)), "moneyRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "moneyCell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "moneyTitle" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "moneyValue" to _pS(_uM("marginTop" to 4, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "moneyValueBlue" to _pS(_uM("marginTop" to 4, "fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "bottomRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "timePrefix" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "timeVal" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "buyCountRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "auto")), "buyText" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "buyNum" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "xinjian" to _pS(_uM("width" to 56, "height" to 56, "position" to "fixed", "bottom" to 80, "left" to "50%", "transform" to "translateX(-50%)")))
            }
        /**
         * Component options: attributes are inherited, and there are no injections, emitted
         * events, props or child component registrations.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
