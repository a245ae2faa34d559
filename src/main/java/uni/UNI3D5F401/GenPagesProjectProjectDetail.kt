/*
 * Builds the project detail page. On load it takes projectCode from the page options and the
 * user's zid. Then, on every show, it refetches through loadDetailData, which writes detailData,
 * isLoading and showSureChangeBtn and afterwards calls back to derive currentPlan and
 * currentChange. The render function draws from detailData, projectCode, showSureChangeBtn and
 * popup, so each refetch redraws everything. A single string ref, popup, decides which action
 * popup is mounted; popups report back with close, which clears it, and success, which refetches.
 * Pages opened from here, including the technician chooser, feed changes back through onShow and a
 * global onPersonSelected event.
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
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uniapp.vue.Ref

/**
 * 项目详情: the project's stage, customer and people (set 技术员 through choosePerson), its
 * procedures, downtimes (确认停工, 停工详情, 恢复施工), and the project actions in popups (转工程,
 * 完工, 暂停施工, 充值, 修改地址, 写跟进) or pages (付款单, 发起变更, 确认变更, 设计日志, 维护记录).
 */
open class GenPagesProjectProjectDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectProjectDetail) -> Any? = fun(__props): Any? {
            // "" until onLoad runs; every page URL below appends it directly, so a missing option
            // yields links ending in "projectCode=".
            val projectCode = ref("")
            val userId = ref("")
            // These refs are handed as objects, not values, to loadDetailData, which assigns them;
            // the render function picks up the new values on its next run.
            val isLoading = ref(false)
            val detailData = ref<ProjectDetailRootModel?>(null)
            val showSureChangeBtn = ref(false)
            val currentPlan = ref<ProjectPlanItemModel?>(null)
            val currentChange = ref<ModifyItemModel?>(null)
            // Which popup is open: "start", "end", "pause", "recharge", "location", "follow",
            // "sureStop", "stopDetail" or "" for none.
            val popup = ref("")
            // Holds the uid of the downtime row last tapped; both the sureStop and stopDetail
            // popups read it, so each tap sets it before switching popup.
            val downtimeId = ref("")
            // Takes the first plan, or null when the list is missing or empty; for example, with
            // three plans currentPlan becomes plans[0].
            fun gen_getCurrentPlan_fn() {
                val plans = detailData.value?.projectPlanList
                currentPlan.value = if (plans != null && plans.length > 0) plans[0] else null
            }
            // Takes the last change rather than the first: with three entries it picks changes[2],
            // and with none or a missing list it picks null.
            fun gen_getCurrentChange_fn() {
                val changes = detailData.value?.modifyList
                currentChange.value = if (changes != null && changes.length > 0) changes[changes.length - 1] else null
            }
            // The two derive functions are passed as callbacks, so currentPlan and currentChange
            // are recomputed from whatever detailData the load produced.
            fun gen_getDetailData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loadDetailData(projectCode, isLoading, detailData, showSureChangeBtn, ::gen_getCurrentPlan_fn, ::gen_getCurrentChange_fn)
                })
            }
            // This same function reference goes to onShow, the technician and resume helpers, and
            // each popup's onSuccess, so every successful action ends in a full refetch.
            val getDetailData = ::gen_getDetailData_fn
            // Receives the chooser's payload through the global event and lets setTechnician save
            // it with userId, then reload through getDetailData.
            val onPersonSelected = fun(data: Any?) {
                wrapUTSPromise(suspend {
                    setTechnician(data, detailData, userId, getDetailData)
                })
            }
            // Listeners for the event are cleared before the handler is registered, so repeated
            // taps on 技术员 do not stack copies of onPersonSelected.
            val chooseTechnician = fun() {
                uni__off("onPersonSelected", null)
                uni__on("onPersonSelected", onPersonSelected)
                // The type=technician query tells the chooser which role is being picked; its
                // selection comes back through the onPersonSelected event.
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/choosePerson?type=technician"))
            }
            // Starts resumeDowntime for the tapped row without waiting; resumeDowntime gets
            // getDetailData to refresh the list afterwards.
            val resume = fun(item: ProjectDowntimeItemModel) {
                wrapUTSPromise(suspend {
                    resumeDowntime(item, userId, getDetailData)
                })
            }
            // An empty number is ignored, so tapping 销售 or 派单 on a project without a phone does
            // nothing.
            val callPhone = fun(phone: String) {
                if (phone != "") {
                    uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
                }
            }
            val open = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // Every popup receives this as onClose; an empty popup mounts none of them. recharge
            // and stopDetail get no onSuccess, so only the other six trigger a refetch.
            val closePopup = fun() {
                popup.value = ""
            }
            onLoad(fun(options: OnLoadOptions) {
                // A missing option becomes "", which is then sent with every request and URL.
                projectCode.value = (options["projectCode"] ?: "").toString(10)
                val user = (getUser() ?: _uO()) as UTSJSONObject
                // A missing user or zid leaves userId "", which the technician and resume helpers
                // still receive.
                userId.value = (user["zid"] ?: "").toString(10)
            })
            onShow(fun() {
                // Fetched on every show, so what the opened pages changed appears on return.
                getDetailData()
            })
            // Removes exactly the handler registered in chooseTechnician, using the same function
            // reference, so the event no longer calls into this page once it is gone.
            onUnload(fun() {
                uni__off("onPersonSelected", onPersonSelected)
            })
            // A row with a click handler renders its value in the link style and passes the
            // handler to the whole row; without one, onClick is null and the value uses the plain
            // style.
            fun row(label: String, value: Any?, onClick: Any? = null): Any {
                return _cE("view", _uM("class" to "row", "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "label"), label),
                    _cE("text", _uM("class" to if (onClick != null) "link" else "value"), _tD(value), 1)
                ))
            }
            fun btn(text: String, onClick: Any): Any {
                return _cE("text", _uM("class" to "btn", "onClick" to onClick), text)
            }
            return fun(): Any? {
                // d is null before the first fetch completes; every read below goes through safe
                // calls, so the page renders with blanks instead of failing.
                val d = detailData.value
                val stage = d?.projectStage
                val code = projectCode.value
                // Falls back to "", which then reaches both the follow popup and the 维护记录 URL
                // until the customer is loaded.
                val customerId = d?.customer?.customerId ?: ""
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "list-scroll"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), _tD(stage?.projectNumber) + " " + _tD(code), 1),
                            row("客户", d?.customer?.customerName),
                            row("地址", (stage?.cityName ?: "") + (stage?.districtName ?: "") + (stage?.townName ?: "") + (stage?.detailAddress ?: "")),
                            row("状态", _uM("449700300001" to "设计", "449700300002" to "施工", "449700300009" to "已开工", "449700300010" to "已完工", "449700300008" to "已停工")[stage?.projectStatus ?: ""] ?: stage?.projectStatus),
                            row("销售", stage?.sale, fun() { callPhone(stage?.salePhone ?: "") }),
                            row("技术员", if ((stage?.technician ?: "") == "") "去设置" else stage?.technician, chooseTechnician),
                            row("派单", stage?.dispatch, fun() { callPhone(stage?.dispatchPhone ?: "") })
                        )),
                        _cE("view", _uM("class" to "btn-bar"), _uA(
                            btn("转工程", fun() { popup.value = "start" }),
                            btn("完工", fun() { popup.value = "end" }),
                            btn("暂停施工", fun() { popup.value = "pause" }),
                            btn("充值", fun() { popup.value = "recharge" }),
                            btn("修改地址", fun() { popup.value = "location" }),
                            btn("写跟进", fun() { popup.value = "follow" }),
                            btn("付款单", fun() { open("/pages/project/components/addPayOrder?projectCode=" + code) }),
                            btn("发起变更", fun() { open("/pages/project/components/addProjectChange?projectCode=" + code) }),
                            if (isTrue(showSureChangeBtn.value)) {
                                // Rendered only when loadDetailData set showSureChangeBtn;
                                // otherwise a placeholder comment keeps the other buttons in their
                                // positions.
                                btn("确认变更", fun() { open("/pages/project/components/sureProjectChange?projectCode=" + code) })
                            } else {
                                _cC("v-if", true)
                            },
                            btn("维护记录", fun() { open("/pages/webview/activityList?customerId=" + customerId) })
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "工序"),
                            _cE(Fragment, null, RenderHelpers.renderList(d?.bhList ?: UTSArray<BhItemModel>(), fun(item, _, _, _): Any {
                                // The price is shown as its base-10 number followed by 元, and the
                                // tap opens the procedure page by relationId.
                                return row(item.name, item.price.toString(10) + "元", fun() { open("/pages/project/projectProcedure?id=" + item.relationId.toString(10)) })
                            }), 256),
                            _cE(Fragment, null, RenderHelpers.renderList(d?.odlist ?: UTSArray<OdItemModel>(), fun(item, _, _, _): Any {
                                // Each design order shows a fixed 设计日志 label, and the tap passes
                                // orderDegsin.id as the query value.
                                return row(item.name, "设计日志", fun() { open("/pages/project/components/designLog?orderDegsinId=" + item.orderDegsin.id.toString(10)) })
                            }), 256)
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "停工记录"),
                            if ((d?.gProjectDowntimeList?.length ?: 0) == 0) {
                                // A missing downtime list counts as length 0, so the 暂无停工 hint
                                // also shows before the first load.
                                _cE("text", _uM("key" to 0, "class" to "label"), "暂无停工")
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(d?.gProjectDowntimeList ?: UTSArray<ProjectDowntimeItemModel>(), fun(item, _, _, _): Any {
                                // Tapping the date and reason opens the read-only detail popup for
                                // that row.
                                return _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "value", "onClick" to fun() { downtimeId.value = item.uid; popup.value = "stopDetail" }), _tD(item.downDate) + " " + _tD(item.downReasonStr), 1),
                                    if (item.isConfirm != "1") {
                                        _cE("text", _uM("key" to 0, "class" to "link", "onClick" to fun() { downtimeId.value = item.uid; popup.value = "sureStop" }), "确认停工")
                                    } else if (item.downStatus != "1") {
                                        _cE("text", _uM("key" to 1, "class" to "link", "onClick" to fun() { resume(item) }), "恢复施工")
                                    } else {
                                        _cE("text", _uM("key" to 2, "class" to "label"), "已恢复")
                                    }
                                ))
                            }), 256)
                        ))
                    )),
                    when (popup.value) {
                        "start" -> _cV(unref(GenPagesProjectComponentsUpdateStartPopupClass), _uM("key" to 0, "projectCode" to code, "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("projectCode"))
                        "end" -> _cV(unref(GenPagesProjectComponentsUpdateEndPopupClass), _uM("key" to 1, "projectCode" to code, "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("projectCode"))
                        "pause" -> _cV(unref(GenPagesProjectComponentsPauseProjectPopupClass), _uM("key" to 2, "projectCode" to code, "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("projectCode"))
                        "recharge" -> _cV(unref(GenPagesProjectComponentsRechargePopupClass), _uM("key" to 3, "projectCode" to code, "onClose" to closePopup), null, 8, _uA("projectCode"))
                        "location" -> _cV(unref(GenPagesProjectComponentsChangeLocationPopupClass), _uM("key" to 4, "projectCode" to code, "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("projectCode"))
                        "follow" -> _cV(unref(GenPagesProjectComponentsAddFollowPopupClass), _uM("key" to 5, "customerId" to customerId, "activityType" to "449900010040", "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("customerId"))
                        "sureStop" -> _cV(unref(GenPagesProjectComponentsSureStopPopupClass), _uM("key" to 6, "projectDowntimeId" to downtimeId.value, "onClose" to closePopup, "onSuccess" to getDetailData), null, 8, _uA("projectDowntimeId"))
                        "stopDetail" -> _cV(unref(GenPagesProjectComponentsStopDetailPopupClass), _uM("key" to 7, "projectDowntimeId" to downtimeId.value, "onClose" to closePopup), null, 8, _uA("projectDowntimeId"))
                        else -> _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once on first access from styles0 and shared by every page instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // list-scroll grows to fill the page so the cards scroll, while the popups sit
                // outside the scroll-view as siblings and stay fixed.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page declares no props or emits; its only input is the projectCode option read in
         * onLoad.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
