/*
 * Runs a page for recording a customer visit: the user picks a visit date and an hour, adds an
 * optional remark, and submits. The page then posts the record and returns to the previous page.
 * setup builds the page state, fills it in onLoad from the page options and the stored user, and
 * returns a render function. The render function reads that state and sends clicks back through
 * the select handlers into the shared reactive form. On submit the form is checked, its values are
 * copied into an AddActivityParams object and posted. Only a non-null response emits vistBack and
 * closes the page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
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
import io.dcloud.uts.console
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexVisit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. All refs, params and form below live in this closure, so
         * the handlers and the render function share the same state.
         */
        var setup: (props: GenPagesIndexVisit) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexVisit
            val _cache = __ins.renderCache
            val dateList = ref<UTSArray<String>>(_uA<String>())
            val hourList = ref<UTSArray<HourItem>>(_uA<HourItem>())
            // Plain object, not reactive. It is filled partly in onLoad (createBy, customerId) and
            // partly at submit time, so it stays alive across several submits.
            val params = AddActivityParams()
            // Written by onTimeSelect but never read by the render function, which checks
            // form.time for the active tag.
            val selectedTime = ref<String>("")
            // Holds the same value as form.date. Validation reads form.date, while lookDate is
            // built from dateStr, so both must be set together, as onDateSelect does.
            val dateStr = ref<String>("")
            val user = ref<UTSJSONObject>(_uO())
            val title = ref<String>("")
            // Fills the date and hour lists and the user before the first submit can happen.
            // params.createBy needs a stored user with a zid, because the !! throws if zid is
            // absent.
            onLoad(fun(options: OnLoadOptions) {
                dateList.value = getTodayAndNext15Days()
                hourList.value = getToday24Hours()
                user.value = (getUser() ?: _uO()) as UTSJSONObject
                params.createBy = user.value.get("zid")!!.toString(10)
                // type is read only when customerId is present. Without a customerId, title stays
                // empty, and submit then picks the second activity type.
                if (options != null && options.get("customerId") != null) {
                    params.customerId = options.get("customerId")!!.toString()
                    if (options.get("type") != null) {
                        title.value = options.get("type")!!.toString()
                    }
                }
            })
            // Reactive so the render function re-runs when a tag or the remark changes. Each value
            // starts as an empty string, which the submit checks treat as "not chosen".
            val form = reactive(_uO("date" to "", "time" to "", "remark" to ""))
            // A click on a disabled hour is ignored, so form.time can only hold the time of an
            // enabled item.
            val onTimeSelect = fun(item: HourItem) {
                if (!item.disabled) {
                    form.set("time", item.time)
                    selectedTime.value = item.time
                }
            }
            val onDateSelect = fun(d: String) {
                dateStr.value = d
                form.set("date", d)
            }
            // The checks run in a fixed order: date, then time. Each failed check shows a toast
            // and returns before any network call, so only the first missing field is reported.
            fun gen_handleSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // 表单校验
                    if (form.get("date") == "") {
                        uni_showToast(ShowToastOptions(title = "请选择来访日期", icon = "none"))
                        return@wrapUTSPromise
                    }
                    if (form.get("time") == "") {
                        uni_showToast(ShowToastOptions(title = "请选择来访时间", icon = "none"))
                        return@wrapUTSPromise
                    }
                    // 活动类型
                    if (title.value == "录拜访") {
                        params.activityType = "449900010006"
                    } else {
                        params.activityType = "449900010008"
                    }
                    // The cast holds because remark starts as "" and the textarea only writes the
                    // input's string value.
                    params.content = form.get("remark") as String
                    // Joins the date string and the hour with one space. A date D and time T give
                    // "D T".
                    params.lookDate = dateStr.value + " " + form.get("time").toString(10)
                    try {
                        // If the post throws, the outer catch logs the error and shows the failure
                        // modal. The page stays open.
                        var res = await<Any?>(post("activity/addActivity", params.toJson() as Any))

                        // 处理响应
                        try {
                            // Only null counts as failure here. Any non-null response, whatever
                            // its content, is treated as success.
                            if (res != null) {
                                // 请求成功处理
                                uni_showModal(ShowModalOptions("录来访成功"))
                                // Emitted before navigating back, so a listener for vistBack is
                                // notified while this page is still open.
                                `$emit`("vistBack", true)
                                uni_navigateBack(null)
                            } else {
                                // 请求失败处理
                                uni_showModal(ShowModalOptions("录来访失败"))
                            }
                            // The page closes only after a successful save, so a failed save keeps
                            // the entered data for another try.
                            // The response is logged after the modal is shown.
                            console.log(JSON.stringify(res))
                        } catch (error: Throwable) {
                            // An error thrown by the modal, emit or navigation is caught here and
                            // only logged. No failure modal is shown for it.
                            console.log(JSON.stringify(error))
                        }
                    } catch (e: Throwable) {
                        // 错误处理
                        console.log(JSON.stringify(e))
                        uni_showModal(ShowModalOptions("录来访失败"))
                    }
                }
            }
            // Passed as the submit button's onClick. Each click starts a new promise, and nothing
            // stops a second submit while one is still pending.
            val handleSubmit = ::gen_handleSubmit_fn
            // Re-runs whenever title, dateList, hourList or form changes.
            return fun(): Any? {
                val _component_span = resolveComponent("span")
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to title.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to ""), _uA(
                        _cE("view", _uM("class" to "form-item"), _uA(
                            _cE("view", _uM("class" to "label"), _uA(
                                "来访日期",
                                _cV(_component_span, _uM("class" to "required"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "*"
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "tag-group"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(dateList.value, fun(d, index, __index, _cached): Any {
                                    // Marks the tag active when its string equals form.date.
                                    // Clicking it routes through onDateSelect, so both dateStr and
                                    // form.date update.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "tag",
                                        _uM("active" to (form.get("date") === d))
                                    )), "onClick" to fun(){
                                        onDateSelect(d)
                                    }), _tD(d.substring(5 as Number)), 11, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "form-item"), _uA(
                            _cE("view", _uM("class" to "label"), _uA(
                                "来访时间",
                                _cV(_component_span, _uM("class" to "required"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "*"
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "tag-group"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(hourList.value, fun(item, index, __index, _cached): Any {
                                    // Disabled hours are still drawn and clickable, only greyed.
                                    // onTimeSelect is what makes them inert.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "tag",
                                        _uM("active" to (form.get("time") === item.time))
                                    )), "style" to _nS(_uM("color" to (if (item.disabled) {
                                        "#999AA8"
                                    } else {
                                        "#333"
                                    }))), "onClick" to fun(){
                                        onTimeSelect(item)
                                    }), _tD(item.time), 15, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "form-item"), _uA(
                            _cE("view", _uM("class" to "label"), "备注"),
                            _cE("textarea", _uM("class" to "textarea", "modelValue" to form.get("remark"), "onInput" to fun(`$event`: UniInputEvent) {
                                form.set("remark", `$event`.detail.value)
                            }, "placeholder" to "请输入内容...", "maxlength" to "200"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "submit-btn", "onClick" to handleSubmit), "提交")
                ))
            }
        }
        /**
         * Component options for the page. The maps are empty, so the page declares no props,
         * injections, emits or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access from styles0 and cached afterwards. styles0 itself rebuilds its
         * map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to its style set. "tag" has a base entry under "" and an
                // ".active" entry, which matches the active class that the render function toggles
                // on date and hour tags.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f8f9fc", "display" to "flex", "flexDirection" to "column", "paddingTop" to "var(--status-bar-height)")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "form-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "marginBottom" to 10)), "label" to _pS(_uM("fontSize" to 16, "color" to "#222222", "marginBottom" to 10, "flexDirection" to "row", "alignItems" to "center")), "required" to _pS(_uM("color" to "#ff4d4f", "marginLeft" to 2)), "tag-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "tag" to _uM("" to _uM("width" to 72, "height" to 32, "marginRight" to 8, "marginBottom" to 8, "backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 14, "color" to "#333333"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#e6f0ff", "color" to "#0066ff")), "textarea" to _pS(_uM("width" to "100%", "height" to 100, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9d9", "borderRightColor" to "#d9d9d9", "borderBottomColor" to "#d9d9d9", "borderLeftColor" to "#d9d9d9", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 14, "boxSizing" to "border-box")), "submit-btn" to _pS(_uM("marginTop" to 15, "marginRight" to 15, "marginBottom" to 15, "marginLeft" to 15, "height" to 45, "backgroundImage" to "none", "backgroundColor" to "#0066ff", "color" to "#ffffff", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16)))
            }
    }
}
