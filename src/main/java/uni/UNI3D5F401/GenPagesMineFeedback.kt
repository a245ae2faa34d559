/*
 * Defines a feedback page that collects a contact phone number and free-text feedback, then
 * submits them along with a stored user code. When the page loads, the stored user record fills
 * the phone and user-code refs. The text refs are shared by three closures: the load handler, the
 * submit handler and the render function that setup returns. Submit checks the phone, then the
 * content, before posting. It shows a toast with the result and, on success, navigates back after
 * the toast has shown.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behaviour lives in the companion's setup and styles; the constructor only forwards
 * the instance and renderer to Page.
 */
open class GenPagesMineFeedback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineFeedback) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside component setup, because no
            // current instance exists there.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineFeedback
            val _cache = __ins.renderCache
            // Render reads these refs, so any write to them, from loading, typing or code,
            // re-renders the page.
            val phoneValue = ref("")
            val actionValue = ref("")
            // The user code is never displayed; it is only read from the stored user and sent with
            // the feedback.
            val userCode = ref("")
            fun gen_loadUserData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A null user falls back to an empty object, and a missing phone or userCode
                    // key reads as an empty string.
                    val user = (await(getUser()) ?: _uO()) as UTSJSONObject
                    // Values are converted to strings, so a stored number still fits the string
                    // refs.
                    phoneValue.value = (user["phone"] ?: "").toString(10)
                    userCode.value = (user["userCode"] ?: "").toString(10)
                    console.log(phoneValue.value)
                }
                )
            }
            val loadUserData = ::gen_loadUserData_fn
            // The returned promise is not awaited, so the page first renders with empty fields and
            // fills them once getUser resolves.
            onLoad(fun(options: OnLoadOptions) {
                loadUserData()
            }
            )
            // Checks run in a fixed order and stop at the first failure, so only one toast shows.
            // An invalid phone is reported even when the content is empty.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isPhoneValid(phoneValue.value)) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", duration = 2000))
                        return@w
                    }
                    val content = actionValue.value ?: ""
                    // Content that is only whitespace, such as "   ", trims to "" and is rejected,
                    // but a non-blank message is posted untrimmed.
                    if (content.trim() == "") {
                        uni_showToast(ShowToastOptions(title = "请输入反馈内容", duration = 2000))
                        return@w
                    }
                    val res = await(post("user/saveFeedback", _uO("phone" to phoneValue.value, "content" to actionValue.value, "userCode" to userCode.value)))
                    // Only a result that equals true counts as success. false, a missing key or
                    // any other value takes the error branch. A response that is not a
                    // UTSJSONObject makes the cast throw, which rejects the returned promise.
                    if ((res as UTSJSONObject)["result"] == true) {
                        uni_showToast(ShowToastOptions(title = "我们已收到您的宝贵意见，感谢您的反馈。", duration = 2000))
                        // The 2000 ms delay matches the toast duration, so the success message
                        // stays visible before navigateBack pops one page.
                        setTimeout(fun(){
                            uni_navigateBack(NavigateBackOptions(delta = 1))
                        }
                        , 2000)
                    } else {
                        uni_showToast(ShowToastOptions(title = "数据有误", duration = 2000))
                    }
                    // Runs after either branch, so every completed response is logged.
                    console.log(res)
                }
                )
            }
            // This render function is the result of setup and runs again whenever a ref it reads
            // changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "personal-center"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("input", _uM("modelValue" to actionValue.value, "onInput" to fun(event: UniInputEvent) {
                            // Each keystroke copies the input's text into actionValue. Submit
                            // reads that ref, not the input element.
                            actionValue.value = event.detail.value
                        }
                        , "class" to "input-content", "placeholder" to "请输入您的意见建议。（500字以内)"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "prompt"), _uA(
                        _cE("text", _uM("class" to "prompt-text"), "您的每条反馈我们都会仔细阅读，但我们无法保证每一条都能及时回复，如果您有紧急问题需要咨询，请拨打客服热线联系我们400-000-0000电话，谢谢您的理解。")
                    )),
                    _cE("view", _uM("class" to "cardInfoLine1")),
                    _cE("view", _uM("class" to "phone"), _uA(
                        _cE("text", _uM("class" to "phone-name"), "联系方式"),
                        _cE("input", _uM("class" to "input-phone", "modelValue" to phoneValue.value, "onInput" to fun(event: UniInputEvent) {
                            // The number type and maxlength of 11 only limit entry. isPhoneValid
                            // in submit still decides whether the phone is accepted.
                            phoneValue.value = event.detail.value
                        }
                        , "value" to phoneValue.value, "type" to "number", "maxlength" to "11"), null, 40, _uA(
                            "modelValue",
                            "onInput",
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "butten-view"), _uA(
                        _cE("button", _uM("class" to "butten", "onClick" to submit), "提交")
                    ))
                ))
            }
        }
        /**
         * The lazy delegate builds the normalised style map once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map. Only the lazy styles above reads it, and only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("personal-center" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "return" to _pS(_uM("top" to 2, "width" to 25, "height" to 25)), "title" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 8, "width" to "100%", "height" to "100%", "lineHeight" to "65px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 18, "fontWeight" to "bold")), "cardInfoLine" to _pS(_uM("width" to "100%", "height" to 0.1, "backgroundColor" to "#e6e8ed", "marginTop" to 0)), "content" to _pS(_uM("top" to 10, "marginLeft" to 12, "marginRight" to 12, "paddingTop" to 150, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12, "borderTopWidth" to 0.1, "borderTopStyle" to "solid", "borderTopColor" to "#e6e8ed", "borderLeftWidth" to 0.1, "borderLeftStyle" to "solid", "borderLeftColor" to "#e6e8ed", "borderRightWidth" to 0.1, "borderRightStyle" to "solid", "borderRightColor" to "#e6e8ed", "borderBottomWidth" to 0.1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e6e8ed")), "input-content" to _pS(_uM("position" to "absolute", "width" to "100%", "top" to 0, "right" to -5, "marginLeft" to 8, "fontSize" to 13)), "prompt" to _pS(_uM("height" to 80, "top" to 20, "marginLeft" to 12, "marginRight" to 12)), "prompt-text" to _pS(_uM("fontSize" to 12, "color" to "#979797")), "cardInfoLine1" to _pS(_uM("width" to "100%", "height" to 4, "backgroundColor" to "#f7f9fc", "marginTop" to 0)), "phone" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 40, "top" to 10, "paddingLeft" to 12, "paddingRight" to 12, "boxSizing" to "border-box")), "phone-name" to _pS(_uM("fontSize" to 13, "fontWeight" to 400)), "input-phone" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "fontSize" to 13, "fontWeight" to 400)), "butten-view" to _pS(_uM("marginLeft" to 12, "marginRight" to 12, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "height" to 50)), "butten" to _pS(_uM("marginTop" to 10, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
        /**
         * The page takes no props, injections, emitted events or child components, so these
         * registries stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
