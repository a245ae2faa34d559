/*
 * Shows the device's current address in a popup, lets the user attach up to six uploaded site
 * photos, and posts the address, coordinates and photo URLs for the project named by projectCode.
 * setup creates reactive refs for the user id, address, coordinates, photo URLs and the count of
 * uploads still running, and returns the render function that redraws from them. onMounted
 * resolves the user id and starts the first location lookup. Uploads run concurrently, each
 * reserving a photo slot through pendingUploads until it finishes. A successful submit emits
 * "success" then "close", while tapping the dim overlay emits only "close".
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * projectCode is read from and written to the component's `$props` through delegation, so it
 * always reflects what the parent passed in.
 */
open class GenPagesProjectComponentsChangeLocationPopup : VueComponent, LocationProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var projectCode: String by `$props`
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * projectCode is declared as a required String prop, and submit sends it unchanged with
         * every update request.
         */
        var props = _nP(_uM("projectCode" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Parents can listen for "close" and "success". Submit emits both, in that order, and the
         * overlay tap emits only "close".
         */
        var emits = _uM<String, Any?>("close" to null, "success" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The lazy delegate normalizes the style table once. styles0 is a getter that builds a new
         * map on every access, so reading it directly repeats that work.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "popup-card" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "maxHeight" to 600, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "popup-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "popup-divider" to _pS(_uM("height" to 0.5, "backgroundImage" to "none", "backgroundColor" to "#E6E8ED", "marginBottom" to 12)), "popup-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "location-label" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginBottom" to 4)), "location-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 16, "lineHeight" to 1.5)), "photo-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "photo-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 20)), "photo-item" to _pS(_uM("position" to "relative", "width" to 72, "height" to 72, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "photo-img" to _pS(_uM("width" to "100%", "height" to "100%")), "photo-delete" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 18, "height" to 18, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 8)), "delete-icon" to _pS(_uM("fontSize" to 12, "color" to "#ffffff")), "photo-add" to _pS(_uM("width" to 72, "height" to 72, "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#CBD5E1", "borderRightColor" to "#CBD5E1", "borderBottomColor" to "#CBD5E1", "borderLeftColor" to "#CBD5E1")), "add-icon" to _pS(_uM("fontSize" to 24, "color" to "#999AA8", "lineHeight" to 1)), "btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "btn-submit" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "backgroundImage" to "none", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "btn-submit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#ffffff")))
            }
        /**
         * Runs once per component instance. All refs and handlers below are captured by the
         * returned render closure, so they live as long as the instance.
         */
        var setup: (GenPagesProjectComponentsChangeLocationPopup) -> Any? = fun(__props_ins: GenPagesProjectComponentsChangeLocationPopup): Any? { 
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProjectComponentsChangeLocationPopup;
            val __renderCache = __ins.renderCache;
            val __props = __props_ins;
            val props = __props;
            // The cast and `!!` make this throw when data is not a UTSJSONObject or the key is
            // missing or null. Callers must therefore run it inside a try.
            var getProp = fun(data: Any?, key: String): Any {
                return (data as UTSJSONObject).get(key)!!;
            }
            ;
            // Inside an upload, any throw from here falls into that upload's catch. A response
            // without imgServerUrl is then logged and the photo is dropped.
            var getPropStr = fun(data: Any?, key: String): String {
                return (getProp(data, key) as String?) ?: "";
            }
            ;
            val userId = ref("");
            val currentAddress = ref("");
            val latitudeAndLongitude = ref("");
            val imageList = ref<UTSArray<String>>(_uA());
            // This counts uploads that have started but not yet finished. It is subtracted from
            // the six-photo limit both in the picker count and in the add-tile condition.
            val pendingUploads = ref<Number>(0);
            val closePopup = fun(){
                __ins.emit("close");
            }
            ;
            // A success overwrites both the address and the coordinates. Calling this again, for
            // example through relocate, replaces earlier values whenever the newer lookup
            // resolves.
            val locateCurrent = fun(){
                getCurrentLocation().then(fun(result: LocationResult){
                    currentAddress.value = result.realAddress;
                    latitudeAndLongitude.value = result.latitudeAndLongitude;
                }
                ).`catch`(fun(){
                    // Only the address text changes on failure. Any coordinates from an earlier
                    // success are kept.
                    currentAddress.value = "定位失败";
                }
                );
            }
            ;
            val relocate = fun(){
                locateCurrent();
            }
            ;
            val chooseImages = fun(){
                // The picker is limited to the free slots, e.g. 2 photos already added or
                // uploading leaves a count of 4. The add tile is hidden at 6, so this count is at
                // least 1 when tapped.
                chooseImage(ChooseImageOptions(count = 6 - imageList.value.length - pendingUploads.value, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(success: ChooseImageSuccess){
                    // Each chosen file starts its own upload without awaiting the previous one.
                    // URLs are therefore pushed in completion order, which can differ from
                    // selection order.
                    var i: Number = 0;
                    while (i < success.tempFilePaths.length) {
                        val tempFile = success.tempFilePaths[i];
                        // The counter is raised before the upload is launched so the slot is
                        // reserved at once. For example, with 2 photos added and 3 picked, pending
                        // becomes 3, and 2 < 6 − 3 keeps the add tile visible for one more photo.
                        pendingUploads.value++;
                        wrapUTSPromise(suspend {
                                try {
                                    val uploadRes = await(jzUploadFile("system/saveFile", tempFile, "file", null));
                                    val imgUrl = getPropStr(uploadRes, "imgServerUrl");
                                    // An empty URL is not added, but its reserved slot is still
                                    // released in finally.
                                    if (imgUrl != "") {
                                        imageList.value.push(imgUrl);
                                    }
                                } catch (e: Throwable) {
                                    console.error(e);
                                } finally {
                                    // Decrementing in finally frees the slot whether the upload
                                    // succeeded, returned no URL or threw. Without it, a failed
                                    // upload would keep one of the six slots reserved.
                                    pendingUploads.value = pendingUploads.value - 1;
                                }
                            }
                        );
                        i++;
                    }
                }
                ));
            }
            ;
            // Removes by position. Because the list items are keyed by index, each later photo
            // moves down one key after a removal.
            val removePhoto = fun(index: Number){
                imageList.value.splice(index, 1);
            }
            ;
            // The returned promise is not awaited by the click binding. Repeated taps can send
            // overlapping requests.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                        // The empty string and the failure text block submission, so this stops a
                        // submit made before any location result has arrived or after a failed
                        // lookup.
                        if (currentAddress.value == "" || currentAddress.value == "定位失败") {
                            showToast(ShowToastOptions(title = "未获取到当前位置,请重试", icon = "none"));
                            return@w;
                        }
                        try {
                            // Photo URLs are sent as one string separated by "|", for example
                            // ["a","b"] becomes "a|b" and an empty list becomes "". Uploads still
                            // pending are not included, and userId is "" if onMounted found no
                            // zid.
                            val submitRes = await(post("project/updateAddress", _uO("userId" to userId.value, "projectCode" to props.projectCode, "amendAdress" to currentAddress.value, "aroundImg" to imageList.value.join("|"), "amendLocation" to latitudeAndLongitude.value)));
                            // A null response shows nothing and keeps the popup open. Only a
                            // non-null result counts as success.
                            if (submitRes != null) {
                                showToast(ShowToastOptions(title = "更新位置成功", icon = "success"));
                                __ins.emit("success");
                                __ins.emit("close");
                            }
                        } catch (e: Throwable) {
                            showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"));
                        }
                    }
                );
            }
            ;
            onMounted(fun(){
                // A null user falls back to an empty object, so the zid lookup simply yields null
                // instead of failing.
                var user = getUser() ?: _uO();
                var userObj = user as UTSJSONObject;
                // A top-level zid takes priority. Only when it is absent does the code look for a
                // JSON string under "data" and read zid from that.
                var rawUserId: Any? = userObj.get("zid");
                if (rawUserId == null) {
                    val dataStr = userObj.getString("data");
                    if (dataStr != null && dataStr != "") {
                        try {
                            // If the text is not valid JSON, or does not parse to an object, the
                            // failure is caught here and logged. userId then stays "".
                            val parsed = JSON.parse(dataStr);
                            rawUserId = (parsed as UTSJSONObject).get("zid");
                        } catch (e: Throwable) {
                            console.error("解析 user.data 失败", e);
                        }
                    }
                }
                if (rawUserId != null) {
                    // zid may be a number or a string. It is turned into text with radix 10, so a
                    // numeric 1024 becomes "1024".
                    userId.value = "" + rawUserId.toString(10);
                }
                // Location lookup starts as soon as the popup mounts, so the address is usually
                // filled before the user submits.
                locateCurrent();
            }
            );
            return fun(): Any? {
                // Tapping the dim overlay closes the popup. The card's empty handler with the
                // "stop" modifier keeps taps inside the card from reaching the overlay.
                return _cE("view", _uM("class" to "overlay", "onClick" to closePopup), _uA(_cE("view", _uM("class" to "popup-card", "onClick" to withModifiers(fun(){}
                , _uA("stop"))), _uA(_cE("text", _uM("class" to "popup-title"), "更新位置"), _cE("view", _uM("class" to "popup-divider")), _cE("scroll-view", _uM("scroll-y" to "", "class" to "popup-scroll"), _uA(_cE("text", _uM("class" to "location-label"), "当前位置："), _cE("text", _uM("class" to "location-text"), _tD(currentAddress.value), 1), _cE("text", _uM("class" to "photo-label"), "上传工地照片（最多6张）："), _cE("view", _uM("class" to "photo-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(img: String, idx: Number, __index: Number, _cached: Any?): Any {
                    // Each photo is keyed by its index in imageList. The delete button removes
                    // that index.
                    return _cE("view", _uM("key" to idx, "class" to "photo-item"), _uA(_cE("image", _uM("class" to "photo-img", "src" to img, "mode" to "aspectFill"), null, 8, _uA("src")), _cE("view", _uM("class" to "photo-delete", "onClick" to fun(){
                        removePhoto(idx);
                    }), _uA(_cE("text", _uM("class" to "delete-icon"), "x")), 8, _uA("onClick"))));
                }
                ), 128), if (imageList.value.length < 6 - pendingUploads.value) {
                    _cE("view", _uM("key" to 0, "class" to "photo-add", "onClick" to chooseImages), _uA(_cE("text", _uM("class" to "add-icon"), "+")));
                } else {
                    // When the tile is hidden, a comment node keeps its place in the child list.
                    _cC("v-if", true);
                })))), _cE("view", _uM("class" to "btn-row"), _uA(_cE("view", _uM("class" to "btn-submit", "onClick" to submit, "style" to _nS(_uM("margin-right" to "8px"))), _uA(_cE("text", _uM("class" to "btn-submit-text"), "立即提交")), 4), _cE("view", _uM("class" to "btn-submit", "onClick" to relocate, "style" to _nS(_uM("margin-left" to "8px"))), _uA(_cE("text", _uM("class" to "btn-submit-text"), "重新定位")), 4)))), 8, _uA("onClick"))));
            }
            ;
        }
        ;
    }
}
