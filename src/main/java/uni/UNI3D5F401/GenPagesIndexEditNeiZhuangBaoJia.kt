/*
 * A quotation-editing page: the user picks a discount, a floor count and floor areas, and the page
 * fetches and shows a priced menu of construction sites with their procedures and totals. All
 * state lives in refs created inside the companion setup closure, which the loaders, event
 * handlers and render function share. Each change of discount, floor or area calls loadDetail,
 * which replaces detailsModel and resets the per-site expand flags. The form can also be
 * pre-filled from a saved quotation, on load or through the BAOJIA_EDIT event. Submitting
 * validates the areas, then creates or updates the quotation and moves on to its details page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The page itself keeps no state and only passes the runtime instance to Page; behaviour, template
 * and styles are all defined in the companion object.
 */
open class GenPagesIndexEditNeiZhuangBaoJia : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Members shared by every instance of the page: the setup function, the stylesheet and the
     * component options the runtime reads.
     */
    companion object {
        /**
         * Runs once per page instance and creates that page's reactive state, loaders, handlers
         * and lifecycle hooks. It returns the render function, which reads those refs and is
         * re-run when they change.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesIndexEditNeiZhuangBaoJia) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside component setup, where there is
            // no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexEditNeiZhuangBaoJia
            val _cache = __ins.renderCache
            // Route identifiers copied from the load options in onLoad. An empty string means the
            // option was absent, and the loaders test for that instead of null.
            val customerId = ref("")
            val menuId = ref("")
            // A non-empty quotationId puts the page in edit mode: onLoad loads the saved
            // quotation, and saveData calls the edit endpoint instead of the insert one.
            val quotationId = ref("")
            // Discount value of the selected chip; while empty, no discount key is sent to either
            // endpoint.
            val discount = ref("")
            // Floor count as a string code, "1", "2" or "3", compared against the code fields of
            // floors; the default "1" shows only the first-floor area input.
            val selectCode = ref("1")
            // Raw text from the three area inputs, kept as strings exactly as typed; they are sent
            // as strings too.
            val areaStr1 = ref("")
            val areaStr2 = ref("")
            val areaStr3 = ref("")
            // Current user object from getUser; only its zid field is read, as userId for every
            // request.
            val user = ref(_uO())
            val discountList = ref(_uA<UTSJSONObject>())
            // Null until the first successful detail or quotation load; the render function shows
            // no site cards and no totals section while it is null.
            val detailsModel = ref<JZQuoteSaveModel?>(null)
            // Expand flag per site card, index-aligned with detailsModel's bMenuSiteList; the
            // render reads siteExpanded[i] for each card.
            val siteExpanded = ref(_uA<Boolean>())
            // Fixed page title, used for the nav bar and URL-encoded into the details page link
            // after saving.
            val pageTitle = computed(fun(): String {
                return "装修报价"
            }
            )
            // Floor choices rendered as chips; their string codes are the values selectCode holds.
            val floors = _uA<UTSJSONObject>(
                _uO("name" to "平层", "code" to "1"),
                _uO("name" to "二层", "code" to "2"),
                _uO("name" to "三层", "code" to "3")
            )
            // Sequence number for debouncing area input; only the timer whose captured value still
            // equals it is allowed to reload.
            var debounce: Number = 0
            // Builds a fresh all-false array sized to the current site list, so every card starts
            // collapsed after a reload. For example, 3 sites give [false, false, false], and a
            // null model or missing list gives an empty array.
            fun gen_resetSiteMap_fn() {
                val n = detailsModel.value?.bMenuSiteList?.length ?: 0
                val arr: UTSArray<Boolean> = _uA<Boolean>()
                var i: Number = 0
                while(i < n){
                    arr.push(false)
                    i++
                }
                siteExpanded.value = arr
            }
            val resetSiteMap = ::gen_resetSiteMap_fn
            // Reloads the priced menu for the current floor, areas and discount. It does nothing
            // while menuId is empty. Errors are logged and shown as a toast, and the promise still
            // resolves, so callers chaining then() always continue. A null result leaves the previous
            // detailsModel on screen.
            fun loadDetail(showLoading: Boolean = true): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a menu there is nothing to price, so the function returns before any
                    // loading indicator is shown.
                    if (menuId.value == "") {
                        return@w
                    }
                    try {
                        if (showLoading) {
                            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        }
                        // area1 falls back to "0" so the request always carries a first-floor area
                        // even before the user types one; an empty input sends area1 = "0".
                        val params = _uO(
                            "userId" to (user.value.get("zid") ?: ""),
                            "menuId" to menuId.value,
                            "floor" to selectCode.value,
                            "area1" to (if (areaStr1.value != "") {
                                areaStr1.value
                            } else {
                                "0"
                            })
                        )
                        // Optional keys are added only when filled in, so the server sees them
                        // missing rather than empty. Example: floor "2" with area2 "" sends only
                        // area1.
                        if (discount.value != "") {
                            params["discount"] = discount.value
                        }
                        if (areaStr2.value != "") {
                            params["area2"] = areaStr2.value
                        }
                        if (areaStr3.value != "") {
                            params["area3"] = areaStr3.value
                        }
                        // If the response is not a JSON object the cast throws, and the catch
                        // below handles it like a failed request.
                        val res = await(post("menu/menuDetail", params)) as UTSJSONObject
                        // The loading indicator is hidden only when this call showed it, so
                        // debounced reloads that pass false leave the indicator alone.
                        if (showLoading) {
                            uni_hideLoading(null)
                        }
                        val result = res.get("result")
                        // The model is replaced and the expand flags reset together, so the flag
                        // count matches the new site list.
                        if (result != null) {
                            detailsModel.value = JZQuoteSaveModel.fromJson(result as UTSJSONObject)
                            resetSiteMap()
                        }
                    }
                     catch (e: Throwable) {
                        if (showLoading) {
                            uni_hideLoading(null)
                        }
                        console.log("loadDetail error:", JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                }
                )
            }
            // Debounced reload after area typing. For example, inputs at 0, 200 and 500 ms bump
            // debounce to 1, 2 and 3. The timers fire at 600, 800 and 1100 ms, and only the last
            // still matches, so one request is made with the final values.
            fun gen_onAreaInput_fn() {
                // 输入防抖：600ms 内只处理最后一次输入
                debounce++
                val seq = debounce
                // The timer reads the area refs when it fires, not when it is scheduled, so the
                // request carries whatever was typed last.
                setTimeout(fun(){
                    if (!numberEquals(seq, debounce)) {
                        return
                    }
                    // Uses setRequestLoading instead of the modal indicator, since loadDetail is
                    // called with false. Because loadDetail's promise resolves even on failure,
                    // the then() below clears the flag again.
                    setRequestLoading(true)
                    loadDetail(false).then(fun(){
                        setRequestLoading(false)
                    }
                    )
                }
                , 600)
            }
            val onAreaInput = ::gen_onAreaInput_fn
            // Sets the floor from a chip's code, converting a non-null value to a string and
            // falling back to "1" for null. It then reloads with the loading indicator; area
            // values already typed for higher floors stay in their refs.
            fun gen_onFloorSelect_fn(code: Any?) {
                selectCode.value = if (code != null) {
                    "" + code.toString_number_nullable(10)
                } else {
                    "1"
                }
                loadDetail() // 改变楼层以后，重新加载详情
            }
            val onFloorSelect = ::gen_onFloorSelect_fn
            // A chip without a discount field sets discount to "", which drops the discount key
            // from the next request. Tapping the selected chip again reloads with the same value
            // rather than clearing it.
            fun gen_onDiscountSelect_fn(d: UTSJSONObject) {
                discount.value = d.getString("discount") ?: ""
                loadDetail() // 改变折扣率以后，重新加载详情
            }
            val onDiscountSelect = ::gen_onDiscountSelect_fn
            // Flips one card's expand flag. First it pads the array with false so any index is
            // valid, e.g. [false] with idx 2 becomes [false, false, false] and then [false, false,
            // true]. The slice() copy gives the ref a new array, so the change is observed and the
            // card re-renders.
            fun gen_toggleSite_fn(idx: Number) {
                val arr: UTSArray<Boolean> = siteExpanded.value
                while((arr.length <= idx)){
                    arr.push(false)
                }
                arr[idx] = !arr[idx]
                siteExpanded.value = arr.slice()
            }
            val toggleSite = ::gen_toggleSite_fn
            // Fetches the discount chips for the user. A null or non-array result makes the cast
            // throw; the catch only logs it, so the previous list stays and no toast appears.
            fun gen_loadDiscounts_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(post("menu/selectDiscount", _uO(
                            "userId" to (user.value.get("zid") ?: "")
                        ))) as UTSJSONObject
                        discountList.value = res.get("result") as UTSArray<UTSJSONObject>
                    }
                     catch (e: Throwable) {
                        console.log("loadDiscounts error:", JSON.stringify(e))
                    }
                }
                )
            }
            val loadDiscounts = ::gen_loadDiscounts_fn
            // Validates the form in a fixed order, floor, first-floor area, then the extra floors
            // the chosen code needs, and stops at the first failure with a toast before any
            // loading is shown. Example: floor "3" with area2 "80" and area3 "" fails the last
            // check.
            fun gen_saveData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (selectCode.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择楼层", icon = "none"))
                        return@w
                    }
                    if (areaStr1.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入一层面积", icon = "none"))
                        return@w
                    }
                    if (selectCode.value == "2" && areaStr2.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入二层面积", icon = "none"))
                        return@w
                    }
                    if (selectCode.value == "3" && (areaStr2.value == "" || areaStr3.value == "")) {
                        uni_showToast(ShowToastOptions(title = "请输入二层和三层面积", icon = "none"))
                        return@w
                    }
                    uni_showLoading(ShowLoadingOptions(title = "提交中..."))
                    try {
                        // Unlike loadDetail, area1 is sent as typed with no "0" fallback; the
                        // checks above already require it to be non-empty.
                        val params = _uO(
                            "userId" to (user.value.get("zid") ?: ""),
                            "menuId" to menuId.value,
                            "customerId" to customerId.value,
                            "floor" to selectCode.value,
                            "area1" to areaStr1.value
                        )
                        if (discount.value != "") {
                            params["discount"] = discount.value
                        }
                        if (areaStr2.value != "") {
                            params["area2"] = areaStr2.value
                        }
                        if (areaStr3.value != "") {
                            params["area3"] = areaStr3.value
                        }
                        // The endpoint depends on quotationId: empty inserts a new quotation,
                        // non-empty edits that quotation and adds its id to the parameters.
                        var api = "menu/insertBQuotation" // 默认：新增
                        if (quotationId.value != "") {
                            api = "menu/quotationEdit"
                            params["quotationId"] = quotationId.value
                        }
                        val res = await(post(api, params)) as UTSJSONObject
                        uni_hideLoading(null)
                        val result = res.get("result")
                        // When editing, the existing id is kept; for an insert it is taken from
                        // the response's quotationId field, and stays "" if the response has none.
                        var savedId: String = quotationId.value
                        if (savedId == "" && result != null) {
                            savedId = (result as UTSJSONObject).getString("quotationId") ?: ""
                        }
                        // The event is sent with a null payload before navigating, so pages
                        // listening for TASKDETAILSUPDATE are told a quotation changed.
                        uni__emit("TASKDETAILSUPDATE", null)
                        // With an id, opens the details page and passes the title URL-encoded,
                        // because it is Chinese text inside a query string. Without an id the page
                        // simply goes back.
                        if (savedId != "") {
                            uni_navigateTo(NavigateToOptions(url = "/pages/index/BaoJiaDetails?quotationId=" + savedId + "&menuId=" + menuId.value + "&title=" + encodeURIComponent(pageTitle.value)))
                        } else {
                            uni_navigateBack(null)
                        }
                    }
                     catch (e: Throwable) {
                        // Any failure, from the request or from the result cast, hides the loading
                        // indicator and asks the user to retry; the form keeps its values.
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"))
                        console.log("saveData error:", JSON.stringify(e))
                    }
                }
                )
            }
            val saveData = ::gen_saveData_fn
            // Loads a saved quotation and copies its floor, discount and areas into the form refs,
            // so that later reloads and saves start from the stored values. An empty stored floor
            // falls back to "1". menuId is not taken from the response and must already be set by
            // the route or the event.
            fun gen_loadWithQuotationId_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (quotationId.value == "") {
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        val res = await(post("menu/bQuotationDetail", _uO(
                            "userId" to (user.value.get("zid") ?: ""),
                            "quotationId" to quotationId.value
                        ))) as UTSJSONObject
                        uni_hideLoading(null)
                        val result = res.get("result")
                        if (result != null) {
                            val model = JZQuoteSaveModel.fromJson(result as UTSJSONObject)
                            detailsModel.value = model
                            resetSiteMap()
                            // The floor is restored before the areas so the template shows the
                            // right number of area inputs for the stored values.
                            selectCode.value = if (model.floor != "") {
                                model.floor
                            } else {
                                "1"
                            }
                            discount.value = model.discount
                            areaStr1.value = model.area1
                            areaStr2.value = model.area2
                            areaStr3.value = model.area3
                        }
                    }
                     catch (e: Throwable) {
                        uni_hideLoading(null)
                        console.log("loadWithQuotationId error:", JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                }
                )
            }
            val loadWithQuotationId = ::gen_loadWithQuotationId_fn
            // Handler for BAOJIA_EDIT: replaces quotationId and menuId only for keys present in
            // the payload, then reloads the quotation. If quotationId is still empty afterwards,
            // loadWithQuotationId returns without a request.
            fun gen_onBaoJiaEdit_fn(data: UTSJSONObject) {
                val notifyId = data.get("quotationId")
                if (notifyId != null) {
                    quotationId.value = (notifyId as String).toString()
                }
                val notifyMenuId = data.get("menuId")
                if (notifyMenuId != null) {
                    menuId.value = (notifyMenuId as String).toString()
                }
                loadWithQuotationId()
            }
            val onBaoJiaEdit = ::gen_onBaoJiaEdit_fn
            // Reads the route options into the refs and loads the user before any request, since
            // every request reads user.zid. The discount list is fetched without waiting. A
            // quotation id takes precedence over a bare menu id, and with neither nothing is
            // priced until the user picks a floor or discount.
            onLoad(fun(_options: OnLoadOptions){
                customerId.value = if (_options.get("customerId") != null) {
                    (_options.get("customerId") as String).toString()
                } else {
                    ""
                }
                menuId.value = if (_options.get("menuId") != null) {
                    (_options.get("menuId") as String).toString()
                } else {
                    ""
                }
                quotationId.value = if (_options.get("quotationId") != null) {
                    (_options.get("quotationId") as String).toString()
                } else {
                    ""
                }
                // A missing user becomes an empty object, so the zid lookups send "" instead of
                // failing.
                user.value = (getUser() ?: _uO()) as UTSJSONObject
                loadDiscounts()
                if (quotationId.value != "") {
                    loadWithQuotationId()
                } else if (menuId.value != "") {
                    loadDetail()
                }
                // Calling off before on keeps repeated loads from registering the handler more
                // than once.
                uni__off("BAOJIA_EDIT", null)
                uni__on("BAOJIA_EDIT", onBaoJiaEdit)
            }
            )
            // Removes this page's handler by the same function reference used in onLoad.
            onUnload(fun(){
                uni__off("BAOJIA_EDIT", onBaoJiaEdit)
            }
            )
            // Render function; it reads the refs directly, so any change to the form, the model or
            // the expand flags rebuilds the tree.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to pageTitle.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-view"), _uA(
                        _cE("view", _uM("class" to "save-header"), _uA(
                            _cE("view", _uM("class" to "header-row"), _uA(
                                _cE("text", _uM("class" to "header-label"), _uA(
                                    "优惠策略",
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                                )),
                                _cE("scroll-view", _uM("direction" to "horizontal", "scroll-x" to "true", "class" to "chip-scroll"), _uA(
                                    _cE("view", _uM("class" to "discount-chips"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(discountList.value, fun(d, di, __index, _cached): Any {
                                            // A chip counts as selected when its discount string
                                            // equals discount.value; with no discount chosen, a
                                            // chip without a discount field gives null, which does
                                            // not equal "".
                                            return _cE("view", _uM("key" to di, "class" to _nC(_uA(
                                                "discount-chip",
                                                _uM("discount-chip-selected" to (d.getString("discount") == discount.value))
                                            )), "onClick" to fun(){
                                                onDiscountSelect(d)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "discount-chip-text",
                                                    _uM("discount-chip-text-selected" to (d.getString("discount") == discount.value))
                                                ))), _tD(d.getString("name")), 3)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "header-row"), _uA(
                                _cE("text", _uM("class" to "header-label"), _uA(
                                    "选择楼层",
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                                )),
                                _cE("view", _uM("class" to "floor-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(floors, fun(f, fi, __index, _cached): Any {
                                        // A floor chip is selected when its code equals
                                        // selectCode, so exactly one of the three matches while
                                        // selectCode is "1", "2" or "3".
                                        return _cE("view", _uM("key" to fi, "class" to _nC(_uA(
                                            "floor-chip",
                                            _uM("floor-chip-selected" to (selectCode.value == f.get("code")))
                                        )), "onClick" to fun(){
                                            onFloorSelect(f.get("code"))
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "floor-chip-text",
                                                _uM("floor-chip-text-selected" to (selectCode.value == f.get("code")))
                                            ))), _tD(f.get("name")), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 64)
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "area-row"), _uA(
                                _cE("text", _uM("class" to "area-label"), _uA(
                                    "一层面积",
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                                )),
                                _cE("view", _uM("class" to "area-input-unit"), _uA(
                                    _cE("input", _uM("class" to "area-input", "type" to "digit", "modelValue" to areaStr1.value, "onInput" to _uA<Any>(fun(`$event`: UniInputEvent){
                                        areaStr1.value = `$event`.detail.value
                                    }
                                    , onAreaInput), "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("text", _uM("class" to "area-unit"), "㎡")
                                ))
                            )),
                            if (selectCode.value != "1") {
                                // The second-floor input is shown for codes "2" and "3"; the
                                // third-floor input below only for "3".
                                _cE("view", _uM("key" to 0, "class" to "area-row"), _uA(
                                    _cE("text", _uM("class" to "area-label"), _uA(
                                        "二层面积",
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                                    )),
                                    _cE("view", _uM("class" to "area-input-unit"), _uA(
                                        _cE("input", _uM("class" to "area-input", "type" to "digit", "modelValue" to areaStr2.value, "onInput" to _uA<Any>(fun(`$event`: UniInputEvent){
                                            areaStr2.value = `$event`.detail.value
                                        }
                                        , onAreaInput), "placeholder" to "请输入"), null, 40, _uA(
                                            "modelValue",
                                            "onInput"
                                        )),
                                        _cE("text", _uM("class" to "area-unit"), "㎡")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (selectCode.value == "3") {
                                _cE("view", _uM("key" to 1, "class" to "area-row"), _uA(
                                    _cE("text", _uM("class" to "area-label"), _uA(
                                        "三层面积",
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                                    )),
                                    _cE("view", _uM("class" to "area-input-unit"), _uA(
                                        _cE("input", _uM("class" to "area-input", "type" to "digit", "modelValue" to areaStr3.value, "onInput" to _uA<Any>(fun(`$event`: UniInputEvent){
                                            areaStr3.value = `$event`.detail.value
                                        }
                                        , onAreaInput), "placeholder" to "请输入"), null, 40, _uA(
                                            "modelValue",
                                            "onInput"
                                        )),
                                        _cE("text", _uM("class" to "area-unit"), "㎡")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(detailsModel.value?.bMenuSiteList ?: _uA<JZQuoteSiteModel>(), fun(site, i, __index, _cached): Any {
                            // One card per site, keyed by index; while detailsModel is null the
                            // list is empty and no cards render.
                            return _cE("view", _uM("key" to i, "class" to "site-card"), _uA(
                                _cE("view", _uM("class" to "site-header"), _uA(
                                    _cE("image", _uM("class" to "site-img-corner", "src" to (if (site.mainPic != "") {
                                        // Sites without a main picture fall back to the bundled
                                        // logo image.
                                        site.mainPic
                                    } else {
                                        "/static/logo.png"
                                    }), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "site-info"), _uA(
                                        _cE("view", _uM("class" to "site-info-top"), _uA(
                                            _cE("text", _uM("class" to "site-name"), _tD(site.constructionSiteName), 1),
                                            _cE("text", _uM("class" to "site-area-tag"), "x" + _tD(site.totalArea), 1)
                                        )),
                                        _cE("text", _uM("class" to "site-desc"), _tD(site.content), 1),
                                        _cE("view", _uM("class" to "site-price-row"), _uA(
                                            _cE("text", _uM("class" to "site-price-label"), "折合/"),
                                            _cE("text", _uM("class" to "site-price-value"), _tD(site.unitPrice) + "元", 1),
                                            if (isTrue(site.beforeUnitPrice)) {
                                                // The struck-through original price appears only
                                                // when beforeUnitPrice is truthy.
                                                _cE("text", _uM("key" to 0, "class" to "site-price-original"), _tD(site.beforeUnitPrice) + "元", 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "site-toggle-btn", "onClick" to fun(){
                                                // Passes the card's index, the same index the render
                                                // uses to read siteExpanded.
                                                toggleSite(i)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "site-toggle-text"), _tD(if (siteExpanded.value[i]) {
                                                    "折叠"
                                                } else {
                                                    "展开"
                                                }), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                )),
                                if (isTrue(siteExpanded.value[i])) {
                                    // The procedure tables are built only for expanded cards, so
                                    // collapsed cards cost just their header.
                                    _cE("view", _uM("key" to 0, "class" to "site-body"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(site.bMenuWorkingProcedureList, fun(proc, j, __index, _cached): Any {
                                            // One block per working procedure: a title line, a
                                            // header row, a row per process, then a three-column
                                            // price and area summary.
                                            return _cE("view", _uM("key" to j, "class" to "proc-cell"), _uA(
                                                _cE("text", _uM("class" to "proc-title"), _tD(proc.payNumber) + " - " + _tD(proc.workingProcedureName) + " - 剖面限高" + _tD(proc.remarks), 1),
                                                _cE("view", _uM("class" to "proc-line")),
                                                _cE("view", _uM("class" to "proc-table-row"), _uA(
                                                    _cE("view", _uM("class" to "proc-col-left"), _uA(
                                                        _cE("text", _uM("class" to "proc-th-text"), "分项工序")
                                                    )),
                                                    _cE("view", _uM("class" to "proc-col-right"), _uA(
                                                        _cE("text", _uM("class" to "proc-th-text"), "主材验收标准")
                                                    ))
                                                )),
                                                _cE(Fragment, null, RenderHelpers.renderList(proc.bMenuProcessList, fun(item, k, __index, _cached): Any {
                                                    // Each process row pairs the sub-process name with
                                                    // its acceptance standard in the two columns.
                                                    return _cE("view", _uM("key" to k, "class" to "proc-table-row proc-data-row"), _uA(
                                                        _cE("view", _uM("class" to "proc-col-left"), _uA(
                                                            _cE("text", _uM("class" to "proc-td-text"), _tD(item.processName), 1)
                                                        )),
                                                        _cE("view", _uM("class" to "proc-col-right"), _uA(
                                                            _cE("text", _uM("class" to "proc-td-text"), _tD(item.checkStandard), 1)
                                                        ))
                                                    ))
                                                }), 128),
                                                _cE("view", _uM("class" to "proc-line")),
                                                _cE("view", _uM("class" to "proc-summary"), _uA(
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "综合单价"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(proc.unitPrice) + "元", 1),
                                                        if (isTrue(proc.beforeUnitPrice)) {
                                                            // Struck-through original prices, for unit and
                                                            // total, appear only when the model's before-values
                                                            // are truthy.
                                                            _cE("text", _uM("key" to 0, "class" to "proc-sum-strike"), _tD(proc.beforeUnitPrice) + "元", 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "建筑面积"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(proc.totalArea) + "m²", 1)
                                                    )),
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "分项总价"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(proc.totalPrice) + "元", 1),
                                                        if (isTrue(proc.beforeTotalPrice)) {
                                                            _cE("text", _uM("key" to 0, "class" to "proc-sum-strike"), _tD(proc.beforeTotalPrice) + "元", 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "proc-bottom-bar"))
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128),
                        if (isTrue(detailsModel.value)) {
                            // The totals section is rendered only once a model has loaded.
                            _cE("view", _uM("key" to 0, "class" to "total-section"), _uA(
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "综合单价"),
                                    _cE("view", _uM("class" to "total-right"), _uA(
                                        if (isTrue(detailsModel.value?.beforeUnitPrice)) {
                                            _cE("text", _uM("key" to 0, "class" to "total-original"), _tD(detailsModel.value?.beforeUnitPrice) + "元", 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "total-unit"), _tD(detailsModel.value?.unitPrice) + "元", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "total-divider")),
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "总面积"),
                                    _cE("text", _uM("class" to "total-unit"), _tD(detailsModel.value?.totalArea) + "㎡", 1)
                                )),
                                if (isTrue(detailsModel.value?.discount)) {
                                    // The divider and discount row share one condition, so they
                                    // appear or vanish together.
                                    _cE("view", _uM("key" to 0, "class" to "total-divider"))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(detailsModel.value?.discount)) {
                                    // The discount shown here comes from the loaded model, not
                                    // from the chip selection in discount.value.
                                    _cE("view", _uM("key" to 1, "class" to "total-row"), _uA(
                                        _cE("text", _uM("class" to "total-label"), "折扣"),
                                        _cE("text", _uM("class" to "total-discount"), _tD(detailsModel.value?.discount) + "折", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "total-divider")),
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "总价"),
                                    _cE("view", _uM("class" to "total-right"), _uA(
                                        if (isTrue(detailsModel.value?.beforeTotalPrice)) {
                                            _cE("text", _uM("key" to 0, "class" to "total-original"), _tD(detailsModel.value?.beforeTotalPrice) + "元", 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "total-price"), _tD(detailsModel.value?.totalPrice) + "元", 1)
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "80px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "footer-btn", "onClick" to saveData), _uA(
                            _cE("text", _uM("class" to "footer-btn-text"), "立即提交")
                        ))
                    ))
                ))
            }
        }
        /**
         * Stylesheet built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter that builds the class map anew on each read; the lazy styles above keeps one
         * result. The keys match the class names used in the render tree.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "save-header" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "header-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "minHeight" to 52)), "header-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "minWidth" to 80)), "chip-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row")), "discount-chips" to _pS(_uM("flexDirection" to "row", "gap" to "8px")), "floor-chips" to _pS(_uM("flexDirection" to "row", "gap" to "8px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end")), "discount-chip" to _pS(_uM("width" to 60, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C0C0C0", "borderRightColor" to "#C0C0C0", "borderBottomColor" to "#C0C0C0", "borderLeftColor" to "#C0C0C0", "alignItems" to "center", "justifyContent" to "center")), "floor-chip" to _pS(_uM("width" to 60, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C0C0C0", "borderRightColor" to "#C0C0C0", "borderBottomColor" to "#C0C0C0", "borderLeftColor" to "#C0C0C0", "alignItems" to "center", "justifyContent" to "center")), "discount-chip-selected" to _pS(_uM("backgroundColor" to "#124CC8", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "floor-chip-selected" to _pS(_uM("backgroundColor" to "#124CC8", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "discount-chip-text" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "floor-chip-text" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "discount-chip-text-selected" to _pS(_uM("color" to "#FFFFFF")), "floor-chip-text-selected" to _pS(_uM("color" to "#FFFFFF")), "divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5")), "area-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 51)), "area-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "area-input-unit" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "area-input" to _pS(_uM("width" to 120, "height" to 36, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "fontSize" to 14, "textAlign" to "right", "color" to "#191636")), "area-unit" to _pS(_uM("fontSize" to 14, "color" to "#999999", "marginLeft" to 6)), "site-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "site-header" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "minHeight" to 120)), "site-img-corner" to _pS(_uM("width" to 96, "height" to 96, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8)), "site-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "site-info-top" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "site-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "site-area-tag" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "site-desc" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4, "lines" to 2)), "site-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "auto")), "site-price-label" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")), "site-price-value" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginLeft" to 2)), "site-price-original" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "textDecoration" to "line-through", "textDecorationLine" to "line-through", "marginLeft" to 8)), "site-toggle-btn" to _pS(_uM("marginLeft" to "auto", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "minWidth" to 60, "alignItems" to "flex-end")), "site-toggle-text" to _pS(_uM("fontSize" to 14, "color" to "#124CC8")), "site-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "proc-cell" to _pS(_uM("flexDirection" to "column")), "proc-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF", "paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "proc-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5", "marginTop" to 8)), "proc-table-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "proc-data-row" to _pS(_uM("borderBottomWidth" to 0.5, "borderBottomColor" to "#E5E5E5")), "proc-col-left" to _pS(_uM("width" to 104, "borderRightWidth" to 0.5, "borderRightColor" to "#E5E5E5", "paddingTop" to 8, "paddingRight" to 7, "paddingBottom" to 8, "paddingLeft" to 12, "justifyContent" to "center")), "proc-col-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 11, "justifyContent" to "center")), "proc-th-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")), "proc-td-text" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "proc-summary" to _pS(_uM("flexDirection" to "row", "paddingTop" to 7, "paddingRight" to 0, "paddingBottom" to 7, "paddingLeft" to 0)), "proc-sum-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "proc-sum-head" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "proc-sum-val" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginTop" to 3)), "proc-sum-strike" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "textDecoration" to "line-through", "textDecorationLine" to "line-through", "marginTop" to 2)), "proc-bottom-bar" to _pS(_uM("height" to 4, "backgroundColor" to "#EBF3FF")), "total-section" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "total-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "minHeight" to 40)), "total-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5")), "total-label" to _pS(_uM("fontSize" to 14, "color" to "#999999")), "total-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "gap" to "8px")), "total-price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#FF5A62")), "total-original" to _pS(_uM("fontSize" to 13, "color" to "#999999", "textDecoration" to "line-through", "textDecorationLine" to "line-through")), "total-unit" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "total-discount" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#E5E5E5")), "footer-btn" to _pS(_uM("height" to 40, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center")), "footer-btn-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF")))
            }
        /**
         * Component options: no props, emits, injections or child registrations are declared, and
         * attribute inheritance is on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
