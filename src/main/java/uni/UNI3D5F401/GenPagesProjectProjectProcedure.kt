/*
 * Shows one construction-procedure record as a page. On load it takes an id from the query,
 * fetches the user id, then posts both to the detail endpoint. The parsed model and its oc
 * sub-model go into reactive refs, and the render function passes them as props to a scroll view
 * of section components. Later shows refetch, except the first show and any show while the
 * follow-up popup is open. A footer button opens that popup for the current record, and a
 * successful save in it reloads the detail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only forwards to Page; all state and behaviour are built per instance by the
 * companion's setup.
 */
open class GenPagesProjectProjectProcedure : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectProjectProcedure) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectProjectProcedure
            val _cache = __ins.renderCache
            // An empty id means no record: getDetailData returns at once and onShow does not
            // reload.
            val orderConstructionId = ref("")
            val userId = ref("")
            val detailData = ref<ProjectDetailDataModel?>(null)
            val ocModel = ref<OcItemModel?>(null)
            val isLoading = ref(false)
            val showPopup = ref(false)
            val relationId = ref("")
            // The first onShow follows onLoad, which already loads the detail
            var skipFirstShow = true
            // Starts at 600 and is replaced at once by the real window height; the render turns it
            // into the scroll view's pixel height, so 812 gives "812px".
            val windowHeight = ref<Number>(600)
            windowHeight.value = uni_getWindowInfo().windowHeight
            // Errors are logged and swallowed, so the promise still settles and onLoad's chain
            // still fetches the detail, with userId left as it was ("" on first load).
            val getUserInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(getUser()) as UTSJSONObject
                        if (res["zid"] != null) {
                            // A missing zid leaves userId unchanged; a present one is stored as a
                            // base-10 string.
                            userId.value = (res["zid"]!!).toString(10)
                        }
                    }
                     catch (e: Throwable) {
                        console.error("获取用户信息失败:", e)
                    }
                })
            }
            fun gen_getDetailData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (orderConstructionId.value == "") {
                        return@w
                    }
                    // isLoading is cleared in finally, so it drops back to false after success, a
                    // null result or a thrown error alike.
                    isLoading.value = true
                    try {
                        val res = await(post("orderConstruction/detail", _uO("userId" to userId.value, "id" to orderConstructionId.value)))
                        // On a null result the previous detailData and ocModel are kept; only a
                        // thrown error shows the failure toast.
                        if (res != null) {
                            detailData.value = ProjectDetailDataModel.fromJson(res as UTSJSONObject)
                            // oc is held in its own ref because the base-info and the two tool
                            // sections read their props from it directly.
                            ocModel.value = detailData.value!!.oc
                        }
                    }
                     catch (e: Throwable) {
                        console.error("获取工序详情失败:", e)
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                     finally {
                        isLoading.value = false
                    }
                })
            }
            val getDetailData = ::gen_getDetailData_fn
            onLoad(fun(options: Any?) {
                console.log("projectProcedure onLoad", JSON.stringify(options))
                // The cast requires options to be a UTSJSONObject; without an id nothing is set or
                // fetched and the page stays empty.
                val query = options as UTSJSONObject
                if (query.get("id") != null) {
                    orderConstructionId.value = query.get("id") as String
                    // The user lookup must finish first because the detail request sends userId;
                    // finally is used instead of then so the detail still loads when the lookup
                    // fails.
                    getUserInfo().`finally`(fun() {
                        getDetailData()
                    }
                    )
                }
            }
            )
            // The popup check comes before the skip flag, so a show while the popup is open
            // neither reloads nor uses up the first-show skip. With no popup, the first show after
            // onLoad only clears the flag, and every later show refetches.
            onShow(fun() {
                if (showPopup.value) {
                    return
                }
                if (skipFirstShow) {
                    skipFirstShow = false
                    return
                }
                if (orderConstructionId.value != "") {
                    getDetailData()
                }
            }
            )
            // Passed to the popup as onSuccess, so a saved follow-up refreshes the steps and
            // activity flow.
            val reloadDetail = fun() {
                getDetailData()
            }
            val onFootClick = fun() {
                // The record id is copied at click time, giving the popup the id of the record
                // currently shown.
                relationId.value = orderConstructionId.value
                showPopup.value = true
            }
            // Re-runs whenever a ref it reads changes; the section props are null-safe, so the
            // sections render before the detail arrives.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "style" to _nS(_uM("height" to (windowHeight.value + "px")))), _uA(
                        _cV(unref(GenPagesProjectProjectProcedureProcedureBaseInfoClass), _uM("ref" to "baseInfoRef", "model" to ocModel.value), null, 8, _uA("model")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureMoneyClass), _uM("ref" to "moneyRef", "totalAmount" to detailData.value?.totalAmount, "rjAmount" to detailData.value?.rjAmount, "clAmount" to detailData.value?.clAmount), null, 8, _uA("totalAmount", "rjAmount", "clAmount")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureStepClass), _uM("ref" to "stepRef", "detailsData" to detailData.value), null, 8, _uA("detailsData")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureToolClass), _uM("ref" to "toolRef1", "title" to "材料", "money" to ocModel.value?.materialPrice, "list" to ocModel.value?.dOrderConstructionMaterialList1, "orderConstructionId" to ocModel.value?.id), null, 8, _uA("money", "list", "orderConstructionId")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureToolClass), _uM("ref" to "toolRef2", "title" to "工具", "money" to ocModel.value?.toolPrice, "list" to ocModel.value?.dOrderConstructionMaterialList2, "orderConstructionId" to ocModel.value?.id), null, 8, _uA("money", "list", "orderConstructionId")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedurePicViewClass), _uM("ref" to "picRef", "imgList" to detailData.value?.imgList), null, 8, _uA("imgList")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureFlowClass), _uM("ref" to "flowRef", "activityList" to detailData.value?.activityList), null, 8, _uA("activityList")),
                        _cV(unref(GenPagesProjectProjectProcedureProcedureWarnClass), _uM("ref" to "warnRef"), null, 512)
                    ), 4),
                    _cE("view", _uM("class" to "foot-bar"), _uA(
                        _cE("view", _uM("class" to "foot-btn", "onClick" to onFootClick), _uA(
                            _cE("text", _uM("class" to "foot-btn-text"), "写跟进")
                        ))
                    )),
                    if (isTrue(showPopup.value)) {
                        // The popup exists only while showPopup is true, so each opening mounts a
                        // new instance. onClose is its only way to hide it again.
                        _cV(unref(GenPagesProjectComponentsAddGActivityPopupClass), _uM("key" to 0, "relationId" to relationId.value, "onClose" to fun() {
                            showPopup.value = false
                        }, "onSuccess" to reloadDetail), null, 8, _uA("relationId", "onClose"))
                    } else {
                        // Placeholder comment node that holds the popup's slot while it is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized once, on first access, from the single sheet styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The scroll view grows with flex from a zero height to fill the column, and its
                // bottom padding of 100 keeps the last section clear of the fixed 40-high foot
                // button.
                return _uM("page" to _pS(_uM<String, Any?>("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column")), "scroll-view" to _pS(_uM<String, Any?>("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingBottom" to 100)), "foot-bar" to _pS(_uM<String, Any?>("position" to "fixed", "left" to 12, "right" to 12, "bottom" to 8, "paddingBottom" to "env(safe-area-inset-bottom)", "zIndex" to 999)), "foot-btn" to _pS(_uM<String, Any?>("height" to 40, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "foot-btn-text" to _pS(_uM<String, Any?>("fontSize" to 12, "color" to "#ffffff", "fontWeight" to 500)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * There are no props, emits or components, so the page takes input only from the onLoad
         * query.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
