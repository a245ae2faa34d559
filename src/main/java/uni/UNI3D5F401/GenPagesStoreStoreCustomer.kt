/*
 * Shows a paged, filterable list of customers for the logged-in user as cards, with
 * pull-to-refresh and load-more on scroll. The companion's setup creates reactive refs that
 * getData, onRefresh, onLoadMore and the render function all share. onLoad stores the user and
 * optional storeId/storeUserId filters, resets to page 1 and calls getData(true), which replaces
 * the list; scrolling near the bottom calls onLoadMore, which advances pageNo and appends the next
 * page. The loading, loadMore, isRefreshing and noMore flags gate further requests and drive the
 * empty and end-of-list footers, and tapping a card opens its detail page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class itself only passes the instance and renderer on to Page; all state and behaviour
 * are built by the companion's setup.
 */
open class GenPagesStoreStoreCustomer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesStoreStoreCustomer) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesStoreStoreCustomer;
            val _cache = __ins.renderCache;
            // isRefreshing is bound to the scroll-view's refresher-triggered, so it controls the
            // pull-to-refresh spinner.
            val isRefreshing: Ref<Boolean> = ref(false);
            val loading: Ref<Boolean> = ref(false);
            // loadMore marks an appending request in flight, while loading marks a replacing one;
            // onLoadMore refuses to start while either is set.
            val loadMore: Ref<Boolean> = ref(false);
            val noMore: Ref<Boolean> = ref(false);
            // Empty until onLoad succeeds; getData reads only its zid key.
            val user: Ref<UTSJSONObject> = ref(_uO());
            // An empty string means no filter: getData adds storeUserId and storeId to the request
            // only when they are non-empty.
            val storeUserId: Ref<String> = ref("");
            val storeId: Ref<String> = ref("");
            // One-based page index sent to the server. onRefresh and onLoad reset it to 1,
            // onLoadMore raises it, and a failed append lowers it again.
            val pageNo: Ref<Number> = ref<Number>(1);
            // Holds the most recently parsed response and is replaced on every non-null result.
            var model = SelectListRepModel();
            var dataSource: Ref<UTSArray<SelectListRepResultListModel>> = ref(UTSArray<SelectListRepResultListModel>());
            fun gen_formatDate_fn(date: Any): String {
                return formatTime(date, "YYYY-MM-DD HH:mm:ss");
            }
            val formatDate = ::gen_formatDate_fn;
            // Maps a customer status code to the style class of its badge
            fun gen_statusClass_fn(status: String): String {
                // Only these two codes add an extra class; any other status, including an empty
                // one, returns "", so the badge keeps just the base mark style.
                if (status == "449900020010") {
                    return "markGreen";
                }
                if (status == "449900020009") {
                    return "markGrey";
                }
                return "";
            }
            val statusClass = ::gen_statusClass_fn;
            // isRefresh true replaces dataSource and false appends to it. The finally block clears
            // all three busy flags on both success and failure, which also stops the refresh
            // spinner.
            fun getData(isRefresh: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (isRefresh) {
                        loading.value = true;
                    } else {
                        loadMore.value = true;
                    }
                    try {
                        // zid may be stored as a string or a number: the string wins, a number is
                        // converted with toString(10) (zid 1024 becomes "1024"), and if neither is
                        // present userId is "".
                        val zidString = user.value.getString("zid");
                        val zidNumber = user.value.getNumber("zid");
                        val userId = if (zidString != null) {
                            zidString
                        } else if (zidNumber != null) {
                            zidNumber.toString(10)
                        } else {
                            ""
                        };
                        // The page size of "10" must match the 10 used below to decide that no
                        // more pages exist.
                        val params = _uO("userId" to userId, "pageSize" to "10", "pageNo" to pageNo.value);
                        if (storeUserId.value != "") {
                            params["storeUserId"] = storeUserId.value;
                        }
                        if (storeId.value != "") {
                            params["storeId"] = storeId.value;
                        }
                        val res = await(post("customer/selectList2", params));
                        if (res != null) {
                            // Assigning a new array (concat returns one) rather than changing it
                            // in place is what lets the reactive list update.
                            model = SelectListRepModel.fromJson(res as UTSJSONObject);
                            if (isRefresh) {
                                dataSource.value = model.result.list;
                            } else {
                                dataSource.value = dataSource.value.concat(model.result.list);
                            }
                            // A short page ends paging. For example, 7 items set noMore, while
                            // exactly 10 leave it false, so one more request is made and may come
                            // back empty.
                            noMore.value = model.result.list.length < 10;
                        } else {
                            // A null response is treated as the end of the list, and the items
                            // already shown stay as they are.
                            noMore.value = true;
                        }
                    }
                     catch (e: Throwable) {
                        console.log("加载失败:" + JSON.stringify(e));
                        // A failed append moves pageNo back so the next scroll asks for the same
                        // page again; for example, a failure on page 3 resets it to 2 and the next
                        // onLoadMore requests 3. A refresh stays on page 1.
                        if (!isRefresh) {
                            pageNo.value = pageNo.value - 1;
                        }
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"));
                    }
                     finally {
                        loading.value = false;
                        loadMore.value = false;
                        isRefreshing.value = false;
                    }
                });
            }
            // isRefreshing is set first so that onLoadMore's guard blocks appends during the
            // refresh. Clearing noMore lets paging resume after the list is reloaded. The returned
            // promise is not awaited.
            fun gen_onRefresh_fn() {
                isRefreshing.value = true;
                pageNo.value = 1;
                noMore.value = false;
                getData(true);
            }
            val onRefresh = ::gen_onRefresh_fn;
            fun gen_onLoadMore_fn() {
                // scrolltolower can fire repeatedly; this guard stops the page from advancing
                // twice and stops requests once the end is reached.
                if (loadMore.value || loading.value || isRefreshing.value || noMore.value) {
                    return;
                }
                // pageNo is raised before the call, so getData sends the new page number.
                pageNo.value = pageNo.value + 1;
                getData(false);
            }
            val onLoadMore = ::gen_onLoadMore_fn;
            fun gen_cardClick_fn(model: SelectListRepResultListModel) {
                // The detail page receives the tapped card's customerId as a query parameter.
                navigateTo(NavigateToOptions(url = "/pages/index/Detail?customerId=" + model.customerId));
            }
            val cardClick = ::gen_cardClick_fn;
            onLoad(fun(options: UTSJSONObject?) {
                // Without a stored user the page goes back to the login screen
                val currentUser = getUser();
                if (currentUser == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"));
                    return;
                }
                user.value = currentUser as UTSJSONObject;
                // When options is null the filters keep their previous values, which are empty
                // strings on first load.
                if (options != null) {
                    // A present option value is converted to a string and an absent key gives "",
                    // which getData treats as no filter.
                    storeId.value = if (options["storeId"] != null) "" + options["storeId"].toString(10) else "";
                    storeUserId.value = if (options["storeUserId"] != null) "" + options["storeUserId"].toString(10) else "";
                }
                // Resetting before the first fetch keeps the page number consistent with a list
                // that is replaced rather than appended.
                pageNo.value = 1;
                getData(true);
            }
            );
            return fun(): Any? {
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item: SelectListRepResultListModel, index: Number, __index: Number, _cached: Any?): Any {
                            // Each card is keyed by its index in dataSource.
                            return _cE("view", _uM("key" to index), _uA(
                                _cE("view", _uM("onClick" to fun() {
                                    cardClick(item);
                                }
                                , "class" to "list"), _uA(
                                    _cE("view", _uM("class" to "boxView"), _uA(
                                        if (item.isUrgent == "1") {
                                            _cE("image", _uM("key" to 0, "src" to "/static/pic_j.png", "class" to "urgentIcon"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "title"), _tD(item.customerName), 1),
                                        _cE("view", _uM("class" to "markFa"), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("mark", statusClass(item.status)))), _tD(item.statusStr), 3)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "second"), _uA(
                                        _cE("text", _uM("class" to "secondTitle"), "商务："),
                                        _cE("text", _uM("class" to "secondName"), _tD(item.commerceUser), 1)
                                    )),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("view", _uM("class" to "third"), _uA(
                                        _cE("text", _uM("class" to "timeName"), "上次维护："),
                                        _cE("text", _uM("class" to "timeTitle"), _tD(formatDate(item.updateDate)), 1)
                                    ))
                                ), 8, _uA("onClick"))
                            ));
                        }
                        ), 128),
                        if (isTrue(!loading.value && numberEquals(unref(dataSource).length, 0))) {
                            _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                _cE("text", _uM("class" to "emptyText"), "暂无数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(noMore.value && unref(dataSource).length > 0)) {
                            _cE("view", _uM("key" to 1, "class" to "noMore"), _uA(
                                _cE("text", _uM("class" to "noMoreText"), "暂无更多数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered"))
                ));
            }
            ;
        }
        ;
        /**
         * Built lazily from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        /**
         * This getter builds a new map on each read; in the shown code only the lazy styles
         * initializer reads it. Its class names are the ones used by the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // list-scroll grows from a zero basis inside the column-flex "temp" container, so
                // the scroll view fills whatever height remains.
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "paddingTop" to 12)), "list" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "urgentIcon" to _pS(_uM("width" to 10, "height" to 10, "marginRight" to 4)), "title" to _pS(_uM("display" to "flex", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "markFa" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "flex-end")), "mark" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "fontSize" to 12, "color" to "#FFFFFF", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#006CFF")), "markGreen" to _pS(_uM("backgroundColor" to "#06BF62", "color" to "#FFFFFF")), "markGrey" to _pS(_uM("backgroundColor" to "#E1EEFF", "color" to "#78A4E0")), "second" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "secondTitle" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "secondName" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 12)), "third" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "timeName" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "timeTitle" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "noMore" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)), "noMoreText" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")));
            }
        /**
         * The page declares no props, emits, injections or child components; the props map still
         * goes through _nP.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
