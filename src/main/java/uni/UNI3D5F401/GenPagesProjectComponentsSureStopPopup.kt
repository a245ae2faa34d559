/*
 * Shows one downtime record in a modal card and lets the user confirm it with an optional remark.
 * Setup first reads the user's zid into userId and starts fetching the record from
 * projectDowntime/detail into detail. The render function pulls each field through text, and the
 * textarea keeps remarks in step with what is typed. Pressing 确认 posts userId, the
 * projectDowntimeId prop and remarks to projectDowntime/editSave, so a submit sends whatever
 * loadDetail has stored in userId by then. The card never hides itself; it only emits, and the
 * parent decides when to unmount it.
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
 * Popup confirming one downtime record (确认停工): shows its date and reason and, on 确认, marks it
 * confirmed; emits "success" then "close", or only "close" when dismissed.
 */
open class GenPagesProjectComponentsSureStopPopup : VueComponent, SureStopProps {
    /**
     * Read through `$props`, so every access sees the id the parent currently passes; props below
     * declares it as a required String.
     */
    override var projectDowntimeId: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectComponentsSureStopPopup) -> Any? = fun(__props: GenPagesProjectComponentsSureStopPopup): Any? {
            // getCurrentInstance only returns the component while setup runs, so the instance is
            // captured here and emit reuses it later from click and request callbacks.
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Stays "" until loadDetail reads the zid, and also stays "" when the stored user has
            // no zid; submit sends it either way.
            val userId = ref("")
            // Null until the detail request succeeds, and still null after a failed or empty
            // response, which makes every text() call return "".
            val detail = ref<UTSJSONObject?>(null)
            val remarks = ref("")
            // Missing data never throws here: with detail null or the key absent, the lookup falls
            // back to "", so text("downReasonStr") shows an empty value before loading finishes.
            // Numeric fields come out as base-10 text.
            fun text(key: String): String {
                return (detail.value?.get(key) ?: "").toString(10)
            }
            fun loadDetail(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A missing user becomes an empty object, so the zid lookup below yields ""
                    // instead of failing on null.
                    val user = (getUser() ?: _uO()) as UTSJSONObject
                    userId.value = (user["zid"] ?: "").toString(10)
                    try {
                        // A response without a "detail" object leaves detail null, so the card
                        // shows blank date and reason.
                        val res = await(post("projectDowntime/detail", _uO("createBy" to userId.value, "projectDowntimeId" to __props.projectDowntimeId))) as UTSJSONObject?
                        detail.value = res?.get("detail") as UTSJSONObject?
                    } catch (e: Throwable) {
                        // On a failed request the error is logged and a toast shown; the card
                        // stays open with empty fields and there is no retry.
                        console.log(JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "加载失败,请重试", icon = "none"))
                    }
                })
            }
            // Started during setup rather than after mount, so the first render already has userId
            // pending and shows blank values until the request resolves.
            loadDetail()
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // remarks is sent as typed, including "" when the user leaves the textarea
                        // empty.
                        val res = await(post("projectDowntime/editSave", _uO("userId" to userId.value, "projectDowntimeId" to __props.projectDowntimeId, "confirmRemarks" to remarks.value)))
                        // A null response shows no toast and emits nothing, so the card stays open
                        // and the user can tap 确认 again.
                        if (res != null) {
                            uni_showToast(ShowToastOptions(title = "已确认停工", icon = "success"))
                            // "success" goes out before "close", so the parent can start its
                            // refresh before it removes the card.
                            emit("success")
                            emit("close")
                        }
                    } catch (e: Throwable) {
                        // A thrown error keeps the card open with the typed remarks intact for a
                        // resubmit.
                        uni_showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"))
                    }
                })
            }
            return fun(): Any? {
                // Taps on the dimmed overlay close the card; the card's own click handler carries
                // the stop modifier, so taps on the textarea or buttons never bubble up to it.
                return _cE("view", _uM("class" to "overlay", "onClick" to fun() { emit("close") }), _uA(
                    _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "popup-title"), "确认停工"),
                        _cE("view", _uM("class" to "popup-row"), _uA(
                            _cE("text", _uM("class" to "popup-label"), "停工时间"),
                            _cE("text", _uM("class" to "popup-value"), _tD(formatTime(text("downDate"), "YYYY-MM-DD")), 1)
                        )),
                        _cE("view", _uM("class" to "popup-row"), _uA(
                            _cE("text", _uM("class" to "popup-label"), "停工原因"),
                            _cE("text", _uM("class" to "popup-value"), _tD(text("downReasonStr")), 1)
                        )),
                        _cE("textarea", _uM("class" to "popup-input", "placeholder" to "请输入备注", "modelValue" to remarks.value, "onInput" to fun(e: UniInputEvent) { remarks.value = e.detail.value }), null, 40, _uA("modelValue", "onInput")),
                        _cE("view", _uM("class" to "popup-btns"), _uA(
                            _cE("text", _uM("class" to "popup-cancel", "onClick" to fun() { emit("close") }), "取消"),
                            _cE("text", _uM("class" to "popup-submit", "onClick" to onSubmit), "确认")
                        ))
                    ))
                ))
            }
        }
        // Built once on first access from styles0 and shared by every instance.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The overlay is fixed over the whole screen at zIndex 99 with half-transparent
                // black and centres the 300-wide card.
                return _uM("overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99)), "popup" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "popup-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 12)), "popup-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 10)), "popup-label" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "popup-value" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "popup-input" to _pS(_uM("fontSize" to 13, "borderWidth" to 0.5, "borderColor" to "#DAE3F2", "borderStyle" to "solid", "borderRadius" to 6, "height" to 64, "width" to "100%", "paddingLeft" to 6)), "popup-btns" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "marginTop" to 16)), "popup-cancel" to _pS(_uM("width" to 72, "height" to 32, "lineHeight" to "32px", "textAlign" to "center", "fontSize" to 14, "color" to "#124CC8", "borderWidth" to 0.5, "borderColor" to "#124CC8", "borderStyle" to "solid", "borderRadius" to 16, "marginRight" to 16)), "popup-submit" to _pS(_uM("width" to 72, "height" to 32, "lineHeight" to "32px", "textAlign" to "center", "fontSize" to 14, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderRadius" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The parent must listen for "close" to hide the card and may listen for "success" to
        // reload.
        var emits: Map<String, Any?> = _uM("close" to null, "success" to null)
        // Required because both the detail request and the confirm request identify the record by
        // it.
        var props = _nP(_uM("projectDowntimeId" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
