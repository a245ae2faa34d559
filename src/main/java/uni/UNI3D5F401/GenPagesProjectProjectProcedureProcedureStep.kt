/*
 * Renders a card for one project's procedure: the construction side's contact with a dial button,
 * a horizontal strip of work steps marked done or not, a horizontal strip of crew members with
 * their entry status, and the construction and acceptance standard text. All data comes from the
 * single `detailsData` prop, cast to `ProjectDetailDataModel`. Computed values derive each
 * section's data from that prop, and the render function returned by `setup` reads them, so a new
 * prop value redraws every section. When the prop is null the card is not rendered at all, and
 * each section is shown only when its data is non-empty.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesProjectProjectProcedureProcedureStep : VueComponent, ProcedureStepProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Declared as `Any?` and read straight from the props; every computed below casts it to
     * `ProjectDetailDataModel`, so a non-null value of any other type makes those casts throw.
     */
    override var detailsData: Any? by `$props`

    companion object {
        /**
         * Builds the computed values and helpers once per instance, then returns the render
         * function that closes over them; the computeds recompute only when the prop they read
         * changes.
         */
        var setup: (__props: GenPagesProjectProjectProcedureProcedureStep) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectProjectProcedureProcedureStep
            val _cache = __ins.renderCache
            // 安全的计算属性 - 检查null值，使用正确的类型
            val safeDetailsData = computed {
                if (__props.detailsData == null) return@computed null as ProjectDetailDataModel?
                __props.detailsData as ProjectDetailDataModel
            }
            // Yields an empty list whenever `oc` or `oc.aList` is missing, so the step section and
            // its divider are skipped instead of failing.
            val stepList = computed<UTSArray<AListItemModel>> {
                val detailsData = if (__props.detailsData == null) null as ProjectDetailDataModel? else __props.detailsData as ProjectDetailDataModel
                val ocData = detailsData?.oc
                if (ocData == null) return@computed UTSArray()
                val aList = ocData.aList
                if (aList == null) return@computed UTSArray()
                // 如果aList是字符串，需要解析成数组
                if (UTSAndroid.`typeof`(aList) === "string") {
                    // A string that fails to parse, or parses to null, falls back to an empty list
                    // rather than breaking the render.
                    try {
                        JSON.parse<UTSArray<AListItemModel>>(aList as String) ?: UTSArray<AListItemModel>()
                    } catch (e: Throwable) {
                        UTSArray<AListItemModel>()
                    }
                } else {
                    // Any non-string value is assumed to already be an array of step items;
                    // another shape would throw here.
                    aList as UTSArray<AListItemModel>
                }
            }
            // A missing member list becomes an empty array, which hides the member title, strip
            // and divider together.
            val ocPersonnelList = computed<UTSArray<OcPersonnelItemModel>> {
                val detailsData = if (__props.detailsData == null) null as ProjectDetailDataModel? else __props.detailsData as ProjectDetailDataModel
                detailsData?.ocPersonnelList ?: UTSArray()
            }
            // Falls back to "" when `oc` or `checkStandard` is missing, which hides the standard
            // section.
            val checkStandard = computed {
                val detailsData = if (__props.detailsData == null) null as ProjectDetailDataModel? else __props.detailsData as ProjectDetailDataModel
                detailsData?.oc?.checkStandard ?: ""
            }
            // 获取姓名首字符
            val getFirstChar = fun(name: String): String {
                if (name == "") {
                    return "?"
                }
                return name.charAt(0)
            }
            // 方法
            val makePhone = fun(phone: String) {
                if (phone == "") {
                    uni_showToast(ShowToastOptions(title = "暂无电话号码", icon = "none"))
                    return
                }
                uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
            }
            // Each optional block below has its own fixed key number so the sibling list keeps
            // stable identities when sections appear or disappear.
            return fun(): Any? {
                return if (safeDetailsData.value != null) {
                    _cE("view", _uM("key" to 0, "class" to "step-card"), _uA(
                        if (safeDetailsData.value!!.gSupplier != null) {
                            _cE("view", _uM("key" to 0, "class" to "worker-row"), _uA(
                                _cE("text", _uM("class" to "worker-label"), "施工方：" + _tD(if (safeDetailsData.value!!.gSupplier!!.linkMan != null) {
                                    safeDetailsData.value!!.gSupplier!!.linkMan
                                } else {
                                    "-"
                                }), 1),
                                if (safeDetailsData.value!!.gSupplier!!.linkPhone != null) {
                                    _cE("image", _uM("key" to 0, "class" to "phone-icon", "src" to "/static/icon_phone.png", "onClick" to fun(){
                                        // Reads the supplier from the computed at tap time, not at
                                        // render time, so the latest prop value is dialed.
                                        makePhone(safeDetailsData.value!!.gSupplier!!.linkPhone as String)
                                    }
                                    ), null, 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (safeDetailsData.value!!.gSupplier != null) {
                            _cE("view", _uM("key" to 1, "class" to "divider"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("text", _uM("class" to "section-title"), "工作流程"),
                        if (stepList.value.length > 0) {
                            _cE("scroll-view", _uM("key" to 2, "class" to "step-scroll", "direction" to "horizontal", "scroll-x" to ""), _uA(
                                _cE("view", _uM("class" to "step-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(stepList.value, fun(stepItem, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to index, "class" to "step-item"), _uA(
                                            _cE("image", _uM("class" to "step-icon", "src" to if (stepItem.valus == "true") {
                                                "/static/icon_complete.png"
                                            } else {
                                                "/static/icon_incomplete.png"
                                            }
                                            ), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "step-card-bg"), _uA(
                                                _cE("text", _uM("class" to "step-name"), _tD(if (stepItem.name != null) {
                                                    stepItem.name
                                                } else {
                                                    ""
                                                }), 1),
                                                _cE("text", _uM("class" to "step-status", "style" to _nS(_uM("color" to if (stepItem.valus == "true") {
                                                    "#06BF62"
                                                } else {
                                                    "#E06240"
                                                }))), _tD(if (stepItem.valus == "true") {
                                                    "（已完成）"
                                                } else {
                                                    "（去完成）"
                                                }
                                                ), 5)
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (stepList.value.length > 0) {
                            _cE("view", _uM("key" to 3, "class" to "divider"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (ocPersonnelList.value.length > 0) {
                            // The title carries the member count, e.g. three members give
                            // "施工成员（3）".
                            _cE("text", _uM("key" to 4, "class" to "section-title"), "施工成员（" + _tD(ocPersonnelList.value.length) + "）", 1)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (ocPersonnelList.value.length > 0) {
                            _cE("scroll-view", _uM("key" to 5, "class" to "person-scroll", "direction" to "horizontal", "scroll-x" to ""), _uA(
                                _cE("view", _uM("class" to "person-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(ocPersonnelList.value, fun(person, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to index, "class" to "person-item"), _uA(
                                            _cE("view", _uM("class" to "person-avatar"), _uA(
                                                _cE("text", _uM("class" to "avatar-text"), _tD(getFirstChar(if (person.realName != null) {
                                                    person.realName as String
                                                } else {
                                                    ""
                                                })), 1)
                                            )),
                                            _cE("text", _uM("class" to "person-name"), _tD(if (person.realName != null) {
                                                person.realName as String
                                            } else {
                                                ""
                                            }), 1),
                                            _cE("text", _uM("class" to "person-role"), _tD(if (person.status == "1") {
                                                "已入场"
                                            } else {
                                                "未入场"
                                            }), 1)
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (ocPersonnelList.value.length > 0) {
                            _cE("view", _uM("key" to 6, "class" to "divider"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (checkStandard.value != null && checkStandard.value != "") {
                            _cE("text", _uM("key" to 7, "class" to "section-title"), "施工及验收标准")
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (checkStandard.value != null && checkStandard.value != "") {
                            _cE("text", _uM("key" to 8, "class" to "standard-text"), _tD(checkStandard.value), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    // A null prop produces no card.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `detailsData` is the only declared prop and is marked required; the props map carries no
         * type for it, matching its `Any?` field.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("detailsData" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first use from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a fresh map; going through the lazy `styles` avoids
         * repeating that work.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("step-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "worker-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)), "worker-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "phone-icon" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to 8)), "divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#e6e8ed", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "step-scroll" to _pS(_uM("width" to "100%", "marginBottom" to 4)), "step-content" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "step-item" to _pS(_uM("width" to 64, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginRight" to 8, "flexShrink" to 0)), "step-icon" to _pS(_uM("width" to 32, "height" to 20, "marginBottom" to -10, "position" to "relative", "zIndex" to 1)), "step-card-bg" to _pS(_uM("width" to "100%", "backgroundColor" to "#F3F9FF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 4, "paddingBottom" to 8, "paddingLeft" to 4, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "step-name" to _pS(_uM("fontSize" to 12, "color" to "#191636", "textAlign" to "center", "marginBottom" to 4)), "step-status" to _pS(_uM("fontSize" to 11, "textAlign" to "center", "whiteSpace" to "nowrap")), "person-scroll" to _pS(_uM("width" to "100%", "marginBottom" to 4)), "person-content" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "person-item" to _pS(_uM("width" to 60, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginRight" to 8, "flexShrink" to 0)), "person-avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 4)), "avatar-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to 500)), "person-name" to _pS(_uM("fontSize" to 12, "color" to "#191636", "textAlign" to "center", "marginBottom" to 2)), "person-role" to _pS(_uM("fontSize" to 10, "color" to "#999AA8", "textAlign" to "center")), "standard-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "lineHeight" to 1.5)))
            }
    }
}
