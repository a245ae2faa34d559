/*
 * A login page that signs a user in with a phone number and a verification code. Setup creates
 * plain parameter objects, which the input handlers fill, and refs for the agreement tick, the
 * countdown and the interval id; it then returns a render function that reads those refs.
 * Requesting a code posts to the server and then starts a 60-second countdown that blocks repeat
 * requests. Logging in checks agreement, phone and code in that order, posts the credentials,
 * saves the returned user and relaunches at a home tab chosen by the user's role.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexLogin : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  companion object {
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * Runs once per page instance, and the closures below capture its locals. Only the values
     * wrapped in ref cause a re-render when they change.
     */
    var setup = fun(__props: GenPagesIndexLogin): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesIndexLogin
        val _cache = __ins.renderCache
        // These are plain objects, not refs, so typing updates them without re-rendering; the
        // request functions read their fields at the moment they are called.
        var phoneLoginParams = LoginNoPasswordParams()
        var phoneRes = LoginNoPasswordResModel()
        var checkCodeParams = CheckCodeParams()
        var checkCodeRes = CheckCodeReqModel()
        var isLoading = ref(false)
        // countDown holds the seconds left before another code may be requested, and 0 means the
        // code button is enabled. timer holds the interval id, and 0 means no interval is running.
        var countDown: Ref<Number> = ref(0)
        var timer: Ref<Number> = ref(0)
        onLoad(fun(options: OnLoadOptions){
            checkCodeParams.type = "1"
        }
        )
        // The same input value goes to both parameter objects so that they keep the same phone
        // number.
        var onPhoneInput = fun(e: UniInputEvent){
            phoneLoginParams.phone = e.detail.value
            checkCodeParams.phone = e.detail.value
        }
        var onCodeInput = fun(e: UniInputEvent){
            phoneLoginParams.verfiyCode = e.detail.value
        }
        // Sets 60 seconds and clears any running interval first, so two intervals never decrement
        // the counter together. Each 1000 ms tick subtracts one; after 60 ticks the value reaches
        // 0 and the button label returns to its default text.
        fun startCountDown() {
            countDown.value = 60
            if (!numberEquals(timer.value, 0)) {
                clearInterval(timer.value)
            }
            timer.value = setInterval(fun(){
                countDown.value = countDown.value - 1
                if (countDown.value <= 0) {
                    clearInterval(timer.value)
                    // Resetting to 0 marks that no interval is running, so the next startCountDown
                    // skips clearInterval.
                    timer.value = 0
                }
            }
            , 1000)
        }
        var getCheckCode = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // While a countdown runs, the call returns without a request or toast. The render
                // also disables the button then, and this check covers any call that still
                // arrives.
                if (countDown.value > 0) {
                    return@w
                }
                // A phone that isPhoneValid rejects gets a toast, and no request is sent.
                if (!isPhoneValid(phoneLoginParams.phone)) {
                    showToast(ShowToastOptions(title = "请输入正确的手机号", duration = 2000))
                    return@w
                }
                try {
                    // The response value is discarded, so only a thrown error counts as failure
                    // here.
                    await(post("system/getCheckCode", _uO("type" to "1", "phone" to phoneLoginParams.phone)))
                }
                 catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                    showToast(ShowToastOptions(title = "获取验证码失败", icon = "none", duration = 2000))
                    return@w
                }
                // The countdown starts only after the request succeeded; a thrown error shows a
                // toast and returns first.
                startCountDown()
            })
        }
        // Toggled by the tick icon, it is the first gate in loginNoPassword.
        val agreed = ref(false)
        fun toggleAgreed() {
            agreed.value = !agreed.value
        }
        fun openPrivacy() {
            navigateTo(NavigateToOptions(url = "/pages/mine/setting/privacy"))
        }
        // Checks run in a fixed order: agreement, phone, then code. The first check that fails
        // shows its toast and stops; for example, an empty code has length 0, which is caught by
        // the third check.
        var loginNoPassword = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!agreed.value) {
                    showToast(ShowToastOptions(title = "请阅读并同意《青禾居服务协议》、《隐私政策》", icon = "none", duration = 2000))
                    return@w
                }
                if (!isPhoneValid(phoneLoginParams.phone)) {
                    showToast(ShowToastOptions(title = "请输入正确的手机号", duration = 2000))
                    return@w
                }
                if (phoneLoginParams.verfiyCode.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入验证码", icon = "none", duration = 2000))
                    return@w
                }
                try {
                    // If the response is not a UTSJSONObject, the cast throws, and the catch below
                    // shows the failure toast.
                    val res = await(post("user/loginNoPassword", _uO("phone" to phoneLoginParams.phone, "verfiyCode" to phoneLoginParams.verfiyCode))) as UTSJSONObject
                    val user = res.getJSON("user")
                    console.log(JSON.stringify(user))
                    if (user == null) {
                        showToast(ShowToastOptions(title = "登录失败"))
                        return@w
                    }
                    // Awaited, so the save finishes before the role is read and the page
                    // relaunches.
                    await(saveUser(user))
                    // A missing roleCode becomes an empty string before getHomePageByRole chooses
                    // the path.
                    val roleCode: String = user.getString("roleCode") ?: ""
                    val targetTabPath = getHomePageByRole(roleCode)
                    console.log(user.getString("roleCode"))
                    setCurrentTabPath(targetTabPath)
                    // reLaunch closes every open page and opens the target, so the login page is
                    // not left on the page stack.
                    reLaunch(ReLaunchOptions(url = targetTabPath))
                }
                 catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                    showToast(ShowToastOptions(title = "登录失败", icon = "none", duration = 2000))
                }
            })
        }
        // The render function reads countDown and agreed, so each countdown tick and each
        // tick-icon toggle redraws the code button and the icon.
        return fun(): Any? {
            return _cE("view", _uM("class" to "bigView"), _uA(
                _cE("text", _uM("class" to "login"), "登录青禾居CRM"),
                _cE("view", _uM("class" to "phone"), _uA(
                    _cE("text", _uM("class" to "phoneName"), "手机号"),
                    _cE("input", _uM("onInput" to onPhoneInput, "class" to "phoneNum", "placeholder" to "请输入手机号"), null, 32)
                )),
                _cE("view", _uM("class" to "phone"), _uA(
                    _cE("text", _uM("class" to "phoneName"), "验证码"),
                    _cE("input", _uM("onInput" to onCodeInput, "class" to "phoneNum", "placeholder" to "请输入验证码"), null, 32),
                    _cE("button", _uM("onClick" to getCheckCode, "class" to "codeBtn", "disabled" to (countDown.value > 0)), _tD(if (countDown.value > 0) {
                        // Joins the number and the suffix into a label; for example, 45 gives
                        // "45s后重试".
                        countDown.value + "s后重试"
                    } else {
                        "获取验证码"
                    }
                    ), 9, _uA(
                        "disabled"
                    ))
                )),
                _cE("button", _uM("onClick" to loginNoPassword, "class" to "loginBtn"), "立即登录"),
                _cE("view", _uM("class" to "protocolView"), _uA(
                    _cE("image", _uM("class" to "protocolIcon", "src" to (if (agreed.value) {
                        "/static/icon_tick_selected.png"
                    } else {
                        "/static/icon_tick.png"
                    }
                    ), "onClick" to ::toggleAgreed), null, 8, _uA(
                        "src"
                    )),
                    _cE("text", _uM("class" to "protocolText"), "已阅读并同意"),
                    _cE("text", _uM("class" to "protocolLink", "onClick" to ::openPrivacy), "《隐私政策》")
                ))
            ))
        }
        ;
    }
    ;
    /**
     * Built on first access and reused after that, while the styles0 getter below builds a new map
     * each time it is read.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            styles0
        ))
    }
    val styles0: Map<String, Map<String, Map<String, Any?>>>
        get() {
            return _uM("bigView" to _pS(_uM("backgroundColor" to "#FFFFFF", "width" to "100%", "height" to "100%", "paddingLeft" to 20, "paddingRight" to 20, "paddingTop" to 60)), "login" to _pS(_uM("fontSize" to 24)), "phone" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 20, "height" to 40, "alignItems" to "center")), "phoneName" to _pS(_uM("fontSize" to 18, "color" to "#191636", "fontWeight" to "bold")), "phoneNum" to _pS(_uM("marginLeft" to 8, "width" to 160)), "codeBtn" to _pS(_uM("backgroundColor" to "#006CFF", "marginLeft" to 4, "color" to "#FFFFFF", "fontSize" to 12)), "loginBtn" to _pS(_uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 12, "width" to 90, "marginTop" to 20, "alignSelf" to "center")), "protocolView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "paddingLeft" to 20, "height" to 30)), "protocolIcon" to _pS(_uM("width" to 20, "height" to 20)), "protocolText" to _pS(_uM("marginLeft" to 6, "fontSize" to 11, "color" to "#999AA8")), "protocolLink" to _pS(_uM("fontSize" to 11, "color" to "#006CFF")))
        }
  }
}
