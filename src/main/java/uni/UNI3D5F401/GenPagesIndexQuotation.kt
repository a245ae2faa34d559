/*
 * Builds a uni-app page that shows one customer's main-body quotation summary and a searchable
 * list of quotation items, split into a generated tab and an ungenerated tab. On load it reads the
 * user id and the customerId page option, then fetches the quotation model and the list of type
 * filters. The generated tab reads its items from that model, while the other tab fetches its own
 * list from the server, filtered by the selected type code and keyword. Item actions post to the
 * server and then reload, and a page event named UPDATEZHUTIBAOJIA triggers the same reload. All
 * state lives in refs created inside setup, and the returned render function reads them, so any
 * change re-renders the page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDocument as uni_openDocument
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniOpenDocument.IOpenDocumentError
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behavior lives entirely in the companion's setup closure and its static
 * options; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesIndexQuotation : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the setup function, the component options and the styles shared by every instance of
     * this page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexQuotation) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenPagesIndexQuotation
            val _ctx = instance.renderCache
            // Both ids stay empty until onLoad fills them. An empty customerId makes loadData
            // return without sending any request.
            val customerId = ref("")
            val userId = ref("")
            // Stays null until a loadData response carries a result. The render function reads it
            // with safe calls and empty-string fallbacks, so a null model shows blank info labels
            // and hides the pay and layout cards.
            var model = ref<JZQuotationData?>(null)
            // Guards against starting a second navigation or PDF download while one is in progress
            var isNavigating = false
            // 0 selects the generated tab, backed by the model's list, and 1 selects the
            // ungenerated tab, backed by ungeneratedList; this page sets no other value.
            val tabIndex = ref<Number>(0)
            // Updated on every keystroke, so the local filter in displayList reacts at once. The
            // server query for the ungenerated tab only picks the keyword up when doSearch or
            // another load runs.
            val searchText = ref("")
            // typeList holds the chip labels and typeCodes holds the matching request codes.
            // loadTypeList fills both to equal length, so one index addresses a name and its code.
            val typeList = ref<UTSArray<String>>(UTSArray())
            val typeCodes = ref<UTSArray<String>>(UTSArray())
            // Index into both typeList and typeCodes; 0 is the leading entry, whose code is the
            // empty string.
            val currentTypeIndex = ref<Number>(0)
            // Bound to the scroll view's refresher-triggered prop, so the pull-down spinner shows
            // while this is true.
            val isRefreshing = ref(false)
            // Always returns the same label; it feeds the navigation component's title.
            val mainLabel = computed(fun(): String {
                return "主体报价"
            }
            )
            // True only when the model's discount parses to a positive number. For example, "8.5"
            // gives true, while "0" or an empty or missing value gives false. A value parseFloat
            // cannot read yields NaN, which fails the > 0 test.
            val mainShowDiscount = computed(fun(): Boolean {
                val discount = model.value?.discount ?: ""
                return discount != "" && parseFloat(discount) > 0
            }
            )
            // Controls whether the first-floor area row renders. The two checks below do the same
            // for the second and third floor, and an empty, zero or unparseable area hides the
            // row.
            val bed1Exists = computed(fun(): Boolean {
                val area = model.value?.layout_area1 ?: ""
                return area != "" && parseFloat(area) > 0
            }
            )
            val bed2Exists = computed(fun(): Boolean {
                val area = model.value?.layout_area2 ?: ""
                return area != "" && parseFloat(area) > 0
            }
            )
            val bed3Exists = computed(fun(): Boolean {
                val area = model.value?.layout_area3 ?: ""
                return area != "" && parseFloat(area) > 0
            }
            )
            // The same positive-discount test as mainShowDiscount, applied to one list item; the
            // template uses it only for items that already have a quotation.
            val showDiscount = fun(item: JZBaoJiaItem): Boolean {
                val discount = item.discount ?: ""
                return discount != "" && parseFloat(discount) > 0
            }
            // Items of the generated tab come straight from the loaded model, so they change only
            // when loadData replaces the model. A null model or a missing list gives an empty
            // array.
            val myList = computed(fun(): UTSArray<JZBaoJiaItem> {
                return model.value?.bQuotationList ?: UTSArray()
            }
            )
            // Filled only by loadUngeneratedList, and kept as it is when a response lacks an array
            // result.
            val ungeneratedList = ref<UTSArray<JZBaoJiaItem>>(UTSArray())
            // Picks the list for the active tab, then keeps the items whose name contains the
            // keyword as a case-sensitive substring; a null name counts as empty. Example: the
            // keyword "villa" over the names "Villa A" and "small villa" keeps only the second. An
            // empty keyword returns the source list unfiltered.
            val displayList = computed(fun(): UTSArray<JZBaoJiaItem> {
                val source = if (numberEquals(tabIndex.value, 0)) {
                    myList.value
                } else {
                    ungeneratedList.value
                }
                if (searchText.value == "") {
                    return source
                }
                val kw = searchText.value
                return source.filter(fun(item: JZBaoJiaItem): Boolean {
                    return (item.name ?: "").indexOf(kw) > -1
                }
                )
            }
            )
            // Fetches the ungenerated items for the current keyword and type and replaces
            // ungeneratedList with them. Failures are only logged, so the previous list stays on
            // screen.
            fun gen_loadUngeneratedList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Only the first page of up to 10 items is requested. The style sent is
                        // the code at currentTypeIndex, or empty when no type codes have loaded.
                        // For example, with codes ["", "c1", "c2"] and index 2, the request sends
                        // "c2".
                        val res = await(post("body/list", _uO("userId" to userId.value, "customerId" to customerId.value, "searchKey" to searchText.value, "pageNo" to 1, "pageSize" to 10, "style" to (if (numberEquals(typeCodes.value.length, 0)) "" else typeCodes.value[currentTypeIndex.value])))) as UTSJSONObject
                        val arr = res["result"]
                        // A missing or non-array result leaves ungeneratedList unchanged rather
                        // than clearing it.
                        if (arr != null && UTSArray.isArray(arr)) {
                            ungeneratedList.value = (arr as UTSArray<UTSJSONObject>).map(fun(obj: UTSJSONObject): JZBaoJiaItem {
                                return JZBaoJiaItem.fromJson(obj)
                            }
                            )
                        }
                    }
                     catch (e: Throwable) {
                        console.log("加载未生成列表失败：" + JSON.stringify(e))
                    }
                })
            }
            // Each gen_*_fn is exposed through a function reference, so handlers and the template
            // call the same promise-returning function.
            val loadUngeneratedList = ::gen_loadUngeneratedList_fn
            // Switches tabs and fetches the ungenerated list only while it is still empty, so
            // returning to tab 1 after a load reuses the cached list. If the server returned no
            // items, every visit to tab 1 requests again.
            fun switchTab(idx: Number) {
                tabIndex.value = idx
                if (numberEquals(idx, 1) && numberEquals(ungeneratedList.value.length, 0)) {
                    loadUngeneratedList()
                }
            }
            // Selecting a type chip always reloads from the server, even when the same chip is
            // tapped again.
            fun switchType(idx: Number) {
                currentTypeIndex.value = idx
                loadUngeneratedList()
            }
            // On tab 0 the keyword is applied only by displayList, so nothing is fetched. On tab 1
            // the server is queried with the keyword, and displayList then filters the result
            // locally as well.
            fun doSearch() {
                if (numberEquals(tabIndex.value, 1)) {
                    loadUngeneratedList()
                }
            }
            // Reloads the quotation model for the current customer. onLoad, onRefresh, the update
            // event and each item action all start it without awaiting, so several loads can
            // overlap and the last response to arrive sets the model.
            fun gen_loadData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // This return is outside the try, so the finally below does not run for it
                    // and the refresh flag is cleared here.
                    if (customerId.value == "") {
                        isRefreshing.value = false
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        val res = await(post("body/bodyQuotation", _uO("userId" to userId.value, "customerId" to customerId.value))) as UTSJSONObject
                        // The overlay is hidden before the response is parsed, so a parsing error
                        // still reaches the catch, which hides it a second time.
                        uni_hideLoading(null)
                        console.log("loadData res:", JSON.stringify(res))
                        val resultObj = res["result"]
                        // A response without a result keeps the previous model, so the older data
                        // stays visible rather than being cleared.
                        if (resultObj != null) {
                            console.log("loadData result bQuotationList:", JSON.stringify((resultObj as UTSJSONObject)["bQuotationList"]))
                            model.value = JZQuotationData.fromJson(resultObj)
                        }
                    }
                     catch (e: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                     finally {
                        isRefreshing.value = false
                    }
                })
            }
            val loadData = ::gen_loadData_fn
            // The flag is set before loading starts and cleared when loadData returns or its
            // request settles.
            val onRefresh = fun() {
                isRefreshing.value = true
                loadData()
            }
            // Asks the server to create a quotation for an item, keyed by its bodyId. It then
            // reloads both the model and the ungenerated list, so the item can move between tabs
            // once the server reflects the change. Both reloads start without awaiting, so the
            // success toast appears before the lists refresh.
            fun gen_generateQuotation_fn(item: JZBaoJiaItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "生成中..."))
                        // The fixed type value is sent as is; customerId and userId come from
                        // onLoad.
                        await(post("body/generateQuotation", _uO("userId" to userId.value, "customerId" to customerId.value, "relationId" to item.bodyId, "type" to "449700631")))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "生成成功", icon = "none"))
                        loadData()
                        loadUngeneratedList()
                    }
                     catch (e: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "生成失败", icon = "none"))
                    }
                })
            }
            val generateQuotation = ::gen_generateQuotation_fn
            // Creates a pay order from the item's quotationId. Only loadData runs afterwards;
            // ungeneratedList is not reloaded here.
            fun gen_generatePayOrder_fn(item: JZBaoJiaItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "生成中..."))
                        await(post("body/bodyInsertNOrderProject", _uO("userId" to userId.value, "quotationId" to item.quotationId)))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "生成成功", icon = "none"))
                        loadData()
                    }
                     catch (e: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "生成失败", icon = "none"))
                    }
                })
            }
            val generatePayOrder = ::gen_generatePayOrder_fn
            // Sends the delete as soon as it is tapped, then reloads the model; ungeneratedList is
            // left as it was.
            fun gen_deleteQuotation_fn(item: JZBaoJiaItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "删除中..."))
                        await(post("menu/deleteNOrderProject", _uO("userId" to userId.value, "quotationId" to item.quotationId)))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                        loadData()
                    }
                     catch (e: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "删除失败", icon = "none"))
                    }
                })
            }
            val deleteQuotation = ::gen_deleteQuotation_fn
            // Opens the edit page for an item. The isNavigating flag drops repeated taps until the
            // navigation's complete callback fires. That callback runs on success and on failure,
            // so the flag is released once navigateTo reports back.
            val editItem = fun(item: JZBaoJiaItem) {
                if (isNavigating) {
                    return
                }
                isNavigating = true
                // Query values are joined without encoding, and this page always sends type=1.
                uni_navigateTo(NavigateToOptions(url = "/pages/index/EditZhuTiBaoJia?customerId=" + customerId.value + "&bodyId=" + item.bodyId + "&quotationId=" + item.quotationId + "&type=1", complete = fun(_: AsyncApiResult) {
                    isNavigating = false
                }
                ))
            }
            // Shares an item as a Weixin mini program card through shareWeixinMiniProgram. It
            // passes a title built from style and houseType, a page path that carries the item's
            // bodyId as relationId, and an image.
            val pushItem = fun(item: JZBaoJiaItem) {
                // An empty thumbnail falls back to a fixed remote image.
                val img = if (item.thumbnail != "") {
                    item.thumbnail
                } else {
                    "https://images.quote-share.example/app/images/shar_pic.jpg"
                }
                shareWeixinMiniProgram(ShareWeixinMiniProgramOptions((("" + item.style) + item.houseType) + "报价单", "YOUR_MINI_PROGRAM_ID", "/pages/addZhuTiBaoJia/addZhuTiBaoJia?relationId=" + item.bodyId, img, "https://images.quote-share.example/iOSApp/"))
            }
            // Fetches the PDF address for an item's quotation, downloads the file and opens it
            // with openDocument. The flag set here blocks repeat taps, and also blocks editItem,
            // until one of the exits clears it: the empty-URL path, or the download's success or
            // fail callback. The promise resolves as soon as the download has started, not when
            // the document opens.
            fun gen_viewPdf_fn(item: JZBaoJiaItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isNavigating) {
                        return@w
                    }
                    isNavigating = true
                    // mask = true stops the user from tapping other controls while the address is
                    // fetched and the file downloads.
                    uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                    // The empty string doubles as the failure marker for every step before the
                    // download.
                    var pdfUrl = ""
                    try {
                        val res = await(post("body/getPdf", _uO("userId" to userId.value, "quotationId" to item.quotationId))) as UTSJSONObject
                        // A missing or non-object result makes this cast throw, and the catch
                        // below then leaves pdfUrl empty.
                        val resultObj = res["result"] as UTSJSONObject
                        pdfUrl = resultObj.getString("pdfUrl") ?: ""
                    }
                     catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                    // Handles a failed request, a missing result, and an absent or null pdfUrl the
                    // same way. The overlay and the flag are cleared before the toast, and the
                    // download is skipped.
                    if (pdfUrl == "") {
                        uni_hideLoading(null)
                        isNavigating = false
                        uni_showToast(ShowToastOptions(title = "获取数据失败,请重试", icon = "none"))
                        return@w
                    }
                    // Both callbacks hide the overlay and release the flag first, so whatever
                    // happens next, the page is ready for another tap.
                    uni_downloadFile(DownloadFileOptions(url = pdfUrl, success = fun(res: DownloadFileSuccess) {
                        uni_hideLoading(null)
                        isNavigating = false
                        // A finished download is accepted only with HTTP 200 and a non-empty
                        // temporary path. A response with any other status, such as 404, shows the
                        // download-failed toast instead.
                        if (numberEquals(res.statusCode, 200) && res.tempFilePath != "") {
                            // A failure to open the file gets its own toast; a successful open
                            // shows nothing more.
                            uni_openDocument(OpenDocumentOptions(filePath = res.tempFilePath, fail = fun(_: IOpenDocumentError) {
                                uni_showToast(ShowToastOptions(title = "打开报价单失败", icon = "none"))
                            }
                            ))
                        } else {
                            uni_showToast(ShowToastOptions(title = "下载报价单失败", icon = "none"))
                        }
                    }
                    , fail = fun(_: DownloadFileFail) {
                        // A network-level failure shows the same toast as a bad status.
                        uni_hideLoading(null)
                        isNavigating = false
                        uni_showToast(ShowToastOptions(title = "下载报价单失败", icon = "none"))
                    }
                    ))
                })
            }
            val viewPdf = ::gen_viewPdf_fn
            // Loads the type chips once at page load, putting a fixed leading label in front of
            // the server entries. Example: two defines give names [label, n1, n2] and codes ["",
            // c1, c2]. When the response has no array, both refs stay empty and
            // loadUngeneratedList sends an empty style.
            fun gen_loadTypeList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The parent code is a fixed value passed as is.
                        val res = await(post("system/selectDefine", _uO("parentCode" to "44990043"))) as UTSJSONObject
                        val arr = res["defineList"]
                        if (arr != null && UTSArray.isArray(arr)) {
                            // The first entry stands for "all types" with an empty code
                            val names = _uA(
                                "全部"
                            )
                            val codes = _uA(
                                ""
                            )
                            (arr as UTSArray<UTSJSONObject>).forEach(fun(obj: UTSJSONObject) {
                                // Names and codes are pushed together, with missing fields turned
                                // into empty strings, so the two arrays keep equal length and
                                // matching order.
                                names.push(obj.getString("defineName") ?: "")
                                codes.push(obj.getString("defineCode") ?: "")
                            }
                            )
                            // Both refs are replaced only after the whole array has been walked,
                            // so the chips never show a half-built list.
                            typeList.value = names
                            typeCodes.value = codes
                        }
                    }
                     catch (e: Throwable) {
                        console.log("加载类型列表失败：" + JSON.stringify(e))
                    }
                })
            }
            val loadTypeList = ::gen_loadTypeList_fn
            // Held in one variable so that onUnload passes the same function reference that onLoad
            // registered.
            val onUpdateEvent = fun() {
                loadData()
            }
            // Reads the user id from getUser and the customerId from the page options, then starts
            // both loads without awaiting, so they run side by side. A missing user or option
            // leaves the matching id empty, and an empty customerId makes loadData skip its
            // request.
            onLoad(fun(options: UTSJSONObject?) {
                val user = getUser()
                if (user != null) {
                    val userJSON = user as UTSJSONObject
                    // A null zid leaves userId as the empty string; otherwise the value is
                    // converted to text.
                    userId.value = if (userJSON.get("zid") != null) {
                        userJSON.get("zid")!!.toString(10)
                    } else {
                        ""
                    }
                }
                if (options != null) {
                    customerId.value = if (options.get("customerId") != null) {
                        options.get("customerId")!!.toString(10)
                    } else {
                        ""
                    }
                }
                loadData()
                loadTypeList()
                // Re-register the reload listener so only one stays active
                uni__off("UPDATEZHUTIBAOJIA", null)
                uni__on("UPDATEZHUTIBAOJIA", onUpdateEvent)
            }
            )
            // Removes only this page's listener, so the reload stops once the page is gone.
            onUnload(fun() {
                uni__off("UPDATEZHUTIBAOJIA", onUpdateEvent)
            }
            )
            // Render function, rerun on every reactive change. It draws an info card, an optional
            // pay card and an optional layout card from the model, then the tab bar with search
            // and type chips, then the item list with an empty-state view. The numbers and name
            // lists after each element's children tell the renderer which props are dynamic.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to mainLabel.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("text", _uM("class" to "info-label"), "施工单位：" + _tD(unref(model)?.company ?: ""), 1),
                            _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "项目名称：" + _tD(unref(model)?.projectName ?: ""), 5),
                            _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "结构形式：" + _tD(unref(model)?.structure ?: ""), 5),
                            _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "业主电话：" + _tD(unref(model)?.phone ?: ""), 5)
                        )),
                        if (isTrue(unref(model)?.isOrderProject)) {
                            // The pay card is shown when the model's isOrderProject is truthy.
                            _cE("view", _uM("key" to 0, "class" to "pay-card"), _uA(
                                _cE("view", _uM("class" to "pay-top"), _uA(
                                    _cE("text", _uM("class" to "pay-name"), _tD(unref(model)?.name ?: ""), 1),
                                    _cE("text", _uM("class" to "pay-edit"), "查看 >")
                                )),
                                _cE("view", _uM("class" to "pay-row"), _uA(
                                    _cE("text", _uM("class" to "pay-label-gray"), "总费用："),
                                    _cE("text", _uM("class" to "pay-price"), _tD(unref(model)?.totalPrice ?: "") + "元", 1)
                                )),
                                if (isTrue(mainShowDiscount.value)) {
                                    // The pre-discount price, the discount amount and the discount
                                    // rate render only when mainShowDiscount holds.
                                    _cE("view", _uM("key" to 0, "class" to "pay-row"), _uA(
                                        _cE("text", _uM("class" to "pay-label-gray"), "优惠前："),
                                        _cE("text", _uM("class" to "pay-before"), _tD(unref(model)?.beforeDiscountPrice ?: "") + "元", 1),
                                        _cE("text", _uM("class" to "pay-label-gray"), "优惠金额："),
                                        _cE("text", _uM("class" to "pay-label-black"), _tD(unref(model)?.discountPrice ?: "") + "元", 1),
                                        _cE("text", _uM("class" to "pay-discount"), _tD(unref(model)?.discount ?: "") + "折", 1)
                                    ))
                                } else {
                                    // A false branch renders a comment placeholder, so each
                                    // conditional slot keeps its position among its siblings.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "pay-badge-row"), _uA(
                                    _cE("text", _uM("class" to "pay-badge-blue"), "已生成付款单")
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(model)?.layout_allArea)) {
                            // The layout card appears only when layout_allArea is truthy; an empty
                            // total area hides the whole card, including the floor rows.
                            _cE("view", _uM("key" to 1, "class" to "layout-card"), _uA(
                                _cE("view", _uM("class" to "layout-top"), _uA(
                                    _cE("text", _uM("class" to "layout-title"), "主体"),
                                    if (isTrue(!isTruthy(unref(model)?.layout_status))) {
                                        // The edit hint shows only while layout_status is falsy,
                                        // and it carries no click handler in this template.
                                        _cE("text", _uM("key" to 0, "class" to "layout-edit"), "修改 >")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "layout-row"), _uA(
                                    _cE("text", _uM("class" to "layout-label"), "楼层:" + _tD(unref(model)?.layout_floorStr ?: ""), 1),
                                    _cE("text", _uM("class" to "layout-label"), "总面积：" + _tD(unref(model)?.layout_allArea ?: "") + "㎡", 1)
                                )),
                                if (isTrue(bed1Exists.value)) {
                                    // Each floor row has its own key, so rows that appear or
                                    // disappear as the model changes are matched correctly.
                                    _cE("view", _uM("key" to 0, "class" to "layout-row"), _uA(
                                        _cE("text", _uM("class" to "layout-label"), "一层面积:" + _tD(unref(model)?.layout_area1 ?: ""), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(bed2Exists.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "layout-row"), _uA(
                                        _cE("text", _uM("class" to "layout-label"), "二层面积:" + _tD(unref(model)?.layout_area2 ?: ""), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(bed3Exists.value)) {
                                    _cE("view", _uM("key" to 2, "class" to "layout-row"), _uA(
                                        _cE("text", _uM("class" to "layout-label"), "三层面积:" + _tD(unref(model)?.layout_area3 ?: ""), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "layout-row"), _uA(
                                    _cE("text", _uM("class" to "layout-label"), "进深:" + _tD(unref(model)?.layout_depth ?: "") + "m", 1),
                                    _cE("text", _uM("class" to "layout-label"), "面宽:" + _tD(unref(model)?.layout_wideFace ?: "") + "m", 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "tab-section"), _uA(
                            _cE("view", _uM("class" to "tab-bar"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "tab-item",
                                    _uM("tab-active" to numberEquals(tabIndex.value, 0))
                                )), "onClick" to fun() {
                                    // Tapping a tab calls switchTab, which may fetch the
                                    // ungenerated list.
                                    switchTab(0)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        _uM("tab-text-active" to numberEquals(tabIndex.value, 0))
                                    ))), "已生成", 2)
                                ), 10, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "tab-item",
                                    _uM("tab-active" to numberEquals(tabIndex.value, 1))
                                )), "onClick" to fun() {
                                    switchTab(1)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        _uM("tab-text-active" to numberEquals(tabIndex.value, 1))
                                    ))), "未生成", 2)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "search-bar"), _uA(
                                _cE("input", _uM("class" to "search-input", "placeholder" to "请输入搜索内容…", "modelValue" to searchText.value, "onInput" to fun(event: UniInputEvent) {
                                    // Two-way binding done by hand: each input event copies the
                                    // text into searchText, and confirm or the search button calls
                                    // doSearch.
                                    searchText.value = event.detail.value
                                }
                                , "onConfirm" to ::doSearch), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("text", _uM("class" to "search-btn", "onClick" to ::doSearch), "搜索")
                            )),
                            if (numberEquals(tabIndex.value, 1)) {
                                // Type chips appear only on tab 1, since the type filter applies
                                // only to the server query for ungenerated items.
                                _cE("view", _uM("key" to 0, "class" to "type-filter"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(typeList.value, fun(typeName, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "type-chip",
                                            _uM("type-chip-active" to numberEquals(currentTypeIndex.value, index))
                                        )), "key" to index, "onClick" to fun() {
                                            switchType(index)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "type-chip-text"), _tD(typeName), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "quote-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(displayList.value, fun(item, index, __index, _cached): Any {
                                // An item counts as quoted when quotationId is neither null nor
                                // empty. This one flag decides the price suffix, the discount
                                // text, and whether the delete and PDF buttons show.
                                val hasQuotation = item.quotationId != null && item.quotationId != ""
                                // Tapping the card opens the editor. The inner buttons use the
                                // stop modifier, so their taps do not also reach this handler.
                                return _cE("view", _uM("class" to "quote-card", "key" to index, "onClick" to withModifiers(fun() {
                                    editItem(item)
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("view", _uM("class" to "quote-card-top"), _uA(
                                        _cE("image", _uM("class" to "quote-img", "src" to if (item.mainPic != "") {
                                            // An empty main picture falls back to the bundled
                                            // logo.
                                            item.mainPic
                                        } else {
                                            "/static/logo.png"
                                        }, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "quote-info"), _uA(
                                            _cE("text", _uM("class" to "quote-name"), _tD(item.name ?: ""), 1),
                                            _cE("text", _uM("class" to "quote-type"), _tD(item.structure ?: "") + "|" + _tD(item.houseType ?: ""), 1),
                                            _cE("text", _uM("class" to "quote-price"), _uA(
                                                _cE("text", _uM("class" to "quote-price-num"), _tD(if (hasQuotation) {
                                                    // Quoted items show totalPrice followed by the
                                                    // currency suffix, falling back to price when
                                                    // totalPrice is empty; unquoted items show price
                                                    // with no suffix. Example: a quoted item with
                                                    // totalPrice "" and price "300" renders 300 with the
                                                    // suffix.
                                                    if (item.totalPrice != "") {
                                                        item.totalPrice
                                                    } else {
                                                        item.price
                                                    }
                                                } else {
                                                    item.price
                                                }) + _tD(if (hasQuotation) {
                                                    "元"
                                                } else {
                                                    ""
                                                }), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "quote-right"), _uA(
                                            if (isTrue(hasQuotation)) {
                                                // For quoted items, a positive discount shows the
                                                // rate followed by its suffix; any other value shows
                                                // the no-discount label.
                                                _cE("text", _uM("key" to 0, "class" to "quote-discount"), _tD(if (showDiscount(item)) {
                                                    item.discount + "折"
                                                } else {
                                                    "无优惠"
                                                }), 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(item.quotationId == null || item.quotationId == "")) {
                                                // Choosing the action: an item without a quotation
                                                // offers quotation generation. An item with a
                                                // quotation and an isOrderProject other than "1"
                                                // offers pay-order generation, and "1" shows no
                                                // button. The item flag is compared with the string
                                                // "1", while the model flag above is tested for
                                                // truthiness.
                                                _cE("text", _uM("key" to 1, "class" to "quote-btn-blue", "onClick" to withModifiers(fun() {
                                                    generateQuotation(item)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), "生成报价单", 8, _uA(
                                                    "onClick"
                                                ))
                                            } else if (item.isOrderProject != "1") {
                                                _cE("text", _uM("key" to 2, "class" to "quote-btn-blue", "onClick" to withModifiers(fun() {
                                                    generatePayOrder(item)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), "生成付款单", 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "quote-card-bottom"), _uA(
                                        if (isTrue(hasQuotation)) {
                                            // Delete and view-PDF both need a quotationId, so they
                                            // render only for quoted items; edit and push are
                                            // always shown.
                                            _cE("text", _uM("key" to 0, "class" to "quote-action-btn", "onClick" to withModifiers(fun() {
                                                deleteQuotation(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), "删除", 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "quote-action-btn", "onClick" to withModifiers(fun() {
                                            editItem(item)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), "编辑", 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "quote-action-btn", "onClick" to withModifiers(fun() {
                                            pushItem(item)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), "推送", 8, _uA(
                                            "onClick"
                                        )),
                                        if (isTrue(hasQuotation)) {
                                            // Calls viewPdf, whose shared isNavigating guard
                                            // ignores the tap while a navigation or a PDF download
                                            // is pending.
                                            _cE("text", _uM("key" to 1, "class" to "quote-action-btn", "onClick" to withModifiers(fun() {
                                                viewPdf(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), "查看报价单", 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            if (numberEquals(displayList.value.length, 0)) {
                                // Shown whenever the filtered list is empty, including before the
                                // model loads and when a keyword matches nothing.
                                _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                ))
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
         * Component options for the page: attribute inheritance is on, and there are no
         * injections, emits, props or child component registrations.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        /**
         * Builds a new map on each read; through styles it is read only once. Sizes are plain
         * numbers. The active tab pairs a blue background with white text, whereas an active type
         * chip changes only its background and its text keeps the dark color.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page class fills the screen below the status bar as a column. The scroll
                // view's flex grow of 1 with a 0% basis makes it take all the height left after
                // the navigation component.
                return _uM(
                    "page" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%",
                        "backgroundColor" to "#F6F7F8",
                        "paddingTop" to "var(--status-bar-height)",
                        "flexDirection" to "column"
                    )),
                    "scroll-view" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "width" to "100%"
                    )),
                    "info-card" to _pS(_uM(
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "marginTop" to 8,
                        "marginRight" to 12,
                        "marginBottom" to 8,
                        "marginLeft" to 12,
                        "paddingTop" to 12,
                        "paddingRight" to 12,
                        "paddingBottom" to 12,
                        "paddingLeft" to 12
                    )),
                    "info-label" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#191636"
                    )),
                    "pay-card" to _pS(_uM(
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "marginTop" to 0,
                        "marginRight" to 12,
                        "marginBottom" to 8,
                        "marginLeft" to 12,
                        "paddingTop" to 12,
                        "paddingRight" to 12,
                        "paddingBottom" to 12,
                        "paddingLeft" to 12
                    )),
                    "pay-top" to _pS(_uM(
                        "flexDirection" to "row",
                        "justifyContent" to "space-between",
                        "alignItems" to "center"
                    )),
                    "pay-name" to _pS(_uM(
                        "fontSize" to 14,
                        "fontWeight" to "bold",
                        "color" to "#191636"
                    )),
                    "pay-edit" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#006CFF"
                    )),
                    "pay-row" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginTop" to 8,
                        "flexWrap" to "wrap"
                    )),
                    "pay-label-gray" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#999AA8"
                    )),
                    "pay-label-black" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#191636"
                    )),
                    "pay-price" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#FF5A62",
                        "fontWeight" to "bold"
                    )),
                    "pay-before" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#999AA8",
                        "textDecoration" to "line-through"
                    )),
                    "pay-discount" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#FFFFFF",
                        "backgroundColor" to "#FF5A62",
                        "paddingTop" to 2,
                        "paddingRight" to 6,
                        "paddingBottom" to 2,
                        "paddingLeft" to 6,
                        "borderTopLeftRadius" to 4,
                        "borderTopRightRadius" to 4,
                        "borderBottomRightRadius" to 4,
                        "borderBottomLeftRadius" to 4,
                        "marginLeft" to 8
                    )),
                    "pay-badge-row" to _pS(_uM(
                        "marginTop" to 8
                    )),
                    "pay-badge-blue" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#FFFFFF",
                        "backgroundColor" to "#006CFF",
                        "paddingTop" to 2,
                        "paddingRight" to 8,
                        "paddingBottom" to 2,
                        "paddingLeft" to 8,
                        "borderTopLeftRadius" to 9,
                        "borderTopRightRadius" to 9,
                        "borderBottomRightRadius" to 9,
                        "borderBottomLeftRadius" to 9
                    )),
                    "layout-card" to _pS(_uM(
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "marginTop" to 0,
                        "marginRight" to 12,
                        "marginBottom" to 8,
                        "marginLeft" to 12,
                        "paddingTop" to 12,
                        "paddingRight" to 12,
                        "paddingBottom" to 12,
                        "paddingLeft" to 12
                    )),
                    "layout-top" to _pS(_uM(
                        "flexDirection" to "row",
                        "justifyContent" to "space-between",
                        "alignItems" to "center",
                        "marginBottom" to 8
                    )),
                    "layout-title" to _pS(_uM(
                        "fontSize" to 14,
                        "fontWeight" to "bold",
                        "color" to "#191636"
                    )),
                    "layout-edit" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#006CFF"
                    )),
                    "layout-row" to _pS(_uM(
                        "flexDirection" to "row",
                        "marginTop" to 4
                    )),
                    "layout-label" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#999AA8",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )),
                    "tab-section" to _pS(_uM(
                        "marginTop" to 0,
                        "marginRight" to 12,
                        "marginBottom" to 8,
                        "marginLeft" to 12
                    )),
                    "tab-bar" to _pS(_uM(
                        "flexDirection" to "row",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 8,
                        "borderTopRightRadius" to 8,
                        "borderBottomRightRadius" to 8,
                        "borderBottomLeftRadius" to 8,
                        "paddingTop" to 4,
                        "paddingRight" to 4,
                        "paddingBottom" to 4,
                        "paddingLeft" to 4,
                        "marginBottom" to 8
                    )),
                    "tab-item" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "alignItems" to "center",
                        "paddingTop" to 8,
                        "paddingRight" to 0,
                        "paddingBottom" to 8,
                        "paddingLeft" to 0,
                        "borderTopLeftRadius" to 6,
                        "borderTopRightRadius" to 6,
                        "borderBottomRightRadius" to 6,
                        "borderBottomLeftRadius" to 6
                    )),
                    "tab-active" to _pS(_uM(
                        "backgroundColor" to "#006CFF"
                    )),
                    "tab-text" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#191636"
                    )),
                    "tab-text-active" to _pS(_uM(
                        "color" to "#FFFFFF"
                    )),
                    "search-bar" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 22,
                        "borderTopRightRadius" to 22,
                        "borderBottomRightRadius" to 22,
                        "borderBottomLeftRadius" to 22,
                        "paddingTop" to 0,
                        "paddingRight" to 12,
                        "paddingBottom" to 0,
                        "paddingLeft" to 12,
                        "height" to 44,
                        "marginBottom" to 8
                    )),
                    "search-input" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "fontSize" to 14,
                        "color" to "#191636"
                    )),
                    "search-btn" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#006CFF"
                    )),
                    "type-filter" to _pS(_uM(
                        "flexDirection" to "row",
                        "flexWrap" to "wrap"
                    )),
                    "type-chip" to _pS(_uM(
                        "paddingTop" to 6,
                        "paddingRight" to 12,
                        "paddingBottom" to 6,
                        "paddingLeft" to 12,
                        "borderTopLeftRadius" to 14,
                        "borderTopRightRadius" to 14,
                        "borderBottomRightRadius" to 14,
                        "borderBottomLeftRadius" to 14,
                        "backgroundColor" to "#FFFFFF",
                        "marginRight" to 8,
                        "marginBottom" to 4
                    )),
                    "type-chip-active" to _pS(_uM(
                        "backgroundColor" to "#006CFF"
                    )),
                    "type-chip-text" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#191636"
                    )),
                    "quote-list" to _pS(_uM(
                        "paddingTop" to 0,
                        "paddingRight" to 12,
                        "paddingBottom" to 12,
                        "paddingLeft" to 12
                    )),
                    "quote-card" to _pS(_uM(
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "marginBottom" to 8,
                        "paddingTop" to 12,
                        "paddingRight" to 12,
                        "paddingBottom" to 12,
                        "paddingLeft" to 12
                    )),
                    "quote-card-top" to _pS(_uM(
                        "flexDirection" to "row"
                    )),
                    "quote-img" to _pS(_uM(
                        "width" to 100,
                        "height" to 75,
                        "borderTopLeftRadius" to 6,
                        "borderTopRightRadius" to 6,
                        "borderBottomRightRadius" to 6,
                        "borderBottomLeftRadius" to 6,
                        "flexShrink" to 0
                    )),
                    "quote-info" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "marginLeft" to 8
                    )),
                    "quote-name" to _pS(_uM(
                        "fontSize" to 14,
                        "fontWeight" to "bold",
                        "color" to "#191636"
                    )),
                    "quote-type" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#999AA8",
                        "marginTop" to 4
                    )),
                    "quote-price" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#191636",
                        "marginTop" to 4
                    )),
                    "quote-price-num" to _pS(_uM(
                        "color" to "#FF5A62",
                        "fontWeight" to "bold"
                    )),
                    "quote-right" to _pS(_uM(
                        "alignItems" to "flex-end",
                        "justifyContent" to "space-between"
                    )),
                    "quote-discount" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#FF5A62"
                    )),
                    "quote-btn-blue" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#006CFF",
                        "borderTopWidth" to 0.5,
                        "borderRightWidth" to 0.5,
                        "borderBottomWidth" to 0.5,
                        "borderLeftWidth" to 0.5,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#006CFF",
                        "borderRightColor" to "#006CFF",
                        "borderBottomColor" to "#006CFF",
                        "borderLeftColor" to "#006CFF",
                        "borderTopLeftRadius" to 14,
                        "borderTopRightRadius" to 14,
                        "borderBottomRightRadius" to 14,
                        "borderBottomLeftRadius" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 12,
                        "paddingBottom" to 4,
                        "paddingLeft" to 12
                    )),
                    "quote-card-bottom" to _pS(_uM(
                        "flexDirection" to "row",
                        "marginTop" to 8,
                        "paddingTop" to 8,
                        "borderTopWidth" to 0.5,
                        "borderTopColor" to "#EEEEEE"
                    )),
                    "quote-action-btn" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#006CFF",
                        "borderTopWidth" to 0.5,
                        "borderRightWidth" to 0.5,
                        "borderBottomWidth" to 0.5,
                        "borderLeftWidth" to 0.5,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#006CFF",
                        "borderRightColor" to "#006CFF",
                        "borderBottomColor" to "#006CFF",
                        "borderLeftColor" to "#006CFF",
                        "borderTopLeftRadius" to 14,
                        "borderTopRightRadius" to 14,
                        "borderBottomRightRadius" to 14,
                        "borderBottomLeftRadius" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 10,
                        "paddingBottom" to 4,
                        "paddingLeft" to 10,
                        "marginRight" to 8
                    )),
                    "empty-view" to _pS(_uM(
                        "alignItems" to "center",
                        "paddingTop" to 40
                    )),
                    "empty-text" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#999AA8"
                    ))
                )
            }
    }
}
