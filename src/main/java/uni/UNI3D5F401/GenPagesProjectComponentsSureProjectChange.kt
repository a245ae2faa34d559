/*
 * Shows the project's pending change and sends back the owner's confirmation. onLoad reads
 * projectCode from the navigation options and the user's zid, then starts loadConfirmChangeData,
 * which is given the page's refs themselves rather than their current values. currentChange is
 * derived from modifyList and drives the first card. chooseImg passes picked files to
 * uploadConfirmImages together with imageList, and submit hands imageList, currentChange, userId,
 * getPropStr and auditRemarks to submitConfirmChange. The loader needs userId and projectCode, so
 * onLoad sets both before starting it.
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
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.vue.computed
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

/**
 * 确认变更: the project's change awaiting confirmation with its items; the owner's confirmation
 * photos and remarks go back through submitConfirmChange.
 */
open class GenPagesProjectComponentsSureProjectChange : Page {
    /**
     * __renderer is passed unchanged to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectComponentsSureProjectChange) -> Any? = fun(__props): Any? {
            // isLoading and isRefreshing are handed only to loadConfirmChangeData; the render
            // function does not read them.
            val isLoading = ref(false)
            val isRefreshing = ref(false)
            val userId = ref("")
            val projectCode = ref("")
            val baseData = ref<Any?>(null)
            // Holds every change returned for the project; currentChange recomputes whenever this
            // value is replaced.
            val modifyList = ref(UTSArray<Any>())
            // One entry per image handed over for confirmation; its size alone sets how many photo
            // tags are drawn.
            val imageList = ref(UTSArray<String>())
            // Bound to the remarks input, so it always holds the latest typed text and goes into
            // submitConfirmChange.
            val auditRemarks = ref("")
            // A null object or a missing key gives "", and other values are turned into text,
            // numbers in base 10. For example, a status of 1 becomes "1" and matches the check in
            // currentChange.
            fun getPropStr(data: Any?, key: String): String {
                return ((data as UTSJSONObject?)?.get(key) ?: "").toString(10)
            }
            // The change to confirm is the first one not yet confirmed (status "1").
            val currentChange = computed<Any?>(fun(): Any? {
                // find returns null when the list is empty or every item has status "1". Example:
                // statuses "1", "0", "2" pick the second item.
                return modifyList.value.find(fun(item: Any): Boolean { return getPropStr(item, "status") != "1" })
            })
            // Allows up to nine images per pick. The success callback is not suspending, so the
            // upload runs inside wrapUTSPromise, and the imageList ref itself is passed so new
            // entries can reach the page.
            val chooseImg = fun() {
                uni_chooseImage(ChooseImageOptions(count = 9, success = fun(res: ChooseImageSuccess) {
                    wrapUTSPromise(suspend {
                        uploadConfirmImages(res.tempFilePaths, imageList)
                    })
                }))
            }
            // Returns the promise so the tap handler gets a value. getPropStr is passed as a
            // function reference for reading fields off the current change.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    submitConfirmChange(imageList, currentChange, userId, ::getPropStr, auditRemarks)
                })
            }
            // A missing projectCode option becomes "". A missing user becomes an empty object, so
            // zid falls back to "". Unlike the pause popup, there is no fallback to a zid stored
            // in user.data.
            onLoad(fun(options: OnLoadOptions) {
                projectCode.value = (options["projectCode"] ?: "").toString(10)
                val user = (getUser() ?: _uO()) as UTSJSONObject
                userId.value = (user["zid"] ?: "").toString(10)
                // The load starts only after userId and projectCode have been set above, because
                // it is given those refs.
                wrapUTSPromise(suspend {
                    loadConfirmChangeData(isLoading, userId, projectCode, baseData, modifyList, isRefreshing)
                })
            })
            // currentChange is read once at the top of every render, so the card always shows the
            // first unconfirmed change as of that render.
            return fun(): Any? {
                val change = currentChange.value
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "list-scroll"), _uA(
                        if (change == null) {
                            // The keys 0 and 1 tell the empty message and the change card apart,
                            // so switching between them replaces the element instead of patching
                            // one into the other.
                            _cE("text", _uM("key" to 0, "class" to "empty"), "暂无待确认的变更")
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "card"), _uA(
                                _cE("text", _uM("class" to "card-title"), "变更编号 " + _tD(getPropStr(change, "modifyCode")), 1),
                                _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "label"), "变更工序"),
                                    _cE("text", _uM("class" to "value"), _tD(getPropStr(change, "position")), 1)
                                )),
                                _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "label"), "说明"),
                                    _cE("text", _uM("class" to "value"), _tD(getPropStr(change, "explain")), 1)
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList((((change as UTSJSONObject).get("modifyDetailList") ?: UTSArray<Any?>()) as UTSArray<Any?>), fun(item, _, _, _): Any {
                                    // A change without modifyDetailList draws no detail rows.
                                    // amountType "2" shows a minus sign and any other value a
                                    // plus, so an amount of 500 with type "2" reads "-500".
                                    return _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "value"), _tD(getPropStr(item, "content")), 1),
                                        _cE("text", _uM("class" to "label"), (if (getPropStr(item, "amountType") == "2") "-" else "+") + _tD(getPropStr(item, "amount")), 1)
                                    ))
                                }), 256)
                            ))
                        },
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "确认凭证（至少添加1张照片）"),
                            _cE("view", _uM("class" to "tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(_, index, _, _): Any {
                                    // index starts at 0, so the first image is labelled 照片1. Tags
                                    // show only a label per image, not the image itself.
                                    return _cE("text", _uM("class" to "tag tag-on"), "照片" + (index + 1), 1)
                                }), 256),
                                _cE("text", _uM("class" to "tag", "onClick" to chooseImg), "+ 添加照片")
                            )),
                            _cE("input", _uM("class" to "input", "placeholder" to "请输入备注", "modelValue" to auditRemarks.value, "onInput" to fun(e: UniInputEvent) { auditRemarks.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                        ))
                    )),
                    _cE("view", _uM("class" to "btn-bar"), _uA(
                        _cE("text", _uM("class" to "btn", "onClick" to submit), "确认变更")
                    ))
                ))
            }
        }
        /**
         * Built once on first access from styles0 and shared by every instance of this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map; only the lazy styles above caches one.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        /**
         * The page declares no props or emits; its only input is the projectCode from the onLoad
         * options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
