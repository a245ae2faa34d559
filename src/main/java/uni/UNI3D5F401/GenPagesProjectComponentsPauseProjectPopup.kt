/*
 * Builds a modal form that collects a stop date, a day count, a reason code and remarks for the
 * project named by projectCode, then posts them as one record. setup creates the reactive refs,
 * the handlers and a mount hook, and returns a render function that reads those refs, so typing,
 * tapping a reason tag or confirming a date re-renders the form. On mount it loads the reason list
 * and resolves the user's zid into userId. onSubmit checks the date, the days and the reason in
 * that order, posts, and on a non-null reply emits success and then close. The date picker child
 * is reached through datePickerRef and writes back through onDateConfirm.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Popup that pauses a project (暂停施工) from a date, a length in days and a reason of the list (44970052), with remarks. It never hides itself; it emits "close" and
 * "success" and leaves visibility to the parent.
 */
open class GenPagesProjectComponentsPauseProjectPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through $props, so it always reflects the parent's current binding; props marks it
     * required, and onSubmit sends it unchanged as the record's projectCode.
     */
    open var projectCode: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectComponentsPauseProjectPopup) -> Any? = fun(__props: GenPagesProjectComponentsPauseProjectPopup): Any? {
            // Valid only while setup runs synchronously with an instance current; the emit helper
            // below keeps this instance, so emits from later async code still reach the right
            // parent.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectComponentsPauseProjectPopup
            val _cache = __ins.renderCache
            // Forwards to the instance; the only names used here, "close" and "success", are the
            // two declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Stays "" unless the mount hook finds a zid, either directly on the user or inside
            // user.data.
            var userId = ref("")
            // An empty string means no date chosen: the row then shows the placeholder,
            // openDatePicker opens without a preset, and onSubmit stops at the first check.
            var startDate = ref("")
            var remarks = ref("")
            // Holds the raw text of the number input as a String; onSubmit only tests it for
            // emptiness, so any non-empty text such as "0" passes.
            var downtime = ref("")
            // Holds the defineCode of the tapped reason tag; a tap replaces it and nothing clears
            // it, so exactly one reason is kept at a time.
            var downReason = ref("")
            // Starts empty, so no reason tags render until the mount request returns a defineList.
            val reasons = ref(UTSArray<Any?>())
            // Filled by the "ref" binding in the render function; it stays null until the picker
            // mounts, and the ?. calls in openDatePicker then do nothing.
            val datePickerRef = ref<Any?>(null)
            // Overlay taps and the cancel button only ask the parent to close; neither clears the
            // form refs.
            fun onOverlayClick() {
                emit("close")
            }
            fun onCancel() {
                emit("close")
            }
            // Passes the current date so the picker opens on the value already chosen; with no
            // date it opens on its own default.
            fun openDatePicker() {
                if (startDate.value != "") {
                    (datePickerRef.value as VueComponent?)?.`$callMethod`("open", startDate.value)
                } else {
                    (datePickerRef.value as VueComponent?)?.`$callMethod`("open")
                }
            }
            fun onDateConfirm(date: Any) {
                // The "" + prefix makes the stored value a String whatever type the picker
                // confirms.
                startDate.value = "" + date.toString(10)
            }
            // Cancelling the picker leaves startDate as it was, so an earlier choice survives.
            fun onDateCancel() {}
            // Defined as a value returning a UTSPromise so it can be bound directly as the submit
            // button's onClick while its body awaits the request.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Each tap shows at most one toast: the date is checked first, then the days,
                    // then the reason.
                    if (startDate.value == "") {
                        showToast(ShowToastOptions(
                            title = "请选择停工时间",
                            icon = "none"
                        ))
                        return@w
                    }
                    if (downtime.value == "" || downReason.value == "") {
                        // When both fields are empty the days message wins, since downtime is
                        // tested first; for example, downtime "3" with no reason shows the reason
                        // message.
                        showToast(ShowToastOptions(title = if (downtime.value == "") "请填写停工时长" else "请填写停工原因", icon = "none"))
                        return@w
                    }
                    try {
                        // userId may still be "" if no zid was found at mount; it is sent as is.
                        val res = await(post("projectDowntime/addSave", _uO("createBy" to userId.value, "projectCode" to __props.projectCode, "downDate" to startDate.value, "downtime" to downtime.value, "downReason" to downReason.value, "remarks" to remarks.value)))
                        // Success is emitted before close, so the parent sees the saved record
                        // before it is told to hide the popup.
                        if (res != null) {
                            showToast(ShowToastOptions(
                                title = "已暂停施工",
                                icon = "success"
                            ))
                            emit("success")
                            emit("close")
                        }
                    } catch (e: Throwable) {
                        // Any throw from the request or the await lands here; nothing is emitted,
                        // so the popup stays open with every entered value kept for a retry.
                        showToast(ShowToastOptions(
                            title = "提交失败,请重试",
                            icon = "none"
                        ))
                    }
                })
            }
            // The reasons request is started without being awaited, so the zid lookup below
            // finishes first and the tags appear whenever the reply arrives.
            onMounted(fun(){
                // The stop reasons, loaded as the Java app's stop dialog loads them.
                wrapUTSPromise(suspend {
                    val res = await(post("system/selectDefine", _uO("type" to "gc", "parentCode" to "44970052")))
                    // A reply without defineList falls back to an empty array, which leaves no
                    // tags to choose.
                    if (res != null) reasons.value = ((res as UTSJSONObject)["defineList"] ?: UTSArray<Any?>()) as UTSArray<Any?>
                })
                val userInfo = getUser()
                // A null user becomes an empty object, so user["zid"] is null and the user.data
                // branch is tried next.
                val user = (userInfo ?: _uO()) as UTSJSONObject
                var zid: Any? = user["zid"]
                // fall back to the zid stored inside the serialized user.data
                if (zid == null) {
                    // Absent data and an empty string are both skipped, leaving zid null.
                    val userData = user.getString("data")
                    if (userData != null && userData != "") {
                        try {
                            // Malformed JSON or a non-object result throws; it is logged and zid
                            // stays null, so userId keeps "".
                            val parsed = JSON.parse(userData) as UTSJSONObject
                            zid = parsed["zid"]
                        }
                        catch (e: Throwable) {
                            console.error("解析 user.data 失败", e)
                        }
                    }
                }
                if (zid != null) {
                    // The "" + prefix turns the formatted zid into the String that onSubmit sends
                    // as createBy.
                    userId.value = "" + zid.toString_number_nullable(10)
                }
            }
            )
            // The overlay's onClick emits close, while the card's "stop" modifier keeps taps
            // inside the card from reaching the overlay; the date picker is rendered beside the
            // overlay rather than inside it.
            return fun(): Any? {
                // The date row shows startDate, or the placeholder class and text when it is
                // empty; each input event copies e.detail.value into downtime or remarks; the
                // picker gets a fixed selectable range and reports back through onDateConfirm and
                // onDateCancel.
                return _cE("view", _uM("class" to "root"), _uA(_cE("view", _uM("class" to "overlay", "onClick" to ::onOverlayClick), _uA(_cE("view", _uM("class" to "popup-card", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(_cE("text", _uM("class" to "popup-title"), "暂停施工"), _cE("view", _uM("class" to "popup-divider")), _cE("view", _uM("class" to "form-row", "onClick" to ::openDatePicker), _uA(_cE("text", _uM("class" to "form-label"), _uA("停工日期", _cE("text", _uM("class" to "red-star"), "*"))), _cE("view", _uM("class" to "form-select"), _uA(_cE("text", _uM("class" to _nC(_uA("form-value", if (startDate.value != "") "" else "placeholder"))), _tD(if (startDate.value != "") startDate.value else "请选择停工时间"), 3), _cE("image", _uM("class" to "form-arrow", "src" to "/static/chevron_right.png")))))), _cE("view", _uM("class" to "form-row"), _uA(_cE("text", _uM("class" to "form-label"), _uA("停工时长", _cE("text", _uM("class" to "red-star"), "*"))), _cE("view", _uM("class" to "form-select"), _uA(_cE("input", _uM("class" to "form-value", "type" to "number", "placeholder" to "请输入停工时长", "modelValue" to downtime.value, "onInput" to fun(e: UniInputEvent) { downtime.value = e.detail.value }), null, 40, _uA("modelValue", "onInput")), _cE("text", _uM("class" to "form-value"), "天"))))), _cE("text", _uM("class" to "form-label"), _uA("停工原因", _cE("text", _uM("class" to "red-star"), "*"))), _cE("view", _uM("class" to "reason-tags"), _uA(_cE(Fragment, null, RenderHelpers.renderList(reasons.value, fun(item, index, _, _): Any {
                    // A reason without defineCode gets "" as its code, the same value that
                    // onSubmit treats as no reason chosen.
                    val code = ((item as UTSJSONObject)["defineCode"] ?: "").toString()
                    // Keys use the list index; a tag is marked active when downReason equals its
                    // code, and tapping it stores that code.
                    return _cE("view", _uM("key" to index, "class" to _nC(_uA("reason-tag", if (downReason.value == code) "reason-tag-active" else "")), "onClick" to fun() { downReason.value = code }), _uA(_cE("text", _uM("class" to "reason-tag-text"), _tD(item["defineName"]), 1)), 10, _uA("onClick"))
                }), 64))), _cE("textarea", _uM("class" to "form-remarks", "placeholder" to "请输入详细原因", "modelValue" to remarks.value, "onInput" to fun(e: UniInputEvent) { remarks.value = e.detail.value }), null, 40, _uA("modelValue", "onInput")), _cE("text", _uM("class" to "disclaimer"), "注：提交将进入转变为停工状态"), _cE("view", _uM("class" to "btn-row"), _uA(_cE("view", _uM("class" to "btn-cancel", "onClick" to ::onCancel), _uA(_cE("text", _uM("class" to "btn-cancel-text"), "取消"))), _cE("view", _uM("class" to "btn-submit", "onClick" to onSubmit), _uA(_cE("text", _uM("class" to "btn-submit-text"), "提交")))))), 8, _uA(
                    "onClick"
                )))), _cV(unref(GenPagesCompDetailJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择停工日期", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to ::onDateConfirm, "onCancel" to ::onDateCancel), null, 512)))
            }
        }
        /**
         * Built lazily, once for the class, by normalizing styles0; later instances reuse the same
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each call; here only the lazy styles reads it, and
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The reason-tag-text entry has a nested ".reason-tag-active " rule that recolours
                // the text of the selected tag; the picker mask and content get z-index 10000 and
                // 10001, above the overlay's 9999, so the picker shows over the popup.
                return _uM("root" to _pS(_uM("position" to "relative")), "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "popup-card" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "popup-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "popup-divider" to _pS(_uM("height" to 0.5, "backgroundImage" to "none", "backgroundColor" to "#E6E8ED", "marginBottom" to 12)), "red-star" to _pS(_uM("color" to "#E06240")), "form-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0", "marginBottom" to 12, "position" to "relative")), "form-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 80, "flexShrink" to 0)), "form-select" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "form-value" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "placeholder" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "form-arrow" to _pS(_uM("width" to 14, "height" to 14)), "disclaimer" to _pS(_uM("fontSize" to 12, "color" to "#FF8B5A", "marginBottom" to 20)), "btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "btn-cancel" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "height" to 32,
                    "borderTopWidth" to 0.5,
                    "borderRightWidth" to 0.5,
                    "borderBottomWidth" to 0.5,
                    "borderLeftWidth" to 0.5,
                    "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid",
                    "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid",
                    "borderTopColor" to "#124CC8",
                    "borderRightColor" to "#124CC8",
                    "borderBottomColor" to "#124CC8",
                    "borderLeftColor" to "#124CC8",
                    "borderTopLeftRadius" to 16,
                    "borderTopRightRadius" to 16,
                    "borderBottomRightRadius" to 16,
                    "borderBottomLeftRadius" to 16,
                    "display" to "flex",
                    "alignItems" to "center",
                    "justifyContent" to "center",
                    "marginRight" to 8
                )), "btn-cancel-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#124CC8")), "btn-submit" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "height" to 32,
                    "backgroundImage" to "none",
                    "backgroundColor" to "#124CC8",
                    "borderTopLeftRadius" to 16,
                    "borderTopRightRadius" to 16,
                    "borderBottomRightRadius" to 16,
                    "borderBottomLeftRadius" to 16,
                    "display" to "flex",
                    "alignItems" to "center",
                    "justifyContent" to "center",
                    "marginLeft" to 8
                )), "btn-submit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#ffffff")), "reason-tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8, "marginBottom" to 4)), "reason-tag" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CBD5E1", "borderRightColor" to "#CBD5E1", "borderBottomColor" to "#CBD5E1", "borderLeftColor" to "#CBD5E1", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginRight" to 8, "marginBottom" to 8)), "reason-tag-active" to _pS(_uM("borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "reason-tag-text" to _uM("" to _uM("fontSize" to 13, "color" to "#191636"), ".reason-tag-active " to _uM("color" to "#124CC8")), "jz-date-picker__mask" to _pS(_uM("!zIndex" to 10000)), "jz-date-picker__content" to _pS(_uM("!zIndex" to 10001)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events the popup raises; hiding it is left to whoever handles
         * close.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "success" to null)
        /**
         * projectCode is the sole prop, a required String that onSubmit posts as is.
         */
        var props = _nP(_uM("projectCode" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Left empty because the render function takes the date picker class directly through
         * unref.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
