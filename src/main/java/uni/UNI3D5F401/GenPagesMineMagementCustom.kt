/*
 * Shows a paged, pull-to-refresh list of customer records for a user id taken from the page's load
 * options, and opens a detail page when a row is tapped. The setup function creates reactive
 * state: the page number, the loading flags, an end-of-list flag and the rows. One loader,
 * getCustomerList, reads and writes that state. A refresh resets to the first page and replaces
 * the rows, while a load-more appends the next page. A plain counter lets a newer refresh discard
 * the response of any request that started before it, and the render function draws the rows plus
 * one status line chosen from the flags.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives entirely in the companion's setup, styles and option fields; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesMineMagementCustom : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMagementCustom) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMagementCustom
            val _cache = __ins.renderCache
            val loading = ref(false)
            // Pages are numbered from 1 and each request asks for pageSize rows; a reply shorter
            // than pageSize is taken as the last page.
            val pageNo = ref<Number>(1)
            val pageSize = ref<Number>(8)
            val loadingMore = ref(false)
            val noMore = ref(false)
            val isRefreshing = ref(false)
            val userId = ref("")
            val dataSource = ref<UTSArray<Any>>(_uA())
            // Plain counter, not a ref, so changing it never re-renders; only a refresh increments
            // it. Each request records its value before sending, and a mismatch on return means a
            // newer refresh started meanwhile. Example: refresh A runs with seq 1, refresh B
            // raises it to 2, A's reply then arrives, 1 != 2, and A's rows are dropped.
            var refreshSeq = 0
            // Shared loader for both refresh (isRefresh true: page 1, rows replaced) and load-more
            // (false: rows appended). Failures inside the try are caught and shown as a toast, so
            // callers awaiting the returned promise do not see request errors.
            val getCustomerList = fun(isRefresh: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isRefresh) {
                        refreshSeq++
                        loading.value = true
                        pageNo.value = 1
                        noMore.value = false
                    } else {
                        // A load-more is ignored while another load-more or a refresh is in flight
                        // or after the last page, so the same page is not requested twice. A
                        // refresh has no such guard.
                        if (loadingMore.value || loading.value || noMore.value) {
                            return@w
                        }
                        loadingMore.value = true
                    }
                    // Captured after the flags are set, so a load-more that started before a later
                    // refresh holds the older value and its reply is dropped.
                    val seq = refreshSeq
                    try {
                        console.log("请求参数:", _uO("userId" to userId.value, "pageNo" to pageNo.value, "pageSize" to pageSize.value))
                        // Sends the current userId, pageNo and pageSize. The reply must be a JSON
                        // object, otherwise the cast below throws and the catch shows the failure
                        // toast.
                        val res = await(post("customer/selectList2", _uO("userId" to userId.value, "pageNo" to pageNo.value, "pageSize" to pageSize.value)))
                        console.log("接口返回:", res)
                        // A stale reply changes neither the rows nor pageNo or noMore; the finally
                        // block still runs for it.
                        if (seq != refreshSeq) {
                            return@w
                        }
                        val result = (res as UTSJSONObject).get("result")
                        var newData: UTSArray<Any> = _uA()
                        if (result != null) {
                            // Use result.list when present, otherwise the result itself
                            newData = (if (result is UTSJSONObject) (result.get("list") ?: result) else result) as UTSArray<Any>
                        }
                        if (isRefresh) {
                            dataSource.value = newData
                        } else {
                            dataSource.value = dataSource.value.concat(newData)
                        }
                        // With pageSize 8, a reply of 8 rows moves pageNo from 1 to 2, while a
                        // reply of 5 rows or 0 rows sets noMore and leaves pageNo unchanged, which
                        // stops later load-more calls until a refresh clears noMore.
                        if (newData.length < pageSize.value) {
                            noMore.value = true
                        } else {
                            // pageNo advances only after a full page has been stored. A failed
                            // load-more leaves pageNo and the list unchanged, so the next load asks
                            // for the same page again.
                            pageNo.value++
                        }
                    }
                     catch (e: Throwable) {
                        console.error("请求失败:", e)
                        // Only the latest refresh recomputes pageNo; a stale refresh's failure
                        // leaves the state to the newer request.
                        if (isRefresh && seq == refreshSeq) {
                            // A failed refresh keeps the shown list, so the next load asks for
                            // the page after it: 14 rows of 8 a page leave pageNo at 3.
                            pageNo.value = Math.floor((dataSource.value.length + pageSize.value - 1) / pageSize.value) + 1
                        }
                        // The toast text depends only on which kind of load failed.
                        uni_showToast(ShowToastOptions(title = if (isRefresh) {
                            "刷新失败"
                        } else {
                            "加载失败"
                        }, icon = "none"))
                    } finally{
                        // Each request clears only its own flag. The pull-down
                        // indicator is stopped even when the request fails, so the UI never stays
                        // in a loading state.
                        if (isRefresh) {
                            loading.value = false
                        } else {
                            loadingMore.value = false
                        }
                        // Called after load-more requests too, not only after pull-down refreshes.
                        uni_stopPullDownRefresh()
                    }
                }
                )
            }
            // Reads the user id from the "zid" load option and then starts a refresh with it. A
            // missing or non-string zid makes the cast throw before any request is sent.
            val loadOnLoadData = fun(options: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    userId.value = (options as UTSJSONObject).get("zid") as String
                    return@w getCustomerList(true)
                }
                )
            }
            // The first list load happens here, when the page loads with its options.
            onLoad(fun(options) {
                loadOnLoadData(options)
            }
            )
            // Navigates to the detail page, passing the row's customerId as a query parameter; the
            // row must hold customerId as a string or the cast throws.
            val onItemClick = fun(item: Any) {
                val customerId: String = (item as UTSJSONObject).get("customerId") as String
                uni_navigateTo(NavigateToOptions(url = "/pages/index/Detail?customerId=" + customerId))
            }
            // These getters cast a row field straight to String, so every row needs isUrgent,
            // customerName, statusStr and designerUser as strings for the render to succeed.
            val getIsUrgent = fun(item: Any): String {
                return (item as UTSJSONObject).get("isUrgent") as String
            }
            val getCustomerName = fun(item: Any): String {
                return (item as UTSJSONObject).get("customerName") as String
            }
            val getStatusStr = fun(item: Any): String {
                return (item as UTSJSONObject).get("statusStr") as String
            }
            val getDesignerUser = fun(item: Any): String {
                return (item as UTSJSONObject).get("designerUser") as String
            }
            val getUpdateDate = fun(item: Any): String {
                // Unlike the getters above, a missing updateDate falls back to an empty string,
                // and a number is turned into its decimal string.
                return ((item as UTSJSONObject).get("updateDate") ?: "").toString(10)
            }
            // Passes the row's update value to formatTime with a day-precision pattern for the
            // "上次维护" line.
            val formatDate = fun(item: Any): String {
                return formatTime(getUpdateDate(item), "YYYY-MM-DD")
            }
            // Drives the scroll-view's refresher indicator through isRefreshing, which is cleared
            // in finally once the awaited load ends, whether it succeeded or not.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isRefreshing.value = true
                    pageNo.value = 1
                    noMore.value = false
                    try {
                        await(getCustomerList(true))
                    } catch (e: Throwable) {
                        console.error(e)
                    } finally{
                        isRefreshing.value = false
                    }
                }
                )
            }
            // Bound to the scroll-view's scroll-to-lower event with a 50 threshold;
            // getCustomerList repeats these checks and also skips while a refresh is loading.
            val onLoadMore = fun() {
                if (noMore.value || loadingMore.value) {
                    return
                }
                getCustomerList(false)
            }
            // Re-runs whenever a ref it reads changes, such as dataSource or the loading flags.
            return fun(): Any? {
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cE("scroll-view", _uM("class" to "scrool", "scroll-y" to "true", "onScrolltolower" to onLoadMore, "lower-threshold" to "50", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    onItemClick(item)
                                }, "class" to "list"), _uA(
                                    _cE("view", _uM("class" to "boxView"), _uA(
                                        if (getIsUrgent(item) == "1") {
                                            _cE("image", _uM("key" to 0, "src" to "/static/pic_j.png", "style" to _nS(_uM("width" to "10px", "height" to "10px"))), null, 4)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to "title"), _tD(getCustomerName(item)), 1),
                                        _cE("view", _uM("class" to "markFa"), _uA(
                                            _cE("text", _uM("class" to "mark"), _tD(getStatusStr(item)), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "second"), _uA(
                                        _cE("text", _uM("class" to "xiaoshouTitle"), "商务："),
                                        _cE("text", _uM("class" to "xiaoshouName"), _tD(getDesignerUser(item)), 1)
                                    )),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("view", _uM("class" to "third"), _uA(
                                        _cE("text", _uM("class" to "timeName"), "上次维护："),
                                        _cE("text", _uM("class" to "timeTitle"), _tD(formatDate(item)), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        }), 128),
                        _cE("view", _uM("class" to "status-text"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("text", _uM("key" to 0), "正在刷新...")
                            } else if (isTrue(loadingMore.value)) {
                                _cE("text", _uM("key" to 1), "加载中...")
                            } else if (isTrue(noMore.value)) {
                                _cE("text", _uM("key" to 2), "已加载全部")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
        /**
         * Built once on first access by normalising the single sheet styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a new map; its keys are the class names used by the
         * render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%")), "scrool" to _pS(_uM("height" to "100%")), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%")), "list" to _pS(_uM("marginTop" to 12, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 12)), "markFa" to _pS(_uM("display" to "flex", "flexGrow" to 1)), "mark" to _pS(_uM("display" to "flex", "justifyContent" to "center", "textAlign" to "center", "alignSelf" to "flex-end", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "backgroundColor" to "#FF5A62", "fontSize" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#FFFFFF", "height" to 18)), "second" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "xiaoshouTitle" to _pS(_uM("display" to "flex", "fontSize" to 14, "color" to "#999AA8")), "xiaoshouName" to _pS(_uM("display" to "flex", "fontSize" to 14, "color" to "#191636")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 8)), "third" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "timeTitle" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#999AA8")), "timeName" to _pS(_uM("display" to "flex", "fontSize" to 12, "color" to "#191636")), "status-text" to _pS(_uM("height" to 44, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "fontSize" to 13, "color" to "#999999")))
            }
        /**
         * No props, injections, emitted events or child components are declared; the page gets its
         * data only from the load options and the requests.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
