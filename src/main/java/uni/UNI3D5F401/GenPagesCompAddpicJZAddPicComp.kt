/*
 * Renders a form field for attaching media (images, one video at a time, or PDF/CAD files),
 * uploads each pick and exposes the resulting server urls as one "|"-joined string. Two parallel
 * ref lists hold the state: localImgs holds what is shown, and netImgs holds the server url at the
 * same index, or "" while that file is still uploading. A tap on the add tile runs chooseMedia,
 * which appends the picks with addLocalFiles and then hands the same batch to postPic, whose
 * results are matched back to their positions by pendingIndex. A parent reads and writes the field
 * only through the exposed getUrls, isUploading and setUrls.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseFile as uni_chooseFile
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess

/**
 * Component instance whose props are read through the props delegate. Its three function
 * properties forward to the functions that setup passes to expose, so a parent holding the
 * instance can call getUrls(), isUploading() and setUrls() directly.
 */
open class GenPagesCompAddpicJZAddPicComp : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    open var name: String by `$props`
    open var type: String by `$props`
    open var isMust: Boolean by `$props`
    open var maxNum: Number by `$props`
    /**
     * Reads the exposed entry through unref and casts it to a function type; the cast relies on
     * setup having exposed getUrls, which it does before it returns the render function.
     */
    open var getUrls: (() -> String)
        get(): (() -> String) {
            return unref(this.`$exposed`["getUrls"]) as (() -> String)
        }
        set(value) {
            setRefValue(this.`$exposed`, "getUrls", value)
        }
    open var isUploading: (() -> Boolean)
        get(): (() -> Boolean) {
            return unref(this.`$exposed`["isUploading"]) as (() -> Boolean)
        }
        set(value) {
            setRefValue(this.`$exposed`, "isUploading", value)
        }
    open var setUrls: ((urls: String) -> Unit)
        get(): ((urls: String) -> Unit) {
            return unref(this.`$exposed`["setUrls"]) as ((urls: String) -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "setUrls", value)
        }

    companion object {
        /**
         * Builds all state as locals captured by the nested functions and the returned render
         * function, so each component instance gets its own lists, flag and counter.
         */
        var setup: (__props: GenPagesCompAddpicJZAddPicComp, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesCompAddpicJZAddPicComp, __setupCtx: SetupContext): Any? {
            val `$expose` = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCompAddpicJZAddPicComp
            val __renderer = __ins.renderCache
            val netImgs = ref(UTSArray<String>())
            val localImgs = ref(UTSArray<String>())
            val s3UploadUrl = ref("")
            val ossSavePath = ref("")
            val uploading = ref(false)
            // Number of postPic batches still running. It is a plain local rather than a ref
            // because only postPic reads it and nothing renders from it. Example: two batches
            // overlap, so the count goes 1, 2, then back to 1 when the first ends, and uploading
            // turns false only when the second brings it to 0.
            var uploadCount = 0
            // Gives the image source for a video tile. An empty url maps to a bundled placeholder;
            // anything else gets a fixed video snapshot processing query appended.
            fun genM3u8VideosPic(url: String): String {
                val base = ""
                console.log(url)
                if (url == base) {
                    return "/static/default_img.png"
                } else {
                    return "" + url + "?x-oss-process=" + "video/" + "snapshot," + "t_800," + "f_jpg," + "w_800," + "h_600," + "m_fast"
                }
            }
            fun getUrls(): String {
                // This is the reverse of setUrls. An empty list gives "". While isUploading() is
                // true, the string may still be missing urls from the current batch: a file still
                // uploading holds "" in netImgs and is left out.
                return netImgs.value.filter(fun(url: String): Boolean {
                    return url != ""
                }).join("|")
            }
            // True from the start of the first running batch until the last running batch ends.
            fun isUploading(): Boolean {
                return uploading.value
            }
            // The shown position of a file still waiting for its url; -1 once it was deleted.
            fun pendingIndex(path: String): Number {
                // findIndex walks localImgs and checks netImgs at the same index, so the two lists
                // must stay the same length. If one path was picked twice, the earliest copy that
                // is still pending matches first, so repeated results fill those slots in order.
                // Example: localImgs ["a","b"] with netImgs ["u",""] gives pendingIndex("b") = 1
                // and pendingIndex("a") = -1.
                return localImgs.value.findIndex(fun(item: String, i: Number): Boolean {
                    return item == path && netImgs.value[i] == ""
                })
            }
            // Splices the same index from both lists so they stay aligned. When the file is no
            // longer pending, because it was deleted or the lists were replaced by setUrls,
            // nothing is removed.
            fun dropLocal(path: String) {
                val idx = pendingIndex(path)
                if (idx >= 0) {
                    localImgs.value.splice(idx, 1)
                    netImgs.value.splice(idx, 1)
                }
            }
            // Writes the url into the pending slot found by path. A -1 result drops the url
            // without notice, so a file deleted during its upload does not come back.
            fun setNet(path: String, url: String) {
                val idx = pendingIndex(path)
                if (idx >= 0) {
                    netImgs.value[idx] = url
                }
            }
            fun postPic(pictype: String, imgs: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Stays true while any batch is uploading; the count is lowered in finally, so
                    // it also clears when an upload throws. A file whose upload throws is removed
                    // from both lists and the loop goes on with the next item.
                    uploading.value = true
                    uploadCount++
                    try {
                        run {
                            var imgList = imgs
                            var i: Number = 0
                            // Uploads of a batch run one at a time; each url lands at its file's
                            // position in netImgs.
                            while(i < imgList.length){
                                val imgitem = imgList[i]
                                try {
                                if (pictype == "pic") {
                                    // Image uploads go to the saveFile endpoint under the form
                                    // field "file", and the reply is read as a SaveFileModel.
                                    val res = await(jzUploadFile("system/saveFile", imgitem, "file", null))
                                    val item = SaveFileModel.fromJson(res as UTSJSONObject)
                                    // Only successful uploads set a url. A failed one is removed
                                    // from both lists, and a file deleted while uploading sets none.
                                    if (item.success == "true") {
                                        setNet(imgitem, item.imgServerUrl)
                                    } else {
                                        dropLocal(imgitem)
                                    }
                                } else {
                                    // The extra type argument is "pdf" or "cad" for the two file
                                    // field types and "" for every other type, video included.
                                    var videosType = ""
                                    if (__props.type == "pdf") {
                                        videosType = "pdf"
                                    }
                                    if (__props.type == "original") {
                                        videosType = "cad"
                                    }
                                    val res = await(jzUploadFile("system/saveVideo", imgitem, "vidoFile", videosType))
                                    val resJson = res as UTSJSONObject
                                    var videoUrl = ""
                                    // The stored url comes from the reply's "html" field. A
                                    // missing field leaves videoUrl as "", and the file is then
                                    // dropped below.
                                    if (resJson["html"] != null) {
                                        videoUrl = resJson["html"]!!.toString(10)
                                    }
                                    if (videoUrl != "") {
                                        setNet(imgitem, videoUrl)
                                    } else {
                                        dropLocal(imgitem)
                                    }
                                }
                                } catch (err: Throwable) {
                                    console.log(JSON.stringify(err))
                                    dropLocal(imgitem)
                                }
                                i++
                            }
                        }
                    }
                  catch (err: Throwable) {
                    console.log(JSON.stringify(err))
                } finally {
                    // Lowering the count here rather than after the loop keeps it balanced on
                    // every exit path.
                    uploadCount--
                    if (uploadCount == 0) {
                        uploading.value = false
                    }
                }
            })
            }
            fun addLocalFiles(imgs: UTSArray<String>) {
                // Picks are appended by assigning a new array to the ref rather than pushing into
                // it, so deleting a shown file never changes the batch postPic walks. Each pick
                // holds "" in netImgs until its upload ends. Choosing nothing new keeps the
                // earlier picks.
                localImgs.value = localImgs.value.concat(imgs)
                netImgs.value = netImgs.value.concat(imgs.map(fun(path: String): String {
                    return ""
                }))
            }
            // Picks the chooser from the type prop. pdf and original open a file chooser filtered
            // by extension, and video opens the video chooser for album or camera. Every other
            // type, including mainPic and designPic, opens the image chooser with compressed
            // images.
            fun chooseMedia() {
                if (__props.type == "pdf" || __props.type == "original") {
                    var suffixStr = UTSArray<String>()
                    if (__props.type == "pdf") {
                        suffixStr = _uA(
                            "pdf"
                        )
                    }
                    if (__props.type == "original") {
                        suffixStr = _uA(
                            "dwg",
                            "dxf",
                            "cad"
                        )
                    }
                    // Caps the pick at the free slots. Example: maxNum 5 with 3 entries already
                    // shown gives count 2.
                    var count = __props.maxNum - localImgs.value.length
                    uni_chooseFile(ChooseFileOptions(count = count, extension = suffixStr, type = "file", success = fun(res: ChooseFileSuccess){
                        var tempFilePaths = UTSArray<String>()
                        val tempFiles = res.tempFiles
                        // Only the path of each temp file is kept. A null or empty tempFiles list
                        // leaves tempFilePaths empty, so nothing is added and no upload starts.
                        if (tempFiles != null) {
                            if ((tempFiles.length) > 0) {
                                var i: Number = 0
                                while(i < tempFiles.length){
                                    val itempath = tempFiles[i].path
                                    tempFilePaths.push(itempath)
                                    i++
                                }
                            }
                        }
                        if (tempFilePaths.length > 0) {
                            addLocalFiles(tempFilePaths)
                            postPic("file", tempFilePaths)
                        }
                    }), )
                } else if (__props.type == "video") {
                    uni_chooseVideo(ChooseVideoOptions(sourceType = _uA(
                        "album",
                        "camera"
                    ), success = fun(res: ChooseVideoSuccess){
                        // The video chooser returns a single path, so each pick becomes a one-item
                        // batch.
                        val tempFilePaths = _uA(
                            res.tempFilePath
                        )
                        addLocalFiles(tempFilePaths)
                        postPic("video", tempFilePaths)
                    }), )
                } else {
                    // Uses the same count rule as the file chooser.
                    uni_chooseImage(ChooseImageOptions(count = __props.maxNum - localImgs.value.length, sizeType = _uA(
                        "compressed"
                    ), success = fun(res: ChooseImageSuccess){
                        val tempFilePaths = res.tempFilePaths
                        // The picks must enter the lists before postPic runs, because postPic
                        // finds each file's slot through pendingIndex; if the order were reversed,
                        // every result would find -1 and be discarded.
                        addLocalFiles(tempFilePaths)
                        postPic("pic", tempFilePaths)
                    }), )
                }
            }
            // Splits a "|"-joined url string into its trimmed, non-empty parts
            fun splitUrls(urls: String): UTSArray<String> {
                if (urls == "") {
                    return UTSArray<String>()
                }
                val parts = urls.split("|")
                val result = UTSArray<String>()
                var i: Number = 0
                // Example: " a | |b" splits into " a ", " " and "b" and yields ["a","b"].
                while(i < parts.length){
                    val part = parts[i]
                    if (part != null) {
                        if (part.trim() != "") {
                            result.push(part.trim())
                        }
                    }
                    i++
                }
                return result
            }
            // Replaces both lists with the parsed urls, so each restored entry shows its url and
            // counts as uploaded. Example: "a|b" sets both lists to ["a","b"], and getUrls() then
            // returns "a|b". Because no restored entry is "", an upload still running from before
            // finds no pending slot, and its result is discarded.
            fun setUrls(urls: String) {
                var strArr = splitUrls(urls)
                var netImgsList = UTSArray<String>()
                var localImgsList = UTSArray<String>()
                var i: Number = 0
                while(i < strArr.length){
                    var item = strArr[i]
                    netImgsList.push(item)
                    localImgsList.push(item)
                    i++
                }
                netImgs.value = netImgsList
                localImgs.value = localImgsList
            }
            fun imgDelete(imgIndex: Number) {
                // Removes the same position from both lists. The shown index comes from localImgs;
                // a file still uploading holds "" in netImgs, so its url is never set.
                localImgs.value.splice(imgIndex, 1)
                netImgs.value.splice(imgIndex, 1)
            }
            // Exposes the three functions by reference; the class's getUrls, isUploading and
            // setUrls properties read them back from this map.
            `$expose`(_uM("getUrls" to ::getUrls, "isUploading" to ::isUploading, "setUrls" to ::setUrls))
            // Draws a title from the name prop, then one tile per entry of localImgs with a delete
            // icon, then the add tile.
            return fun(): Any {
                return _cE("view", _uM("class" to "addPicCompBack"), _uA(
                    _cE("text", _uM("class" to "addPicComp-title"), _tD(__props.name), 1),
                    _cE("view", _uM("class" to "addPicComp-back"), _uA(
                        _cE("view", _uM("class" to ""), _uA(
                            _cE("view", _uM("class" to "media-pics"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(localImgs), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                    // The key combines index and path, so after a delete, the
                                    // tiles from that position onward get new keys and are
                                    // rebuilt.
                                    return _cE("view", _uM("key" to "item-" + index.toString(10) + "-" + item, "class" to "jzdetailPicViewPicViewItem"), _uA(
                                        if (isTrue(__props.type == "mainPic" || __props.type == "designPic")) {
                                            _cE("image", _uM("key" to 0, "class" to "jzdetailPicViewPicViewItemPic", "src" to item, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            if (__props.type == "video") {
                                                _cE("image", _uM("key" to 1, "class" to "jzdetailPicViewPicViewItemPic", "src" to genM3u8VideosPic(item), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cE("view", _uM("key" to 2, "class" to "file-item"), _uA(
                                                    _cE("text", _uM("class" to "file-item-text"), _tD(item), 1)
                                                ))
                                            }
                                        }
                                        ,
                                        _cE("image", _uM("onClick" to fun(){
                                            // The render-time index also matches the position in
                                            // netImgs, since both lists share positions.
                                            imgDelete(index)
                                        }, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }
                                ), 128),
                                if (unref(localImgs).length < __props.maxNum) {
                                    _cE("image", _uM("key" to 0, "onClick" to ::chooseMedia, "class" to "media-pic-item", "src" to "/static/pic-sc.jpg", "mode" to ""))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Prop definitions with their defaults: empty strings for name and type, false for isMust
         * and 0 for maxNum.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to ""), "isMust" to _uM("type" to "Boolean", "default" to false), "maxNum" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "name",
            "type",
            "isMust",
            "maxNum"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once on first use from styles0, whose getter builds a new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("addPicCompBack" to _pS(_uM("width" to "100%")), "addPicComp-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "addPicComp-back" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF")), "media-wrap" to _pS(_uM("flexDirection" to "row", "marginTop" to 10, "marginBottom" to 10)), "media-video" to _pS(_uM("width" to 80, "height" to 60)), "media-pics" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "jzdetailPicViewPicViewItem" to _pS(_uM("width" to 80, "height" to 60, "marginRight" to 5, "marginBottom" to 5)), "jzdetailPicViewPicViewItemDeletePic" to _pS(_uM("width" to 16, "height" to 16, "position" to "absolute", "top" to 0, "right" to 0)), "jzdetailPicViewPicViewItemPic" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "media-pic-item" to _pS(_uM("width" to 80, "height" to 60)), "file-item" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F6F7F8", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "justifyContent" to "center")), "file-item-text" to _pS(_uM("fontSize" to 10, "color" to "#191636", "lines" to 3)))
            }
    }
}
