package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

/**
 * Detail page for one customer. Its render tree is built by the companion's renderPage, which
 * holds no state of its own and reads everything from the refs and callbacks passed to it.
 */
open class GenPagesIndexDetail : Page {
    /**
     * renderPage lives here so it touches nothing but its arguments. Each reactive value it reads
     * through .value or unref() during a render becomes a dependency of that render.
     */
    companion object {
        // Builds the page tree: customer info, role and item lists, footer and the sign, voucher, acceptance and plan dialogs.
        private fun renderPage(detailRef: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel>>, onAddWechat: KFunction<Unit>, roleListRef: Ref<UTSArray<CalendarTodoDetailRepResRoleListModel>>, listRef: Ref<UTSArray<CalendarTodoDetailRepResListModel>>, customerIdRef: Ref<String>, onNiqian: KFunction<Unit>, onYouxiao: KFunction<Unit>, overlayNiqianVisible: Ref<Boolean>, niqianTitleRef: Ref<String>, niqianTipRef: Ref<String>, onNiqianSubmitClick: KFunction<Unit>, niqianSubmitTextRef: Ref<String>, onFooterChange: KFunction<Unit>, overlayPicVisible: Ref<Boolean>, onOverlayClick: KFunction<Unit>, picTitleRef: Ref<String>, workStartStatusRef: Ref<String>, onWorkTimeClick: KFunction<Unit>, workTimeRef: Ref<String>, picUrlsRef: Ref<UTSArray<String>>, onPostPic: KFunction<Unit>, onRemarkInput: KFunction<Unit>, cancelTextRef: Ref<String>, submitTextRef: Ref<String>, overlayAcceptVisible: Ref<Boolean>, acceptResultRef: Ref<String>, acceptPicsRef: Ref<UTSArray<String>>, onAcceptPostPic: KFunction<Unit>, onAcceptRemarkInput: KFunction<Unit>, onAcceptSubmit: KFunction<UTSPromise<Unit>>, overlayPlanVisible: Ref<Boolean>, planTabs: UTSArray<String>, formatPlanString: KFunction1<String, String>, formatPlanIndex: KFunction1<Number, String>, onPlanEdit: KFunction<Unit>, datePickerRef: Ref<VueComponent?>, onDateConfirm: (String) -> Unit, onDateCancel: () -> Unit, roleRowClick: KFunction<Unit>, roleRowExtra: KFunction<Unit>, listCheckedRef: Ref<UTSArray<Boolean>>, mapListItems: (Number, UTSArray<CalendarTodoDetailRepResListListModel>) -> UTSArray<CalendarTodoDetailRepResListListModel>, onListItemSelect: (Number) -> Unit, splitListValues: (String) -> UTSArray<String>, listEnabled: ComputedRef<Boolean>, listItemFilter: (CalendarTodoDetailRepResListListModel) -> Boolean, onListPrimaryAction: KFunction<Unit>, onListSecondaryAction: KFunction<Unit>, formatListValue: (String) -> String, onListSelect: (String) -> Unit, onListChange: (String, Number) -> Unit, onListSubmit: KFunction<UTSPromise<Unit>>, onListRefresh: KFunction<UTSPromise<Unit>>, onListReset: KFunction<Unit>, formatCell: (String, Number, String, String) -> String, dialPhone: KFunction1<String?, UTSPromise<Unit>>, deletePic: KFunction1<Number, Unit>, onPlanTabAction: KFunction1<Number, Unit>, onAcceptDeletePic: KFunction1<Number, Unit>, selectedPlanIndex: Ref<Number>): VNode {
            // Each conditional dialog fills a fixed slot in this child list. When a dialog is
            // hidden, a v-if comment node takes its place, so the footer, side panel and date
            // picker keep the same positions between renders.
            return _cE("view", _uM("class" to "container"), _uA(
                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-container"), _uA(
                    _cE("view", _uM("class" to "baseInfo"), _uA(
                        _cE("view", _uM("class" to "baseInfoTop"), _uA(
                            _cE("view", _uM("class" to "baseInfoFirstLine"), _uA(
                                _cE("image", _uM("class" to "baseIcon", "src" to "/static/logo.png")),
                                _cE("view", _uM("class" to "baseNameCode"), _uA(
                                    _cE("text", _uM("class" to "baseName"), _tD(unref(detailRef.element)?.result?.customer?.customerName), 1),
                                    _cE("text", _uM("class" to "baseCode"), "编号：" + _tD(unref(detailRef.element)?.result?.customer?.customerId), 1)
                                ))
                            )),
                            _cE("text", _uM("onClick" to onAddWechat, "class" to "baseName"), "添加微信记录")
                        )),
                        _cE("view", _uM("class" to "basePhoneNum"), _uA(
                            _cE("text", _uM("class" to "basePhone"), "电话："),
                            _cE("text", _uM("class" to "baseNum"), _tD(unref(detailRef.element)?.result?.customer?.mobilePhone), 1)
                        )),
                        _cE("view", _uM("class" to "basePhoneNum"), _uA(
                            _cE("text", _uM("class" to "basePhone"), "地址："),
                            _cE("text", _uM("class" to "baseNum"), _tD(unref(detailRef.element)?.result?.customer?.detailAddress), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "middle"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(roleListRef.value, fun(role, index, itemIndex, cache): Any {
                            // The fragment carries Vue's keyed-fragment flag (128), so role rows
                            // are diffed by the keys renderRoleItem gives them, not by position.
                            return renderRoleItem(roleRowClick, roleRowExtra, role, index, itemIndex, cache)
                        }), 128)
                    )),
                    _cE("view", _uM("class" to ""), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(listRef.value, fun(listItem, listIndex, itemIndex, cache): Any {
                            // This fragment carries the unkeyed flag (256), so rows are patched in
                            // place by index. If listRef is reordered, existing nodes and their
                            // state are reused for whatever item now sits at that index.
                            return renderListItem(listCheckedRef, mapListItems, onListItemSelect, splitListValues, listEnabled, listItemFilter, onListPrimaryAction, onListSecondaryAction, formatListValue, onListSelect, onListChange, onListSubmit, onListRefresh, onListReset, formatCell, listItem, listIndex, itemIndex, cache)
                        }), 256)
                    ))
                )),
                _cV(unref(GenPagesCompDetailJZDetailFooterClass), _uM("customerId" to customerIdRef.value, "status" to unref(detailRef.element)?.result?.customer?.status, "onNiqian" to onNiqian, "onYouxiao" to onYouxiao, "onBohao" to fun(){
                    dialPhone(unref(detailRef.element)?.result?.customer?.mobilePhone)
                }, "class" to "jzdetailfooter"), null, 8, _uA(
                    "customerId",
                    "status",
                    "onBohao"
                )),
                if (isTrue(overlayNiqianVisible.value)) {
                    // Each dialog root has its own key (0 to 3), so switching between dialogs
                    // never reuses one dialog's nodes for another.
                    _cE("view", _uM("key" to 0, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), _tD(niqianTitleRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("text", _uM("class" to "niqian-overlay-tip"), _tD(niqianTipRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // Cancel only hides the dialog. No callback runs and the
                                    // title, tip and submit text are left as they are.
                                    overlayNiqianVisible.value = false
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), "取消", 4)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to onNiqianSubmitClick, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), _tD(niqianSubmitTextRef.value), 5)
                                ))
                            ))
                        ))
                    ))
                } else {
                    // The placeholder comment node keeps this slot occupied while the dialog is
                    // hidden.
                    _cC("v-if", true)
                },
                _cV(unref(GenPagesCompDetailJZDetailRightClass), _uM("customerId" to customerIdRef.value, "onChange" to onFooterChange, "class" to "jzdetailright"), null, 8, _uA(
                    "customerId"
                )),
                if (isTrue(overlayPicVisible.value)) {
                    // Taps on the backdrop go to onOverlayClick. The inner panel below has an
                    // empty handler with the "stop" modifier, so taps inside the panel never
                    // bubble up to the backdrop.
                    _cE("view", _uM("key" to 1, "class" to "overlay", "onClick" to onOverlayClick), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), _tD(picTitleRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            if (workStartStatusRef.value == "4") {
                                // The start-time row appears only when workStartStatusRef holds
                                // exactly the string "4". The check is a string comparison, so any
                                // other form of that value hides the row.
                                _cE("view", _uM("key" to 0, "class" to "jzdetailPicView-time"), _uA(
                                    _cE("text", _uM("class" to "jzdetailPicView-time-title"), "开工时间*"),
                                    _cE("text", _uM("onClick" to onWorkTimeClick, "class" to "jzdetailPicView-time-content"), _tD(workTimeRef.value) + ">", 1)
                                ))
                            } else {
                                // Placeholder so the nodes after the optional time row keep stable
                                // positions inside the panel.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "jzdetailPicViewName"), "凭证0/20"),
                            _cE("view", _uM("class" to "jzdetailPicViewPicView"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(picUrlsRef.value, fun(url, index, itemIndex, cache): Any {
                                    // Each thumbnail shows the URL as given, with aspectFit so the
                                    // whole image fits the tile without cropping.
                                    return _cE("view", _uM("class" to "jzdetailPicViewPicViewItem"), _uA(
                                        _cE("image", _uM("class" to "jzdetailPicViewPicViewItemPic", "src" to url, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("onClick" to fun(){
                                            // index is the thumbnail's position in picUrlsRef when
                                            // this row was rendered. Deleting an item re-renders
                                            // the list, so the remaining rows get fresh indexes.
                                            deletePic(index)
                                        }, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }), 256),
                                _cE("view", _uM("onClick" to onPostPic, "class" to "jzdetailPicViewPicViewPost"), _uA(
                                    _cE("view", _uM("class" to "jzdetailPicViewPicViewPostView"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/camera.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "jzdetailPicViewPicViewPostTitle"), "添加图片")
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "jzdetailPicViewRemarkName"), "备注"),
                                _cE("textarea", _uM("onInput" to onRemarkInput, "class" to "jzdetailPicViewRemarkContent", "value" to "", "placeholder" to "请输入"), null, 32)
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // Both buttons in this panel go through onPlanTabAction: 0 for
                                    // the left button, 1 for the right. Their labels come from
                                    // cancelTextRef and submitTextRef, so what each button means
                                    // is decided by the caller, not here.
                                    onPlanTabAction(0)
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), _tD(cancelTextRef.value), 5)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to fun(){
                                    // Passes 1 to mark the right-hand button. The handler decides
                                    // what that choice does.
                                    onPlanTabAction(1)
                                }, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), _tD(submitTextRef.value), 5)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(overlayAcceptVisible.value)) {
                    // This backdrop has no click handler, so tapping outside the panel leaves the
                    // dialog open. Here only the cancel button closes it.
                    _cE("view", _uM("key" to 2, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), "验收"),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("text", null, _uA(
                                "验收结果",
                                _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "justify-content" to "space-around", "margin" to "16px 0px"))), _uA(
                                _cE("text", _uM("onClick" to fun(){
                                    // The same code string is written here and compared in the
                                    // colour check below, so the two literals must change
                                    // together. Otherwise the selected option would stop being
                                    // highlighted.
                                    acceptResultRef.value = "449900200002"
                                }, "style" to _nS(_uM("color" to if (acceptResultRef.value == "449900200002") {
                                    "#006CFF"
                                } else {
                                    "#999"
                                }))), "验收通过", 12, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("onClick" to fun(){
                                    // This is the second result option and follows the same rule.
                                    // acceptResultRef holds one code at a time, so choosing this
                                    // option deselects the other.
                                    acceptResultRef.value = "449900200003"
                                }, "style" to _nS(_uM("color" to if (acceptResultRef.value == "449900200003") {
                                    "#006CFF"
                                } else {
                                    "#999"
                                }))), "需要整改", 12, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            _cE("text", null, "图片"),
                            _cE("text", _uM("class" to "jzdetailPicViewName"), _tD(acceptPicsRef.value.length) + "/3", 1),
                            _cE("view", _uM("class" to "jzdetailPicViewPicView"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(acceptPicsRef.value, fun(url, index, itemIndex, cache): Any {
                                    // The counter above is the live length of acceptPicsRef. For
                                    // example, two pictures show "2/3".
                                    return _cE("view", _uM("class" to "jzdetailPicViewPicViewItem"), _uA(
                                        _cE("image", _uM("class" to "jzdetailPicViewPicViewItemPic", "src" to url, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("onClick" to fun(){
                                            // The index passed to onAcceptDeletePic is this
                                            // picture's position in acceptPicsRef at render time.
                                            onAcceptDeletePic(index)
                                        }, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }), 256),
                                _cE("view", _uM("onClick" to onAcceptPostPic, "class" to "jzdetailPicViewPicViewPost"), _uA(
                                    _cE("view", _uM("class" to "jzdetailPicViewPicViewPostView"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/camera.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "jzdetailPicViewPicViewPostTitle"), "添加图片")
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "jzdetailPicViewRemarkName"), "备注"),
                                _cE("textarea", _uM("onInput" to onAcceptRemarkInput, "class" to "jzdetailPicViewRemarkContent", "value" to "", "placeholder" to "请输入"), null, 32)
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // Cancel hides the acceptance dialog and leaves
                                    // acceptResultRef and acceptPicsRef unchanged. Reopening the
                                    // dialog shows the same selection and pictures.
                                    overlayAcceptVisible.value = false
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), "取消", 4)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to onAcceptSubmit, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "提交", 4)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(overlayPlanVisible.value)) {
                    // The plan dialog is read-only. Every value is formatted by the caller's
                    // formatPlanString or formatPlanIndex, and only "修改" (onPlanEdit) hands
                    // control back for editing.
                    _cE("view", _uM("key" to 3, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "plan-view"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), "工程计划"),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("view", _uM("class" to "plan-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(planTabs, fun(tab, index, itemIndex, cache): Any {
                                    // numberEquals is used because selectedPlanIndex and index are
                                    // both Number. Kotlin's == on boxed numbers of different
                                    // types, such as Int against Double, is false even when they
                                    // hold the same value.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "plan-tab",
                                        _uM("plan-tab-active" to numberEquals(selectedPlanIndex.value, index))
                                    )), "onClick" to fun(){
                                        // Writing the index re-renders both the tab's class and
                                        // its text class, so the active styling moves to the
                                        // tapped tab.
                                        selectedPlanIndex.value = index
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "plan-tab-text",
                                            _uM("plan-tab-text-active" to numberEquals(selectedPlanIndex.value, index))
                                        ))), _tD(tab), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 64)
                            )),
                            _cE("scroll-view", _uM("scroll-y" to "true", "class" to "plan-body"), _uA(
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "交房状态"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("deliveryStatusStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "主体结构"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("mainStructureStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "楼层"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("floorStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "单层层高"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("floorHeightStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "屋顶形式"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("roofFormStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "墙体厚度"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("wallThicknessStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "出檐尺寸"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("eaveSizeStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "女儿墙高度"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("parapetHeightStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "天沟"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("gutterStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "一层户型计划"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanIndex(0)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "二层户型计划"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanIndex(1)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "备注"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("remarks")), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("class" to "plan-btn", "onClick" to onPlanEdit), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "修改", 4)
                                )),
                                _cE("view", _uM("class" to "plan-btn", "onClick" to fun(){
                                    // "我知道了" only hides the dialog. selectedPlanIndex is kept, so
                                    // reopening shows the same tab.
                                    overlayPlanVisible.value = false
                                }), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "我知道了", 4)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                } else {
                    // Placeholder so the date picker that follows always sits at the same child
                    // position, whether or not the plan dialog is shown.
                    _cC("v-if", true)
                },
                _cV(unref(GenPagesCompDetailJZDatePickerClass), _uM("ref_key" to "datePicker", "ref" to datePickerRef, "title" to "选择计划日期", "startDate" to "2025-01-01", "endDate" to "2036-12-31", "onConfirm" to onDateConfirm, "onCancel" to onDateCancel), null, 512)
            ))
        }
    }
}
