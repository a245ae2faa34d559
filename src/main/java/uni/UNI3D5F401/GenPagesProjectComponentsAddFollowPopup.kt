/*
 * A modal popup for writing a follow-up note on a customer, with free text plus up to nine images
 * and up to nine videos. Each picked image or video is uploaded at once, and only the address the
 * server returns is kept in imageList or videoList; those lists drive both the thumbnails and the
 * request body. On mount the current user's id is loaded into userId. submit checks the text,
 * joins the media lists with "|", posts everything with that id, then emits "success" and "close".
 * Tapping the dimmed overlay or the cancel button emits only "close", so the parent decides
 * whether to hide the popup.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.minus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are read through the `$props` delegate, so each access returns the parent's current value,
 * not a copy taken at construction.
 */
open class GenPagesProjectComponentsAddFollowPopup : VueComponent, FollowProps {
    /**
     * Declared required in the props map below; submit sends it unchanged as customerId.
     */
    override var customerId: String by `$props`
    /**
     * Optional in the props map; when the parent leaves it null, submit falls back to a fixed
     * activity type instead of sending null.
     */
    override var activityType: String? by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEAD_CODE")
        var setup: (__props: GenPagesProjectComponentsAddFollowPopup) -> Any? = fun(__props: GenPagesProjectComponentsAddFollowPopup): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProjectComponentsAddFollowPopup;
            val _cache = __ins.renderCache;
            // Stays "" until initUserData resolves; a submit before that, or for a user without
            // zid, sends an empty createBy.
            var userId = ref("");
            var content = ref("");
            // Holds server URLs, not local temp paths. Because uploads run one at a time, the
            // order follows the selection order with failed files left out.
            var imageList = ref(_uA<String>());
            var videoList = ref(_uA<String>());
            // Forwards to the instance emitter; only "close" and "success" are declared in emits
            // below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Bound to taps on the overlay outside the card.
            fun close() {
                emit("close");
            }
            // Bound to the cancel button; it has the same effect as close and discards nothing
            // itself, so content and media stay in the refs.
            fun cancel() {
                emit("close");
            }
            // Callers do not await the returned promise, so the picker callback returns at once
            // and thumbnails appear as each upload finishes.
            fun uploadImages(tempFilePaths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Files upload one after another. A failed upload is logged, reported with a
                    // toast and skipped, so the list can end up shorter than the selection.
                    for(item in resolveUTSValueIterator(tempFilePaths)){
                        try {
                            // Uploads under form field "file". If the result is not a
                            // UTSJSONObject, the cast throws and is handled like a failed upload.
                            var res = await(jzUploadFile("system/saveFile", item, "file", null)) as UTSJSONObject;
                            // A response without imgServerUrl is dropped silently, with no toast.
                            if (res.get("imgServerUrl") != null) {
                                imageList.value.push(res.get("imgServerUrl") as String);
                            }
                        } catch (e: Throwable) {
                            console.error(e);
                            // The toast text means "image upload failed"; the loop then goes on
                            // with the next file.
                            showToast(ShowToastOptions(title = "上传图片失败", icon = "none"));
                        }
                    }
                }
            }
            fun pickImages() {
                // Remaining slots are computed when the picker opens, for example 4 images already
                // in the list allow up to 5 more. Uploads from an earlier pick that are still
                // running are not in the list yet, so they are not counted.
                chooseImage(ChooseImageOptions(count = 9 - imageList.value.length, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseImageSuccess){
                    // Temp paths go straight to upload; nothing is shown for a file until its
                    // server URL arrives.
                    uploadImages(res.tempFilePaths);
                }));
            }
            // Video thumbnail taken as an OSS snapshot of the uploaded video
            fun previewUrl(path: String): String {
                // An empty entry shows a bundled placeholder image instead of requesting a
                // snapshot.
                if (path == "") {
                    return "/static/default_img.png";
                }
                return "" + path + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast";
            }
            fun uploadVideo(tempFilePath: String): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // Uploads under form field "vidoFile" to a separate endpoint from images,
                        // and keeps the response's "html" value as the video entry.
                        var res = await(jzUploadFile("system/saveVideo", tempFilePath, "vidoFile", null)) as UTSJSONObject;
                        // A response without "html" adds nothing and shows no toast.
                        if (res.get("html") != null) {
                            videoList.value.push(res.get("html") as String);
                        }
                    } catch (e: Throwable) {
                        console.error(e);
                        showToast(ShowToastOptions(title = "上传视频失败", icon = "none"));
                    }
                }
            }
            // Each pick returns one video, so the nine-video cap is enforced only by hiding the
            // add tile.
            fun pickVideo() {
                chooseVideo(ChooseVideoOptions(sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseVideoSuccess){
                    // As with images, the upload promise is not awaited.
                    uploadVideo(res.tempFilePath);
                }));
            }
            // index comes from renderList, so it is the position shown on screen; splice removes
            // that one entry and later entries shift down by one.
            fun removeImage(index: Number) {
                imageList.value.splice(index, 1);
            }
            fun removeVideo(index: Number) {
                videoList.value.splice(index, 1);
            }
            // Validates, builds the request, posts it, and closes only when the post returns a
            // non-null result.
            fun submit(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Only an exactly empty string is rejected (toast: "please enter follow-up
                    // content"); whitespace-only text passes.
                    if (content.value == "") {
                        showToast(ShowToastOptions(title = "请输入跟进内容", icon = "none"));
                        return@wrapUTSPromise;
                    }
                    var result: Any? = null;
                    try {
                        var activityType = __props.activityType;
                        if (activityType == null) {
                            // Default type used whenever the parent passes no activityType.
                            activityType = "449900010040";
                        }
                        // img is always sent, even as "" when no images were uploaded; for
                        // ["a","b"] it becomes "a|b".
                        var params = _uO(
                            "createBy" to userId.value,
                            "customerId" to __props.customerId,
                            "activityType" to activityType,
                            "content" to content.value,
                            "img" to imageList.value.join("|")
                        );
                        // The video key is only added when at least one video was uploaded, so an
                        // empty list leaves it out.
                        if (videoList.value.length > 0) {
                            params.set("video", videoList.value.join("|"));
                        }
                        // Any exception from the post shows a retry toast and returns early,
                        // leaving the popup open with all input kept.
                        result = await(post("activity/addActivity", params));
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"));
                        return@wrapUTSPromise;
                    }
                    try {
                        // A null result ends submit with no toast and no events, so the popup
                        // stays open.
                        if (result != null) {
                            showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                            // "success" is emitted before "close", so the parent sees the success
                            // event while the popup is still mounted.
                            emit("success");
                            emit("close");
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"));
                    }
                }
            }
            // Reads the current user from getUser and copies only zid into userId.
            fun initUserData(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    var userInfo = await(getUser()) as UTSJSONObject?;
                    if (userInfo != null) {
                        if (userInfo.get("zid") != null) {
                            // toString(10) formats the value in base 10, so a numeric zid such as
                            // 12345 becomes "12345".
                            userId.value = userInfo.get("zid")!!.toString(10);
                        }
                    }
                }
            }
            onMounted(fun(){
                // Not awaited, so the first render happens with userId still empty.
                initUserData();
            });
            // The render function re-runs whenever a ref it reads changes, such as content or the
            // media lists.
            return fun(): Any? {
                // Every tap that reaches the overlay closes the popup.
                return _cE("view", _uM("class" to "overlay", "onClick" to ::close), _uA(
                    _cE("view", _uM("class" to "popup-card", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "popup-title"), "写跟进"),
                        _cE("view", _uM("class" to "popup-divider")),
                        _cE("scroll-view", _uM("scroll-y" to "", "class" to "popup-scroll"), _uA(
                            _cE("view", _uM("class" to "remark-border"), _uA(
                                _cE("textarea", _uM("class" to "content-input", "modelValue" to content.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // Each input event copies the textarea's full value into
                                    // content; maxlength caps it at 1000 characters.
                                    content.value = `$event`.detail.value;
                                }, "placeholder" to "请输入内容…", "placeholder-class" to "placeholder", "maxlength" to "1000"), null, 40, _uA<String>(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("text", _uM("class" to "section-label"), "上传图片"),
                            _cE("view", _uM("class" to "media-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                    // Tiles are keyed by index, so after a removal the remaining
                                    // tiles take new keys matching their shifted positions.
                                    return _cE("view", _uM("key" to index, "class" to "media-item"), _uA(
                                        _cE("image", _uM("class" to "media-img", "src" to item, "mode" to "aspectFill"), null, 8, _uA<String>(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "media-delete", "onClick" to fun(){
                                            // Captures this tile's index at render time; the
                                            // re-render after a splice hands every tile its new
                                            // index.
                                            removeImage(index);
                                        }), _uA(
                                            _cE("text", _uM("class" to "delete-icon"), "x")
                                        ), 8, _uA<String>(
                                            "onClick"
                                        ))
                                    ));
                                }), 128),
                                if (imageList.value.length < 9) {
                                    _cE("view", _uM("key" to 0, "class" to "media-add", "onClick" to ::pickImages), _uA(
                                        _cE("text", _uM("class" to "add-icon"), "+")
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            )),
                            _cE("text", _uM("class" to "section-label"), "上传视频"),
                            _cE("view", _uM("class" to "media-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(videoList.value, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to "media-item"), _uA(
                                        _cE("image", _uM("class" to "media-img", "src" to previewUrl(item), "mode" to "aspectFill"), null, 8, _uA<String>(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "media-delete", "onClick" to fun(){
                                            removeVideo(index);
                                        }), _uA(
                                            _cE("text", _uM("class" to "delete-icon"), "x")
                                        ), 8, _uA<String>(
                                            "onClick"
                                        ))
                                    ));
                                }), 128),
                                if (videoList.value.length < 9) {
                                    _cE("view", _uM("key" to 0, "class" to "media-add", "onClick" to ::pickVideo), _uA(
                                        _cE("text", _uM("class" to "add-icon"), "+")
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "btn-row"), _uA(
                            _cE("view", _uM("class" to "btn-cancel", "onClick" to ::cancel), _uA(
                                _cE("text", _uM("class" to "btn-cancel-text"), "取消")
                            )),
                            _cE("view", _uM("class" to "btn-submit", "onClick" to ::submit), _uA(
                                _cE("text", _uM("class" to "btn-submit-text"), "提交")
                            ))
                        ))
                    ), 8, _uA<String>(
                        "onClick"
                    ))
                ));
            }
            ;
        }
        ;
        // Built once on first access from styles0 and reused for every instance.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a new map; it is normally read only through the lazy
        // styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)),
                    "popup-card" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "maxHeight" to 600, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "popup-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)),
                    "popup-divider" to _pS(_uM("height" to 0.5, "backgroundImage" to "none", "backgroundColor" to "#E6E8ED", "marginBottom" to 12)),
                    "popup-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "placeholder" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")),
                    "remark-border" to _pS(_uM("borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginBottom" to 12)),
                    "content-input" to _pS(_uM("width" to "100%", "minHeight" to 120, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 14, "color" to "#191636", "boxSizing" to "border-box")),
                    "section-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)),
                    "media-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 12)),
                    "media-item" to _pS(_uM("position" to "relative", "width" to 72, "height" to 72, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")),
                    "media-img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "media-delete" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 18, "height" to 18, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 8)),
                    "delete-icon" to _pS(_uM("fontSize" to 12, "color" to "#ffffff")),
                    "media-add" to _pS(_uM("width" to 72, "height" to 72, "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#CBD5E1", "borderRightColor" to "#CBD5E1", "borderBottomColor" to "#CBD5E1", "borderLeftColor" to "#CBD5E1")),
                    "add-icon" to _pS(_uM("fontSize" to 24, "color" to "#999AA8", "lineHeight" to 1)),
                    "btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")),
                    "btn-cancel" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)),
                    "btn-cancel-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#124CC8")),
                    "btn-submit" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "backgroundImage" to "none", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 8)),
                    "btn-submit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#ffffff"))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        // Declares exactly the two events this component emits.
        var emits: Map<String, Any?> = _uM("close" to null, "success" to null);
        // customerId is required and activityType optional; both are typed as String.
        var props = _nP(_uM("customerId" to _uM("type" to "String", "required" to true), "activityType" to _uM("type" to "String", "required" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
