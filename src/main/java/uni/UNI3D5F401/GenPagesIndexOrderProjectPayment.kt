/*
 * Shows a customer's project payment sheet. On load it reads the user id and the customerId and
 * title page options, posts them to ordeProject/orderProjectlist, and stores the parsed result in
 * a reactive ref that the render function reads. The setup closure holds four refs (title,
 * customerId, userId, result), which the load handler, the request and the rendering all share, so
 * assigning result.value is what redraws the page. The view shows a summary of totals, floor and
 * area, then one group per mapList entry with its payment cards and construction tags, or an empty
 * message when mapList has no entries. Local helpers turn raw prices, discounts and timestamps
 * into label text.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.JSON
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour lives in the companion's setup closure and style maps; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesIndexOrderProjectPayment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Component options read by the framework. Attributes are inherited, and the props, emits,
     * inject and components maps are all empty, so the page gets its input only from the onLoad
     * options and the stored user.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the page state once per instance and returns the render function. The helpers are
         * plain local functions rather than computed values, so every render that uses them runs
         * them again.
         */
        var setup: (__props: GenPagesIndexOrderProjectPayment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexOrderProjectPayment
            val _cache = __ins.renderCache
            // Empty strings mean "not given". An empty title selects the default heading, and an
            // empty customerId stops loadData from sending any request.
            val title = ref("")
            val customerId = ref("")
            val userId = ref("")
            // Starts as a default model so the first render, before the request returns, has
            // fields to read; loadData later replaces the whole object.
            val result = ref(ProjectPaymentResultModel())
            // Heading text, recomputed whenever title changes. An empty title gives 付款单, a title
            // that already contains 付款单 is used as it is, and a title of A becomes A付款单.
            val navTitle = computed<String>(fun(): String {
                return if (title.value == "") {
                    "付款单"
                } else if (title.value.indexOf("付款单") >= 0) {
                    title.value
                } else {
                    title.value + "付款单"
                }
            }
            )
            // Appends the 元 unit to a price string, treating null or empty as zero: null gives 0元
            // and 12.5 gives 12.5元. Callers convert numeric fields with toString before passing
            // them in.
            val formatPrice = fun(price: String?): String {
                if (price == null || price == "") {
                    return "0元"
                }
                return "" + price + "元"
            }
            // True only when totalDiscountPrice parses to a number above zero. Null, empty,
            // unparsable text (NaN) and 0 all give false, while 3.5 gives true. It controls both
            // the struck-through full price and the total-discount block in the summary.
            val hasDiscount = fun(): Boolean {
                val value = result.value.totalDiscountPrice
                if (value == null || value == "") {
                    return false
                }
                val num = parseFloat(value)
                if (isNaN(num)) {
                    return false
                }
                return num > 0
            }
            // Adds the 折 suffix to a discount rate, so 8.5 gives 8.5折. Zero is matched with
            // numberEquals, so any numeric type holding zero gives 0折.
            val formatDiscount = fun(value: Number): String {
                if (numberEquals(value, 0)) {
                    return "0折"
                }
                return value.toString(10) + "折"
            }
            // status code of a paid item
            val isPaid = fun(payStatus: String): Boolean {
                // Only this exact code counts as paid. Any other value, including an empty string,
                // selects the unpaid label and the unpaid-text class.
                return payStatus == "449700180002"
            }
            // Formats a pay timestamp with the pattern YYYY.MM.DD HH:mm:ss through the shared
            // formatTime helper. The render passes payDate here only when it is above zero.
            val formatDateTime = fun(timestamp: Number): String {
                return formatTime(timestamp, "YYYY.MM.DD HH:mm:ss")
            }
            // Fetches payment data for the current customerId and userId and stores it in result.
            // Errors raised inside the try block are caught, so the returned promise just resolves
            // with no value.
            val loadData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a customer id no request is made and result keeps its current value,
                    // which on a fresh page means the empty-state view.
                    if (customerId.value == "") {
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        // The response is cast to UTSJSONObject. A failed cast throws inside the
                        // try, so it takes the same error path as a failed request.
                        val res = await(post("ordeProject/orderProjectlist", _uO("userId" to userId.value, "customerId" to customerId.value))) as UTSJSONObject
                        // Loading is hidden here on success and in the catch block on failure, so
                        // the indicator does not stay up after either outcome.
                        uni_hideLoading(null)
                        val responseData = ProjectPaymentRespModel.fromJson(res)
                        // Only the result part of the parsed response is kept. Assigning a new
                        // object to the ref is what triggers the re-render.
                        result.value = responseData.result
                    }
                     catch (err: Throwable) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(err))
                    }
                }
                )
            }
            // Runs on page load: fills userId, customerId and title, then starts loadData. This
            // order matters because loadData reads customerId and userId when it runs; calling it
            // first would skip the request or send empty ids.
            onLoad(fun(options: UTSJSONObject?){
                var userObj = getUser()
                // With no stored user, userId stays empty, but the request is still sent if a
                // customerId was given.
                if (userObj != null) {
                    userObj = userObj as UTSJSONObject
                    // A missing zid key gives an empty string rather than the text null. The same
                    // rule applies to the customerId and title options below.
                    userId.value = if (userObj.get("zid") != null) userObj.get("zid")!!.toString(10) else ""
                }
                // With null options both customerId and title stay empty, so the heading is the
                // default and loadData returns without a request.
                if (options != null) {
                    customerId.value = if (options.get("customerId") != null) options.get("customerId")!!.toString(10) else ""
                    title.value = if (options.get("title") != null) options.get("title")!!.toString(10) else ""
                }
                // The returned promise is not awaited. onLoad finishes before the data arrives,
                // and the page first renders with the default result.
                loadData()
            }
            )
            // Render function, run again whenever a ref it reads changes. Each conditional branch
            // builds either its element, keyed 0 or 1, or a v-if comment placeholder, so sibling
            // positions stay the same in both states. The trailing numbers are patch flags: 1
            // marks dynamic text, 3 marks dynamic text and class, and 128 marks a keyed list.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to navTitle.value)),
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "top-info"), _uA(
                            _cE("view", _uM("class" to "top-row"), _uA(
                                _cE("text", _uM("class" to "top-label"), "总金额："),
                                _cE("text", _uM("class" to "red-text"), _tD(formatPrice(result.value.totalPrice)), 1),
                                if (isTrue(hasDiscount())) {
                                    // Full price struck through beside the total, shown only when
                                    // hasDiscount is true.
                                    _cE("text", _uM("key" to 0, "class" to "old-price"), _tD(formatPrice(result.value.allTotalPrice)), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "top-row top-between"), _uA(
                                if (isTrue(hasDiscount())) {
                                    // The total-discount block appears only when the discount is
                                    // positive. The floor and area items always show, with the
                                    // area rendered as its number followed by m².
                                    _cE("view", _uM("key" to 0, "class" to "top-item"), _uA(
                                        _cE("text", _uM("class" to "top-label"), "总优惠："),
                                        _cE("text", _uM("class" to "red-text"), _tD(formatPrice(result.value.totalDiscountPrice)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "top-item"), _uA(
                                    _cE("text", _uM("class" to "top-label"), "楼层："),
                                    _cE("text", _uM("class" to "blue-text"), _tD(result.value.floor), 1)
                                )),
                                _cE("view", _uM("class" to "top-item"), _uA(
                                    _cE("text", _uM("class" to "top-label"), "建筑面积："),
                                    _cE("text", _uM("class" to "red-text"), _tD(result.value.totalArea.toString(10)) + "m²", 1)
                                ))
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(result.value.mapList, fun(item, index, __index, _cached): Any {
                            // One group per mapList entry, keyed by its index. All of a group's
                            // discount elements depend on item.discount being non-zero.
                            return _cE("view", _uM("key" to index, "class" to "group"), _uA(
                                _cE("view", _uM("class" to "group-header"), _uA(
                                    _cE("view", _uM("class" to "group-left"), _uA(
                                        _cE("view", _uM("class" to "blue-line")),
                                        _cE("text", _uM("class" to "group-title"), _tD(item.title), 1)
                                    )),
                                    if (!numberEquals(item.discount, 0)) {
                                        // Discounted total for the group, hidden when discount
                                        // equals zero.
                                        _cE("view", _uM("key" to 0, "class" to "group-right"), _uA(
                                            _cE("text", _uM("class" to "top-label"), "优惠总价："),
                                            _cE("text", _uM("class" to "red-text"), _tD(formatPrice(item.allDiscountPrice.toString(10))), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "group-info"), _uA(
                                    _cE("view", _uM("class" to "info-row"), _uA(
                                        _cE("view", _uM("class" to "info-item"), _uA(
                                            _cE("text", _uM("class" to "top-label"), "总额："),
                                            _cE("text", _uM("class" to "red-text"), _tD(formatPrice(item.totalPrice.toString())), 1),
                                            if (!numberEquals(item.discount, 0)) {
                                                // Original group total, struck through, under the
                                                // same non-zero discount rule.
                                                _cE("text", _uM("key" to 0, "class" to "old-price"), _tD(formatPrice(item.allTotalPrice.toString(10))), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (!numberEquals(item.discount, 0)) {
                                            // Discount rate label from formatDiscount. This branch
                                            // needs a non-zero discount, so 0折 never appears here.
                                            _cE("view", _uM("key" to 0, "class" to "info-item right-item"), _uA(
                                                _cE("text", _uM("class" to "top-label"), "折扣："),
                                                _cE("text", _uM("class" to "red-text"), _tD(formatDiscount(item.discount)), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "info-row"), _uA(
                                        _cE("view", _uM("class" to "info-item"), _uA(
                                            _cE("text", _uM("class" to "top-label"), "已回："),
                                            _cE("text", _uM("class" to "blue-text"), _tD(formatPrice(item.payAmount)), 1)
                                        )),
                                        _cE("view", _uM("class" to "info-item right-item"), _uA(
                                            _cE("text", _uM("class" to "top-label"), "待回："),
                                            _cE("text", _uM("class" to "red-text"), _tD(formatPrice(item.pendingPayment)), 1)
                                        ))
                                    ))
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList(item.nOrderProjectList, fun(projectItem, projectIndex, __index, _cached): Any {
                                    // One card per nOrderProjectList entry, keyed by its index
                                    // within the group.
                                    return _cE("view", _uM("key" to projectIndex, "class" to "pay-card"), _uA(
                                        _cE("view", _uM("class" to "card-top"), _uA(
                                            _cE("view", _uM("class" to "card-left"), _uA(
                                                _cE("text", _uM("class" to "card-title"), _tD(projectItem.procedureName), 1)
                                            )),
                                            _cE("view", _uM("class" to "card-right"), _uA(
                                                _cE("text", _uM("class" to "trade-no"), _tD(projectItem.tradeNo), 1),
                                                if (projectItem.discountPrice > 0) {
                                                    // The discount-price row appears only when
                                                    // discountPrice is above zero; zero or negative
                                                    // values hide it.
                                                    _cE("view", _uM("key" to 0, "class" to "discount-row"), _uA(
                                                        _cE("text", _uM("class" to "top-label"), "优惠价："),
                                                        _cE("text", _uM("class" to "red-text"), _tD(formatPrice(projectItem.discountPrice.toString(10))), 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "tag-wrap"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(projectItem.dOrderConstructionList, fun(constructionItem, constructionIndex, __index, _cached): Any {
                                                // Tags are numbered from one: the construction at
                                                // index 0 with processName X shows as 1/X, and the
                                                // one at index 1 shows as 2/ followed by its own
                                                // name.
                                                return _cE("text", _uM("key" to constructionIndex, "class" to "tag-text"), _tD((constructionIndex + 1).toString(10)) + "/" + _tD(constructionItem.processName), 1)
                                            }
                                            ), 128)
                                        )),
                                        _cE("view", _uM("class" to "card-bottom"), _uA(
                                            _cE("view", _uM("class" to "pay-money-row"), _uA(
                                                _cE("text", _uM("class" to _nC(if (isPaid(projectItem.payStatus)) {
                                                    "paid-text"
                                                } else {
                                                    "unpaid-text"
                                                })), _tD(if (isPaid(projectItem.payStatus)) {
                                                    "已付："
                                                } else {
                                                    "未付："
                                                }) + _tD(formatPrice(projectItem.price.toString(10))), 3),
                                                if (projectItem.discountPrice > 0) {
                                                    // Beside the paid or unpaid amount, whose label and
                                                    // colour class both come from isPaid, the full
                                                    // totalPrice is struck through when discountPrice is
                                                    // above zero.
                                                    _cE("text", _uM("key" to 0, "class" to "old-price-inline"), _tD(formatPrice(projectItem.totalPrice.toString(10))), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(!isPaid(projectItem.payStatus) && !numberEquals(projectItem.modifyAmount, 0))) {
                                                    // The modify amount shows with a leading minus only
                                                    // for unpaid items with a non-zero modifyAmount. An
                                                    // unpaid item with 50 shows -50元, and a paid item
                                                    // never shows it.
                                                    _cE("text", _uM("key" to 1, "class" to "old-price-inline"), "-" + _tD(formatPrice(projectItem.modifyAmount.toString(10))), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "time-text"), _tD(if (projectItem.payDate > 0) {
                                                "支付时间：" + formatDateTime(projectItem.payDate)
                                            } else {
                                                ""
                                            }), 1)
                                        ))
                                    ))
                                }
                                ), 128)
                            ))
                        }
                        ), 128),
                        if (numberEquals(result.value.mapList.length, 0)) {
                            // Empty message when mapList has no entries. This covers both the
                            // default result before data arrives and a page opened without a
                            // customerId.
                            _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无付款单数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * Merged style sheet, built once on first use from styles0; later reads reuse the same
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter that builds a new class-to-style map on every access. Reading it only through the
         * lazy styles keeps this to a single build.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render function, and numeric sizes are
                // plain numbers. The page's top padding uses the status bar height variable, so
                // content starts below the status bar.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "flexDirection" to "column")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "top-info" to _pS(_uM("backgroundColor" to "#F5F0FB", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "top-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)), "top-between" to _pS(_uM("justifyContent" to "space-between")), "top-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "top-label" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")), "red-text" to _pS(_uM("fontSize" to 12, "color" to "#FF5A62", "fontWeight" to "bold")), "blue-text" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "fontWeight" to "bold")), "old-price" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 8, "textDecorationLine" to "line-through")), "group" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "group-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "group-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "group-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "blue-line" to _pS(_uM("width" to 4, "height" to 18, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "marginRight" to 6)), "group-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "group-info" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginBottom" to 10)), "info-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "info-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "right-item" to _pS(_uM("justifyContent" to "flex-end")), "pay-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginBottom" to 10)), "card-top" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "card-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "card-right" to _pS(_uM("alignItems" to "flex-end")), "card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "card-desc" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginTop" to 4)), "trade-no" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")), "discount-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6)), "tag-wrap" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10, "marginBottom" to 8)), "tag-text" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "marginRight" to 18, "marginBottom" to 6)), "card-bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "pay-money-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "paid-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#006CFF")), "unpaid-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#FF5A62")), "old-price-inline" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 8, "textDecorationLine" to "line-through")), "time-text" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")), "empty-view" to _pS(_uM("alignItems" to "center", "paddingTop" to 80)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")))
            }
    }
}
