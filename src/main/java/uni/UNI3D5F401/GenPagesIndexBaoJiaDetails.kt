/*
 * Shows one quotation's details, fetched from the server by id, and lets the user expand each site
 * card to see its procedures, then edit, share or turn the quotation into a payment order.
 * `onLoad` reads `quotationId`, `menuId` and `title` from the page options and the user id from
 * `getUser`, then calls `getData`. `getData` fills `detailsModel` and rebuilds `siteChecked` to
 * match the site count. The render function reads both refs, so a load or a toggle redraws the
 * page. The footer buttons call `onEdit`, `onShare` and `onPay`; the two networked ones do nothing
 * while `quotationId` is empty.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass that declares no fields of its own; all page state lives in refs inside the
 * `setup` closure, and the companion holds `setup`, the styles and the component options.
 */
open class GenPagesIndexBaoJiaDetails : Page {
    /**
     * Hands the instance and renderer straight to `Page`; no other work happens at construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexBaoJiaDetails) -> Any? = fun(__props): Any? {
            // The `!!` throws if there is no current instance, so `setup` must run while the page
            // instance is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexBaoJiaDetails
            val _cache = __ins.renderCache
            // An empty string stands for "no quotation": `getData`, `onShare` and `onPay` all
            // return at once in that case.
            val quotationId = ref<String>("")
            // Read only by `onEdit`, which forwards it in the edit event.
            val menuId = ref<String>("")
            // Sent with every post; stays empty when `getUser` returns null or has no `zid`.
            val userId = ref<String>("")
            // Keeps this default unless `onLoad` receives a non-empty title option.
            val title = ref<String>("报价单详情")
            // Null until a load succeeds; while null, the info card and totals are hidden and the
            // site list renders empty.
            val detailsModel = ref<JZQuoteSaveModel?>(null)
            // One flag per site, with the same index as `bMenuSiteList`; true means that site's
            // procedure body is expanded.
            val siteChecked = ref<UTSArray<Boolean>>(UTSArray<Boolean>())
            // Builds a new all-false array sized to the current site list, collapsing every card.
            // With 3 sites it gives [false, false, false]; with a null model or list the count is
            // 0 and the array is empty.
            fun gen_resetSiteMap_fn() {
                val count: Number = detailsModel.value?.bMenuSiteList?.length ?: 0
                val newMap = UTSArray<Boolean>()
                var i: Number = 0
                while (i < count) {
                    newMap.push(false)
                    i++
                }
                // A new array is assigned rather than the old one being cleared, so the ref
                // receives a new value and the render reruns.
                siteChecked.value = newMap
            }
            val resetSiteMap = ::gen_resetSiteMap_fn
            // Posts the quotation id and user id, and on a non-null `result` replaces the model
            // and resets the expand flags. When the result is missing, both refs keep their
            // previous values.
            fun gen_getData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (quotationId.value == "") {
                        return@w
                    }
                    try {
                        // The response is cast to `UTSJSONObject`; a response of any other type
                        // throws here and lands in the catch below.
                        val res = await(post("menu/bQuotationDetail", _uO("userId" to userId.value, "quotationId" to quotationId.value)))
                        val result = (res as UTSJSONObject)["result"]
                        if (result != null) {
                            // The model must be set before `resetSiteMap`, because that function
                            // sizes the flags from the model's site list; reversing the two would
                            // size them from the old model.
                            detailsModel.value = JZQuoteSaveModel.fromJson(result as UTSJSONObject)
                            resetSiteMap()
                        }
                    } catch (error: Throwable) {
                        console.log("BaoJiaDetails getData error:", JSON.stringify(error))
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                })
            }
            val getData = ::gen_getData_fn
            // Grows the flag list with falses up to `index`, flips that flag, then stores a copy.
            // For example, with [false] and index 2, the list becomes [false, false, false] and
            // then [false, false, true].
            fun gen_toggleSite_fn(index: Number) {
                val list = siteChecked.value
                // 列表长度不足时先补齐
                while (list.length <= index) {
                    list.push(false)
                }
                list[index] = !list[index]
                // The copy gives the ref a new array, so the change is seen and the card's label
                // and body redraw.
                siteChecked.value = list.slice()
            }
            val toggleSite = ::gen_toggleSite_fn
            // Emits the edit event with both ids, then leaves this page; the emit comes first, so
            // it is sent before navigation starts.
            fun gen_onEdit_fn() {
                uni__emit("BAOJIA_EDIT", _uO("quotationId" to quotationId.value, "menuId" to menuId.value))
                uni_navigateBack(null)
            }
            val onEdit = ::gen_onEdit_fn
            // Marks the quotation as pushed, then opens the mini-program share. The update's
            // failure is only logged, so the share still opens after a failed post.
            fun gen_onShare_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (quotationId.value == "") {
                        return@w
                    }
                    // 先调用 updateBQuotation，type 为 push
                    try {
                        await(post("menu/updateBQuotation", _uO("userId" to userId.value, "quotationId" to quotationId.value, "type" to "push")))
                    } catch (error: Throwable) {
                        console.log("onShare updateBQuotation error:", JSON.stringify(error))
                    }
                    // 使用小程序分享
                    val model = detailsModel.value
                    // Compares the model's type code with one fixed value to choose between the
                    // two labels; any other value, or a null model, gets the second label.
                    val typeName = if (model?.type == "449700632") "装修报价单" else "毛坯报价单"
                    // A null model or project name contributes an empty string, so the title is
                    // then just the type label.
                    val shareTitle = (model?.projectName ?: "") + typeName
                    // The shared path carries the quotation id as its query parameter.
                    val sharePath = "/pages/maoPiQuotation/maoPiQuotation?quotationId=" + quotationId.value
                    val shareIcon = "https://images.example/app/images/shar_pic.jpg"
                    // The options are passed by position, so the argument order must match the
                    // parameters of `ShareWeixinMiniProgramOptions`.
                    shareWeixinMiniProgram(ShareWeixinMiniProgramOptions(
                        shareTitle,
                        "YOUR_MINI_PROGRAM_ID",
                        sharePath,
                        shareIcon,
                        "https://images.example/iOSApp/"
                    ))
                })
            }
            val onShare = ::gen_onShare_fn
            // Only shows a toast; it makes no request and changes no state.
            fun gen_onEmail_fn() {
                uni_showToast(ShowToastOptions(
                    title = "功能开发中",
                    icon = "none"
                ))
            }
            val onEmail = ::gen_onEmail_fn
            // Asks the server to create a payment order for this quotation. The response is not
            // inspected, so any resolved post counts as success: a toast is shown and
            // `TASKDETAILSUPDATE` is emitted with no payload.
            fun gen_onPay_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (quotationId.value == "") {
                        return@w
                    }
                    try {
                        await(post("menu/insertNOrderProject", _uO("userId" to userId.value, "quotationId" to quotationId.value)))
                        uni_showToast(ShowToastOptions(
                            title = "付款单生成成功",
                            icon = "none"
                        ))
                        // Emitted only on the success path, after the toast; a failed post skips
                        // it.
                        uni__emit("TASKDETAILSUPDATE", null)
                    } catch (error: Throwable) {
                        // On failure the error is logged and a toast tells the user.
                        console.log("onPay error:", JSON.stringify(error))
                        uni_showToast(ShowToastOptions(title = "付款单生成失败", icon = "none"))
                    }
                })
            }
            val onPay = ::gen_onPay_fn
            // Each option falls back to an empty string when missing. A present option that is not
            // a `String` fails the cast and throws.
            onLoad(fun(options: UTSJSONObject) {
                quotationId.value = if (options["quotationId"] != null) (options["quotationId"] as String).toString() else ""
                menuId.value = if (options["menuId"] != null) (options["menuId"] as String).toString() else ""
                val titleParam = if (options["title"] != null) (options["title"] as String).toString() else ""
                if (titleParam != "") {
                    // A null decode result leaves an empty title. For example, `A%20B` becomes `A
                    // B`.
                    title.value = decodeURIComponent(titleParam) ?: ""
                }
                // 获取用户ID
                val user = getUser()
                if (user != null) {
                    val userJson = user as UTSJSONObject
                    // Formats `zid` with radix 10, so 123 becomes "123"; a missing `zid` leaves
                    // `userId` empty.
                    userId.value = if (userJson["zid"] != null) userJson["zid"]!!.toString(10) else ""
                }
                // Runs last, so both ids are already set when it posts. Its promise is not
                // awaited, so `onLoad` returns before the data arrives.
                getData()
            })
            // The render function; it runs again whenever a ref it reads changes, here `title`,
            // `detailsModel` and `siteChecked`.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to title.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-view"), _uA(
                        if (isTrue(detailsModel.value)) {
                            // Rendered only while `detailsModel` is set. Key 0 here and key 1 on
                            // the totals section tell the two conditional blocks apart.
                            _cE("view", _uM("key" to 0, "class" to "info-card"), _uA(
                                _cE("text", _uM("class" to "info-line"), "报价单位：" + _tD(detailsModel.value?.company), 1),
                                _cE("view", _uM("class" to "info-divider")),
                                _cE("text", _uM("class" to "info-line"), "项目名称：" + _tD(detailsModel.value?.projectName), 1),
                                _cE("view", _uM("class" to "info-divider")),
                                _cE("view", _uM("class" to "info-row"), _uA(
                                    _cE("text", _uM("class" to "info-line info-line-flex"), "业主电话：" + _tD(detailsModel.value?.phone), 1),
                                    _cE("view", _uM("class" to "info-vline")),
                                    _cE("text", _uM("class" to "info-line info-line-flex"), "结构形式：" + _tD(detailsModel.value?.structure), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE(Fragment, null, RenderHelpers.renderList(detailsModel.value?.bMenuSiteList ?: UTSArray<JZQuoteSiteModel>(), fun(site, index, __index, _cached): Any {
                            // Uses the list index as the key, which is the same index
                            // `siteChecked` uses.
                            return _cE("view", _uM("key" to index, "class" to "site-card"), _uA(
                                _cE("view", _uM("class" to "site-header"), _uA(
                                    _cE("image", _uM("class" to "site-img-corner", "src" to (if (site.mainPic != "") {
                                        // An empty `mainPic` shows the bundled logo instead.
                                        site.mainPic
                                    } else {
                                        "/static/logo.png"
                                    }
                                    ), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "site-info"), _uA(
                                        _cE("view", _uM("class" to "site-info-top"), _uA(
                                            _cE("text", _uM("class" to "site-name"), _tD(site.constructionSiteName), 1),
                                            _cE("text", _uM("class" to "site-area-tag"), "x" + _tD(site.totalArea), 1)
                                        )),
                                        _cE("text", _uM("class" to "site-desc"), _tD(site.content), 1),
                                        _cE("view", _uM("class" to "site-price-row"), _uA(
                                            _cE("text", _uM("class" to "site-price-label"), "折合/"),
                                            _cE("text", _uM("class" to "site-price-value"), _tD(site.unitPrice) + "元", 1),
                                            if (isTrue(site.beforeUnitPrice)) {
                                                // The original price is shown only when
                                                // `beforeUnitPrice` passes `isTrue`.
                                                _cE("text", _uM("key" to 0, "class" to "site-price-original"), _tD(site.beforeUnitPrice) + "元", 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            _cE("view", _uM("class" to "site-toggle-btn", "onClick" to fun() {
                                                // Passes the render index, so the flag flipped is
                                                // the one this card reads below.
                                                toggleSite(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to "site-toggle-text"), _tD(if (siteChecked.value[index]) {
                                                    "折叠"
                                                } else {
                                                    "展开"
                                                }
                                                ), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                )),
                                if (isTrue(siteChecked.value[index])) {
                                    _cE("view", _uM("key" to 0, "class" to "site-body"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(site.bMenuWorkingProcedureList, fun(procedure, procedureIndex, __procedureIndex, _procedureCached): Any {
                                            return _cE("view", _uM("key" to procedureIndex, "class" to "proc-cell"), _uA(
                                                _cE("text", _uM("class" to "proc-title"), _tD(procedure.payNumber) + " - " + _tD(procedure.workingProcedureName) + " - 剖面限高" + _tD(procedure.remarks), 1),
                                                _cE("view", _uM("class" to "proc-line")),
                                                _cE("view", _uM("class" to "proc-table-row"), _uA(
                                                    _cE("view", _uM("class" to "proc-col-left"), _uA(
                                                        _cE("text", _uM("class" to "proc-th-text"), "分项工序")
                                                    )),
                                                    _cE("view", _uM("class" to "proc-col-right"), _uA(
                                                        _cE("text", _uM("class" to "proc-th-text"), "主材验收标准")
                                                    ))
                                                )),
                                                _cE(Fragment, null, RenderHelpers.renderList(procedure.bMenuProcessList, fun(content, contentIndex, __contentIndex, _contentCached): Any {
                                                    return _cE("view", _uM("key" to contentIndex, "class" to "proc-table-row proc-data-row"), _uA(
                                                        _cE("view", _uM("class" to "proc-col-left"), _uA(
                                                            _cE("text", _uM("class" to "proc-td-text"), _tD(content.processName), 1)
                                                        )),
                                                        _cE("view", _uM("class" to "proc-col-right"), _uA(
                                                            _cE("text", _uM("class" to "proc-td-text"), _tD(content.checkStandard), 1)
                                                        ))
                                                    ))
                                                }), 128),
                                                _cE("view", _uM("class" to "proc-line")),
                                                _cE("view", _uM("class" to "proc-summary"), _uA(
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "综合单价"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(procedure.unitPrice) + "元", 1),
                                                        if (isTrue(procedure.beforeUnitPrice)) {
                                                            _cE("text", _uM("key" to 0, "class" to "proc-sum-strike"), _tD(procedure.beforeUnitPrice) + "元", 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "建筑面积"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(procedure.totalArea) + "m²", 1)
                                                    )),
                                                    _cE("view", _uM("class" to "proc-sum-col"), _uA(
                                                        _cE("text", _uM("class" to "proc-sum-head"), "分项总价"),
                                                        _cE("text", _uM("class" to "proc-sum-val"), _tD(procedure.totalPrice) + "元", 1),
                                                        if (isTrue(procedure.beforeTotalPrice)) {
                                                            _cE("text", _uM("key" to 0, "class" to "proc-sum-strike"), _tD(procedure.beforeTotalPrice) + "元", 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "proc-bottom-bar"))
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128),
                        if (isTrue(detailsModel.value)) {
                            // The totals block shares the `detailsModel` condition with the info
                            // card but sits after the site list.
                            _cE("view", _uM("key" to 1, "class" to "total-section"), _uA(
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "折合单价："),
                                    _cE("view", _uM("class" to "total-right"), _uA(
                                        if (isTrue(detailsModel.value?.beforeUnitPrice)) {
                                            _cE("text", _uM("key" to 0, "class" to "total-original"), _tD(detailsModel.value?.beforeUnitPrice) + "元", 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to "total-price"), _tD(detailsModel.value?.unitPrice) + "元", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "total-divider")),
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "建筑面积："),
                                    _cE("text", _uM("class" to "total-unit"), _tD(detailsModel.value?.totalArea) + "㎡", 1)
                                )),
                                if (isTrue(detailsModel.value?.discount)) {
                                    _cE("view", _uM("key" to 0, "class" to "total-divider"))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(detailsModel.value?.discount)) {
                                    _cE("view", _uM("key" to 1, "class" to "total-row"), _uA(
                                        _cE("text", _uM("class" to "total-label"), "折扣："),
                                        _cE("text", _uM("class" to "total-discount"), _tD(detailsModel.value?.discount) + "折", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "total-divider")),
                                _cE("view", _uM("class" to "total-row"), _uA(
                                    _cE("text", _uM("class" to "total-label"), "合计："),
                                    _cE("view", _uM("class" to "total-right"), _uA(
                                        if (isTrue(detailsModel.value?.beforeTotalPrice)) {
                                            _cE("text", _uM("key" to 0, "class" to "total-original"), _tD(detailsModel.value?.beforeTotalPrice) + "元", 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to "total-price"), _tD(detailsModel.value?.totalPrice) + "元", 1)
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("height" to "80px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "action-btn", "onClick" to onEdit), _uA(
                            _cE("text", _uM("class" to "action-btn-text"), "修改报价单")
                        )),
                        _cE("view", _uM("class" to "action-btn", "onClick" to onShare), _uA(
                            _cE("text", _uM("class" to "action-btn-text"), "去推送")
                        )),
                        _cE("view", _uM("class" to "action-btn", "onClick" to onPay), _uA(
                            _cE("text", _uM("class" to "action-btn-text"), "生成付款单")
                        ))
                    ))
                ))
            }
        }
        // Computed once, on first access, from `styles0`; later reads reuse the same map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so every access builds a fresh map; `styles` reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)")),
                    "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "info-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "info-line" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "info-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)),
                    "info-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "info-line-flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "info-vline" to _pS(_uM("width" to 0.5, "height" to 14, "backgroundColor" to "#E5E5E5", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)),
                    "site-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "site-header" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "minHeight" to 120)),
                    "site-img-corner" to _pS(_uM("width" to 96, "height" to 96, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8)),
                    "site-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")),
                    "site-info-top" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")),
                    "site-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "site-area-tag" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "site-desc" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4, "lines" to 2)),
                    "site-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "auto")),
                    "site-price-label" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")),
                    "site-price-value" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginLeft" to 2)),
                    "site-price-original" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "textDecoration" to "line-through", "textDecorationLine" to "line-through", "marginLeft" to 8)),
                    "site-toggle-btn" to _pS(_uM("marginLeft" to "auto", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "minWidth" to 60, "alignItems" to "flex-end")),
                    "site-toggle-text" to _pS(_uM("fontSize" to 14, "color" to "#124CC8")),
                    "site-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)),
                    "proc-cell" to _pS(_uM("flexDirection" to "column")),
                    "proc-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF", "paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "proc-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5", "marginTop" to 8)),
                    "proc-table-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")),
                    "proc-data-row" to _pS(_uM("borderBottomWidth" to 0.5, "borderBottomColor" to "#E5E5E5")),
                    "proc-col-left" to _pS(_uM("width" to 104, "borderRightWidth" to 0.5, "borderRightColor" to "#E5E5E5", "paddingTop" to 8, "paddingRight" to 7, "paddingBottom" to 8, "paddingLeft" to 12, "justifyContent" to "center")),
                    "proc-col-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 11, "justifyContent" to "center")),
                    "proc-th-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")),
                    "proc-td-text" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "proc-summary" to _pS(_uM("flexDirection" to "row", "paddingTop" to 7, "paddingRight" to 0, "paddingBottom" to 7, "paddingLeft" to 0)),
                    "proc-sum-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "proc-sum-head" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "proc-sum-val" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginTop" to 3)),
                    "proc-sum-strike" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "textDecoration" to "line-through", "textDecorationLine" to "line-through", "marginTop" to 2)),
                    "proc-bottom-bar" to _pS(_uM("height" to 4, "backgroundColor" to "#EBF3FF")),
                    "total-section" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "total-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "minHeight" to 40)),
                    "total-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5")),
                    "total-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "total-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "gap" to "8px")),
                    "total-price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#FF5A62")),
                    "total-original" to _pS(_uM("fontSize" to 13, "color" to "#999999", "textDecoration" to "line-through", "textDecorationLine" to "line-through")),
                    "total-unit" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "total-discount" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")),
                    "footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "gap" to "6px", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#E5E5E5")),
                    "action-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center")),
                    "action-btn-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"))
                )
            }
        // Component options: attributes are inherited, and there are no injections, emits, props
        // or registered child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
