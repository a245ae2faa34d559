/*
 * Renders a list of quotations for one customer in two sections: chosen items, which have delete
 * and edit actions, and unchosen items, whose cards open the editor to add one. The setup function
 * holds the customer, user and type ids, the loaded model and the pull-to-refresh flag in refs.
 * onLoad fills the ids from the stored user and the page options, then calls loadData, which posts
 * them and replaces the model with the response's result field. Pull-to-refresh, a successful
 * delete and the TASKDETAILSUPDATE event all go back through loadData. The render function then
 * rebuilds the cards from the model's two lists.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * All behaviour lives in the companion's setup function and style tables; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesIndexNeiZhuangQuotation : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexNeiZhuangQuotation) -> Any? = fun(__props): Any? {
            // The assertion requires setup to run while a component instance is current; outside
            // component creation getCurrentInstance yields null and this line throws.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesIndexNeiZhuangQuotation
            val _cache = _instance.renderCache
            // customerId, userId and typeCode start empty and are filled only in onLoad; while
            // customerId is empty, loadData sends no request.
            val customerId = ref("")
            val userId = ref("")
            val typeCode = ref("")
            // Stays null until the first response with a result; the render function treats null
            // as two empty lists, so the empty message shows before data arrives.
            val model = ref<JZNewBaoJiaListModel?>(null)
            // Bound to the scroll view's refresher-triggered attribute, so every refresh attempt
            // must set it back to false or the refresher keeps showing.
            val isRefreshing = ref(false)
            // The body is constant, so this value never changes; it is passed as the navigation
            // bar title.
            val title = computed<String>(fun(): String {
                return "新报价列表"
            }
            )
            // The finally block clears the refresh flag on both success and failure. Because the
            // catch swallows every Throwable, the returned promise does not reject, so callers
            // need no error handling of their own.
            fun loadData(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (customerId.value == "") {
                        isRefreshing.value = false
                        return@w
                    }
                    try {
                        showLoading(ShowLoadingOptions(title = "加载中..."))
                        // For userId "12", customerId "7" and an empty type, the body is {userId:
                        // "12", customerId: "7", type: ""}. A response that is not a JSON object
                        // fails the cast and lands in the catch below.
                        val res = await(post("menu/menuList2", _uO("userId" to userId.value, "customerId" to customerId.value, "type" to typeCode.value)) as UTSPromise<Any>) as UTSJSONObject
                        // Hidden here and again in the catch, because an exception thrown before
                        // this line skips it.
                        hideLoading(null)
                        val result = res["result"]
                        // A response without result leaves the previous model on screen rather
                        // than clearing it.
                        if (result != null) {
                            model.value = JZNewBaoJiaListModel.fromJson(result as UTSJSONObject)
                        }
                    }
                    catch (e: Throwable) {
                        // Closes the overlay whether the failure came from the request, the cast
                        // or the model parsing.
                        hideLoading(null)
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        // The error is only logged as JSON text; nothing is rethrown.
                        console.log(JSON.stringify(e))
                    }
                    finally {
                        isRefreshing.value = false
                    }
                })
            }
            // resolves with the reload promise once the item is deleted
            fun deleteItem(item: JZNewBaoJiaSubListModel): UTSPromise<Any?> {
                // Only the user id and the item's quotation id are sent. On failure the catch
                // shows a toast and the promise does not reject, so the click handler can ignore
                // the result.
                return wrapUTSPromise(suspend w@{
                    try {
                        showLoading(ShowLoadingOptions(title = "删除中..."))
                        // The response is not inspected; any result that does not throw counts as
                        // success, so the success toast and the reload follow.
                        await(post("menu/deleteNOrderProject", _uO("userId" to userId.value, "quotationId" to item.quotationId)) as UTSPromise<Any>)
                        hideLoading(null)
                        showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                        // The reload removes the deleted card from view. This overlay is hidden
                        // before loadData opens its own, so the two are sequential, not nested.
                        return@w loadData()
                    }
                    catch (e: Throwable) {
                        hideLoading(null)
                        showToast(ShowToastOptions(title = "删除失败,请重试", icon = "none"))
                    }
                })
            }
            // For customerId "7", quotationId "31" and menuId "5", the URL is
            // /pages/index/EditNeiZhuangBaoJia?customerId=7&quotationId=31&menuId=5.
            fun editItem(item: JZNewBaoJiaSubListModel) {
                navigateTo(NavigateToOptions(url = "/pages/index/EditNeiZhuangBaoJia?customerId=" + customerId.value + "&quotationId=" + item.quotationId + "&menuId=" + item.menuId))
            }
            // Opens the same page as editItem; the only difference in the URL is the missing
            // quotationId, for example ?customerId=7&menuId=5.
            fun addItem(item: JZNewBaoJiaSubListModel) {
                navigateTo(NavigateToOptions(url = "/pages/index/EditNeiZhuangBaoJia?customerId=" + customerId.value + "&menuId=" + item.menuId))
            }
            // Kept in a val so onLoad and onUnload pass the same function reference; a new lambda
            // instance would not match the registered one when removing it.
            val onTaskDetailsUpdate = fun(){
                loadData()
            }
            // The ids must be set before loadData runs, because loadData reads them and returns
            // early while customerId is still empty.
            onLoad(fun(options: UTSJSONObject){
                val user = getUser()
                if (user != null) {
                    // A numeric zid of 1024 becomes "1024" through toString(10); a missing zid
                    // leaves userId as the empty string.
                    val userJson = user as UTSJSONObject
                    userId.value = if (userJson.get("zid") != null) {
                        userJson.get("zid")!!.toString(10)
                    }
                     else {
                        ""
                    }
                }
                if (options != null) {
                    // Opening the page with customerId=7&type=2 sets customerId to "7" and
                    // typeCode to "2"; a missing key becomes the empty string.
                    customerId.value = if (options.get("customerId") != null) {
                        options.get("customerId")!!.toString(10)
                    }
                     else {
                        ""
                    }
                    typeCode.value = if (options.get("type") != null) {
                        options.get("type")!!.toString(10)
                    }
                     else {
                        ""
                    }
                }
                loadData()
                // Passing null removes every listener on the event before this page's handler is
                // added, so a repeated onLoad does not stack handlers.
                `$off`("TASKDETAILSUPDATE", null)
                `$on`("TASKDETAILSUPDATE", onTaskDetailsUpdate)
            }
            )
            // Removes only this page's handler, found by the shared reference, so later emissions
            // no longer call loadData.
            onUnload(fun(){
                `$off`("TASKDETAILSUPDATE", onTaskDetailsUpdate)
            }
            )
            // Each run rebuilds the tree from title, isRefreshing and model: the navigation bar,
            // then one scroll view holding both sections, the empty message and a spacer.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to title.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to fun(){
                        // Set before loading so refresher-triggered stays true until loadData's
                        // early return or finally resets it.
                        isRefreshing.value = true
                        // The promise is not awaited; the refresher resets through isRefreshing
                        // when loadData finishes.
                        loadData()
                    }
                    ), _uA(
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("text", _uM("class" to "section-header-text"), "已选")
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(model.value?.bMenuList1
                         ?: UTSArray(), fun(item, index, __index, _cached): Any {
                            // Chosen cards are keyed by list index. They show title, floor, total
                            // area with a unit suffix and total price with a currency suffix; a
                            // null area or price renders as the suffix alone.
                            return _cE("view", _uM("key" to index, "class" to "choose-card"), _uA(
                                _cE("text", _uM("class" to "choose-title"), _tD(item.title), 1),
                                _cE("view", _uM("class" to "choose-detail-row"), _uA(
                                    _cE("view", _uM("class" to "choose-item"), _uA(
                                        _cE("view", _uM("class" to "choose-item-top"), _uA(
                                            _cE("view", _uM("class" to "choose-item-bar")),
                                            _cE("text", _uM("class" to "choose-item-label"), "层高")
                                        )),
                                        _cE("text", _uM("class" to "choose-item-value"), _tD(item.floor
                                         ?: ""), 1)
                                    )),
                                    _cE("view", _uM("class" to "choose-item"), _uA(
                                        _cE("view", _uM("class" to "choose-item-top"), _uA(
                                            _cE("view", _uM("class" to "choose-item-bar")),
                                            _cE("text", _uM("class" to "choose-item-label"), "建筑面积")
                                        )),
                                        _cE("text", _uM("class" to "choose-item-value"), _tD(item.totalArea
                                         ?: "") + "㎡", 1)
                                    )),
                                    _cE("view", _uM("class" to "choose-item"), _uA(
                                        _cE("view", _uM("class" to "choose-item-top"), _uA(
                                            _cE("view", _uM("class" to "choose-item-bar")),
                                            _cE("text", _uM("class" to "choose-item-label"), "总费用")
                                        )),
                                        _cE("text", _uM("class" to "choose-item-value"), _tD(item.totalPrice
                                         ?: "") + "元", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "choose-divider")),
                                _cE("view", _uM("class" to "choose-bottom"), _uA(
                                    _cE("view", _uM("class" to "choose-badges"), _uA(
                                        if (item.isOrderProject == "1") {
                                            // Shown only when isOrderProject is exactly "1".
                                            _cE("text", _uM("key" to 0, "class" to "badge"), "已生成付款单")
                                        }
                                         else {
                                            _cC("v-if", true)
                                        }
,
                                        if (item.discount != "") {
                                            // Shown whenever discount is not the empty string; a
                                            // discount of "8.5" renders as "8.5" followed by the
                                            // suffix.
                                            _cE("text", _uM("key" to 1, "class" to "badge"), _tD(item.discount) + "折", 1)
                                        }
                                         else {
                                            _cC("v-if", true)
                                        }

                                    )),
                                    if (item.status != "1") {
                                        // Delete and edit appear for every status except "1";
                                        // cards with status "1" show only their badges.
                                        _cE("view", _uM("key" to 0, "class" to "choose-buttons"), _uA(
                                            _cE("view", _uM("class" to "btn-delete", "onClick" to withModifiers(fun(){
                                                // The stop modifier keeps the click from reaching
                                                // enclosing views. The returned promise is dropped
                                                // because deleteItem handles its own errors.
                                                deleteItem(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "btn-delete-text"), "删除")
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "btn-edit", "onClick" to withModifiers(fun(){
                                                // This page registers no onShow hook, so after
                                                // returning from the editor the list refreshes only
                                                // through TASKDETAILSUPDATE or a pull to refresh.
                                                editItem(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "btn-edit-text"), "编辑")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }
                                     else {
                                        _cC("v-if", true)
                                    }

                                ))
                            ))
                        }
                        ), 128),
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("text", _uM("class" to "section-header-text"), "未选")
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(model.value?.bMenuList2
                         ?: UTSArray(), fun(item, index, __index, _cached): Any {
                            // Unchosen cards are also keyed by index; a tap anywhere on the card
                            // calls addItem with that item's menuId.
                            return _cE("view", _uM("key" to index, "class" to "nochoose-card", "onClick" to fun(){
                                addItem(item)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "nochoose-title"), _tD(item.title), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128),
                        if (numberEquals(model.value?.bMenuList1?.length
                         ?: 0, 0) && numberEquals(model.value?.bMenuList2?.length
                         ?: 0, 0)) {
                            _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无数据")
                            ))
                        }
                         else {
                            _cC("v-if", true)
                        }
,
                        _cE("view", _uM("style" to _nS(_uM("height" to "40px"))), null, 4)
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
        var inheritAttrs = true
        // No injections, emits or props are declared. No components are registered because the
        // render function references the navigation bar component directly.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalised once on first access. styles0 builds a fresh map on every read, so the lazy
        // delegate limits that work to a single call.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys match the class attributes used in the render function. Numeric lengths
                // carry no unit, the .5 widths draw thin borders and the divider line, and the
                // page's top padding uses the status bar height variable.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "flexDirection" to "column")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "section-header" to _pS(_uM("height" to 44, "paddingLeft" to 12, "justifyContent" to "center")), "section-header-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "choose-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "choose-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "choose-detail-row" to _pS(_uM("flexDirection" to "row", "marginTop" to 8)), "choose-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "choose-item-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "choose-item-bar" to _pS(_uM("width" to 3, "height" to 8, "backgroundColor" to "#124CC8")), "choose-item-label" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginLeft" to 4)), "choose-item-value" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8)), "choose-divider" to _pS(_uM("height" to .5, "backgroundColor" to "#E5E5E5", "marginTop" to 8)), "choose-bottom" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 12)), "choose-badges" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "badge" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#FF5A62", "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "marginRight" to 8)), "choose-buttons" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "btn-delete" to _pS(_uM("width" to 72, "height" to 32, "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "btn-delete-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62")), "btn-edit" to _pS(_uM("width" to 72, "height" to 32, "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center")), "btn-edit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#124CC8")), "nochoose-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12)), "nochoose-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "empty-view" to _pS(_uM("alignItems" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")))
            }

    }
}
