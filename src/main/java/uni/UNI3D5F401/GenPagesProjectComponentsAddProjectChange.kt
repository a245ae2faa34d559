/*
 * Builds a page that collects a change request: procedure text, reason tags, a yes/no
 * drawing-change choice with drawing-type tags, one explanation code, and a list of changed items
 * with cost direction and amount. All state lives in refs created in setup. onLoad reads the page
 * options and the user id, then starts gen_loadData_fn, which passes those refs and helpers to
 * loadBaseData. Taps and inputs update the refs, and edits inside arrays replace the array with a
 * copy so the view renders again. The submit button hands the refs and the code-joining helpers to
 * onSubmitChange, so selections are read when it runs.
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
import io.dcloud.uniapp.vue.computed

/**
 * 发起变更: a change request for a project — the procedure, reasons, whether drawings change (and
 * which), an explanation and the changed items with their cost — sent by onSubmitChange.
 */
open class GenPagesProjectComponentsAddProjectChange : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectComponentsAddProjectChange) -> Any? = fun(__props): Any? {
            val isLoading = ref(false)
            val isRefreshing = ref(false)
            val userId = ref("")
            val projectCode = ref("")
            // Held as an untyped value and read only through getPropStr, so a null or missing
            // field shows as "" instead of failing.
            val baseData = ref<Any?>(null)
            val ownerName = ref("")
            val position = ref("")
            val reasonOptions = ref(UTSArray<Any?>())
            val selectedReasons = ref(UTSArray<String>())
            // Starts as "", so neither 是 nor 否 is highlighted and the drawing-type tags stay
            // hidden until one is tapped.
            val drawingChange = ref("")
            val drawingTypeOptions = ref(UTSArray<Any?>())
            val explainOptions = ref(UTSArray<Any?>())
            // Holds at most one code, because the explanation tags act as a single choice.
            val explainCode = ref("")
            val contentItems = ref(UTSArray<Any?>())
            fun getPropStr(obj: Any?, key: String): String {
                // A missing key or a null object gives "". Any other value becomes text, so
                // {"defineCode": 12} gives "12".
                return ((obj as UTSJSONObject?)?.get(key) ?: "").toString(10)
            }
            fun createContentItem(index: Number): UTSJSONObject {
                // Every field starts empty. The rendered card title is based on the render
                // position, not on this stored index.
                return _uO("index" to index, "content" to "", "amountType" to "", "amount" to "")
            }
            fun gen_loadReasonOptions_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchReasonOptions(reasonOptions)
                })
            }
            fun gen_loadData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The refs go in as refs, not as their values, so whatever loadBaseData
                    // assigns becomes visible to the render function.
                    loadBaseData(isLoading, userId, projectCode, baseData, ownerName, ::getPropStr, ::gen_loadReasonOptions_fn, explainOptions, drawingTypeOptions, contentItems, ::createContentItem, isRefreshing)
                })
            }
            fun getSelectedReasonCodes(): String {
                // Codes appear in the order they were tapped. For example, choosing R3 and then R1
                // gives "R3,R1", and no selection gives "".
                return selectedReasons.value.join(",")
            }
            fun getSelectedDrawingCodes(): String {
                // Walks the options in list order, not in tap order. It keeps an item only when
                // its isSelect flag is exactly true.
                val codes = UTSArray<String>()
                for (item in drawingTypeOptions.value) {
                    // Flags stay set after 否 is chosen, because choosing 否 only hides the tags. A
                    // later 是 shows the earlier choices again.
                    if ((item as UTSJSONObject).get("isSelect") == true) {
                        codes.push(getPropStr(item, "defineCode"))
                    }
                }
                return codes.join(",")
            }
            val toggleReason = fun(code: String) {
                // Works on a copy and then assigns it, so the ref sees a new array and the tags
                // render again.
                val list = UTSArray<String>()
                list.addAll(selectedReasons.value)
                // A code is pushed only when it is absent, so the list never holds duplicates. A
                // second tap removes the code.
                if (list.includes(code)) list.remove(code) else list.push(code)
                selectedReasons.value = list
            }
            val toggleDrawing = fun(index: Number) {
                val item = drawingTypeOptions.value[index] as UTSJSONObject
                // A missing or false flag becomes true, and true becomes false.
                item.set("isSelect", item.get("isSelect") != true)
                // The item was changed in place. slice() assigns a fresh array, so the ref
                // registers the change.
                drawingTypeOptions.value = drawingTypeOptions.value.slice()
            }
            val setItem = fun(index: Number, key: String, value: String) {
                (contentItems.value[index] as UTSJSONObject).set(key, value)
                // Same copy step as toggleDrawing. Without it, typed text and amount-type taps
                // would not re-render.
                contentItems.value = contentItems.value.slice()
            }
            val addItem = fun() {
                // The new item's index is 1-based from the current length. With 2 items, the new
                // one gets 3.
                contentItems.value.push(createContentItem(contentItems.value.length + 1))
            }
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Helpers go in as function references, so the codes are computed when
                    // onSubmitChange calls them, after every tap.
                    onSubmitChange(position, ::getSelectedReasonCodes, drawingChange, ::getSelectedDrawingCodes, ::getPropStr, baseData, userId, projectCode, ownerName, explainCode, contentItems)
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // A missing projectCode option leaves the code as "".
                projectCode.value = (options["projectCode"] ?: "").toString(10)
                val user = (getUser() ?: _uO()) as UTSJSONObject
                // The user id comes from zid. No user, or no zid, leaves it as "".
                userId.value = (user["zid"] ?: "").toString(10)
                // Not awaited, so the page renders empty at first and fills in as the refs change.
                gen_loadData_fn()
            })
            fun tag(text: String, on: Boolean, onClick: Any): Any {
                // Selected tags get the extra tag-on class, which overrides the tag border and
                // text colour.
                return _cE("text", _uM("class" to if (on) "tag tag-on" else "tag", "onClick" to onClick), text)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "list-scroll"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "业主"),
                                _cE("text", _uM("class" to "value"), _tD(ownerName.value) + " " + _tD(getPropStr(baseData.value, "mobilePhone")), 1)
                            )),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "变更工序*"),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入变更工序", "modelValue" to position.value, "onInput" to fun(e: UniInputEvent) { position.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "变更原因*"),
                            _cE("view", _uM("class" to "tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(reasonOptions.value, fun(item, _, _, _): Any {
                                    val code = getPropStr(item, "defineCode")
                                    // Reasons are multi-select. Each tag captures its own code for
                                    // the toggle.
                                    return tag(getPropStr(item, "defineName"), selectedReasons.value.includes(code), fun() { toggleReason(code) })
                                }), 256)
                            )),
                            _cE("text", _uM("class" to "card-title"), "是否变更图纸*"),
                            _cE("view", _uM("class" to "tags"), _uA(
                                tag("是", drawingChange.value == "1", fun() { drawingChange.value = "1" }),
                                tag("否", drawingChange.value == "0", fun() { drawingChange.value = "0" })
                            )),
                            if (drawingChange.value == "1") {
                                // Shown only while drawingChange is "1". The key separates this
                                // branch from the comment node used in its place.
                                _cE("view", _uM("key" to 0, "class" to "tags"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(drawingTypeOptions.value, fun(item, index, _, _): Any {
                                        // The render index matches the position in
                                        // drawingTypeOptions, because this list is rendered from
                                        // that same array.
                                        return tag(getPropStr(item, "defineName"), (item as UTSJSONObject).get("isSelect") == true, fun() { toggleDrawing(index) })
                                    }), 256)
                                ))
                            } else {
                                // Keeps a placeholder node so the sibling order stays the same
                                // when the drawing tags are hidden.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "card-title"), "变更说明"),
                            _cE("view", _uM("class" to "tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(explainOptions.value, fun(item, _, _, _): Any {
                                    val code = getPropStr(item, "defineCode")
                                    // Tapping a tag that is already chosen keeps it chosen. Only
                                    // another tag changes the choice.
                                    return tag(getPropStr(item, "defineName"), explainCode.value == code, fun() { explainCode.value = code })
                                }), 256)
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(contentItems.value, fun(item, index, _, _): Any {
                            // The title counts from 1, so the first item reads 变更内容1. amountType
                            // "1" marks 增加费用 and "2" marks 减少费用.
                            return _cE("view", _uM("class" to "card"), _uA(
                                _cE("text", _uM("class" to "card-title"), "变更内容" + (index + 1), 1),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入内容", "modelValue" to getPropStr(item, "content"), "onInput" to fun(e: UniInputEvent) { setItem(index, "content", e.detail.value) }), null, 40, _uA("modelValue", "onInput")),
                                _cE("view", _uM("class" to "tags"), _uA(
                                    tag("增加费用", getPropStr(item, "amountType") == "1", fun() { setItem(index, "amountType", "1") }),
                                    tag("减少费用", getPropStr(item, "amountType") == "2", fun() { setItem(index, "amountType", "2") })
                                )),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入金额", "modelValue" to getPropStr(item, "amount"), "onInput" to fun(e: UniInputEvent) { setItem(index, "amount", e.detail.value) }), null, 40, _uA("modelValue", "onInput"))
                            ))
                        }), 256),
                        _cE("text", _uM("class" to "link", "onClick" to addItem), "+ 添加变更内容")
                    )),
                    _cE("view", _uM("class" to "btn-bar"), _uA(
                        _cE("text", _uM("class" to "btn", "onClick" to submit), "提交")
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Normalized once on first access and then shared by every instance of the page.
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each access builds a new map. The lazy styles above read it only once.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page takes no props. Its input comes from the onLoad options instead.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
