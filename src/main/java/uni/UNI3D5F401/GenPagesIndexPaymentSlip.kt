/*
 * onLoad reads customerId and an optional title from the page options and zid from the stored
 * user, then calls loadData. loadData posts both ids to ordeProject/orderProjectlist, parses the
 * reply through ProjectPaymentRespModel, and keeps either every slip or only those with the
 * matching title. The render turns slips into one card each, with totals and one row per item, and
 * isPaid picks both the text and the style class of each item's state. A failed load leaves slips
 * unchanged and shows a toast.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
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
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 付款单: one payment slip of a customer (by title, e.g. 主体付款单) with its items and their pay state.
 */
open class GenPagesIndexPaymentSlip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexPaymentSlip) -> Any? = fun(__props): Any? {
            // This is set once from the page options in onLoad; an empty value makes loadData skip
            // the request.
            val customerId = ref("")
            // Slips are matched by exact string equality against this, so any difference in the
            // text gives an empty list.
            val title = ref("")
            // This holds the zid field of the stored user, or is empty when there is no user or no
            // zid.
            val userId = ref("")
            // loadData replaces this as a whole and never appends to it. It starts empty, which
            // shows the 暂无付款单 line.
            val slips = ref<UTSArray<ProjectPaymentMapItemModel>>(UTSArray())
            // status code of a paid item, as on OrderProjectPayment
            val isPaid = fun(payStatus: String): Boolean {
                // Any other status string renders as 未付款.
                return payStatus == "449700180002"
            }
            val loadData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a customerId no request is sent, and slips keeps its current
                    // contents.
                    if (customerId.value == "") {
                        return@w
                    }
                    try {
                        // The awaited reply is cast to a non-null UTSJSONObject. A null or
                        // differently typed reply makes the cast throw, and it lands in the catch
                        // like a failed request.
                        val res = await(post("ordeProject/orderProjectlist", _uO("userId" to userId.value, "customerId" to customerId.value))) as UTSJSONObject
                        // Parsing goes through ProjectPaymentRespModel down to result.mapList, and
                        // the render draws one card per entry of that list.
                        val all = ProjectPaymentRespModel.fromJson(res).result.mapList
                        // With a title only that slip is shown, otherwise every slip of the customer.
                        slips.value = if (title.value == "") all else all.filter(fun(m: ProjectPaymentMapItemModel): Boolean { return m.title == title.value })
                    } catch (e: Throwable) {
                        // On failure the error is logged and a toast is shown. slips keeps what it
                        // had, so a list loaded earlier stays on screen.
                        console.log(JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // A missing option becomes an empty string, so a page opened without customerId
                // shows the empty state.
                customerId.value = (options["customerId"] ?: "").toString(10)
                title.value = (options["title"] ?: "").toString(10)
                // When getUser returns nothing, an empty object is used instead, so the zid lookup
                // below yields an empty string.
                val user = (getUser() ?: _uO()) as UTSJSONObject
                userId.value = (user["zid"] ?: "").toString(10)
                // loadData runs only after all three refs are set, because it reads customerId,
                // userId and title.
                loadData()
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    if (slips.value.length == 0) {
                        _cE("text", _uM("key" to 0, "class" to "empty"), "暂无付款单")
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(slips.value, fun(slip, _, _, _): Any {
                        // Each slip becomes one card: its title, then the total price, then the
                        // paid and pending amounts side by side.
                        return _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), _tD(slip.title), 1),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "合计"),
                                _cE("text", _uM("class" to "value"), _tD(slip.totalPrice) + "元", 1)
                            )),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "已付 / 待付"),
                                _cE("text", _uM("class" to "value"), _tD(slip.payAmount) + " / " + _tD(slip.pendingPayment), 1)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(slip.nOrderProjectList, fun(item, _, _, _): Any {
                                // There is one row per entry of nOrderProjectList, showing
                                // procedure name and price. isPaid chooses both the link or label
                                // class and the 已付款 or 未付款 text.
                                return _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(item.procedureName) + "  " + _tD(item.price) + "元", 1),
                                    _cE("text", _uM("class" to if (isPaid(item.payStatus)) "link" else "label"), if (isPaid(item.payStatus)) "已付款" else "未付款", 1)
                                ))
                            }), 256)
                        ))
                    }), 256)
                ))
            }
        }
        /**
         * This is normalized once, on first access, from styles0, whose getter builds a new class
         * map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page takes no props; its inputs arrive as onLoad options.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
