/*
 * Renders a fixed footer for a push detail page, with an area stepper, preview and push buttons,
 * the total, the struck-through original price with the discount, and the savings and unit price.
 * Every displayed text is a computed value over the model and priceModel props, so the render
 * function picks up changes to them. The stepper writes the new area straight into props.model and
 * then emits "change" with it. After mount, the footer measures the original-price text and feeds
 * its width into the line drawn across it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.NodeInfo
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesCompPushJZPushDetailFooter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance and returns the render function, which re-runs whenever
         * a ref or computed it read changes.
         */
        var setup = fun(__props: GenPagesCompPushJZPushDetailFooter): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesCompPushJZPushDetailFooter
            val __cache = __ins.renderCache
            // Pixel width for the strike-through line; the line's inline width is "0px" until the
            // measurement below succeeds.
            val middleWidth = ref<Number>(0)
            val areaText = computed(fun(): String {
                // Appends the square-metre sign to the area, so an allArea of 85 shows as "85㎡".
                return __props.model.layoutMap.allArea + "㎡"
            })
            val totalText = computed(fun(): String {
                return "总计：" + __props.priceModel.totalPrice + "元"
            })
            val beforeDiscountPrice = computed(fun(): String {
                return __props.priceModel.beforeDiscountPrice
            })
            val discountText = computed(fun(): String {
                // Prints the discount in base 10, so a discount of 8.5 shows as "折扣：8.5折".
                return "折扣：" + __props.model.discount.toString(10) + "折"
            })
            val saveText = computed(fun(): String {
                return "节约：" + __props.priceModel.discountPrice + "元"
            })
            val unitPriceText = computed(fun(): String {
                return "综合单价：" + __props.priceModel.unitPrice + "元"
            })
            onMounted(fun(){
                // Measure the original price text so the strike-through line gets the same width
                setTimeout(fun(){
                    // The 200 ms delay gives layout time to finish before the query. Only the
                    // first matching node is used, and if nothing matches, middleWidth keeps its
                    // old value.
                    uni_createSelectorQuery().selectAll(".detailFooterMiddlePrice").boundingClientRect(
                        fun(ret: Any?){
                            if (ret != null) {
                                // selectAll yields a list of node infos, even when only one
                                // element carries the class.
                                val rects = ret as UTSArray<NodeInfo>
                                val rect: NodeInfo? = if (rects.length > 0) rects[0] else null
                                if (rect != null) {
                                    middleWidth.value = rect.width
                                }
                            }
                        }
                    ).exec()
                }, 200)
            }
            )
            // type 0 decreases the area, any other value increases it
            fun onCountChange(type: Number) {
                if (numberEquals(type, 0)) {
                    // Each tap changes the area by exactly 1, never below 1, and writes it
                    // straight into the shared model object.
                    if (__props.model.layoutMap.allArea > 1) {
                        // With allArea at 1, the value stays 1, but "change" is still emitted with
                        // "1".
                        __props.model.layoutMap.allArea = __props.model.layoutMap.allArea - 1
                    }
                } else {
                    __props.model.layoutMap.allArea = __props.model.layoutMap.allArea + 1
                }
                // The parent receives the new area as text, the only argument of "change".
                __ins.emit("change", __props.model.layoutMap.allArea.toString(10))
            }
            // type 0 opens the preview page, any other value shows the push dialog
            fun onAction(type: Number) {
                if (numberEquals(type, 0)) {
                    // priceParams is turned into JSON and then percent-encoded so the whole object
                    // travels as one query value. customerId is read from the model, not from the
                    // customerId prop.
                    uni_navigateTo(NavigateToOptions(url = "/pages/index/push/PushDetailBrowe?priceParams=" + encodeURIComponent(JSON.stringify(__props.priceParams)) + "&customerId=" + __props.model.customerId + "&relationId=" + __props.model.id.toString(10)))
                } else {
                    // Shows a dialog with only a confirm button and no result callback, so nothing
                    // follows the tap.
                    uni_showModal(ShowModalOptions(content = "立即推送", showCancel = false))
                }
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "detailFooter"), _uA(
                    _cE("view", _uM("class" to "detailFooterTop"), _uA(
                        _cE("view", _uM("class" to "DetailFooterTopArea"), _uA(
                            _cE("image", _uM("onClick" to fun(){
                                // The minus icon passes 0, the one value that takes the decrease
                                // branch.
                                onCountChange(0)
                            }
                            , "style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/icon_jian.png", "mode" to ""), null, 12, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "detailFooterTopArea"), _tD(areaText.value), 1),
                            _cE("image", _uM("onClick" to fun(){
                                // Any value other than 0 increases the area; 1 is simply the value
                                // passed here.
                                onCountChange(1)
                            }
                            , "style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/icon_plus.png", "mode" to ""), null, 12, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "DetailFooterTopBtnView"), _uA(
                            _cE("text", _uM("onClick" to fun(){
                                onAction(0)
                            }
                            , "class" to "DetailFooterTopBtn"), "预览", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("onClick" to fun(){
                                // Passing 2 is not 0, so this button takes the dialog branch of
                                // onAction.
                                onAction(2)
                            }
                            , "class" to "DetailFooterTopBtn"), "立即推送", 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("text", _uM("class" to "detailFooterTotal"), _tD(totalText.value), 1),
                    _cE("view", _uM("class" to "detailFooterMiddle"), _uA(
                        _cE("text", _uM("class" to "detailFooterMiddlePrice"), _tD(beforeDiscountPrice.value), 1),
                        _cE("view", _uM("style" to _nS(_uM("width" to middleWidth.value + "px")), "class" to "detailFooterMiddleLine"), null, 4),
                        _cE("text", _uM("class" to "detailFooterMiddleDiscount"), _tD(discountText.value), 1)
                    )),
                    _cE("view", _uM("class" to "detailFooterBottom"), _uA(
                        _cE("text", _uM("class" to "detailFooterBottomSave"), _tD(saveText.value), 1),
                        _cE("text", _uM("class" to "detailFooterBottomUnitPrice"), _tD(unitPriceText.value), 1)
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Attributes not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each default is a factory, so every instance that omits a prop gets its own new object
         * instead of one shared default.
         */
        var props = _nP(_uM("model" to _uM("type" to "BodyDetailModel", "default" to fun(): BodyDetailModel {
            return BodyDetailModel()
        }
        ), "priceModel" to _uM("type" to "DetailGetBodyPriceModel", "default" to fun(): DetailGetBodyPriceModel {
            return DetailGetBodyPriceModel()
        }
        ), "customerId" to _uM("type" to "String", "default" to ""), "priceParams" to _uM("type" to "DetailGetBodyPriceParams", "default" to fun(): DetailGetBodyPriceParams { return DetailGetBodyPriceParams() })))
        /**
         * All four props are listed here, including the plain String customerId.
         */
        var propsNeedCastKeys = _uA(
            "model",
            "priceModel",
            "customerId",
            "priceParams"
        )
        /**
         * "change" is the only event this component declares, matching the single emit in
         * onCountChange.
         */
        var emits = _uM("change" to null)
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Normalized once on first access from styles0 and cached after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each read; the lazy styles above reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "DetailFooterTopArea" (the stepper row) and "detailFooterTopArea" (the area
                // text) differ only in case and are separate classes. The footer is fixed to the
                // bottom edge at a height of 104.
                return _uM("detailFooter" to _pS(_uM("paddingLeft" to 12, "paddingRight" to 12, "position" to "fixed", "left" to 0, "bottom" to 0, "width" to "100%", "display" to "flex", "justifyContent" to "center", "height" to 104, "backgroundColor" to "#FFFFFF")), "detailFooterTop" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "DetailFooterTopArea" to _pS(_uM("flexDirection" to "row")), "detailFooterTopArea" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 9, "marginRight" to 9)), "DetailFooterTopBtnView" to _pS(_uM("flexDirection" to "row")), "DetailFooterTopBtn" to _pS(_uM("marginLeft" to 8, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "detailFooterTotal" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF2B1B")), "detailFooterMiddle" to _pS(_uM("flexDirection" to "row", "marginTop" to 4, "marginBottom" to 4)), "detailFooterMiddlePrice" to _pS(_uM("whiteSpace" to "nowrap", "color" to "#999AA8", "fontSize" to 12, "fontWeight" to "bold", "marginRight" to 10, "position" to "relative")), "detailFooterMiddleLine" to _pS(_uM("position" to "absolute", "alignSelf" to "center", "height" to 1, "backgroundColor" to "#999AA8", "width" to 100)), "detailFooterMiddleDiscount" to _pS(_uM("color" to "#FF2B1B", "fontSize" to 12, "fontWeight" to "bold")), "detailFooterBottom" to _pS(_uM("flexDirection" to "row")), "detailFooterBottomSave" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#FF2B1B")), "detailFooterBottomUnitPrice" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#999AA8", "marginLeft" to 8)))
            }
    }
    /**
     * Reads and writes go through $props; onCountChange changes fields inside this object rather
     * than replacing it.
     */
    var model: BodyDetailModel by `$props`
    var priceModel: DetailGetBodyPriceModel by `$props`
    var customerId: String by `$props`
    var priceParams: DetailGetBodyPriceParams by `$props`

    open class BoundingRect {
        open var width: Number = 0
        open var height: Number = 0
    }
}
