/*
 * A quotation preview page. On load it reads the stored user and URL-decodes the priceParams prop,
 * then JSON-parses it into DetailGetBodyPriceParams. It merges those fields with the customerId
 * and relationId props into one request body and posts it to "body/preview". The reply fills two
 * reactive refs: model feeds the header rows and the footer totals, and dataSource feeds the
 * cards. The render closure returned by setup reads both refs through unref, so the view fills in
 * once the request resolves. The push button only opens a modal.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.shared.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component created by the framework with its internal instance. Its three string props are
 * declared in the companion's props map, each defaulting to an empty string, and are read through
 * the `$props` delegate.
 */
open class GenPagesIndexPushPushDetailBrowe : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Expected to hold URL-encoded JSON for DetailGetBodyPriceParams. onLoad decodes and parses it
     * before any request is made.
     */
    open var priceParams: String by `$props`
    /**
     * Copied unchanged into the request body as "customerId".
     */
    open var customerId: String by `$props`
    /**
     * Copied unchanged into the request body as "relationId".
     */
    open var relationId: String by `$props`
    companion object {
        /**
         * Runs once per page instance with that instance as browe. It creates the refs and
         * registers the onLoad hook, then returns the render closure that the framework calls for
         * each redraw.
         */
        var setup = fun(browe: GenPagesIndexPushPushDetailBrowe): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesIndexPushPushDetailBrowe
            val _cache = __temp.renderCache
            // Stays null until a preview request succeeds. The render closure reads every field
            // through ?., so the header and footer values show as empty until then.
            val model = ref<BodyPreviewModel?>(null);
            // An empty array renders no cards. It is replaced only after model has been set from a
            // successful reply.
            val dataSource = ref<UTSArray<BodyPreviewModelList>>(utsArrayOf());
            // Starts as an empty object and is replaced in onLoad. getBodyPreview reads this
            // captured variable, so it must run only after onLoad has assigned it.
            var previeParams: Any = UTSJSONObject()
            // Holds the stored user, or an empty object when getUser returns null.
            var userInfo: Any = UTSJSONObject()
            // Posts the price params and fills the preview model and its list
            val getBodyPreview = fun(): UTSPromise<Unit> {
                // Wraps the suspend block in a promise. The caller in onLoad does not await it, so
                // onLoad returns before the reply arrives.
                return wrapUTSPromise(suspend {
                    try {
                        // Suspends until the post completes. A null reply skips both assignments,
                        // which leaves the previous model and list in place.
                        val req = await(post("body/preview", previeParams))
                        if (req != null) {
                            model.value = BodyPreviewModel.fromJson(req as UTSJSONObject);
                            // Must follow the model assignment, because it dereferences
                            // model.value with !! to build the card list.
                            dataSource.value = model.value!!.getList();
                        }
                    } catch (e: Throwable) {
                        // Failures, including a response that does not parse as BodyPreviewModel,
                        // are logged and shown as a toast. The page stays empty.
                        console.log(JSON.stringify(e));
                        // The toast has no icon, and its text means that loading failed.
                        showToast(ShowToastOptions(title = "加载失败", icon = "none"));
                    }
                })
            }
            // Runs when the page loads. This is the only place where previeParams is built and the
            // request is started.
            onLoad(fun(options: OnLoadOptions) {
                userInfo = (getUser() ?: UTSJSONObject()) as UTSJSONObject;
                // The decode and parse happen outside the try block. If the parse yields null, !!
                // throws here, the error propagates out of onLoad and no request is sent.
                val priceParamsItem = JSON.parse<DetailGetBodyPriceParams>(decodeURIComponent(browe.priceParams) as String)!!;
                // Builds the body from six keys. Four come from the parsed params and two come
                // from the props, so a customerId of "c1" is sent as "customerId": "c1" next to
                // the parsed discount and totalArea.
                previeParams = _uO("bQuotationModelList" to priceParamsItem.bQuotationModelList, "discount" to priceParamsItem.discount, "totalArea" to priceParamsItem.totalArea, "userId" to priceParamsItem.userId, "customerId" to browe.customerId, "relationId" to browe.relationId)
                // Called only after previeParams has been assigned on the line above.
                getBodyPreview()
            })
            // Shows a modal with no cancel button and sends no request.
            val pushTap = fun() {
                showModal(ShowModalOptions(content = "点击了立即推送", showCancel = false));
            }
            // Render closure. It reads model and dataSource through unref, so a change to either
            // ref after the request redraws the page. The trailing numbers on nodes are Vue patch
            // flags marking which parts, text or style, are dynamic.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "pushBroweBack"), utsArrayOf(
                    createVNode(unref(GenPagesCompPublicJZPublicNavClass), utsMapOf("title" to "预览")),
                    createElementVNode("view", utsMapOf("class" to "pushBroweTop"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "项目名称："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.projectName), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "施工单位："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.company), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "建筑面积："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.totalArea), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "结构形式："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.structure), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "甲方拆除："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.partyADemolishes), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "甲方责任："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.partyAResponsibilities), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "pushBroweCardLine")),
                        createElementVNode("view", utsMapOf("class" to "pushBroweTopLine"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineLeft"), "注："),
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(unref(model)?.remarks), 1)
                        ))
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(list, index, __index, _cached): Any {
                        // One white card for each dataSource entry. Each card holds the entry's
                        // content text, a divider with an 11px bottom margin, and that entry's
                        // working procedures.
                        return createElementVNode("view", utsMapOf("class" to "pushBroweCard"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweTopLineRight"), toDisplayString(list.content), 1),
                            createElementVNode("view", utsMapOf("class" to "pushBroweCardLine", "style" to normalizeStyle(utsMapOf("margin-bottom" to "11px"))), null, 4),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(list.getBMenuWorkingProcedureList(), fun(item, i, __index, _cached): Any {
                                // Numbers procedures from one. Because i + 1 is evaluated before
                                // the concatenation, i = 2 with name "A" displays "3 A".
                                return createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "11px")), "class" to "pushBroweTopLineRight"), toDisplayString(i + 1 + " " + item.workingProcedureName), 5),
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(item.bMenuProcessList, fun(list1, index, __index, _cached): Any {
                                        // One row for each process of the current procedure. This
                                        // lambda's index shadows the outer card index, so the
                                        // badge number restarts at 1 for every procedure; the
                                        // second process shows 2.
                                        return createElementVNode("view", utsMapOf("class" to "pushBroweCardItem"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "pushBroweCardItemNum"), toDisplayString(index + 1), 1),
                                            createElementVNode("view", utsMapOf("class" to "pushBroweCardItemView"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "pushBroweCardItemName"), toDisplayString(list1.processName), 1),
                                                createElementVNode("text", utsMapOf("class" to "pushBroweCardItemContent"), toDisplayString(list1.checkStandard), 1)
                                            ))
                                        ))
                                    }), 256)
                                ))
                            }), 256)
                        ))
                    }), 256),
                    createElementVNode("view", utsMapOf("class" to "pushBroweFooter"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "pushBroweFooterLeft"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "pushBroweFooterLeftTotal"), "总计：" + toDisplayString(unref(model)?.totalPrice), 1),
                            createElementVNode("text", utsMapOf("class" to "pushBroweFooterLeftPrice"), "综合单价：" + toDisplayString(unref(model)?.unitPrice), 1)
                        )),
                        createElementVNode("text", utsMapOf("onClick" to pushTap, "class" to "pushBroweFooterRight"), "立即推送", 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bottom-placeholder"))
                ))
            }
        }
        /**
         * Lets attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The page emits no events.
         */
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Declares the three props read in onLoad, all strings defaulting to an empty string. With
         * the default, priceParams decodes to an empty string before parsing.
         */
        var props = normalizePropsOptions(utsMapOf("priceParams" to utsMapOf("type" to "String", "default" to ""), "customerId" to utsMapOf("type" to "String", "default" to ""), "relationId" to utsMapOf("type" to "String", "default" to "")))
        /**
         * Lists the same three prop names as the props map above.
         */
        var propsNeedCastKeys = utsArrayOf(
            "priceParams",
            "customerId",
            "relationId"
        )
        /**
         * No child components are registered locally. The navigation bar is passed to createVNode
         * directly as GenPagesCompPublicJZPublicNavClass.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Normalized on first access and then cached, so the map from styles0 is converted only
         * once.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map on every access, and the lazy styles above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The bottom-placeholder is 63 high, the same as the fixed footer. This lets the
                // last card scroll above the footer instead of sitting beneath it; the footer's
                // zIndex of 99 keeps it over the content.
                return utsMapOf("pushBroweBack" to padStyleMapOf(utsMapOf("backgroundColor" to "#F6F7F8", "width" to "100%", "position" to "relative")), "pushBroweTop" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "pushBroweTopLine" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 8)), "pushBroweTopLineLeft" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#999AA8")), "pushBroweTopLineRight" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginLeft" to 10, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pushBroweCard" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8)), "pushBroweCardLine" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 8)), "pushBroweCardItem" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 16)), "pushBroweCardItemNum" to padStyleMapOf(utsMapOf("width" to 20, "height" to 20, "backgroundColor" to "rgba(255,43,27,0.2)", "textAlign" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopColor" to "rgba(255,43,27,0.3)", "borderRightColor" to "rgba(255,43,27,0.3)", "borderBottomColor" to "rgba(255,43,27,0.3)", "borderLeftColor" to "rgba(255,43,27,0.3)", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "color" to "#FF2B1B", "fontSize" to 14, "fontWeight" to "bold")), "pushBroweCardItemView" to padStyleMapOf(utsMapOf("marginLeft" to 8, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pushBroweCardItemName" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "pushBroweCardItemContent" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#999AA8", "marginTop" to 4)), "bottom-placeholder" to padStyleMapOf(utsMapOf("marginTop" to 10, "height" to 63, "width" to "100%")), "pushBroweFooter" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to 0, "bottom" to 0, "height" to 63, "width" to "100%", "backgroundColor" to "#FFFFFF", "zIndex" to 99, "paddingLeft" to 12, "paddingRight" to 12, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "pushBroweFooterLeftTotal" to padStyleMapOf(utsMapOf("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF2B1B")), "pushBroweFooterLeftPrice" to padStyleMapOf(utsMapOf("fontSize" to 12, "fontWeight" to "bold", "color" to "#999AA8", "marginTop" to 2)), "pushBroweFooterRight" to padStyleMapOf(utsMapOf("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)))
            }
    }
}
