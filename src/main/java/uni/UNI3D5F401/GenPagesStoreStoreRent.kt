/*
 * Shows one store's rent summary and its rent entries, loaded for the store id passed to the page.
 * When the page loads, onLoad stores the storeId option and calls getRentData, which posts the
 * user's zid and that id to storeRentDetails/detail and puts the list field of the parsed answer
 * into the rent ref. The render function returned by setup reads rent each time it runs, so the
 * three totals and the entry rows redraw once the answer arrives. A null answer or a failed
 * request leaves the previous rent value in place.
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
 * 门店租金: the store's rent totals (应付/已付/待付) and its rent periods, by storeId.
 */
open class GenPagesStoreStoreRent : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesStoreStoreRent) -> Any? = fun(__props): Any? {
            // Empty until onLoad sets it; a page opened without a storeId option still sends the
            // request, with an empty storeId.
            val storeId = ref("")
            // Starts as a fresh model so the render can read totals and the list before the
            // request answers.
            val rent = ref(JZStoreRentDetailsModel())
            // With no stored user an empty object is used, and a missing zid gives an empty
            // string, so the request still goes out without a user id.
            val userIdStr = fun(): String {
                val user = (getUser() ?: _uO()) as UTSJSONObject
                return (user["zid"] ?: "").toString(10)
            }
            val getRentData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The post result is awaited as a nullable JSON object; a null answer
                        // skips the assignment, and only a thrown error reaches the catch below.
                        val res = await(post("storeRentDetails/detail", _uO("userId" to userIdStr(), "storeId" to storeId.value)) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            // The list field of the parsed response is the model holding the
                            // totals and entries that the render reads.
                            rent.value = JZStoreRentRepModel.fromJson(res).list
                        }
                    } catch (e: Throwable) {
                        // The error is logged as JSON and the user sees a short toast; the page
                        // keeps whatever rent it already had.
                        console.log("租金加载失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "租金加载失败", icon = "none"))
                    }
                })
            }
            // Runs when the page opens, so storeId is set before the fetch it starts; the data is
            // fetched once per page load.
            onLoad(fun(options: OnLoadOptions) {
                storeId.value = (options["storeId"] ?: "").toString(10)
                getRentData()
            })
            // Vue reruns this render function whenever rent changes, so the view follows each new
            // rent value.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "card-title"), "租金概况"),
                        _cE("view", _uM("class" to "row"), _uA(
                            _cE("text", _uM("class" to "label"), "应付租金"),
                            _cE("text", _uM("class" to "value"), _tD(rent.value.totalAmount), 1)
                        )),
                        _cE("view", _uM("class" to "row"), _uA(
                            _cE("text", _uM("class" to "label"), "已付租金"),
                            _cE("text", _uM("class" to "value"), _tD(rent.value.payAmount), 1)
                        )),
                        _cE("view", _uM("class" to "row"), _uA(
                            _cE("text", _uM("class" to "label"), "待付租金"),
                            _cE("text", _uM("class" to "value"), _tD(rent.value.nopayAmount), 1)
                        ))
                    )),
                    if (rent.value.list.length > 0) {
                        // Keys 0 and 1 let the renderer tell the detail card and the empty message
                        // apart when the list grows from or shrinks to zero entries.
                        _cE("view", _uM("key" to 0, "class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "租金明细"),
                            _cE(Fragment, null, RenderHelpers.renderList(rent.value.list, fun(item, _, _, _): Any {
                                // Each entry is one row: its date formatted as YYYY-MM-DD plus its
                                // name on the left, and its status name on the right.
                                return _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(formatTime(item.date, "YYYY-MM-DD")) + " " + _tD(item.name), 1),
                                    _cE("text", _uM("class" to "label"), _tD(item.statusName), 1)
                                ))
                            }), 256)
                        ))
                    } else {
                        // Shown whenever the list has no entries.
                        _cE("text", _uM("key" to 1, "class" to "empty"), "暂无租金记录")
                    }
                ))
            }
        }
        /**
         * Built once, on first use, by normalizing styles0; holds the class styles the markup
         * above refers to.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to its style properties: the page fills its parent, cards
                // get 8 of margin on top and both sides with a corner radius of 16, and rows use
                // space-between so a label and its value sit at opposite ends.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        /**
         * The page takes no props, emits no events, injects nothing and registers no child
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
