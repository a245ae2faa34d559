/*
 * Renders a card that lists drawing records, each showing its name, a share button, PDF and CAD
 * file rows, and a horizontal strip of VR, video and image thumbnails. Its only input is the
 * required imgList prop, an array of JSON objects that each carry a "name" string and a "data"
 * object whose string fields hold "|"-separated URL lists. The setup function defines local
 * helpers that read and split those fields and turn taps into page navigation, file download,
 * image preview or a system share. It returns a render function that walks imgList on every
 * render, and the companion object supplies the prop declaration and the style sheet the framework
 * reads.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDocument as uni_openDocument
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.shareWithSystem as uni_shareWithSystem
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniOpenDocument.IOpenDocumentError
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesProjectProjectProcedureProcedurePicView: VueComponent, PicViewProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * imgList is delegated to the component's props, so each run of the render function reads the
     * current prop value and not a copy taken at setup.
     */
    override var imgList: UTSArray<Any> by `$props`;
    companion object {
        /**
         * Every helper below is a local function created once per setup call and captured by the
         * returned render function, so each one can reach __props but none keeps state between
         * renders.
         */
        var setup: (__props: GenPagesProjectProjectProcedureProcedurePicView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectProjectProcedureProcedurePicView
            val _cache = __ins.renderCache
            // obj must be a UTSJSONObject. The cast rejects null, which is why the render code
            // checks that "data" is non-null before it reads a key inside it.
            fun getRaw(obj: Any?, key: String): Any? {
                return (obj as UTSJSONObject).get(key)
            }
            // A missing or null key comes back as "", so callers can treat "" as absent. A present
            // value that is not a String fails the cast.
            fun getStr(obj: Any?, key: String): String {
                var rawValue = getRaw(obj, key)
                return if (rawValue != null) rawValue as String else ""
            }
            // Splits on "|" and drops blank pieces. For example, "a.pdf| |b.pdf" gives ["a.pdf",
            // "b.pdf"], because " ".trim() is empty. An empty input returns an empty array at
            // once.
            fun splitList(raw: String): UTSArray<String> {
                if (raw == "") {
                    return _uA<String>()
                }
                return raw.split("|").filter(fun(item): Boolean {
                    return item.trim() != ""
                }
                )
            }
            // Follows the same split-and-drop-blanks rule as splitList. It is used for image URL
            // lists, both for the thumbnail strip and through firstItem.
            fun splitImages(raw: String): UTSArray<String> {
                if (raw == "") {
                    return _uA<String>()
                }
                return raw.split("|").filter(fun(item): Boolean {
                    return item.trim() != ""
                }
                )
            }
            fun lastSegment(url: String): String {
                if (url == "") {
                    return ""
                }
                val parts = url.split("/")
                return parts.get(parts.length - 1) ?: url
            }
            // Takes the first non-blank piece, so "|a.jpg|b.jpg" gives "a.jpg". The result is used
            // both as a test against "" and as a thumbnail source.
            fun firstItem(raw: String): String {
                return ((splitImages(raw).get(0) as Any?) ?: "") as String
            }
            // Thumbnail taken from the video through the OSS snapshot processor
            fun getSnapshotUrl(videoUrl: String): String {
                // An empty video URL maps to the static placeholder image, so the thumbnail src is
                // never blank.
                if (videoUrl == "") {
                    return "/static/default_img.png"
                }
                return videoUrl + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast"
            }
            // Returns true when any of vrHtml, video or imgUrl is present, even if its value is
            // "". The item must carry a "data" object, because that value is cast without a null
            // check.
            fun hasMedia(item: Any?): Boolean {
                var data = (item as UTSJSONObject).get("data") as UTSJSONObject
                return data.get("vrHtml") != null || data.get("video") != null || data.get("imgUrl") != null
            }
            // The file URL, the record name and the fixed type label are each encoded on their
            // own. This way, "&", "?" or "=" inside them cannot break the webview page's query
            // string. PDF rows call this with the record's name.
            fun openWebviewShare(url: String, name: String) {
                if (url == "") {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url) + "&shareDis=" + encodeURIComponent(name) + "&typeStr=" + encodeURIComponent("附件")))
            }
            // Used by the CAD download links. The loading indicator is shown before the request
            // and hidden first in both the success and fail callbacks, so no toast appears while
            // it is still up.
            fun downloadFile(url: String) {
                if (url == "") {
                    return
                }
                // The title reads "downloading...". The toasts below report download success,
                // failure to open the file, or download failure.
                uni_showLoading(ShowLoadingOptions(title = "下载中..."))
                uni_downloadFile(DownloadFileOptions(url = url, success = fun(res){
                    uni_hideLoading(null)
                    var resObj = res as UTSJSONObject
                    // Only a 200 status opens the file. Any other status has already hidden the
                    // loading and shows a failure toast.
                    if (numberEquals(resObj.get("statusCode") as Number, 200)) {
                        uni_openDocument(OpenDocumentOptions(filePath = resObj.get("tempFilePath") as String, success = fun(_data: OpenDocumentSuccess){
                            uni_showToast(ShowToastOptions(title = "下载成功", icon = "success"))
                        }, fail = fun(error: IOpenDocumentError){
                            uni_showToast(ShowToastOptions(title = "打开文件失败", icon = "none"))
                        }))
                    } else {
                        uni_showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                    }
                }, fail = fun(_data: DownloadFileFail){
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                }))
            }
            // Used by the VR tile. It navigates to the general webview page with only the encoded
            // URL, unlike openWebviewShare, which also passes a name and a type label.
            fun openWebview(url: String) {
                if (url == "") {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
            }
            // Sends video URLs to a separate video page rather than the general webview page.
            fun openVideo(url: String) {
                if (url == "") {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/video?url=" + encodeURIComponent(url)))
            }
            // The preview list holds only the tapped URL, so the viewer cannot page to the other
            // images of the same record.
            fun previewImage(url: String) {
                uni_previewImage(PreviewImageOptions(current = url, urls = _uA(
                    url
                )))
            }
            // Builds a system share of type "url" whose href points at the share page with the
            // record's images and videos as query parameters. For example, imgUrl "a.jpg|b.jpg"
            // becomes image=encodeURIComponent("a.jpg,b.jpg").
            fun shareItem(item: Any?) {
                var data = (item as UTSJSONObject).get("data") as UTSJSONObject
                // imgUrl and video are read through getStr, so a missing key reads as "".
                var imgUrlRaw = getStr(data, "imgUrl")
                var videoRaw = getStr(data, "video")
                // Unlike imgUrl and video, the name is cast straight to a non-null String, so
                // every shared record must have a string "name".
                var nameRaw = item.get("name") as String
                // Pieces are joined with commas and each value is encoded for the href. Unlike
                // splitImages, blank pieces are kept, so "a.jpg||b.jpg" becomes "a.jpg,,b.jpg".
                var imgItems = imgUrlRaw.split("|").join(",")
                var videoItems = videoRaw.split("|").join(",")
                // The share preview image is the first non-blank image URL, or the static
                // placeholder when there is none. firstItem runs twice: once to test the value and
                // once to supply it.
                uni_shareWithSystem(ShareWithSystemOptions(type = "url", summary = nameRaw, href = "/pages/shareVideoAndImage/shareVideoAndImage?image=" + encodeURIComponent(imgItems) + "&video=" + encodeURIComponent(videoItems), imageUrl = if (firstItem(imgUrlRaw) != "") {
                    firstItem(imgUrlRaw)
                } else {
                    "/static/default_img.png"
                }
                ))
            }
            // Runs on each render and rebuilds the whole tree from __props.imgList. The helpers
            // above are captured by this closure.
            return fun(): Any? {
                // A null or empty imgList renders a placeholder comment node instead of the card,
                // so the card never appears with no rows.
                return if (__props.imgList?.length ?: 0 > 0) {
                    _cE("view", _uM("key" to 0, "class" to "pic-card"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__props.imgList, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to "drawing-item"), _uA(
                                _cE("view", _uM("class" to "drawing-body"), _uA(
                                    _cE("view", _uM("class" to "drawing-header"), _uA(
                                        _cE("text", _uM("class" to "drawing-title"), _tD(getStr(item, "name")), 1),
                                        _cE("view", _uM("class" to "share-btn", "onClick" to fun(){
                                            shareItem(item)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "share-text"), "分享"),
                                            _cE("image", _uM("class" to "share-icon", "src" to "/static/icon_share@2x.png"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "drawing-divider")),
                                    if (isTrue(getRaw(item, "data") != null && getRaw(getRaw(item, "data"), "pdf") != null)) {
                                        _cE("view", _uM("key" to 0, "class" to "pdf-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(splitList(getStr(getRaw(item, "data"), "pdf")), fun(file, fIndex, __fIndex, _fCached): Any {
                                                return _cE("view", _uM("key" to fIndex, "class" to "file-row", "onClick" to fun(){
                                                    // The whole row is tappable. It opens the file in
                                                    // the webview page and passes the record's name
                                                    // along as the share title.
                                                    openWebviewShare(file, getStr(item, "name"))
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "file-name"), _tD(lastSegment(file)), 1),
                                                    _cE("text", _uM("class" to "file-arrow"), " >")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(getRaw(item, "data") != null && getRaw(getRaw(item, "data"), "cad") != null)) {
                                        // CAD rows show the file name with a "download" link. Only
                                        // that link text is tappable, not the whole row as with
                                        // PDF rows.
                                        _cE("view", _uM("key" to 1, "class" to "cad-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(splitList(getStr(getRaw(item, "data"), "cad")), fun(cad, cIndex, __cIndex, _cCached): Any {
                                                return _cE("view", _uM("key" to cIndex, "class" to "file-row"), _uA(
                                                    _cE("text", _uM("class" to "file-name"), _tD(lastSegment(cad)), 1),
                                                    _cE("text", _uM("class" to "cad-download", "onClick" to fun(){
                                                        // Each CAD entry is downloaded and opened on its
                                                        // own, with its own loading indicator and toasts.
                                                        downloadFile(cad)
                                                    }
                                                    ), "下载", 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(hasMedia(item))) {
                                        _cE("view", _uM("key" to 2, "class" to "drawing-divider"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(hasMedia(item))) {
                                        // Tiles appear in a fixed order in a horizontally
                                        // scrolling row: the VR tile, then the video tile, then
                                        // one tile per image URL.
                                        _cE("view", _uM("key" to 3, "class" to "media-scroll"), _uA(
                                            _cE("scroll-view", _uM("class" to "media-scroll-view", "direction" to "horizontal", "scroll-x" to ""), _uA(
                                                _cE("view", _uM("class" to "media-content"), _uA(
                                                    if (isTrue(getRaw(item, "data") != null && getRaw(getRaw(item, "data"), "vrHtml") != null)) {
                                                        // The VR tile has no image of its own. It borrows
                                                        // the record's first image URL as its thumbnail and
                                                        // falls back to the placeholder.
                                                        _cE("view", _uM("key" to 0, "class" to "media-item", "onClick" to fun(){
                                                            openWebview(getStr(getRaw(item, "data"), "vrHtml"))
                                                        }
                                                        ), _uA(
                                                            _cE("image", _uM("class" to "media-thumb", "src" to (if (firstItem(getStr(getRaw(item, "data"), "imgUrl")) != "") firstItem(getStr(getRaw(item, "data"), "imgUrl")) else "/static/default_img.png"), "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            )),
                                                            _cE("text", _uM("class" to "media-vr-tag"), "VR")
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    if (isTrue(getRaw(item, "data") != null && getRaw(getRaw(item, "data"), "video") != null)) {
                                                        // The video tile's thumbnail is the snapshot URL
                                                        // built from the same "video" string that the tap
                                                        // opens.
                                                        _cE("view", _uM("key" to 1, "class" to "media-item", "onClick" to fun(){
                                                            openVideo(getStr(getRaw(item, "data"), "video"))
                                                        }
                                                        ), _uA(
                                                            _cE("image", _uM("class" to "media-thumb", "src" to getSnapshotUrl(getStr(getRaw(item, "data"), "video")), "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            )),
                                                            _cE("text", _uM("class" to "media-play-icon"), "▶")
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    _cE(Fragment, null, RenderHelpers.renderList(splitImages(getStr(getRaw(item, "data"), "imgUrl")), fun(url, imgIndex, __imgIndex, _imgCached): Any {
                                                        // Image tiles use string keys such as "img-0" and
                                                        // "img-1", which differ from the numeric keys 0 and
                                                        // 1 given to the VR and video tiles.
                                                        return _cE("view", _uM("key" to "img-" + imgIndex.toString(10), "class" to "media-item", "onClick" to fun(){
                                                            previewImage(url)
                                                        }
                                                        ), _uA(
                                                            _cE("image", _uM("class" to "media-thumb", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                    ), 128)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * Built once, on first access, from styles0. Later reads return that same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesProjectProjectProcedureProcedurePicView.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a fresh map on every read. Its class names match the "class"
                // values used in the render function, and a class renamed in one place and not the
                // other loses its style.
                return _uM("pic-card" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8)), "drawing-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "marginBottom" to 8)), "drawing-body" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "drawing-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "drawing-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "share-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "share-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF", "marginRight" to 4)), "share-icon" to _pS(_uM("width" to 16, "height" to 16)), "drawing-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#e6e8ed", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "file-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "file-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "file-arrow" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "cad-download" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")), "media-scroll-view" to _pS(_uM("width" to "100%")), "media-content" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "media-item" to _pS(_uM("position" to "relative", "width" to 100, "height" to 100, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "flexShrink" to 0)), "media-thumb" to _pS(_uM("width" to "100%", "height" to "100%")), "media-vr-tag" to _pS(_uM("position" to "absolute", "top" to 4, "left" to 4, "backgroundColor" to "#006CFF", "color" to "#ffffff", "fontSize" to 10, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "media-play-icon" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 30, "height" to 30, "backgroundColor" to "rgba(0,0,0,0.5)", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "color" to "#ffffff", "fontSize" to 12)))
            }
        var inheritAttrs = true
        /**
         * The component declares no injections, no emitted events and no child components. It
         * takes input only through props.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * imgList is declared as a required Array. This matches the override near the top of the
         * class, which reads it from the props.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("imgList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
