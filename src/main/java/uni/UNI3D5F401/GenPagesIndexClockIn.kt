/*
 * Builds a clock-in page that gathers a text note, photos and at most one video, shows a ticking
 * time and the current address, and posts everything as a visit record. The setup closure keeps
 * all page state in refs and local variables. onLoad fills params with the prop id, the user's zid
 * and the located address. Picking media starts uploads whose URLs are kept per local path for
 * images, or in netVideo for the video. Tapping the bottom card runs clockIn, which goes through
 * the submitting guard to getClockData; that copies the note and the uploaded URLs of the media
 * still shown into params and posts them. The returned render function rebuilds the view from the
 * refs, and the companion holds the styles and prop options.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexClockIn : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Both props come through $props and fall back to an empty string through the defaults
     * declared in the companion's props options.
     */
    open var title: String by `$props`
    open var id: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexClockIn) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexClockIn
            val _cache = __ins.renderCache
            // Local temp paths of the picked images in display order; the render loop's index into
            // this array is the index deleteImg receives.
            val imgs = ref(UTSArray<String>())
            // Uploaded URL of each picked image path; an image still uploading has none yet.
            val netImgs = Map<String, String>()
            // Local temp path of the picked video, or "" when none; this alone decides which of
            // the two media-wrap branches is rendered.
            var video = ref<String>("")
            var address = ref<String>("")
            // Request body filled in two stages: onLoad sets id, createBy and the location fields,
            // and getClockData sets remarks, img and video just before posting it with toJson.
            val params = VisitUpdateParams()
            // The stored user object, or an empty object, is turned into a string and parsed back,
            // so userInfo holds its own object and reading zid from it needs no further casts.
            var userInfo = ref<UTSJSONObject>(_uO())
            var time = ref<String>("");
            // Uploaded URL of the current video; it stays "" until an upload for the picked video
            // succeeds and is what getClockData sends.
            var netVideo = ref<String>("");
            // Set while a clock-in is being sent and after it succeeded (the page is leaving);
            // cleared when it fails, so the user can tap again.
            var submitting = false;
            // The note text lives under the key content, written by the textarea's onInput and
            // read back as a String when posting.
            var form = reactive(_uO("content" to ""));
            // The empty string maps to a static placeholder image; any other path gets a snapshot
            // query appended, so the thumbnail source is a still-frame request rather than the
            // video itself.
            var videoPreview = fun(videoUrl: String): String {
                if (videoUrl == "") {
                    return "/static/default_img.png";
                }
                ;
                return videoUrl + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast";
            }
            ;
            // Order matters: id and createBy are set first, and the location request is async and
            // may finish after the user has already tapped clock in.
            onLoad(fun(option: OnLoadOptions) {
                params.id = __props.id
                userInfo.value = JSON.parse(JSON.stringify(getUser() ?: _uO())) as UTSJSONObject
                // createBy is set only when zid exists and is written as a base-10 string; without
                // zid it keeps whatever value VisitUpdateParams starts with.
                if (userInfo.value["zid"] != null) {
                    params.createBy = userInfo.value["zid"]!!.toString(10);
                }
                ;
                time.value = getBeijingTime();
                // Refreshes the shown time every 1000 ms; the time is only displayed, never sent
                // in params.
                setInterval(fun(){
                    // 更新时间
                    time.value = getBeijingTime();
                }
                , 1000);
                // On success the address is both shown and stored in params. On failure only the
                // shown text becomes the failure message, so getClockData later copies that text
                // into realAddress, because both location fields in params are still empty.
                getCurrentLocation().then(fun(result: LocationResult) {
                    address.value = result.realAddress;
                    params.realAddress = result.realAddress;
                    params.latitudeAndLongitude = result.latitudeAndLongitude;
                }
                ).`catch`(fun() {
                    address.value = "定位失败";
                });
            }
            );
            // Uploads imgs from startIndex to the end, one after another, and keeps each URL under
            // its image's path, so a delete or another pick meanwhile leaves each URL with its
            // image. Example: with 3 images already chosen and 2 more picked, imgs has 5 entries
            // and postPic(3) uploads indexes 3 and 4 only.
            fun postPic(startIndex: Number = 0): UTSPromise<Unit> {
                // Each upload is awaited before the next starts, so uploads from one pick run one
                // after another.
                return wrapUTSPromise(suspend w@{
                    // slice takes the paths present when postPic starts; images added by a later
                    // pick are uploaded by that pick's own postPic call.
                    for (imgPath in imgs.value.slice(startIndex)) {
                        var `data` = "";
                        try {
                            // The image goes to the system/saveFile endpoint under the form field
                            // file; the response's imgServerUrl becomes the stored URL.
                            val stream = jzUploadFile("system/saveFile", imgPath, "file", null);
                            val res = await(stream) as UTSJSONObject;
                            `data` = res.getString("imgServerUrl") ?: "";
                            console.log("imgUrl：" + `data`);
                        }
                        catch (e: Throwable) {
                            console.log(JSON.stringify(e))
                        }
                        // An image whose upload fails or gives no imgServerUrl is removed from
                        // imgs with a toast, unless it was deleted meanwhile.
                        if (`data` != "") {
                            netImgs.set(imgPath, `data`);
                        } else if (imgs.value.includes(imgPath)) {
                            // The path is looked up again instead of using a loop index, because
                            // deletions during the upload may have shifted the positions.
                            imgs.value.splice(imgs.value.indexOf(imgPath), 1);
                            showToast(ShowToastOptions(title = "上传图片失败", icon = "none"));
                        }
                        ;
                    }
                    ;
                }
                );
            }
            ;
            // Uploads the currently picked video once; it is started right after each video pick.
            val postVideo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    console.log("开始上传视频");
                    try {
                        // With no video picked it returns without uploading or showing a toast.
                        if (video.value == "" || video.value.length == 0) {
                            return@w;
                        }
                        ;
                        val picked = video.value;
                        // The upload sends the file under the form field vidoFile to
                        // system/saveVideo; the picked path was saved just above for the
                        // comparison after the await.
                        val stream = jzUploadFile("system/saveVideo", video.value, "vidoFile", null);
                        val res = await(stream) as UTSJSONObject;
                        // The uploaded video URL is read from the "html" key of the response. It is
                        // kept only while the uploaded video is still the picked one, so a video
                        // deleted or replaced during its upload is not sent.
                        val `data` = res.getString("html") ?: "";
                        console.log("videoUrl：" + `data`);
                        if (`data` != "" && video.value == picked) {
                            netVideo.value = `data`;
                        }
                        ;
                    }
                    catch (e: Throwable) {
                        // Only a thrown error gives the failure toast; a response without an html
                        // value leaves netVideo as it was and shows nothing.
                        console.log(JSON.stringify(e))
                        showToast(ShowToastOptions(title = "上传视频失败", icon = "none"));
                    }
                    ;
                }
                );
            }
            // A type of "video" opens the video picker; any other string opens the image picker.
            fun genChooseImg(type: String) {
                if (type == "video") {
                    // A new pick replaces the local path at once and starts its upload; netVideo
                    // changes only when that upload succeeds for this same path.
                    uni_chooseVideo(ChooseVideoOptions(success = fun(res: ChooseVideoSuccess){
                        video.value = res.tempFilePath;
                        // 发起上传
                        postVideo();
                    }
                    ,fail = fun(err: IMediaError){
                        console.log(JSON.stringify(err))
                    }
                    )
                    );
                }
                else {
                    // Up to 20 compressed images can be picked at a time; each pick is appended to
                    // the images already shown.
                    uni_chooseImage(ChooseImageOptions(count = 20, sizeType = utsArrayOf("compressed"), success = fun(res: ChooseImageSuccess){
                        // 计算已选了多少张照片
                        val curChoosedCount = imgs.value.length;
                        // 合并图片
                        if (imgs.value.length > 0) {
                            // concat builds a new array and assigns it to the ref, so the grid
                            // re-renders with the old images first and the new ones after them.
                            imgs.value = imgs.value.concat(res.tempFilePaths);
                        }
                         else {
                            imgs.value = res.tempFilePaths;
                        }
                        ;
                        // 发起上传
                        postPic(curChoosedCount);
                    }
                    ));
                }
                ;
            }
            // Builds the request from the current state and posts it; clockIn starts it and does
            // not wait for it to finish.
            val getClockData = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    params.saleRemarks = form["content"] as String;
                    // Only the shown images' URLs are sent, in their order.
                    val imgUrls = imgs.value.filter(fun(p: String): Boolean { return netImgs.has(p) }).map(fun(p: String): String { return netImgs.get(p)!! });
                    // Image URLs are sent as one "|"-separated string, e.g. ["a.jpg","b.jpg"]
                    // becomes "a.jpg|b.jpg". With no images or no video shown, "" is sent, so an
                    // earlier failed attempt's addresses are not sent again.
                    params.img = imgUrls.join("|");
                    params.video = netVideo.value;
                    // Example: if location failed, both fields are still "", so realAddress
                    // becomes the shown failure text; if location is still pending it becomes ""
                    // from address.
                    if (params.realAddress == "" || params.latitudeAndLongitude == "") {
                        params.realAddress = address.value;
                    }
                    ;
                    console.log("参数是=" + JSON.stringify(params));
                    try {
                        // Success is judged only by the boolean result in the response; a missing
                        // result counts as false.
                        val res = await(post("activity/addVisitRecords", params.toJson())) as UTSJSONObject;
                        if ((res.getBoolean("result") ?: false)) {
                            showToast(ShowToastOptions(title = "打卡成功", icon = "success"));
                            // The parent is told through vistBack with true before leaving, and
                            // navigation back waits 500 ms after the success toast is shown.
                            `$emit`("vistBack", true);
                            setTimeout(fun(){
                                navigateBack(null);
                            }
                            , 500);
                        }
                         else {
                            // Resetting the flag lets the next tap send again with the same media
                            // and text.
                            submitting = false;
                            showToast(ShowToastOptions(title = "打卡失败"));
                        }
                        ;
                    }
                    catch (e: Throwable) {
                        // Network or parse errors are logged and shown as a failed clock-in.
                        console.log(JSON.stringify(e))
                        submitting = false;
                        showToast(ShowToastOptions(title = "打卡失败"));
                    }
                    ;
                }
                );
            }
            ;
            val clockIn = fun() {
                // Not awaited; a tap while a clock-in is being sent or after one succeeded sends
                // nothing.
                if (submitting) {
                    return;
                }
                ;
                submitting = true;
                getClockData();
            }
            ;
            // Both the path and the uploaded URL are cleared, so neither the preview nor the next
            // request keeps the removed video.
            val deleteVideo = fun() {
                video.value = "";
                netVideo.value = "";
            }
            ;
            val deleteImg = fun(index: Number) {
                // The image's URL goes with it, and getClockData sends only the URLs of the
                // images still shown.
                netImgs.delete(imgs.value[index]);
                imgs.value.splice(index, 1);
            }
            ;
            // Re-run whenever a ref it reads changes; the numbers after each node's props are the
            // usual Vue patch flags, such as 8 for dynamic props, 1 for dynamic text and 256 for
            // an unkeyed list.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
                    createVNode(unref(GenPagesCompPublicJZPublicNavClass), utsMapOf("title" to __props.title), null, 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "label"), "说点什么"),
                        createElementVNode("textarea", utsMapOf("modelValue" to form["content"], "onInput" to fun(event: UniInputEvent){
                            // Each input event writes the full current text back into form, which
                            // in turn feeds modelValue.
                            form["content"] = event.detail.value;
                        }
                        , "class" to "textarea", "placeholder" to "请输入内容..."), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        )),
                        createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "media-wrap"), utsArrayOf(
                                if (video.value == "") {
                                    // The picker tile shows only while no video is picked, so at
                                    // most one video can be chosen before it is deleted.
                                    createElementVNode("image", utsMapOf("key" to 0, "onClick" to fun(){
                                        genChooseImg("video");
                                    }
                                    , "class" to "media-video", "src" to "/static/pic_sp.png", "mode" to ""), null, 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                 else createCommentVNode("v-if", true),
                                if (video.value != "") {
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "media-video"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("class" to "media-thumb", "src" to videoPreview(video.value), "mode" to "aspectFill"), null, 8, utsArrayOf(
                                            "src"
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "media-play-icon"), "▶"),
                                        createElementVNode("image", utsMapOf("onClick" to deleteVideo, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"))
                                    ))
                                }
                                 else createCommentVNode("v-if", true)
                            )),
                            createElementVNode("view", utsMapOf("class" to "media-pics"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(imgs.value, fun(item, index, __index, _cached): Any {
                                    return createElementVNode("view", utsMapOf("class" to "jzdetailPicViewPicViewItem"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("class" to "jzdetailPicViewPicViewItemPic", "src" to item, "mode" to "aspectFit"), null, 8, utsArrayOf(
                                            "src"
                                        )),
                                        createElementVNode("image", utsMapOf("onClick" to fun(){
                                            deleteImg(index);
                                        }
                                        , "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, utsArrayOf(
                                            "onClick"
                                        ))
                                    ));
                                }
                                ), 256),
                                createElementVNode("image", utsMapOf("onClick" to fun(){
                                    genChooseImg("pic");
                                }
                                , "class" to "media-pic-item", "src" to "/static/pic_tp.png", "mode" to ""), null, 8, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("onClick" to clockIn, "class" to "bottom-card"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "btn-wrap"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "btn"), "立即打卡")
                        )),
                        createElementVNode("view", utsMapOf("class" to "info-wrap"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "time"), toDisplayString(time.value), 1),
                            createElementVNode("view", utsMapOf("class" to "address"), toDisplayString(address.value), 1)
                        ))
                    ))
                ));
            }
            ;
        }
        /**
         * The normalized style table is built from styles0 on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(styles0)) }
        /**
         * The getter builds a new map on each read; only the lazy styles above read it here.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "height" to "100%", "paddingTop" to "var(--status-bar-height)", "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "card" to padStyleMapOf(utsMapOf("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "marginTop" to 10)), "label" to padStyleMapOf(utsMapOf("fontSize" to 15, "marginBottom" to 10)), "textarea" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 150, "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 14, "boxSizing" to "border-box")), "media-wrap" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 10, "marginBottom" to 10)), "media-video" to padStyleMapOf(utsMapOf("width" to 80, "height" to 60, "position" to "relative")), "media-video-preview" to padStyleMapOf(utsMapOf("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "play-icon" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 0, "height" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 10, "borderRightWidth" to 0, "borderBottomWidth" to 10, "borderLeftWidth" to 18, "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(255,255,255,0.9)")), "media-pics" to padStyleMapOf(utsMapOf("flexDirection" to "row", "flexWrap" to "wrap")), "jzdetailPicViewPicViewItem" to padStyleMapOf(utsMapOf("width" to 80, "height" to 60, "marginRight" to 5, "marginBottom" to 5)), "jzdetailPicViewPicViewItemDeletePic" to padStyleMapOf(utsMapOf("width" to 16, "height" to 16, "position" to "absolute", "top" to 0, "right" to 0)), "jzdetailPicViewPicViewItemPic" to padStyleMapOf(utsMapOf("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "media-pic-item" to padStyleMapOf(utsMapOf("width" to 80, "height" to 60)), "bottom-card" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to "50%", "transform" to "translateX(-50%)", "bottom" to 20, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 20)), "btn-wrap" to padStyleMapOf(utsMapOf("display" to "flex", "justifyContent" to "center")), "btn" to padStyleMapOf(utsMapOf("width" to 96, "height" to 96, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "linear-gradient(180deg, #40b4ff 0%, #0052ff 100%)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0 10rpx 30rpx rgba(0, 82, 255, 0.3)", "color" to "#ffffff", "fontSize" to 18, "fontWeight" to "bold", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "info-wrap" to padStyleMapOf(utsMapOf("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "textAlign" to "center", "marginTop" to 30)), "time" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#333333", "marginBottom" to 8)), "address" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Both props are declared as String with an empty-string default, so id and title are ""
         * when the page is opened without them.
         */
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to ""), "id" to utsMapOf("type" to "String", "default" to "")))
        /**
         * Lists both props as the keys whose incoming values are cast to their declared String
         * type.
         */
        var propsNeedCastKeys = utsArrayOf(
            "title",
            "id"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
