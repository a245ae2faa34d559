/*
 * Shows the detail of one quotation body: a media swiper with type tabs, a description, discount
 * chips, house layout figures with an edit dialog, selectable configuration groups and a price
 * footer with a submit button. onLoad reads customerId, bodyId, quotationId and isShow from the
 * page options, takes the user object and calls loadData, which posts body/bodyDetail, fills the
 * model and prices, and then fetches the discount list. Picking a configuration item or a discount
 * posts every current selection to body/getBodyPrice and writes the returned unit and total prices
 * into the footer refs. The layout dialog works on copies of the model's layoutMap, validates
 * them, posts body/editQuotationBody and reloads the whole page. All state lives in refs created
 * once in setup and passed as parameters to stateless companion functions, which read and write
 * them in place.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass with no instance logic; behaviour comes from the companion's setup, render and
 * handler functions.
 */
open class GenPagesIndexEditZhuTiBaoJia : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates every ref and computed value, wraps the
         * companion functions into closures bound to those refs, registers onLoad, and returns the
         * render closure.
         */
        var setup: (__props: GenPagesIndexEditZhuTiBaoJia) -> Any? = fun(__props: GenPagesIndexEditZhuTiBaoJia): Any? {
            // The non-null assertion holds only while setup runs inside component creation, which
            // is where the framework calls it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexEditZhuTiBaoJia
            val _cache = __ins.renderCache
            // A constant title that is shown before the house type in the description card.
            val title = computed(fun(): String {
                return "详情"
            })
            // The model starts as null, so the computed values read defaults before the data
            // arrives.
            val model = ref<JZEditZhuTiBaoJiaModel?>(null)
            // Identifiers taken from the page options in onLoad; an empty string means the option
            // was absent. bodyId is sent as "id" or "relationId" depending on the endpoint.
            val customerId = ref("")
            val bodyId = ref("")
            val quotationId = ref("")
            // Currently chosen discount as text. An empty string means none is chosen, and every
            // request then leaves out the discount key.
            val selectedDiscount = ref("")
            // Unit price shown in the footer. Both loadData and updatePrice write it, under their
            // unitPrice parameter.
            val discountPrice = ref("")
            // Total price shown in the footer, written under the totalPrice parameter by loadData
            // and updatePrice.
            val finalPrice = ref("")
            // True when the isShow option is "true" or "1". It hides the footer, which removes the
            // submit button.
            val isShow = ref(false)
            // Holds the user object from onLoad. Its "zid" entry is sent as userId in every
            // request, or an empty string when absent.
            val priceData = ref(_uO())
            // Discount entries from menu/selectDiscount. Each entry's "discount" string is both
            // the chip label and the value that gets selected.
            val discountList = ref(UTSArray<UTSJSONObject>())
            // Controls whether the edit-layout overlay is rendered.
            val editLayoutVisible = ref(false)
            // Working copy of the floor code in the dialog. It is matched against the codes in
            // floorOptions, and its numeric value decides which area inputs appear and get
            // submitted.
            val floorSelected = ref("1") // 楼层
            // Dialog input values, copied from layoutMap by onEditLayout. They are sent only by
            // submitEditLayout and never write back to the model directly.
            val layoutArea1 = ref("")
            val layoutArea2 = ref("")
            val layoutArea3 = ref("")
            val layoutDepth = ref("")
            val layoutWideFace = ref("")
            // Fixed floor choices for the dialog chips. Codes are strings so they compare directly
            // with floorSelected.
            val floorOptions = _uA(
                _uO("name" to "平层", "code" to "1"),
                _uO("name" to "二层", "code" to "2"),
                _uO("name" to "三层", "code" to "3")
            )
            // Index into headMap.pic of the selected media tab. mediaType and mediaUrls both read
            // it.
            val tabIndex = ref<Number>(0)
            // Current swiper page. It is bound to the swiper's "current" value and to the counter
            // text.
            val swiperIndex = ref<Number>(0)
            // True when the model has at least one media tab. A null model or a null pic list
            // counts as zero.
            val hasPics = computed(fun(): Boolean {
                return (model.value?.headMap?.pic?.length ?: 0) > 0
            })
            // Decides whether the whole media card is rendered: a loaded model with a main picture
            // other than "", or any media tab.
            val hasMedia = computed(fun(): Boolean {
                return (model.value != null && model.value?.headMap?.mainPic != "") || hasPics.value
            })
            // Example: a floor of "2" parses to 2, so the second-floor area row shows and the
            // third-floor row stays hidden.
            val showFloorTwo = computed(fun(): Boolean {
                return parseInt(model.value?.layoutMap?.floor ?: "") >= 2
            })
            val showFloorThree = computed(fun(): Boolean {
                return parseInt(model.value?.layoutMap?.floor ?: "") >= 3
            })
            // Kind of media on the selected tab: "vr", "video" or "image"
            val mediaType = computed(fun(): String {
                val pics = model.value?.headMap?.pic ?: UTSArray<JZEditBaoJiaInfoPicModel>()
                // An index past the end of the tab list falls through to "image". Only the tab
                // names "VR" and "视频" select the other modes.
                if (tabIndex.value < pics.length) {
                    val name = pics[tabIndex.value].name
                    if (name == "VR") {
                        return "vr"
                    }
                    if (name == "视频") {
                        return "video"
                    }
                }
                return "image"
            })
            // Media URLs of the selected tab, stored as one "|"-separated string
            val mediaUrls = computed(fun(): UTSArray<String> {
                val pics = model.value?.headMap?.pic ?: UTSArray<JZEditBaoJiaInfoPicModel>()
                // No tab at the current index, or an empty pic string, gives an empty list.
                // mediaClick then does nothing, and the swiper has no pages.
                if (tabIndex.value >= pics.length) {
                    return UTSArray()
                }
                val picStr = pics[tabIndex.value].pic
                if (picStr == "") {
                    return UTSArray()
                }
                // Example: "a.jpg|b.jpg|c.jpg" becomes three URLs, and the counter shows 1/3 on
                // the first page.
                return picStr.split("|")
            })
            // Passed to setupSwiperItem as the source builder for "video" mode.
            val videoCoverUrl = ::gen_videoCoverUrl_fn
            // Closures such as this one bind the shared refs, so the template only passes the
            // event data.
            val tabClick = fun(idx: Number) {
                gen_tabClick_fn(tabIndex, swiperIndex, idx)
            }
            val onSwiperChange = fun(e: UniSwiperChangeEvent) {
                gen_onSwiperChange_fn(swiperIndex, e)
            }
            // Receives the position of the tapped swiper page and acts according to the current
            // mediaType.
            val mediaClick = fun(idx: Number) {
                gen_mediaClick_fn(mediaType, mediaUrls, idx)
            }
            // Declared as a local fun so that ::updatePrice gives the KFunction0 reference the
            // toggle and discount handlers expect.
            fun updatePrice(): UTSPromise<Unit> {
                return gen_updatePrice_fn(model, priceData, customerId, bodyId, selectedDiscount, discountPrice, finalPrice)
            }
            // Called from a configuration chip with its group and item. Selection flags are
            // changed on the model's own child objects.
            val toggleItem = fun(df: JZEditZhuTiBaoJiaInfoDfListModel, child: JZEditZhuTiBaoJiaInfoChlidListModel) {
                gen_toggleItem_fn(::updatePrice, df, child)
                // The flags change in place, so the model is set again for the chips to re-render.
                model.value = model.value
            }
            // Called with the tapped discount entry from discountList.
            val onDiscountSelect = fun(discountItem: UTSJSONObject) {
                gen_onDiscountSelect_fn(selectedDiscount, ::updatePrice, discountItem)
            }
            // Local fun so that ::loadDiscounts can be handed to loadData, which starts it after
            // the detail arrives.
            fun loadDiscounts(): UTSPromise<Unit> {
                return gen_loadDiscounts_fn(priceData, discountList)
            }
            // Local fun so that ::loadData can be handed to submitEditLayout, which reloads the
            // page after a successful edit.
            fun loadData(): UTSPromise<Unit> {
                return gen_loadData_fn(priceData, customerId, bodyId, quotationId, model, selectedDiscount, discountPrice, finalPrice, ::loadDiscounts)
            }
            // The returned promise is dropped; outcomes are reported through toasts inside
            // saveData.
            val saveData = fun() {
                Companion.saveData(model, priceData, customerId, bodyId, selectedDiscount, quotationId)
            }
            val goBack = Companion::goBack
            // Opens the dialog. It does nothing until the model and its layoutMap are loaded.
            val onEditLayout = fun() {
                Companion.onEditLayout(model, floorSelected, layoutArea1, layoutArea2, layoutArea3, layoutDepth, layoutWideFace, editLayoutVisible)
            }
            val closeEditLayout = fun() {
                Companion.closeEditLayout(editLayoutVisible)
            }
            // Receives the tapped chip's code, such as "2".
            val onFloorSelect = fun(floorCode: String) {
                Companion.onFloorSelect(floorSelected, layoutArea2, layoutArea3, floorCode)
            }
            // Passes every dialog ref, the identifiers and the reload callback, because the submit
            // both validates and reloads.
            val submitEditLayout = fun() {
                Companion.submitEditLayout(model, floorSelected, layoutArea1, layoutArea2, layoutArea3, layoutDepth, layoutWideFace, priceData, customerId, bodyId, quotationId, editLayoutVisible, ::loadData)
            }
            // Runs once with the page's query options. Each id must be a String when present,
            // because of the casts below.
            onLoad(fun(options: UTSJSONObject) {
                customerId.value = if (options["customerId"] != null) {
                    (options["customerId"] as String).toString()
                } else {
                    ""
                }
                bodyId.value = if (options["bodyId"] != null) {
                    (options["bodyId"] as String).toString()
                } else {
                    ""
                }
                quotationId.value = if (options["quotationId"] != null) {
                    (options["quotationId"] as String).toString()
                } else {
                    ""
                }
                // A missing option counts as "", so isShow stays false and the footer is shown.
                val showFlag = options["isShow"] as String? ?: ""
                isShow.value = showFlag == "true" || showFlag == "1"
                // getUser() may yield null; the empty object then leads to an empty userId in
                // every request.
                priceData.value = (getUser() ?: _uO()) as UTSJSONObject
                // Not awaited. The page renders with the null model, and media, layout and
                // configuration fill in when the request completes.
                loadData()
            })
            // Re-run by the framework whenever a ref or computed value it reads changes; it just
            // forwards everything to render.
            return fun(): Any? {
                return render(title, hasMedia, mediaType, onSwiperChange, mediaUrls, swiperIndex, model, discountList, onEditLayout, showFloorTwo, showFloorThree, finalPrice, discountPrice, isShow, saveData, editLayoutVisible, closeEditLayout, floorOptions, layoutArea1, floorSelected, layoutArea2, layoutArea3, layoutDepth, layoutWideFace, submitEditLayout, videoCoverUrl, mediaClick, tabIndex, tabClick, selectedDiscount, onDiscountSelect, toggleItem, onFloorSelect)
            }
        }
        /**
         * Built on first access and normalized by _nCS from the single style map of getStyles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        /**
         * Component options: no props, emits, injections or child components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Returns the value as text, or the fallback when it is missing or empty
        fun def(value: Any?, fallback: String = "\u2014"): String {
            if (value != null && value != "") {
                return value as String
            }
            return fallback
        }
        /**
         * Appends a fixed processing query to the video URL. A URL that already has a query string
         * would get a second "?".
         */
        fun gen_videoCoverUrl_fn(url: String): String {
            return url + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast"
        }
        /**
         * The swiper goes back to page 0 because the new tab's URL list may be shorter than the
         * current swiper index.
         */
        fun gen_tabClick_fn(tabIndex: Ref<Number>, swiperIndex: Ref<Number>, idx: Number) {
            tabIndex.value = idx
            swiperIndex.value = 0
        }
        /**
         * Keeps swiperIndex in step with user swipes so the counter and the bound "current" value
         * agree.
         */
        fun gen_onSwiperChange_fn(swiperIndex: Ref<Number>, e: UniSwiperChangeEvent) {
            swiperIndex.value = e.detail.current
        }
        /**
         * Opens the tapped media. VR and video URLs both go to the webview page with the URL
         * encoded as its url parameter. Images open the system preview over the whole list,
         * starting at the tapped index.
         */
        fun gen_mediaClick_fn(mediaType: ComputedRef<String>, mediaUrls: ComputedRef<UTSArray<String>>, idx: Number) {
            val type = mediaType.value
            val urls = mediaUrls.value
            // An empty list exits before indexing, so nothing opens.
            if (numberEquals(urls.length, 0)) {
                return
            }
            val url = urls[idx] ?: ""
            // VR and video take the same route; only the mode check differs.
            if (type == "vr") {
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
                return
            }
            if (type == "video") {
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
                return
            }
            // Example: tapping index 1 of three URLs opens the preview on the second image, with
            // all three images available for swiping.
            uni_previewImage(PreviewImageOptions(current = idx, urls = urls))
        }
    
        @JvmStatic
        fun gen_updatePrice_fn(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, discount: Ref<String>, unitPrice: Ref<String>, totalPrice: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Before loadData fills the model there is nothing to price, so the call quietly
                // does nothing.
                if (infoModel.value == null) {
                    return@wrapUTSPromise
                }
                try {
                    // Example: with two groups A and B where items a2 and b1 are selected, the
                    // list holds {a2, A} and {b1, B}. Groups with nothing selected add no entry.
                    val bQuotationModelList = UTSArray<UTSJSONObject>()
                    for (df in resolveUTSValueIterator(infoModel.value!!.dfList)) {
                        for (child in resolveUTSValueIterator(df.defList)) {
                            if (child.isSelect == true) {
                                bQuotationModelList.push(_uO(
                                    "selectDefineCode" to child.code,
                                    "defineCode" to df.code
                                ))
                            }
                        }
                    }
                    // Merged in order: identity and total area first, then the discount if chosen,
                    // then the selection list. allArea falls back to "" when missing.
                    val formData = UTSJSONObject.assign<UTSJSONObject>(_uO(
                        "userId" to (user.value["zid"] ?: ""),
                        "customerId" to customerId.value,
                        "relationId" to bodyId.value,
                        "totalArea" to (infoModel.value!!.layoutMap.allArea ?: "")
                    ), if (discount.value != "") _uO(
                            "discount" to discount.value
                        ) else _uO(), _uO(
                            "bQuotationModelList" to bQuotationModelList
                        ))
                    // A reply without an object "result" fails the casts below and ends in the
                    // catch.
                    val res = post("body/getBodyPrice", formData).await()
                    val result = (res as UTSJSONObject)["result"] as UTSJSONObject
                    val resultUnitPrice = result["unitPrice"]
                    val resultTotalPrice = result["totalPrice"]
                    // A missing price becomes "", which the footer then shows as "0" through def.
                    unitPrice.value = if (resultUnitPrice != null) "" + resultUnitPrice.toString(10) else ""
                    totalPrice.value = if (resultTotalPrice != null) "" + resultTotalPrice.toString(10) else ""
                }
                 catch (e: Throwable) {
                    // Failures are only logged. The footer keeps the previous prices and the
                    // selection still shows the new choice.
                    console.log("updatePrice error:", JSON.stringify(e))
                }
            }
        }
        // Only one item per define group can be selected; a change triggers a price update.
        @JvmStatic
        fun gen_toggleItem_fn(updatePrice: KFunction0<UTSPromise<Unit>>, df: JZEditZhuTiBaoJiaInfoDfListModel, child: JZEditZhuTiBaoJiaInfoChlidListModel) {
            // Tapping an item that is already selected does nothing, so a group can never be left
            // with no item selected by tapping.
            if (child.isSelect == true) {
                return
            }
            // Clears every item in the group before selecting the tapped one, so at most one flag
            // is true per group afterwards.
            for (item in resolveUTSValueIterator(df.defList)) {
                item.isSelect = false
            }
            child.isSelect = true
            // Started without awaiting; the price request runs after the flags are already
            // changed.
            updatePrice()
        }
        @JvmStatic
        fun gen_onDiscountSelect_fn(discount: Ref<String>, updatePrice: KFunction0<UTSPromise<Unit>>, discountItem: UTSJSONObject) {
            // An entry without a "discount" string gives "", which counts as no discount in every
            // request.
            discount.value = discountItem.getString("discount") ?: ""
            updatePrice()
        }
        @JvmStatic
        fun gen_loadDiscounts_fn(user: Ref<UTSJSONObject>, discountList: Ref<UTSArray<UTSJSONObject>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    val res = post("menu/selectDiscount", _uO(
                        "userId" to (user.value["zid"] ?: "")
                    )).await()
                    // The result must be an array of objects; otherwise the cast fails and the old
                    // list stays.
                    discountList.value = (res as UTSJSONObject)["result"] as UTSArray<UTSJSONObject>
                }
                 catch (e: Throwable) {
                    // Errors are only logged, so the discount section stays empty after a failure.
                    console.log("loadDiscounts error:", JSON.stringify(e))
                }
            }
        }
        @JvmStatic
        fun gen_loadData_fn(user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, quotationId: Ref<String>, infoModel: Ref<JZEditZhuTiBaoJiaModel?>, discount: Ref<String>, unitPrice: Ref<String>, totalPrice: Ref<String>, loadDiscounts: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                uni_showLoading(ShowLoadingOptions(
                    title = "加载中..."
                ))
                try {
                    val params = _uO(
                        "userId" to (user.value["zid"] ?: ""),
                        "customerId" to customerId.value,
                        "id" to bodyId.value
                    )
                    // quotationId is sent only when the page was opened with one.
                    if (quotationId.value != "") {
                        params["quotationId"] = quotationId.value
                    }
                    val res = post("body/bodyDetail", params).await()
                    val result = (res as UTSJSONObject)["result"] as UTSJSONObject
                    // Replaces the whole model, which discards any selection made locally but not
                    // yet saved.
                    infoModel.value = JZEditZhuTiBaoJiaModel.fromJson(result)
                    val infoDiscount = infoModel.value?.discount ?: ""
                    // Example: a server discount of "0.0" or "" leaves no chip selected, while
                    // "9.5" selects the chip whose discount is "9.5".
                    discount.value = if (infoDiscount == "0.0" || infoDiscount == "") "" else infoDiscount
                    unitPrice.value = infoModel.value?.unitPrice ?: ""
                    totalPrice.value = infoModel.value?.totalPrice ?: ""
                    // Not awaited, so the loading indicator can close before the discount list
                    // arrives.
                    loadDiscounts()
                }
                 catch (e: Throwable) {
                    console.log("loadData error:", JSON.stringify(e))
                    uni_showToast(ShowToastOptions(
                        title = "数据请求失败,请重试",
                        icon = "none"
                    ))
                }
                 finally {
                    // Runs after both success and failure, so the indicator never stays on screen.
                    uni_hideLoading(null)
                }
            }
        }
    
        /**
         * Submits the current selections as a quotation to body/generateQuotation. On success it
         * shows a toast, emits UPDATEZHUTIBAOJIA with no payload and navigates back. It returns at
         * once when no model is loaded.
         */
        fun saveData(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, discount: Ref<String>, quotationId: Ref<String>): UTSPromise<Unit> = wrapUTSPromise {
            if (infoModel.value == null) {
                return@wrapUTSPromise
            }
            // Shown only after the model check, so an early return never leaves an indicator open.
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            try {
                val selectDf = UTSArray<UTSJSONObject>()
                // Builds the same item and group code pairs that gen_updatePrice_fn sends, from
                // the current flags.
                for (df in resolveUTSValueIterator(infoModel.value!!.dfList)) {
                    for (definChild in resolveUTSValueIterator(df.defList)) {
                        if (definChild.isSelect) {
                            selectDf.push(_uO("selectDefineCode" to (definChild.code), "defineCode" to (df.code)))
                        }
                    }
                }
                // Merged in order: identity, the discount if chosen, the page's quotationId if
                // any, layoutMap's quotationId if not "", and the selection list. The layout's
                // value comes after the page's one.
                val _params = UTSJSONObject.assign(_uO("userId" to (user.value.get("zid") ?: ""), "customerId" to (customerId.value), "relationId" to (bodyId.value)), if (discount.value != "") {
                    _uO("discount" to (discount.value))
                } else {
                    _uO()
                }, if (quotationId.value != "") {
                    _uO("quotationId" to (quotationId.value))
                } else {
                    _uO()
                }, if (infoModel.value!!.layoutMap.quotationId != "") {
                    _uO("quotationId" to (infoModel.value!!.layoutMap.quotationId))
                } else {
                    _uO()
                }, _uO("bQuotationModelList" to (selectDf)))
                // A rejected request skips the toast, the event and the navigation, and goes to
                // the catch.
                await(post("body/generateQuotation", _params))
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                // Broadcast with no payload so that other pages listening for this event name can
                // refresh.
                uni_emit("UPDATEZHUTIBAOJIA", null)
                // Navigation back waits 1500 ms, so the success toast stays on this page until
                // then.
                setTimeout(fun() {
                    uni_navigateBack(null)
                }
                , 1500)
            } catch (e: Throwable) {
                // Failures are logged and reported with a retry toast; the page stays open with
                // its selections.
                console.log("saveData error:", JSON.stringify(e))
                uni_showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"))
            } finally {
                uni_hideLoading(null)
            }
        }
        /**
         * Pops the current page.
         */
        fun goBack() {
            uni_navigateBack(null)
        }
        /**
         * Copies the model's layoutMap into the dialog refs and shows the dialog. Without a loaded
         * layout it does nothing, so the dialog cannot open empty.
         */
        fun onEditLayout(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, editFloor: Ref<String>, editArea1: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, editDepth: Ref<String>, editWideFace: Ref<String>, showEditLayout: Ref<Boolean>) {
            val layout = infoModel.value?.layoutMap
            if (layout == null) {
                return
            }
            // An empty floor becomes "1", so the dialog always starts with a floor chip selected.
            editFloor.value = if (layout.floor != "") {
                layout.floor
            } else {
                "1"
            }
            // Areas, depth and width are copied as they are, "" included, so empty fields stay
            // empty.
            editArea1.value = if (layout.area1 != "") {
                layout.area1
            } else {
                ""
            }
            editArea2.value = if (layout.area2 != "") {
                layout.area2
            } else {
                ""
            }
            editArea3.value = if (layout.area3 != "") {
                layout.area3
            } else {
                ""
            }
            editDepth.value = if (layout.depth != "") {
                layout.depth
            } else {
                ""
            }
            editWideFace.value = if (layout.wideFace != "") {
                layout.wideFace
            } else {
                ""
            }
            // Set last, so the dialog first renders with the copied values.
            showEditLayout.value = true
        }
        /**
         * Only hides the dialog. The edited values stay in the refs but are overwritten on the
         * next open.
         */
        fun closeEditLayout(showEditLayout: Ref<Boolean>) {
            showEditLayout.value = false
        }
        // Clears the area inputs of floors above the selected floor count
        fun onFloorSelect(editFloor: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, value: Any?) {
            // The template always passes a String floor code, which this cast needs.
            editFloor.value = value as String
            // Examples: "1" clears the second and third areas, "2" clears only the third, "3"
            // keeps both.
            val floorNum = parseFloat(editFloor.value)
            if (floorNum < 2) {
                editArea2.value = ""
            }
            if (floorNum < 3) {
                editArea3.value = ""
            }
        }
        /**
         * Validates the dialog fields, then posts them to body/editQuotationBody. On success it
         * hides the dialog and reloads the page data. Each failed check shows its own toast and
         * stops before any request.
         */
        fun submitEditLayout(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, editFloor: Ref<String>, editArea1: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, editDepth: Ref<String>, editWideFace: Ref<String>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, quotationId: Ref<String>, showEditLayout: Ref<Boolean>, loadData: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> = wrapUTSPromise {
            if (infoModel.value == null) {
                return@wrapUTSPromise
            }
            // Checks run in order: floor, then each area up to the floor count, then depth, then
            // width. Only the first missing field is reported.
            if (editFloor.value == "") {
                uni_showToast(ShowToastOptions(title = "请选择楼层", icon = "none"))
                return@wrapUTSPromise
            }
            // Example: floor "2" requires the first and second areas and ignores the third, even
            // if it holds text.
            val floorNum = parseFloat(editFloor.value)
            if (floorNum >= 1 && editArea1.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入一层面积", icon = "none"))
                return@wrapUTSPromise
            }
            if (floorNum >= 2 && editArea2.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入二层面积", icon = "none"))
                return@wrapUTSPromise
            }
            if (floorNum >= 3 && editArea3.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入三层面积", icon = "none"))
                return@wrapUTSPromise
            }
            // Depth and width are required for every floor count.
            if (editDepth.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入进深", icon = "none"))
                return@wrapUTSPromise
            }
            if (editWideFace.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入面宽", icon = "none"))
                return@wrapUTSPromise
            }
            // Shown only after validation passes, so failed checks never leave an indicator open.
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            try {
                val layout = infoModel.value!!.layoutMap
                val _params = _uO("userId" to (user.value.get("zid") ?: ""), "customerId" to (customerId.value), "floor" to (editFloor.value), "depth" to (editDepth.value), "wideFace" to (editWideFace.value), "relationId" to (bodyId.value))
                // Prefers the layout's quotationId, then the page's. When both are "", the key is
                // left out.
                val currentQuotationId = if (layout.quotationId != "") {
                    layout.quotationId
                } else {
                    quotationId.value
                }
                if (currentQuotationId != "") {
                    _params.set("quotationId", currentQuotationId)
                }
                // Sends areas only up to the floor count. Example: floor "1" sends only area1.
                if (floorNum >= 1) {
                    _params.set("area1", editArea1.value)
                }
                if (floorNum >= 2) {
                    _params.set("area2", editArea2.value)
                }
                if (floorNum >= 3) {
                    _params.set("area3", editArea3.value)
                }
                // A failing request skips the dialog close and reload, and goes to the catch.
                await(post("body/editQuotationBody", _params))
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                showEditLayout.value = false
                // Reload starts without awaiting; it replaces the model so the layout card shows
                // the server's new values.
                loadData()
            } catch (e: Throwable) {
                // Failures leave the dialog open with the entered values, so the user can retry.
                console.log("edit layout error:", JSON.stringify(e))
                uni_showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"))
            } finally {
                uni_hideLoading(null)
            }
        }
    
        // Builds one swiper item; in "vr" mode the head map's main picture replaces the item's own source.
        fun setupSwiperItem(
            aphSrcType: ComputedRef<String>,
            strZhuTi: Ref<JZEditZhuTiBaoJiaModel?>,
            getPhotoSrcDev: KFunction1<String, String>,
            setCurrentIndex: KFunction1<Number, Unit>,
            photo: String,
            key: Number,
            index: Number,
            _cached: Any?
        ): Any {
            // key is the page's position in mediaUrls. Tapping the image passes it to
            // setCurrentIndex, which leads to mediaClick. Each mode uses its own element key, so
            // switching tabs between modes replaces the image instead of patching it.
            return _cE("swiper-item", _uM("key" to key), _uA(
                if (unref(aphSrcType) == "vr") {
                    // A null main picture or head map falls back to the page's own URL.
                    _cE("image", _uM("key" to 0, "src" to (unref(strZhuTi)?.headMap?.mainPic ?: photo), "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                } else if (unref(aphSrcType) == "video") {
                    // Shows the frame image built by getPhotoSrcDev instead of the video URL
                    // itself.
                    _cE("image", _uM("key" to 1, "src" to getPhotoSrcDev(photo), "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                } else {
                    // Image mode uses the URL directly as the source.
                    _cE("image", _uM("key" to 2, "src" to photo, "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                }
            ))
        }
        // Builds one bottom tab label; the tab at the current index is highlighted.
        fun setupBottomTab(
            currentIndex: Ref<Number>,
            setCurrentIndex: KFunction1<Number, Unit>,
            photo: JZEditBaoJiaInfoPicModel,
            key: Number,
            index: Number,
            _cached: Any?
        ): Any {
            // Tapping calls setCurrentIndex with the tab's position, which leads to tabClick,
            // switches the media tab and resets the swiper. The active tab is drawn red and bold,
            // the others dark and normal.
            return _cE("text", _uM("onClick" to fun(){
                setCurrentIndex(key)
            }
            , "style" to _nS(_uM("color" to if (numberEquals(unref(currentIndex), key)) {
                "#FF2B1B"
            } else {
                "#191636"
            }
            , "fontWeight" to if (numberEquals(unref(currentIndex), key)) {
                "bold"
            } else {
                "normal"
            }
            )), "class" to "swiper-bottom-tab"), _tD(photo.name), 13, _uA(
                "onClick"
            ))
        }
    
        // The page template: media swiper with its tabs, discounts, house layout (with its edit
        // dialog), configuration groups and the price footer.
        private fun render(title: ComputedRef<String>, hasMedia: ComputedRef<Boolean>, mediaType: ComputedRef<String>, onSwiperChange: (UniSwiperChangeEvent) -> Unit, mediaUrls: ComputedRef<UTSArray<String>>, swiperIndex: Ref<Number>, model: Ref<JZEditZhuTiBaoJiaModel?>, discountList: Ref<UTSArray<UTSJSONObject>>, onEditLayout: () -> Unit, showFloorTwo: ComputedRef<Boolean>, showFloorThree: ComputedRef<Boolean>, finalPrice: Ref<String>, discountPrice: Ref<String>, isShow: Ref<Boolean>, saveData: () -> Unit, editLayoutVisible: Ref<Boolean>, closeEditLayout: () -> Unit, floorOptions: UTSArray<UTSJSONObject>, layoutArea1: Ref<String>, floorSelected: Ref<String>, layoutArea2: Ref<String>, layoutArea3: Ref<String>, layoutDepth: Ref<String>, layoutWideFace: Ref<String>, submitEditLayout: () -> Unit, videoCoverUrl: KFunction1<String, String>, mediaClick: (Number) -> Unit, tabIndex: Ref<Number>, tabClick: (Number) -> Unit, selectedDiscount: Ref<String>, onDiscountSelect: (UTSJSONObject) -> Unit, toggleItem: (JZEditZhuTiBaoJiaInfoDfListModel, JZEditZhuTiBaoJiaInfoChlidListModel) -> Unit, onFloorSelect: (String) -> Unit): Any? {
            // Local funs so that ::onMediaTap and ::onTabTap match the KFunction1 parameters of
            // the swiper item and tab builders.
            fun onMediaTap(idx: Number) {
                mediaClick(idx)
            }
            fun onTabTap(idx: Number) {
                tabClick(idx)
            }
            // The model is read once per render. While it is null, every section below renders
            // from empty lists and fallbacks.
            val m = model.value
            val layout = m?.layoutMap
            // One label and value pair in the layout grid. A missing or empty value shows the "—"
            // fallback of def.
            fun houseItem(label: String, value: Any?): Any {
                return _cE("view", _uM("class" to "house-item"), _uA(
                    _cE("text", _uM("class" to "house-item-label"), label),
                    _cE("text", _uM("class" to "house-item-value"), _tD(def(value)), 1)
                ))
            }
            // A digit input bound to the given ref. Each input event writes the typed text
            // straight into the ref, which the submit later reads.
            fun areaField(label: String, value: Ref<String>): Any {
                return _cE("view", _uM("class" to "edit-layout-field"), _uA(
                    _cE("text", _uM("class" to "edit-layout-label"), label),
                    _cE("view", _uM("class" to "edit-layout-input-unit"), _uA(
                        _cE("input", _uM("class" to "edit-layout-input", "type" to "digit", "placeholder" to "请输入" + label, "modelValue" to value.value, "onInput" to fun(e: UniInputEvent) { value.value = e.detail.value }), null, 40, _uA("modelValue", "onInput")),
                        _cE("text", _uM("class" to "edit-layout-unit"), "m")
                    ))
                ))
            }
            // The page is a scroll view with the cards, followed by the optional footer and the
            // optional edit overlay.
            return _cE("view", _uM("class" to "page"), _uA(
                _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true"), _uA(
                    if (isTrue(hasMedia.value)) {
                        // Rendered only when hasMedia holds; otherwise a comment node stands in
                        // its place.
                        _cE("view", _uM("key" to 0, "class" to "section-card swiper-box"), _uA(
                            _cE("view", _uM("class" to "banner-box"), _uA(
                                _cE("swiper", _uM("class" to "swiper", "current" to swiperIndex.value, "onChange" to onSwiperChange), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(mediaUrls.value, fun(photo, key, index, _cached): Any {
                                        // Each URL of the current tab becomes one swiper page,
                                        // built according to mediaType.
                                        return setupSwiperItem(mediaType, model, videoCoverUrl, ::onMediaTap, photo, key, index, _cached)
                                    }), 256)
                                ), 40, _uA("current", "onChange")),
                                _cE("text", _uM("class" to "swiper-counter"), _tD(swiperIndex.value + 1) + "/" + _tD(mediaUrls.value.length), 1)
                            )),
                            _cE("view", _uM("class" to "swiper-bottom-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(m?.headMap?.pic ?: UTSArray<JZEditBaoJiaInfoPicModel>(), fun(photo, key, index, _cached): Any {
                                    // One tab per entry of headMap.pic, labelled with the entry's
                                    // name.
                                    return setupBottomTab(tabIndex, ::onTabTap, photo, key, index, _cached)
                                }), 256)
                            ))
                        ))
                    } else {
                        // Empty comment node kept in place of the hidden media card.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "section-card dis-view"), _uA(
                        _cE("text", _uM("class" to "dis-title"), _tD(title.value) + " " + _tD(def(m?.headMap?.houseType, "")), 1),
                        _cE("text", _uM("class" to "dis-desc"), _tD(def(m?.headMap?.introduce, "")), 1)
                    )),
                    _cE("view", _uM("class" to "section-card discount-section"), _uA(
                        _cE("view", _uM("class" to "discount-header"), _uA(
                            _cE("text", _uM("class" to "section-title"), "折扣"),
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("view", _uM("class" to "discount-chips"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(discountList.value, fun(item, _, _, _): Any {
                                // The selected chip is the one whose discount string equals
                                // selectedDiscount, so two entries with the same value would both
                                // show as selected.
                                val value = item.getString("discount") ?: ""
                                // The label is the discount value followed by "折". Tapping it
                                // calls onDiscountSelect with the whole entry.
                                return _cE("text", _uM("class" to if (value == selectedDiscount.value) "config-tag edit-layout-floor-chip-selected" else "config-tag", "onClick" to fun() { onDiscountSelect(item) }), _tD(value) + "折", 1)
                            }), 256)
                        ))
                    )),
                    _cE("view", _uM("class" to "section-card house-section"), _uA(
                        _cE("view", _uM("class" to "house-header"), _uA(
                            _cE("text", _uM("class" to "section-title"), "户型信息"),
                            _cE("text", _uM("class" to "house-edit", "onClick" to onEditLayout), "编辑")
                        )),
                        _cE("view", _uM("class" to "house-grid"), _uA(
                            houseItem("楼层", layout?.floorStr),
                            houseItem("一层面积", layout?.area1),
                            if (isTrue(showFloorTwo.value)) houseItem("二层面积", layout?.area2) else _cC("v-if", true),
                            if (isTrue(showFloorThree.value)) houseItem("三层面积", layout?.area3) else _cC("v-if", true),
                            houseItem("进深", layout?.depth),
                            houseItem("面宽", layout?.wideFace),
                            houseItem("总面积", layout?.allArea)
                        ))
                    )),
                    _cE("view", _uM("class" to "section-card config-section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "配置"),
                        _cE(Fragment, null, RenderHelpers.renderList(m?.dfList ?: UTSArray<JZEditZhuTiBaoJiaInfoDfListModel>(), fun(df, _, _, _): Any {
                            // One block per define group, with its name and its item chips.
                            // Selected items get the extra selected class.
                            return _cE("view", _uM("class" to "config-group"), _uA(
                                _cE("text", _uM("class" to "config-group-title"), _tD(df.name), 1),
                                _cE("view", _uM("class" to "config-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(df.defList, fun(child, _, _, _): Any {
                                        // Tapping passes both the group and the item, because
                                        // toggleItem clears the group's other items.
                                        return _cE("text", _uM("class" to if (child.isSelect) "config-tag edit-layout-floor-chip-selected" else "config-tag", "onClick" to fun() { toggleItem(df, child) }), _tD(child.name), 1)
                                    }), 256)
                                ))
                            ))
                        }), 256)
                    ))
                )),
                if (!isTrue(isShow.value)) {
                    // Shown only when isShow is false. Empty prices show as "0", and the button
                    // triggers saveData.
                    _cE("view", _uM("key" to 1, "class" to "footer"), _uA(
                        _cE("view", _uM("class" to "footer-left"), _uA(
                            _cE("text", _uM("class" to "footer-total"), "合计：" + _tD(def(finalPrice.value, "0")) + "元", 1),
                            _cE("text", _uM("class" to "footer-unit"), "单价：" + _tD(def(discountPrice.value, "0")) + "元/㎡", 1)
                        )),
                        _cE("view", _uM("class" to "footer-btn", "onClick" to saveData), _uA(
                            _cE("text", _uM("class" to "footer-btn-text"), "生成报价")
                        ))
                    ))
                } else {
                    // Comment node kept in place of the hidden footer.
                    _cC("v-if", true)
                },
                if (isTrue(editLayoutVisible.value)) {
                    // Tapping the dimmed overlay closes the dialog. The card's empty handler with
                    // the stop modifier keeps taps inside the card from reaching the overlay.
                    _cE("view", _uM("key" to 2, "class" to "edit-layout-overlay", "onClick" to closeEditLayout), _uA(
                        _cE("view", _uM("class" to "edit-layout-card", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "edit-layout-header"), _uA(
                                _cE("text", _uM("class" to "edit-layout-title"), "编辑户型"),
                                _cE("text", _uM("class" to "edit-layout-close", "onClick" to closeEditLayout), "×")
                            )),
                            _cE("view", _uM("class" to "edit-layout-divider")),
                            _cE("view", _uM("class" to "edit-layout-field"), _uA(
                                _cE("text", _uM("class" to "edit-layout-label"), "楼层"),
                                _cE("view", _uM("class" to "edit-layout-floor-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(floorOptions, fun(option, _, _, _): Any {
                                        // A chip is on when its code equals floorSelected. Tapping
                                        // calls onFloorSelect, which may clear the upper areas.
                                        val code = option.getString("code") ?: ""
                                        val on = code == floorSelected.value
                                        // The second and third area inputs below appear by the
                                        // numeric value of floorSelected, so picking a lower floor
                                        // hides them right after they are cleared.
                                        return _cE("view", _uM("class" to if (on) "edit-layout-floor-chip edit-layout-floor-chip-selected" else "edit-layout-floor-chip", "onClick" to fun() { onFloorSelect(code) }), _uA(
                                            _cE("text", _uM("class" to if (on) "edit-layout-floor-chip-text-selected" else "edit-layout-floor-chip-text"), _tD(option.getString("name")), 1)
                                        ))
                                    }), 256)
                                ))
                            )),
                            areaField("一层面积", layoutArea1),
                            if (parseFloat(floorSelected.value) >= 2) areaField("二层面积", layoutArea2) else _cC("v-if", true),
                            if (parseFloat(floorSelected.value) >= 3) areaField("三层面积", layoutArea3) else _cC("v-if", true),
                            areaField("进深", layoutDepth),
                            areaField("面宽", layoutWideFace),
                            _cE("view", _uM("class" to "edit-layout-buttons"), _uA(
                                _cE("view", _uM("class" to "edit-layout-btn-cancel", "onClick" to closeEditLayout), _uA(
                                    _cE("text", _uM("class" to "edit-layout-btn-cancel-text"), "取消")
                                )),
                                _cE("view", _uM("class" to "edit-layout-btn-submit", "onClick" to submitEditLayout), _uA(
                                    _cE("text", _uM("class" to "edit-layout-btn-submit-text"), "提交")
                                ))
                            ))
                        ))
                    ))
                } else {
                    // Comment node kept in place of the closed dialog.
                    _cC("v-if", true)
                }
            ))
        }
        /**
         * Style rules keyed by class name. Entries holding a "" key and a dotted key carry a base
         * rule plus a rule tied to a second class.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "page" to _pS(_uM(
                    "flexDirection" to "column",
                    "backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)"
                )),
                "scroll-view" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%"
                )), "section-card" to _pS(_uM(
                    "backgroundColor" to "#FFFFFF", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12
                )), "section-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636"
                )), "swiper-box" to _pS(_uM(
                    "width" to "100%", "alignItems" to "center"
                )), "banner-box" to _pS(_uM(
                    "width" to "100%", "position" to "relative", "paddingTop" to "75%"
                )), "swiper" to _pS(_uM(
                    "position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%"
                )), "swiper-img" to _pS(_uM(
                    "width" to "100%", "height" to "100%"
                )), "swiper-counter" to _pS(_uM(
                    "position" to "absolute", "right" to 12, "bottom" to 12, "zIndex" to 10, "backgroundColor" to "rgba(118,118,118,0.4)", "color" to "#FFFFFF", "fontSize" to 12, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10
                )), "swiper-bottom-tabs" to _pS(_uM(
                    "position" to "absolute", "zIndex" to 10, "bottom" to 12, "left" to "50%", "transform" to "translateX(-50%)", "flexDirection" to "row", "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2
                )), "swiper-bottom-tab" to _pS(_uM(
                    "paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "fontSize" to 12, "color" to "#191636", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11
                )), "dis-view" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "dis-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8
                )), "dis-desc" to _pS(_uM(
                    "fontSize" to 14, "color" to "#999AA8", "lines" to 3
                )), "discount-section" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "discount-header" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8
                )), "required-star" to _pS(_uM(
                    "fontSize" to 14, "color" to "#FF5A62", "marginLeft" to 2
                )), "discount-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "discount-chip" to _uM(
                    "" to _uM(
                        "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"
                    ), ".discount-chip-selected" to _uM(
                        "backgroundColor" to "#006CFF"
                    )
                ), "discount-chip-text" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#191636"
                    ), ".discount-chip-text-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "house-section" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "house-header" to _pS(_uM(
                    "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8
                )), "house-edit" to _pS(_uM(
                    "fontSize" to 14, "color" to "#006CFF"
                )), "house-grid" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "house-item" to _pS(_uM(
                    "flexDirection" to "row", "fontSize" to 14, "width" to "50%", "marginBottom" to 8
                )), "house-item-label" to _pS(_uM(
                    "color" to "#999AA8"
                )), "house-item-value" to _pS(_uM(
                    "color" to "#191636"
                )), "config-section" to _pS(_uM(
                    "marginTop" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "config-tags" to _pS(_uM(
                    "flexDirection" to "row", "marginTop" to 8, "marginBottom" to 8
                )), "config-tag" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "marginRight" to 8, "backgroundColor" to "rgba(255,187,0,0.2)", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "rgba(255,146,0,0.6)", "borderRightColor" to "rgba(255,146,0,0.6)", "borderBottomColor" to "rgba(255,146,0,0.6)", "borderLeftColor" to "rgba(255,146,0,0.6)", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid"
                )), "config-group" to _pS(_uM(
                    "marginBottom" to 8, "marginBottom:last-child" to 0
                )), "config-group-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8, "paddingLeft" to 4, "paddingTop" to 16
                )), "config-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "config-chip" to _uM(
                    "" to _uM(
                        "flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"
                    ), ".chip-selected" to _uM(
                        "backgroundColor" to "#006CFF"
                    )
                ), "chip-name" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#191636"
                    ), ".chip-name-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "chip-sep" to _uM(
                    "" to _uM(
                        "width" to 0.5, "height" to 20, "backgroundColor" to "#B2B8C4", "marginLeft" to 8, "marginRight" to 8
                    ), ".chip-sep-selected" to _uM(
                        "backgroundColor" to "#FFFFFF"
                    )
                ), "chip-price" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#FF5A62"
                    ), ".chip-price-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "footer" to _pS(_uM(
                    "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to 72, "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to "env(safe-area-inset-bottom)", "paddingLeft" to 12, "borderTopWidth" to 0.5, "borderTopColor" to "#E1EAF8"
                )), "footer-left" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"
                )), "footer-total" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62"
                )), "footer-unit" to _pS(_uM(
                    "fontSize" to 12, "color" to "#999AA8", "marginTop" to 4
                )), "footer-btn" to _pS(_uM(
                    "width" to 80, "height" to 32, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"
                )), "footer-btn-text" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"
                )), "edit-layout-overlay" to _pS(_uM(
                    "position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99
                )), "edit-layout-card" to _pS(_uM(
                    "width" to 300, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "flexDirection" to "column"
                )), "edit-layout-header" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative"
                )), "edit-layout-title" to _pS(_uM(
                    "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636"
                )), "edit-layout-close" to _pS(_uM(
                    "position" to "absolute", "right" to 0, "top" to 0, "fontSize" to 16, "color" to "#999AA8", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4
                )), "edit-layout-divider" to _pS(_uM(
                    "height" to 0.5, "backgroundImage" to "none", "backgroundColor" to "#E5E5E5", "marginTop" to 12, "marginBottom" to 12
                )), "edit-layout-field" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 12
                )), "edit-layout-label" to _pS(_uM(
                    "fontSize" to 14, "color" to "#191636", "minWidth" to 80
                )), "edit-layout-floor-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end", "gap" to "8px"
                )), "edit-layout-floor-chip" to _pS(_uM(
                    "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C0C0C0", "borderRightColor" to "#C0C0C0", "borderBottomColor" to "#C0C0C0", "borderLeftColor" to "#C0C0C0"
                )), "edit-layout-floor-chip-selected" to _pS(_uM(
                    "backgroundColor" to "#124CC8", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8"
                )), "edit-layout-floor-chip-text" to _pS(_uM(
                    "fontSize" to 13, "color" to "#191636"
                )), "edit-layout-floor-chip-text-selected" to _pS(_uM(
                    "color" to "#FFFFFF"
                )), "edit-layout-input-unit" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end"
                )), "edit-layout-input" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "fontSize" to 14, "textAlign" to "right", "color" to "#191636"
                )), "edit-layout-unit" to _pS(_uM(
                    "fontSize" to 14, "color" to "#999AA8", "marginLeft" to 6, "minWidth" to 20
                )), "edit-layout-buttons" to _pS(_uM(
                    "flexDirection" to "row", "justifyContent" to "center", "marginTop" to 8, "gap" to "16px"
                )), "edit-layout-btn-cancel" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center"
                )), "edit-layout-btn-cancel-text" to _pS(_uM(
                    "fontSize" to 14, "color" to "#124CC8"
                )), "edit-layout-btn-submit" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center"
                )), "edit-layout-btn-submit-text" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"
                ))
            )
        }
    
    }
}
