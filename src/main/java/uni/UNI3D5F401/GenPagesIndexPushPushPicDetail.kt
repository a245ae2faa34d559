/*
 * Shows a detail page for one record chosen by the id in the page options. The page has a picture
 * swiper with tabs, an info block, discount chips, building info, option groups and a price
 * footer. On load it takes the current user, fills the detail request and starts two requests at
 * once, one for the detail and one for the discount list. The detail reply is copied field by
 * field into a BodyDetailModel and spread over the refs that the render function reads. Once that
 * request settles, whether it succeeded or not, a price is requested. Each later change (a
 * discount chip, an option group, or the total area from the footer) rebuilds
 * DetailGetBodyPriceParams and asks body/getBodyPrice again, and the reply lands in priceModel.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behavior is all in the companion: setup builds the state and returns the render
 * function, and styles supplies the class table.
 */
open class GenPagesIndexPushPushPicDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance. All state is local to this closure, and the handlers below
        // share it by capture. The returned lambda re-reads the refs on every render, so assigning
        // a ref's value is what updates the screen.
        var setup: (GenPagesIndexPushPushPicDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexPushPushPicDetail
            val _cache = __ins.renderCache
            // Filled in onLoad. Its "zid" key is the user id that the detail, discount and price
            // requests send.
            val user = ref<UTSJSONObject>(_uO())
            // Not a ref. onLoad fills it before getDetailData sends it, and after that only the
            // footer's customerId reads it.
            val params = BodyDetailParams()
            // Index of the selected picture tab. It picks which headMap.pic entry feeds imgs and
            // the swiper's type label.
            val tabNum = ref<Number>(0)
            // The whole detail. It is replaced only after a reply has been fully parsed, and
            // getPriceList reads its discount and dfList.
            val model = ref<BodyDetailModel?>(BodyDetailModel())
            val layoutModel = ref<BodyDetailModelLayoutMap?>(BodyDetailModelLayoutMap())
            // Null until a reply with headMap arrives. The info block is rendered only when it is
            // set.
            val detailModel = ref<BodyDetailModelHeadMap?>(null)
            // Picture URLs of the current tab, split from one '|'-joined string.
            val imgs = ref<UTSArray<String>>(UTSArray())
            // Option groups drawn as DetailSelect rows. dfListChange swaps entries in it by code.
            val dataSource = ref<UTSArray<BodyDetailModelDfList>>(UTSArray())
            // The last price request, replaced as a whole by getPriceList. It is a plain var, so
            // the footer gets a new object only when a ref change causes a re-render, such as
            // priceModel after a reply.
            var priceParams = DetailGetBodyPriceParams()
            val priceModel = ref<DetailGetBodyPriceModel?>(null)
            // Discount options from menu/selectDiscount. discountNum below is the chosen index and
            // starts at 0, so the first entry applies once the list arrives.
            val discoutDataSource = ref<UTSArray<SelectDiscountModel>>(UTSArray())
            val discountNum = ref<Number>(0)
            // Set in getDetailData's finally block. It tells getSelectDiscount whether a price was
            // already requested, possibly before the discount list existed.
            var detailLoaded = false
            // Sends priceParams as they stand after overwriting userId and discount, and stores
            // the reply in priceModel. Errors never propagate: a failure is only logged and
            // priceModel keeps its previous value.
            val getBodyPrice = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Replaces the userId set by getPriceList with the "zid" value. A missing key
                    // gives an empty string.
                    priceParams.userId = user.value["zid"]?.toString_number_nullable(10) ?: ""
                    val discountList = discoutDataSource.value
                    // The discount comes from the selected chip, not from the detail. With
                    // discountNum 1 and three chips it sends entry 1's discount; with an empty
                    // list, or an index past the end, it sends "0".
                    priceParams.discount = if (discountList.length > discountNum.value) {
                        discountList[discountNum.value].discount
                    } else {
                        "0"
                    }
                    try {
                        val res = await(post("body/getBodyPrice", priceParams.toJson()))
                        if (res != null) {
                            // A null reply leaves priceModel unchanged.
                            priceModel.value = DetailGetBodyPriceModel.fromJson(res as UTSJSONObject)
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // rebuilds the price request from the current selections and requests the price
            val getPriceList = fun(area: Number) {
                // A fresh object each call, so groups from earlier calls don't pile up in
                // bQuotationModelList.
                val newParams = DetailGetBodyPriceParams()
                // This userId and the discount set below are both overwritten by getBodyPrice
                // before the request is sent.
                newParams.userId = if (user.value["userId"] != null) {
                    user.value["userId"]!!.toString(10)
                } else {
                    ""
                }
                // For example, area 120.5 becomes "120.5".
                newParams.totalArea = area.toString(10)
                val value = model.value
                newParams.discount = if (value != null && value.discount != null) {
                    value.discount.toString(10)
                } else {
                    "0"
                }
                // With no model, the list is empty and the request carries no groups.
                val dfList = if (value != null) {
                    value.dfList
                } else {
                    UTSArray<BodyDetailModelDfList>()
                }
                // Pushes one list entry per option group, in dfList order, with the group's code
                // as defineCode.
                var i: Number = 0
                while (i < dfList.length) {
                    val pList = DetailGetBodyPriceParamsList()
                    val item = dfList[i]
                    pList.defineCode = item.code
                    var j: Number = 0
                    while (j < item.defList.length) {
                        val df = item.defList[j] as BodyDetailModelDfListDfList
                        // The loop doesn't stop at a match, so if several options are marked "1"
                        // the last one wins. For codes A, B, C with isSelect "0", "1", "1",
                        // selectDefineCode is C; with none marked it keeps its initial value.
                        if (df.isSelect == "1") {
                            pList.selectDefineCode = df.code
                        }
                        j++
                    }
                    newParams.bQuotationModelList.push(pList)
                    i++
                }
                // Stored before the request so that later handlers read this area back through
                // priceParams.totalArea.
                priceParams = newParams
                getBodyPrice()
            }
            // Called with a chip index from the render. It reprices at the current area, which
            // round-trips through parseFloat and back to a string.
            val discountChange = fun(value: Number) {
                discountNum.value = value
                getPriceList(parseFloat(priceParams.totalArea))
            }
            // Callback from the footer. The new area string is stored, parsed, and the request is
            // rebuilt with it.
            val totalAreaChange = fun(area: String) {
                priceParams.totalArea = area
                getPriceList(parseFloat(priceParams.totalArea))
            }
            // Callback from a DetailSelect row. The changed group replaces every entry with the
            // same code. Pricing then reads the groups from model.value, not from dataSource.
            val dfListChange = fun(model: BodyDetailModelDfList) {
                var i: Number = 0
                while (i < dataSource.value.length) {
                    if (dataSource.value[i].code === model.code) {
                        dataSource.value[i] = model
                    }
                    i++
                }
                getPriceList(parseFloat(priceParams.totalArea))
            }
            // Fetches body/bodyDetail and copies the reply into a fresh BodyDetailModel. Along the
            // way it sets dataSource, layoutModel, detailModel and imgs, and sets model last. Any
            // throw, including the casts when res or result is null, stops parsing at that point
            // and shows a toast, leaving refs already set in place. The finally block runs either
            // way and sends the first price request.
            val getDetailData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(post("body/bodyDetail", params.toJson())) as UTSJSONObject
                        val result = res["result"] as UTSJSONObject
                        console.log("has result: yes")
                        val detail = BodyDetailModel()
                        // Missing numbers default to 0 and missing strings to empty strings.
                        detail.id = result.getNumber("id") ?: 0
                        console.log(detail.id)
                        detail.customerId = result.getString("customerId") ?: ""
                        detail.discount = result.getNumber("discount") ?: 0
                        detail.unitPrice = result.getNumber("unitPrice") ?: 0
                        detail.beforeDiscountPrice = result.getNumber("beforeDiscountPrice") ?: 0
                        detail.totalPrice = result.getString("totalPrice") ?: ""
                        detail.quotationId = result.getString("quotationId") ?: ""
                        detail.status = result.getString("status") ?: ""
                        console.log("basic fields ok")
                        // A missing dfList leaves detail.dfList as BodyDetailModel created it.
                        val dfRaw = result["dfList"]
                        console.log("dfRaw: " + if (dfRaw != null) "not null" else "null")
                        val json = JSON.stringify(res)
                        console.log("topKeys: " + json.substring(0 as Number, 200))
                        if (dfRaw != null) {
                            val dfStr = JSON.stringify(dfRaw)
                            // Stringify followed by parse turns the raw value into a plain
                            // UTSArray, and each element into a UTSJSONObject, whatever form the
                            // reply held them in. A value that doesn't parse to an array fails the
                            // cast and goes to the catch.
                            val dfArr = JSON.parse(dfStr) as UTSArray<Any>
                            console.log("dfArr len: " + dfArr.length.toString(10))
                            var k: Number = 0
                            while (k < dfArr.length) {
                                val dfItem = JSON.parse(JSON.stringify(dfArr[k])) as UTSJSONObject
                                if (dfItem != null) {
                                    val defineGroup = BodyDetailModelDfList()
                                    // Code, name and the group's options are copied. Missing
                                    // keys become empty strings, a missing option list an empty one.
                                    defineGroup.code = dfItem.getString("code") ?: ""
                                    defineGroup.name = dfItem.getString("name") ?: ""
                                    defineGroup.defList = JsonUtils.toList(dfItem, "defList", fun(item: UTSJSONObject): BodyDetailModelDfListDfList {
                                        return BodyDetailModelDfListDfList.fromJson(item)
                                    })
                                    detail.dfList.push(defineGroup)
                                }
                                k++
                            }
                        }
                        // Set before the layout and head sections, so the option rows can show
                        // even if a later step throws while model stays at its previous value.
                        dataSource.value = detail.dfList
                        console.log("dfList ok")
                        // Without layoutMap, layoutModel keeps its previous value, and that
                        // value's allArea is what the finally block prices with.
                        val layoutRaw = result["layoutMap"]
                        if (layoutRaw != null) {
                            val layoutItem = JSON.parse(JSON.stringify(layoutRaw)) as UTSJSONObject
                            detail.layoutMap.allArea = layoutItem.getNumber("allArea") ?: 0
                            detail.layoutMap.floor = layoutItem.getString("floor") ?: ""
                            layoutModel.value = detail.layoutMap
                        }
                        console.log("layoutMap ok")
                        val headRaw = result["headMap"]
                        console.log(JSON.stringify(headRaw))
                        if (headRaw != null) {
                            val headItem = JSON.parse(JSON.stringify(headRaw)) as UTSJSONObject
                            detail.headMap.name = headItem.getString("name") ?: ""
                            detail.headMap.houseType = headItem.getString("houseType") ?: ""
                            detail.headMap.mainPic = headItem.getString("mainPic") ?: ""
                            // Each picture entry becomes a BodyDetailModelHeadMapPic. concat
                            // builds a new array on each step instead of pushing onto the old one.
                            val picRaw = headItem["pic"]
                            console.log(JSON.stringify(picRaw))
                            if (picRaw != null) {
                                val picStr = JSON.stringify(picRaw)
                                val picArr = JSON.parse(picStr) as UTSArray<Any>
                                var j: Number = 0
                                while (j < picArr.length) {
                                    val picItem = JSON.parse(JSON.stringify(picArr[j])) as UTSJSONObject
                                    if (picItem != null) {
                                        val headPic = BodyDetailModelHeadMapPic()
                                        headPic.name = picItem.getString("name") ?: ""
                                        headPic.pic = picItem.getString("pic") ?: ""
                                        detail.headMap.pic = detail.headMap.pic.concat(_uA(headPic))
                                    }
                                    j++
                                }
                                // Only the selected tab (tabNum, 0 on first load) fills imgs; for
                                // example, pic "a.jpg|b.jpg" gives two images. If tabNum is past
                                // the end, imgs keeps its old value.
                                if (picArr.length > tabNum.value) {
                                    val cur = JSON.parse(JSON.stringify(picArr[tabNum.value])) as UTSJSONObject
                                    val picUrls = cur.getString("pic") ?: ""
                                    imgs.value = picUrls.split("|")
                                }
                            }
                            // Set even when pic is missing, so the info block appears with no
                            // picture tabs.
                            detailModel.value = detail.headMap
                        }
                        console.log("headMap ok")
                        // Set last, so a throw anywhere above leaves the previous model in place
                        // for pricing and the footer.
                        model.value = detail
                        console.log("all done")
                    } catch (e: Throwable) {
                        // Only logs and shows a toast; nothing is retried.
                        console.log("error: " + JSON.stringify(e))
                        showToast(ShowToastOptions(title = "数据加载失败", icon = "none"))
                    } finally {
                        // Marked before pricing so that a discount list arriving later sends its
                        // own price request. The area is layoutModel's allArea, or 0 only when
                        // layoutModel is null.
                        detailLoaded = true
                        getPriceList(layoutModel.value?.allArea ?: 0)
                    }
                })
            }
            // Tab tap handler. The selected tab always moves, but imgs changes only when the index
            // is within headMap.pic.
            val onSwiperChange = fun(index: Number) {
                tabNum.value = index
                if (detailModel.value != null && detailModel.value!!.pic.length > index) {
                    imgs.value = detailModel.value!!.pic[index].pic.split("|")
                }
            }
            // Runs alongside getDetailData. If the discounts arrive first, the detail's finally
            // block prices with them; if they arrive second, the detailLoaded check below prices
            // again.
            val getSelectDiscount = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Sends the raw "zid" value, while the detail and price requests send it
                        // converted to a string.
                        val res = await(post("menu/selectDiscount", _uO("userId" to user.value["zid"])))
                        if (res != null) {
                            // Replaces the list as a whole without resetting discountNum. An
                            // earlier choice stays if it is still in range; otherwise getBodyPrice
                            // falls back to "0".
                            discoutDataSource.value = JsonUtils.toList(res as UTSJSONObject, "result", fun(item): SelectDiscountModel {
                                return SelectDiscountModel.fromJson(item)
                            })
                            // If the detail already priced with no discounts, price again now.
                            if (detailLoaded) {
                                getBodyPrice()
                            }
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // page lifecycle
            onLoad(fun(options: OnLoadOptions) {
                // Without an id the page shows a modal and loads nothing, leaving the initial
                // empty models on screen.
                if (options != null && options["id"] != null) {
                    // If getUser() returns null, the empty object makes the ids in the detail and
                    // price requests empty strings.
                    user.value = (getUser() ?: _uO()) as UTSJSONObject
                    params.userId = user.value["zid"]?.toString_number_nullable(10) ?: ""
                    // The casts expect the options to hold strings.
                    params.id = if (options["id"] != null) {
                        options["id"] as String
                    } else {
                        ""
                    }
                    params.customerId = if (options["customerId"] != null) {
                        options["customerId"] as String
                    } else {
                        ""
                    }
                    // 获取详情数据
                    getDetailData()
                    // 获取优惠策略
                    getSelectDiscount()
                } else {
                    showModal(ShowModalOptions(content = "数据有误", showCancel = false))
                }
            })
            // Re-run whenever a ref it reads changes. It builds the scroll view from top to
            // bottom: the swiper with its tab row, info block, discount chips, building info,
            // fixed structure labels, option groups, spacer and price footer.
            val _renderFn = {
                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "back"), _uA(
                    _cE("view", _uM("class" to "swiperBox"), _uA(
                        _cV(unref(GenPagesCompPushJZSwiperClass), _uM("imgs" to imgs.value, "type" to detailModel.value?.pic?.get(tabNum.value)?.name, "mainPic" to model.value?.headMap?.mainPic, "class" to "swipers"), null, 8, _uA(
                            "imgs",
                            "type",
                            "mainPic"
                        ), false),
                        _cE("view", _uM("class" to "swiperBoxBottom"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(detailModel.value?.pic, fun(item, index, __index, _cached): Any {
                                // Tab row over the swiper, with one item per headMap.pic entry and
                                // none while detailModel is null. The item at tabNum is drawn red
                                // and bold, and a tap goes to onSwiperChange.
                                return _cE("view", _uM("onClick" to fun(){
                                    onSwiperChange(index)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(tabNum.value, index)) {
                                    "#FF2B1B"
                                } else {
                                    "#191636"
                                }
                                , "fontWeight" to if (numberEquals(tabNum.value, index)) {
                                    "bold"
                                } else {
                                    "normal"
                                }
                                )), "class" to "swiperBoxBottomItem", "key" to index), _tD(item.name), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    )),
                    if (detailModel.value != null) _cV(unref(GenPagesCompPushJZPushDetaiInfoClass), _uM("model" to detailModel.value), null, 8, _uA(
                        "model"
                    ), false) else _cC("v-if", true),
                    _cE("view", _uM("class" to "discoutBack"), _uA(
                        _cE("view", _uM("class" to "discountTop"), _uA(
                            _cE("text", _uM("class" to "discountTopLeft"), "优惠策略"),
                            _cE("text", _uM("class" to "discountTopRight"), "*")
                        )),
                        _cE("view", _uM("class" to "discountBottom"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(discoutDataSource.value, fun(item, index, __index, _cached): Any {
                                // Discount chips. The one at discountNum is drawn white on blue
                                // and the others dark on grey; a tap reprices through
                                // discountChange.
                                return _cE("text", _uM("onClick" to fun(){
                                    discountChange(index)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(discountNum.value, index)) {
                                    "#FFFFFF"
                                } else {
                                    "#191636"
                                }
                                , "backgroundColor" to if (numberEquals(discountNum.value, index)) {
                                    "#006CFF"
                                } else {
                                    "#EDF0F5"
                                }
                                )), "class" to "discountBottomItem"), _tD(item.name), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 256)
                        ))
                    )),
                    _cV(unref(GenPagesCompPushJZPushBuildingInfoClass), _uM("model" to layoutModel.value), null, 8, _uA(
                        "model"
                    ), false),
                    _cE("view", _uM("class" to "detailSelect"), _uA(
                        _cE("view", _uM("class" to "detailSelectTop"), _uA(
                            _cE("text", _uM("class" to "detailSelectTopName"), "毛坯"),
                            _cE("view", _uM("class" to "detailSelectTopLine"))
                        )),
                        _cE("view", _uM("class" to "detailSelectLine")),
                        _cE("view", _uM("class" to "detailSelectStruct"), _uA(
                            _cE("text", _uM("class" to "detailSelectStructName"), "钢筋混凝土结构"),
                            _cE("view", _uM("class" to "detailSelectStructView"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_uA(
                                    "全现浇",
                                    "质量稳定",
                                    "工期快"
                                ), fun(item, index, __index, _cached): Any {
                                    return _cE("text", _uM("class" to "detailSelectStructViewItem"), _tD(item), 1)
                                }
                                ), 64)
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                            // One DetailSelect per option group. Its onChange hands the edited
                            // group back to dfListChange.
                            return _cV(unref(GenPagesCompPushJZDetailSelectClass), _uM("model" to item, "onChange" to dfListChange, "class" to "detailSelectItem"), null, 8, _uA(
                                "model"
                            ), false)
                        }
                        ), 256)
                    )),
                    _cE("view", _uM("class" to "footer-space")),
                    _cV(unref(GenPagesCompPushJZPushDetailFooterClass), _uM("priceParams" to unref(priceParams), "model" to model.value, "priceModel" to priceModel.value, "customerId" to unref(params).customerId, "onChange" to totalAreaChange), null, 8, _uA(
                        "priceParams",
                        "model",
                        "priceModel",
                        "customerId"
                    ), false)
                ))
            }
            // setup returns the render lambda, not a state object.
            return _renderFn
        }
        // Built once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so every read builds a new map; the lazy styles above reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match those used in the render function. The inline styles set per
                // chip override discountBottomItem's blue background and white text, and
                // footer-space is the 104-high spacer placed just before the footer.
                return _uM("back" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)")), "swiperBox" to _pS(_uM("display" to "flex", "!pointerEvents" to "auto", "alignItems" to "center")), "swipers" to _pS(_uM("width" to "100%", "!pointerEvents" to "auto", "display" to "flex", "position" to "relative")), "swiperBoxBottom" to _pS(_uM("position" to "absolute", "!pointerEvents" to "auto", "zIndex" to 1, "display" to "flex", "flexDirection" to "row", "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "bottom" to 5)), "swiperBoxBottomItem" to _pS(_uM("!pointerEvents" to "auto", "position" to "relative", "paddingTop" to 5, "paddingRight" to 8, "paddingBottom" to 5, "paddingLeft" to 8, "fontSize" to 12, "color" to "#191636")), "detailSelect" to _pS(_uM("marginTop" to 8, "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "discoutBack" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8)), "discountTop" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "discountTopLeft" to _pS(_uM("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")), "discountTopRight" to _pS(_uM("color" to "#FF5A62", "fontSize" to 14, "fontWeight" to "bold")), "discountBottom" to _pS(_uM("flexDirection" to "row", "marginTop" to 8)), "discountBottomItem" to _pS(_uM("paddingTop" to 6, "paddingRight" to 15, "paddingBottom" to 6, "paddingLeft" to 15, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "marginRight" to 6)), "detailSelectTopName" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "detailSelectTopLine" to _pS(_uM("width" to 16, "height" to 3, "backgroundColor" to "#FF2B1B", "marginTop" to 5)), "detailSelectLine" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8")), "detailSelectStruct" to _pS(_uM("marginTop" to 11, "marginBottom" to 8)), "detailSelectStructName" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "detailSelectStructView" to _pS(_uM("flexDirection" to "row", "marginTop" to 8)), "detailSelectStructViewItem" to _pS(_uM("paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginRight" to 8, "backgroundColor" to "rgba(0,108,255,0.2)", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "borderTopColor" to "rgba(0,108,255,0.6)", "borderRightColor" to "rgba(0,108,255,0.6)", "borderBottomColor" to "rgba(0,108,255,0.6)", "borderLeftColor" to "rgba(0,108,255,0.6)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "detailSelectItem" to _pS(_uM("marginTop" to 20)), "footer-space" to _pS(_uM("height" to 104)))
            }
    }
}
