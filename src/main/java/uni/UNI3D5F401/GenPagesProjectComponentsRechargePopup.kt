/*
 * A recharge popup component that renders a card with an amount input and quick-pick amount tags.
 * On submit it posts the amount, the user id and the projectCode prop to "recharge/submit", then
 * passes the returned payment parameters to requestPayment with the wxpay provider. setup creates
 * refs for userId, amount, selectedAmount and errorMessage, and fills userId from getUser() in
 * onMounted. It returns a render closure that hands those refs and handlers to renderCard. After a
 * submit, a payment success, a payment failure, a server result without "true" and a thrown error
 * all emit "close" and then show a toast 300 ms later.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.compareTo
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The component class; projectCode and the companion's setup, styles and props are what the
 * runtime reads to build each instance.
 */
open class GenPagesProjectComponentsRechargePopup : VueComponent, RechargeProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go through the runtime props map, so the value is whatever the parent bound
     * to projectCode, declared required in the companion props.
     */
    override var projectCode: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesProjectComponentsRechargePopup) -> Any? = fun(props): Any? {
            // setup runs once per instance while the component is being created, which is what
            // makes getCurrentInstance non-null here; every closure below captures this instance's
            // refs.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesProjectComponentsRechargePopup
            val _cache = __ins.renderCache
            // Forwards to the instance emitter, so "close" reaches whatever listener the parent
            // attached to this popup.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Casts obj to UTSJSONObject before the lookup, so a non-object argument throws a cast
            // exception rather than returning null.
            val getPropValue = fun(obj: Any?, key: String): Any? {
                return (obj as UTSJSONObject).get(key)
            }
            // Returns "" when the key is missing or null; a present non-string value fails the
            // String cast. It is used below to read payObj's message.
            val getPropStr = fun(obj: Any?, key: String): String {
                val value = getPropValue(obj, key)
                if (value != null) {
                    return value as String
                }
                return ""
            }
            // Stays "" until onMounted finds a zid, and its current value is what the submit
            // request sends as userId.
            val userId = ref("")
            // Holds the raw text of the input; both typing and tapping a quick tag write to it, so
            // it always mirrors what the input shows.
            val amount = ref("")
            // Names the quick tag to highlight; renderCard compares it with === against each tag's
            // text.
            val selectedAmount = ref("")
            val errorMessage = ref("")
            // Kept as strings so a picked tag can be written straight into amount and matched
            // against selectedAmount without conversion.
            val quickAmounts = _uA(
                "300",
                "1000",
                "2000",
                "3000",
                "5000"
            )
            // Bound to the overlay; clicks inside the card do not reach it because the card's
            // handler stops propagation.
            fun onOverlayClose() {
                emit("close")
            }
            fun onCancel() {
                emit("close")
            }
            // Runs after every input event, once amount has taken the new text, so typing removes
            // the tag highlight; for example, picking "1000" and then typing a digit leaves no tag
            // active.
            fun onClearInput() {
                errorMessage.value = ""
                selectedAmount.value = ""
            }
            // Setting amount as well as selectedAmount makes the input display the picked value,
            // which is then what onSubmit reads.
            fun onSelectAmount(a: String) {
                errorMessage.value = ""
                selectedAmount.value = a
                amount.value = a
            }
            // Wraps the suspend block in a UTSPromise; onSubmit does not await it, so every
            // failure path must be handled inside the block, which the catch below does.
            fun doRecharge(amountNum: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The loading indicator is hidden both after the await and in the catch,
                        // so it is cleared whether post resolves or throws.
                        showLoading(ShowLoadingOptions(title = "\u8BF7\u6C42\u4E2D..."))
                        // Suspends until post settles; a rejection jumps to the catch branch and
                        // shows the retry toast.
                        val res = await(post("recharge/submit", _uO("userId" to userId.value, "projectCode" to props.projectCode, "price" to amount.value)))
                        hideLoading(null)
                        console.log("\u540E\u7AEF\u8FD4\u56DE:", JSON.stringify(res))
                        if (res != null) {
                            // Assumes the response carries a payObj object; a missing or
                            // non-object payObj throws here and ends in the catch branch.
                            val payObj = (res as UTSJSONObject)["payObj"] as UTSJSONObject
                            console.log("payObj:", JSON.stringify(payObj))
                            val resultRaw = payObj["result"]
                            // Keeps a string result as it is and turns any other value into text
                            // with toString_number_nullable(10), so the substring check below can
                            // test either form.
                            val resultStr = if (UTSAndroid.`typeof`(resultRaw) === "string") resultRaw as String else "" + resultRaw.toString_number_nullable(10)
                            console.log("result \u503C:", resultRaw, "\u7C7B\u578B:", UTSAndroid.`typeof`(resultRaw))
                            console.log("resultStr:", resultStr)
                            console.log("resultStr === \"true\":", resultStr === "true")
                            console.log("resultStr.trim() === \"true\":", resultStr.trim() === "true")
                            console.log("resultStr.length:", resultStr.length)
                            console.log("resultStr.charCodeAt(0):", resultStr.charCodeAt(0))
                            // A substring test, so any result text containing "true", for example
                            // "true" or " true", enters the payment branch.
                            if (resultStr.indexOf("true") >= 0) {
                                console.log("\u8FDB\u5165\u652F\u4ED8\u5206\u652F")
                                // obj must be an object or the cast throws into the catch; each
                                // field read from it falls back to "" when absent.
                                val objData = payObj["obj"] as UTSJSONObject
                                val appid = objData.getString("appid") ?: ""
                                val partnerId = objData.getString("partnerId") ?: ""
                                val prepayId = objData.getString("prepayId") ?: ""
                                val nonceStr = objData.getString("nonceStr") ?: ""
                                val timeStamp = objData.getString("timeStamp") ?: ""
                                val sign = objData.getString("sign") ?: ""
                                console.log("\u652F\u4ED8\u53C2\u6570:", appid, partnerId, prepayId, timeStamp)
                                // WeChat app-pay order info passed to the payment provider
                                val orderInfo = JSON.stringify(_uO("appid" to appid, "partnerid" to partnerId, "prepayid" to prepayId, "package" to "Sign=WXPay", "noncestr" to nonceStr, "timestamp" to parseInt(timeStamp), "sign" to sign))
                                console.log("orderInfo:", orderInfo)
                                console.log("\u51C6\u5907\u8C03\u7528\u5FAE\u4FE1\u652F\u4ED8...")
                                // requestPayment reports through callbacks, so doRecharge's
                                // promise resolves before the payment outcome is known; closing
                                // and toasting happen inside success and fail.
                                requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = orderInfo, success = fun(_: RequestPaymentSuccess){
                                    console.log("\u652F\u4ED8\u6210\u529F")
                                    emit("close")
                                    // The toast is scheduled 300 ms after emit("close"), so it is
                                    // shown after the close event has been sent to the parent.
                                    setTimeout(fun(){
                                        showToast(ShowToastOptions(title = "\u5145\u503C\u6210\u529F", icon = "success"))
                                    }, 300)
                                }
                                , fail = fun(err: Any?){
                                    // The failure payload is cast to UTSJSONObject. A missing
                                    // errCode becomes "-1", and a missing errMsg falls back to a
                                    // fixed failure title.
                                    val errObj = err as UTSJSONObject
                                    val errCode = errObj["errCode"]
                                    val errMsg = errObj["errMsg"]
                                    val code = if (errCode != null) "" + errCode.toString_number_nullable(10) else "-1"
                                    val msg = if (errMsg != null) "" + errMsg.toString_number_nullable(10) else "\u5145\u503C\u5931\u8D25"
                                    console.log("\u652F\u4ED8\u5931\u8D25\uFF0Ccode:", code, "msg:", msg)
                                    emit("close")
                                    setTimeout(fun(){
                                        // Code "-2" gets its own title instead of msg; for
                                        // example, errCode -2 becomes "-2" here and selects that
                                        // title.
                                        showToast(ShowToastOptions(title = if (code == "-2") "\u53D6\u6D88\u5145\u503C" else msg, icon = "none"))
                                    }, 300)
                                }
                                , complete = fun(_: Any?){
                                    console.log("\u652F\u4ED8\u8C03\u7528\u5B8C\u6210")
                                }
                                ))
                            } else {
                                console.log("\u672A\u8FDB\u5165\u652F\u4ED8\u5206\u652F\uFF0Cresult \u4E0D\u662F true")
                                emit("close")
                                // The server's message becomes the toast title, and an empty or
                                // absent message falls back to a fixed failure title.
                                val msg = getPropStr(payObj, "message")
                                setTimeout(fun(){
                                    showToast(ShowToastOptions(title = if (msg == "") "\u5145\u503C\u5931\u8D25" else msg, icon = "none"))
                                }, 300)
                            }
                        } else {
                            // In this branch loading is already hidden and nothing is emitted, so
                            // the popup stays open.
                            console.log("res \u662F null")
                        }
                    } catch (err: Throwable) {
                        // Reached from a post rejection or a failed cast on the response.
                        // hideLoading is called again here because the throw may come before the
                        // hideLoading that follows the await.
                        hideLoading(null)
                        emit("close")
                        setTimeout(fun(){
                            showToast(ShowToastOptions(title = "\u5145\u503C\u5931\u8D25,\u8BF7\u91CD\u8BD5", icon = "none"))
                        }, 300)
                        console.error("\u5145\u503C\u5931\u8D25:", err)
                    }
                }
                )
            }
            // Clears any error text and parses the current amount, then starts doRecharge without
            // waiting for it.
            fun onSubmit() {
                errorMessage.value = ""
                val amountNum = parseFloat(amount.value)
                doRecharge(amountNum)
            }
            // Runs after mount and resolves the user id once for the lifetime of this popup
            // instance.
            onMounted(fun() {
                // A null getUser() result is replaced by an empty object, so the lookups below
                // yield null instead of throwing.
                val user = (getUser() ?: _uO()) as UTSJSONObject
                // Fall back to the zid stored inside the JSON string in user.data
                val zidRaw = user.get("zid") ?: run {
                    val dataStr = user.getString("data")
                    if (dataStr != null && dataStr != "") {
                        try {
                            val parsed = JSON.parse(dataStr) as UTSJSONObject
                            parsed.get("zid")
                        } catch (e: Throwable) {
                            console.error("\u89E3\u6790 user.data \u5931\u8D25", e)
                            null
                        }
                    } else {
                        null
                    }
                }
                // Any zid value is turned into text; for example, a numeric 42 becomes "42".
                if (zidRaw != null) {
                    userId.value = "" + zidRaw.toString_number_nullable(10)
                }
            }
            )
            // Called on every render; because renderCard reads the refs' .value, changes to
            // amount, selectedAmount or errorMessage trigger a re-render.
            return fun(): Any? {
                return renderCard(::onOverlayClose, amount, ::onClearInput, errorMessage, quickAmounts, ::onCancel, ::onSubmit, selectedAmount, ::onSelectAmount)
            }
        }
        /**
         * Builds the vnode tree from the passed refs and callbacks. The outer overlay closes on
         * click, while the card's empty handler carries the "stop" modifier so taps inside the
         * card never reach the overlay.
         */
        private fun renderCard(onOverlayClick: () -> Unit, amount: Ref<String>, onInputChange: () -> Unit, errorMessage: Ref<String>, quickAmounts: UTSArray<String>, onCancel: () -> Unit, onSubmit: () -> Unit, selectedAmount: Ref<String>, onSelectAmount: (amount: String) -> Unit): Any? {
            return _cE("view", _uM("class" to "overlay", "onClick" to onOverlayClick), _uA(
                _cE("view", _uM("class" to "popup-card", "onClick" to withModifiers(fun(){}, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to "popup-title"), "\u5145\u503C"),
                    _cE("view", _uM("class" to "popup-divider")),
                    _cE("view", _uM("class" to "money-input-row"), _uA(
                        _cE("text", _uM("class" to "money-label"), "\u91D1\u989D*"),
                        _cE("view", _uM("class" to "money-input-wrap"), _uA(
                            _cE("input", _uM("class" to "money-input", "type" to "number", "modelValue" to amount.value, "onInput" to _uA<Any>(fun(event: UniInputEvent){
                                // Listeners in this array run in order, so the new text is stored
                                // in amount before onInputChange clears the selection.
                                amount.value = event.detail.value
                            }, onInputChange), "placeholder" to "\u8BF7\u8F93\u5165", "placeholder-class" to "placeholder-style"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("text", _uM("class" to "money-unit"), "\u5143")
                        ))
                    )),
                    if (errorMessage.value != "") {
                        // The error line is rendered only for non-empty text; otherwise a comment
                        // node takes its place so the sibling positions stay the same.
                        _cE("text", _uM("key" to 0, "class" to "error-text"), _tD(errorMessage.value), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "quick-amounts"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(quickAmounts, fun(amountText, index, __index, _cached): Any {
                            // Keyed by index. The class list always has "amount-tag" and adds
                            // "amount-tag-active" only when selectedAmount equals this tag's text,
                            // e.g. "2000" after tapping 2000.
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                "amount-tag",
                                if (selectedAmount.value === amountText) {
                                    "amount-tag-active"
                                } else {
                                    ""
                                }
                            )), "onClick" to fun(){
                                onSelectAmount(amountText)
                            }), _uA(
                                _cE("text", _uM("class" to "amount-tag-text"), _tD(amountText), 1)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 64)
                    )),
                    _cE("view", _uM("class" to "btn-row"), _uA(
                        _cE("view", _uM("class" to "btn-cancel", "onClick" to onCancel), _uA(
                            _cE("text", _uM("class" to "btn-cancel-text"), "\u53D6\u6D88")
                        )),
                        _cE("view", _uM("class" to "btn-submit", "onClick" to onSubmit), _uA(
                            _cE("text", _uM("class" to "btn-submit-text"), "\u5145\u503C")
                        ))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            ))
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            by lazy { _nCS(_uA(
                GenPagesProjectComponentsRechargePopup.styles0
            )) }
        /**
         * The getter builds a fresh map on each access; the lazy styles property reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // amount-tag-text has a descendant rule under .amount-tag-active, which recolors a
                // tag's text when that tag is highlighted.
                return _uM("overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "popup-card" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "popup-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "popup-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E6E8ED", "marginBottom" to 16)), "money-input-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E6E8ED", "marginBottom" to 4)), "money-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "width" to 50, "flexShrink" to 0)), "money-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "money-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to 32)), "placeholder-style" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "money-unit" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to 4)), "error-text" to _pS(_uM("fontSize" to 12, "color" to "#E06240", "marginBottom" to 8, "marginLeft" to 2)), "quick-amounts" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 16)), "amount-tag" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CBD5E1", "borderRightColor" to "#CBD5E1", "borderBottomColor" to "#CBD5E1", "borderLeftColor" to "#CBD5E1", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginRight" to 8, "marginBottom" to 8)), "amount-tag-active" to _pS(_uM("borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "backgroundColor" to "rgba(18,76,200,0.05)")), "amount-tag-text" to _uM("" to _uM("fontSize" to 13, "color" to "#191636"), ".amount-tag-active " to _uM("color" to "#124CC8")), "btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "btn-cancel" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "btn-cancel-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#124CC8")), "btn-submit" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 8)), "btn-submit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events this component may emit; the handlers in setup fire only "close".
         */
        var emits: Map<String, Any?> = _uM("close" to null, "success" to null)
        /**
         * projectCode is a required String, which backs the property delegated to $props above.
         */
        var props = _nP(_uM("projectCode" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
