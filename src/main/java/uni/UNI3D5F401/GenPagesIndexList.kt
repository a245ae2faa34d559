/*
 * Builds a customer list page: on load it checks for a signed-in user, fetches filter categories
 * and the first page of customers, then renders a search bar, an optional owner picker, filter
 * chips and a scrollable card list with pull-to-refresh and infinite scroll. All state lives in
 * refs and plain locals captured by the setup closure. The shared params object carries owner,
 * search key, type and page number into every call to getCustomerList. Refreshes bump requestSeq
 * so that a late response from an older refresh is dropped, while load-more requests append pages.
 * A person chosen on another page comes back through the listPersonSelected event, which is
 * registered on load and removed on unload.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Page component whose behaviour lives entirely in the companion's setup closure; the constructor
 * only hands the instance and renderer to Page.
 */
open class GenPagesIndexList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the state, wires the lifecycle hooks and returns
        // the render function that reads the refs on each render.
        var setup: (__props: GenPagesIndexList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexList
            val _cache = __ins.renderCache
            // loading is set by refreshes and loadMore by page appends; onLoadMore reads loadMore
            // so appends do not stack, and these flags plus isRefreshing are all cleared together
            // in getCustomerList's finally.
            val loading = ref(false)
            val loadingMore = ref(false)
            val loadMore = ref(false)
            // noMore turns true once a page returns fewer than 6 rows or the response is null; it
            // blocks onLoadMore until a search, filter, person choice or refresh sets it false
            // again.
            val noMore = ref(false)
            val isRefreshing = ref(false)
            // Index of the chosen chip in markList; 0 is the leading all entry, so the first chip
            // starts highlighted.
            val markStats = ref<Number>(0)
            // Filled from getUser in onLoad and read for userCode, zid, roleCode and
            // isSalesDirector.
            val user = ref(_uO())
            val isSalesDirector = ref(false)
            // Label on the owner picker; it goes back to this default when the chosen person has
            // no realName.
            val personName = ref("全部")
            val defineParams = SelectDefineParams()
            // The one mutable query shared by every list request: handlers set owner, searchKey,
            // type or pageNo and then call getCustomerList.
            val params = SelectListParams()
            var defineModel = SelectDefineResModel()
            var markList = ref(_uA<SelectDefineResDefineListModel>())
            var model = SelectListRepModel()
            var dataSource = ref(_uA<SelectListRepResultListModel>())
            // Plain counter, not a ref: only refreshes increment it, and each request keeps the
            // value it saw so it can tell whether a newer refresh has started since.
            var requestSeq = 0
            // Posts the user's code to system/selectDefine and builds markList as the all entry
            // followed by the returned defineList; a null response leaves markList empty, and any
            // error is only logged.
            fun gen_getSelectDefine_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val userCode = user.value.getString("userCode")
                        val res = await(post("system/selectDefine", _uO("parentCode" to "4499001", "userCode" to (userCode ?: ""))))
                        if (res != null) {
                            defineModel = SelectDefineResModel.fromJson(res as UTSJSONObject)
                            // Leading "all" entry for the filter bar
                            val all = SelectDefineResDefineListModel()
                            all.defineCode = ""
                            all.defineName = "全部"
                            markList.value.push(all)
                            // concat returns a new array, so the list is replaced as a whole; with
                            // three returned entries markList ends with four, the all entry at
                            // index 0.
                            markList.value = markList.value.concat(defineModel.defineList)
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            val getSelectDefine = ::gen_getSelectDefine_fn
            // Fetches one page of 6 customers using the current params. A refresh replaces
            // dataSource and starts a new request sequence; otherwise the page is appended. silent
            // only decides whether setRequestLoading is called around the request.
            fun getCustomerList(isRefresh: Boolean = false, silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (isRefresh) {
                        // Incrementing here makes any earlier refresh still in flight see seq !=
                        // requestSeq and skip its result.
                        requestSeq++
                        loading.value = true
                    } else {
                        loadMore.value = true
                    }
                    // Appends capture the current sequence without bumping it, so a refresh issued
                    // meanwhile makes them stale too.
                    val seq = requestSeq
                    // The request loading toast is only suppressed for silent calls: raised here and
                    // lowered in finally, so it drops even when the request throws.
                    if (silent) {
                        setRequestLoading(true)
                    }
                    try {
                        val zidStr = user.value.getString("zid")
                        val zidNum = user.value.getNumber("zid")
                        // userId prefers zid as a string, then a numeric zid written in base 10,
                        // else empty; a numeric zid of 1024 becomes "1024".
                        params.userId = if (zidStr != null) zidStr else if (zidNum != null) zidNum.toString(10) else ""
                        // Sent as the string "6"; the noMore check below compares against the same
                        // count.
                        params.pageSize = "6"
                        loadingMore.value = true
                        val res = await(post("customer/selectList2", _uO("owner" to params.owner, "pageNo" to params.pageNo, "pageSize" to params.pageSize, "searchKey" to params.searchKey, "type" to params.type, "userId" to params.userId)))
                        // A stale response changes neither dataSource nor noMore, leaving both as
                        // the newer refresh sets them.
                        if (seq != requestSeq) {
                            // A response for an older refresh is not shown.
                        } else if (res != null) {
                            model = SelectListRepModel.fromJson(res as UTSJSONObject)
                            if (isRefresh) {
                                dataSource.value = model.result.list
                            } else {
                                dataSource.value = dataSource.value.concat(model.result.list)
                            }
                            // Fewer than 6 rows marks the last page: 4 rows sets noMore true,
                            // while exactly 6 keeps it false so one more request is allowed.
                            noMore.value = model.result.list.length < 6
                            // A full first page is followed right away by the second one
                            if (isRefresh && !noMore.value && numberEquals(params.pageNo, 1)) {
                                params.pageNo = 2
                                getCustomerList(false, silent)
                            }
                        } else {
                            // A null response ends paging without touching the rows already shown.
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        console.log("加载失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                        // A failed append that is still current undoes onLoadMore's pageNo
                        // increment, so the same page is asked for next time; a failed refresh
                        // leaves pageNo as it was set.
                        if (!isRefresh && seq == requestSeq) {
                            params.pageNo = params.pageNo - 1
                        }
                    } finally {
                        // Runs whether the request succeeded, threw or was stale, so the spinners
                        // never stay on.
                        if (silent) {
                            setRequestLoading(false)
                        }
                        loading.value = false
                        loadMore.value = false
                        loadingMore.value = false
                        isRefreshing.value = false
                    }
                })
            }
            // Reads a key of any type as text and gives an empty string when the key is missing or
            // null; a numeric zid of 42 comes back as "42".
            fun gen_optStr_fn(obj: UTSJSONObject, key: String): String {
                val v = obj[key]
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            val optStr = ::gen_optStr_fn
            // Opens the person chooser with listPersonSelected as the event name, which the
            // handler registered in onLoad listens for.
            fun gen_personClick_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/choosePerson?roleCode=4677031800030034&title=选择商务&eventName=listPersonSelected"))
            }
            val personClick = ::gen_personClick_fn
            // Bound to the input's onInput, so every keystroke resets to page 1 and starts a
            // silent refresh; requestSeq keeps only the latest keystroke's result.
            val onSearchKeyConfirm = fun(event: UniInputEvent) {
                params.searchKey = event.detail.value
                params.pageNo = 1
                noMore.value = false
                getCustomerList(true, true)
            }
            // Passes the card's customerId in the detail page query.
            val onCardClick = fun(item: SelectListRepResultListModel) {
                uni_navigateTo(NavigateToOptions(url = "/pages/index/Detail?customerId=" + item.customerId))
            }
            val newCustomClick = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/index/AddCustom"))
            }
            // Wraps formatTime with a default pattern; the cards call it with updateDate only.
            fun formatDate(date: Any?, fmt: String = "YYYY-MM-DD HH:mm:ss"): String {
                return formatTime(date, fmt)
            }
            // Without a user the page relaunches to login and returns before any listener is
            // registered or any data is loaded.
            onLoad(fun(options: OnLoadOptions) {
                val currentUser = getUser()
                if (currentUser == null) {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = currentUser as UTSJSONObject
                val roleCode = user.value.getString("roleCode") ?: ""
                val salesDirectorFlag = optStr(user.value, "isSalesDirector")
                // Owner picking is enabled when isSalesDirector reads "true" or "1", or the role
                // is admin; a numeric 1 passes through optStr as "1" and also counts.
                isSalesDirector.value = salesDirectorFlag == "true" || salesDirectorFlag == "1" || roleCode == "admin"
                // Removing before adding leaves a single handler for this event even if an earlier
                // registration is still present.
                uni__off("listPersonSelected", null)
                uni__on("listPersonSelected", fun(res: Any?) {
                    // The chosen person's zid becomes the owner filter, and the list refreshes
                    // from page 1 with the normal loading behaviour.
                    val person = res as UTSJSONObject
                    params.owner = optStr(person, "zid")
                    val realName = optStr(person, "realName")
                    personName.value = if (realName == "") "全部" else realName
                    params.pageNo = 1
                    noMore.value = false
                    getCustomerList(true)
                })
                // Both requests start together and neither awaits the other, so the first list
                // request does not wait for the filter chips.
                params.pageNo = 1
                getSelectDefine()
                getCustomerList(true)
            })
            // Drops the listener so a closed page no longer reacts to person selections.
            onUnload(fun() {
                uni__off("listPersonSelected", null)
            })
            // Pull-to-refresh: isRefreshing is set first so the refresher stays shown, through
            // refresher-triggered in the render, until getCustomerList's finally clears it.
            fun gen_onRefresh_fn() {
                isRefreshing.value = true
                params.pageNo = 1
                noMore.value = false
                getCustomerList(true)
            }
            val onRefresh = ::gen_onRefresh_fn
            // Fired within 50px of the bottom; it asks for the next page unless an append is
            // already running or the last page was reached.
            fun gen_onLoadMore_fn() {
                if (!loadMore.value && !noMore.value) {
                    params.pageNo = params.pageNo + 1
                    getCustomerList(false)
                }
            }
            val onLoadMore = ::gen_onLoadMore_fn
            // Matches the tapped chip by defineName, not by position; the found index becomes the
            // highlight and its defineCode the type filter, so index 0 sets type to the empty code
            // of the all entry. With no match, type and highlight stay as they were but the list
            // still refreshes.
            fun gen_filterClick_fn(item: SelectDefineResDefineListModel) {
                val index = markList.value.findIndex(fun(mark: SelectDefineResDefineListModel): Boolean {
                    return mark.defineName === item.defineName
                })
                if (index >= 0) {
                    params.type = markList.value[index].defineCode
                    markStats.value = index
                }
                params.pageNo = 1
                noMore.value = false
                getCustomerList(true)
            }
            val filterClick = ::gen_filterClick_fn
            // Reads the refs directly, so a change to markStats, dataSource, personName,
            // isRefreshing or isSalesDirector re-renders the page.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "temp"), _uA(
                        _cE("view", _uM("class" to "searchBar"), _uA(
                            _cE("image", _uM("class" to "searchBarIcon", "src" to "/static/search_normal.png")),
                            _cE("input", _uM("onInput" to onSearchKeyConfirm, "class" to "searchBarPlachHolder", "placeholder" to "请输入客户姓名或电话等"), null, 32),
                            if (isTrue(isSalesDirector.value)) {
                                // The picker renders only for sales directors; others get a
                                // comment placeholder in its slot.
                                _cE("view", _uM("key" to 0, "class" to "personPick", "onClick" to personClick), _uA(
                                    _cE("text", _uM("class" to "personName"), _tD(personName.value), 1),
                                    _cE("image", _uM("class" to "personArrow", "src" to "/static/pic_zk.png"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "filter"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(markList), fun(item, index, __index, _cached): Any {
                                // The chip whose index equals markStats is blue with white text,
                                // and the rest are white with grey text.
                                return _cE("view", _uM("class" to "filterBtn", "key" to index, "onClick" to fun() {
                                    filterClick(item)
                                }, "style" to _nS(_uM("backgroundColor" to if (numberEquals(markStats.value, index)) "#006CFF" else "#FFFFFF", "color" to if (!numberEquals(markStats.value, index)) "#999AA8" else "#FFFFFF"))), _tD(item.defineName), 13, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item, index, __index, _cached): Any {
                                // Rows are keyed by list index, so an append adds keys past the
                                // existing ones.
                                return _cE("view", _uM("key" to index), _uA(
                                    _cE("view", _uM("onClick" to fun() {
                                        onCardClick(item)
                                    }, "class" to "list"), _uA(
                                        _cE("view", _uM("class" to "boxView"), _uA(
                                            if (item.isUrgent == "1") {
                                                // The urgent icon shows only when isUrgent is
                                                // exactly the string "1".
                                                _cE("image", _uM("key" to 0, "src" to "/static/pic_j.png", "style" to _nS(_uM("width" to "10px", "height" to "10px"))), null, 4)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "title"), _tD(item.customerName), 1),
                                            _cE("view", _uM("class" to "markFa"), _uA(
                                                _cE("text", _uM("class" to "mark"), _tD(item.statusStr), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "second"), _uA(
                                            _cE("text", _uM("class" to "xiaoshouTitle"), "销售："),
                                            _cE("text", _uM("class" to "xiaoshouName"), _tD(item.ownerUser), 1)
                                        )),
                                        _cE("view", _uM("class" to "line")),
                                        _cE("view", _uM("class" to "third"), _uA(
                                            _cE("text", _uM("class" to "timeName"), "上次维护："),
                                            _cE("text", _uM("class" to "timeTitle"), _tD(formatDate(item.updateDate)), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            }), 128),
                            _cE("view", _uM("id" to "scroll-bottom", "style" to _nS(_uM("height" to "1px"))), null, 4),
                            _cE("view", _uM("class" to "load-more-trigger", "style" to _nS(_uM("height" to "1px"))), null, 4)
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        _cE("image", _uM("class" to "xinjian", "onClick" to newCustomClick, "src" to "/static/pic_cj.png", "mode" to ""))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/index/List"))
                ), 64)
            }
        }
        // The page takes no props, injections or emits; the tab bar is used directly in the render
        // rather than through the components map.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Compiled once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // The getter builds a new map on every read, while styles caches the compiled result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // list-scroll uses flexGrow 1 with a zero basis and height 1 so the scroll view
                // fills the space left under the search bar and filters in the column layout of
                // temp; xinjian is fixed 80 above the bottom and centred by left 50% plus a -50%
                // translate.
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "filter" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 16, "marginLeft" to 8, "marginRight" to 8, "alignItems" to "center")), "filterBtn" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "textAlign" to "center", "alignItems" to "center", "fontSize" to 12, "color" to "#999AA8", "fontWeight" to "bold", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "height" to 36, "alignSelf" to "center", "marginRight" to 8, "marginTop" to 8, "backgroundColor" to "#FFFFFF")), "searchBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 36, "marginLeft" to 12, "marginRight" to 12, "marginTop" to 15, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "searchBarIcon" to _pS(_uM("width" to 20, "height" to 20)), "searchBarPlachHolder" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 8, "fontSize" to 12)), "personPick" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "100%")), "personName" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "personArrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 2)), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%")), "list" to _pS(_uM("marginTop" to 12, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 12)), "markFa" to _pS(_uM("display" to "flex", "flexGrow" to 1)), "mark" to _pS(_uM("display" to "flex", "justifyContent" to "center", "textAlign" to "center", "alignSelf" to "flex-end", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "backgroundColor" to "#FF5A62", "fontSize" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#FFFFFF", "height" to 18)), "second" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "xiaoshouTitle" to _pS(_uM("display" to "flex", "fontSize" to 14, "color" to "#999AA8")), "xiaoshouName" to _pS(_uM("display" to "flex", "fontSize" to 14, "color" to "#191636")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 8)), "third" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "timeTitle" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#999AA8")), "timeName" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#191636")), "xinjian" to _pS(_uM("width" to 56, "height" to 56, "position" to "fixed", "bottom" to 80, "left" to "50%", "transform" to "translateX(-50%)")))
            }
    }
}
