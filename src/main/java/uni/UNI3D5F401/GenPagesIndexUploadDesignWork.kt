/*
 * A page where a designer submits work for a design order: a VR address, a remark, and the files
 * held by four upload components (design pictures, video, PDF and CAD). The load hook reads the
 * user id from the stored user and the order id and title from the page options. The render
 * function binds the inputs to reactive refs and keeps the upload components in template refs. On
 * submit, the page refuses while any upload component reports it is still uploading and requires
 * design picture URLs. It then posts every field to the order-design upload endpoint and goes back
 * one page a second after a success reply.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions

/**
 * Page whose state and handlers all live in the companion's setup closure rather than in instance
 * fields; the constructor only forwards to the framework base class.
 */
open class GenPagesIndexUploadDesignWork : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup builds the refs and handlers once, registers the load hook, and returns the render
         * function, which reads the refs on each render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexUploadDesignWork) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexUploadDesignWork
            val _cache = __ins.renderCache
            // Holds the VR address; it is written only by onVrInput and is sent unchanged, so an
            // empty string is submitted when nothing is typed.
            val vr: Ref<String> = ref("")
            val remark: Ref<String> = ref("")
            ref("")
            // Filled from the page option of the same spelling in onLoad and posted under that
            // same key, so the spelling must match on both sides.
            val orderDegsinId: Ref<String> = ref("")
            val userId: Ref<String> = ref("")
            val title: Ref<String> = ref("")
            // These four refs are filled by the matching ref_key in the render function and stay
            // null until the components mount, so both helpers below treat null as "no files" and
            // "not uploading".
            val designPicRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            val videoRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            val pdfRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            val originalRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            val onVrInput = fun(e: UniInputEvent){
                vr.value = e.detail.value
            }
            // Asks an upload component for its URLs through its "getUrls" method and returns them
            // as text; a missing component or a null result both give "", which submit reads as
            // "nothing uploaded".
            val getUploadUrls = fun(comp: VueComponent?): String {
                if (comp == null) {
                    return ""
                }
                val result = comp.`$callMethod`("getUrls")
                if (result != null) {
                    return result.toString(10)
                }
                return ""
            }
            // Only a result that equals true counts as uploading; null, false or any other value
            // counts as idle.
            val isUploadRunning = fun(comp: VueComponent?): Boolean {
                if (comp == null) {
                    return false
                }
                return comp.`$callMethod`("isUploading") == true
            }
            // Bound to the submit button's click; the work runs in a suspend block so the network
            // call can be awaited, and every early exit returns Unit.
            val submit = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The upload check comes first so that URLs from an unfinished upload are
                    // never sent; one busy component is enough to block the whole submit.
                    if (isUploadRunning(designPicRef.value) || isUploadRunning(videoRef.value) || isUploadRunning(pdfRef.value) || isUploadRunning(originalRef.value)) {
                        uni_showToast(ShowToastOptions(title = "文件上传中，请稍后提交", icon = "none"));
                        return@w
                    }
                    // Design pictures are the only required files, matching isMust on that
                    // component; a blank video, PDF or CAD value is posted as an empty string.
                    val imgUrl = getUploadUrls(designPicRef.value);
                    if (imgUrl == "") {
                        uni_showToast(ShowToastOptions(title = "请上传设计图片", icon = "none"));
                        return@w
                    }
                    // The video, PDF and CAD URLs are read here at submit time, so files added
                    // after the check above are still picked up.
                    val params = _uO("userId" to userId.value, "orderDegsinId" to orderDegsinId.value, "vrHtml" to vr.value, "imgUrl" to imgUrl, "video" to getUploadUrls(videoRef.value), "pdf" to getUploadUrls(pdfRef.value), "cad" to getUploadUrls(originalRef.value), "remark" to remark.value)
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "提交中..."));
                        // If the reply is not a UTSJSONObject, the cast throws and control moves
                        // to the catch block, which reports a failure like any other error.
                        val res = await(post("orderDegsin/uploadWorks", params)) as UTSJSONObject;
                        // Loading is hidden before the result is checked, so both the success and
                        // the failure branch start with the indicator gone.
                        uni_hideLoading(null);
                        // success may be reported through "result" or "success", the latter also as text
                        if (res.get("result") == true || res.get("success") == true || res.get("success")?.toString(10) == "true") {
                            uni_showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                            // The one-second delay leaves the success toast visible before the
                            // page pops one level back.
                            setTimeout(fun(){
                                uni_navigateBack(NavigateBackOptions(delta = 1));
                            }
                            , 1000);
                        } else {
                            uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"));
                        }
                    }
                     catch (e: Throwable) {
                        // A throw from the awaited call skips the hideLoading call above, so it is
                        // repeated here to clear the indicator.
                        uni_hideLoading(null);
                        uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"));
                        // The error is only logged; the user sees the generic failure toast.
                        console.log(JSON.stringify(e));
                    }
                }
                )
            }
            // Runs when the page loads, before any submit is possible, so userId and orderDegsinId
            // are set by the time the button is used.
            onLoad(fun(options: UTSJSONObject?){
                val userInfo = getUser();
                if (userInfo != null) {
                    val info = userInfo as UTSJSONObject
                    // The user id comes from the "zid" field; a stored user without it gives "",
                    // and with no stored user at all userId keeps its initial "".
                    userId.value = if (info["zid"] != null) {
                        info["zid"]!!.toString(10)
                    } else {
                        ""
                    }
                }
                if (options != null) {
                    // Without options, both orderDegsinId and title keep their initial empty
                    // strings and the submit still posts them.
                    orderDegsinId.value = if (options["orderDegsinId"] != null) {
                        options["orderDegsinId"]!!.toString(10)
                    } else {
                        ""
                    }
                    // Each missing option gives "" rather than null, so the refs always hold a
                    // string.
                    title.value = if (options["title"] != null) {
                        options["title"]!!.toString(10)
                    } else {
                        ""
                    }
                }
            }
            );
            // The render function rebuilds the tree from the refs' current values; it passes the
            // refs as "ref" props so the framework assigns the mounted upload components into
            // them.
            return fun(): Any? {
                // A vertically scrolling root whose style fills the screen and leaves room for the
                // status bar.
                return _cE("scroll-view", _uM("class" to "backStyle", "scroll-y" to "true"), _uA(
                    _cE("view", null, _uA(
                        _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to "上传设计作品")),
                        _cE("view", _uM("class" to "section-title"), _uA(
                            _cE("text", _uM("class" to "section-title-text"), "作品")
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "vr-row"), _uA(
                                _cE("text", _uM("class" to "vr-label"), "VR地址"),
                                _cE("input", _uM("class" to "vr-input", "type" to "text", "placeholder" to "请输入VR地址", "value" to vr.value, "onInput" to onVrInput), null, 40, _uA("value"))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "block"), _uA(
                                _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "designPicRef", "ref" to designPicRef, "name" to "设计图片", "type" to "designPic", "isMust" to true, "maxNum" to 9), null, 512)
                            )),
                            _cE("view", _uM("class" to "block"), _uA(
                                _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "videoRef", "ref" to videoRef, "name" to "设计视频", "type" to "video", "isMust" to false, "maxNum" to 3), null, 512)
                            )),
                            _cE("view", _uM("class" to "block"), _uA(
                                _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "pdfRef", "ref" to pdfRef, "name" to "设计PDF", "type" to "pdf", "isMust" to false, "maxNum" to 3), null, 512)
                            )),
                            _cE("view", _uM("class" to "block"), _uA(
                                _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "originalRef", "ref" to originalRef, "name" to "原始设计(CAD)", "type" to "original", "isMust" to false, "maxNum" to 3), null, 512)
                            )),
                            _cE("view", _uM("class" to "block"), _uA(
                                _cE("text", _uM("class" to "block-title"), "备注"),
                                _cE("view", _uM("class" to "remark-box"), _uA(
                                    _cE("textarea", _uM("class" to "remark-input", "placeholder" to "请输入内容...", "modelValue" to remark.value, "onInput" to fun(e: UniInputEvent){
                                        // The remark is copied from each input event, so
                                        // remark.value always holds the latest text that submit
                                        // reads.
                                        remark.value = e.detail.value
                                    }), null, 40, _uA("modelValue", "onInput"))
                                ))
                            ))
                        )),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62", "font-size" to "10px"))), "注意：提交后不可修改，请谨慎操作", 4),
                        _cE("view", _uM("class" to "submit-wrap"), _uA(
                            _cE("view", _uM("class" to "submit-btn", "onClick" to submit), _uA(
                                _cE("text", _uM("class" to "submit-btn-text"), "立即提交")
                            ))
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access and then shared by every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a fresh style map on each read; the lazy styles above read it once, so the work
         * happens a single time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("backStyle" to _pS(_uM("backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)")), "section-title" to _pS(_uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "section-title-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12)), "vr-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 40)), "vr-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "vr-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right", "marginLeft" to 12)), "divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#EEEEEE", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "block" to _pS(_uM("marginTop" to 8, "marginBottom" to 8)), "block-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8)), "remark-box" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D9D9D9", "borderRightColor" to "#D9D9D9", "borderBottomColor" to "#D9D9D9", "borderLeftColor" to "#D9D9D9", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "marginTop" to 8)), "remark-input" to _pS(_uM("width" to "100%", "minHeight" to 96, "fontSize" to 14, "color" to "#191636")), "submit-wrap" to _pS(_uM("paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 24, "paddingLeft" to 12)), "submit-btn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 44, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "submit-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF", "fontWeight" to 500)))
            }
        /**
         * The page declares no props, emits, injections or registered components; the navigation
         * and upload components are referenced directly in the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
