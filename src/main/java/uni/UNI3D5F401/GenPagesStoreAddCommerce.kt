/*
 * A form page collects a name, a phone number and up to four optional document photos, uploads
 * each chosen photo, and saves everything as one record. Typed text goes into refs, and each photo
 * goes through chooseImg, then uploadImgs, then appendNet into one of four URL lists. A tap on a
 * thumbnail asks for confirmation and then removes it. onLoad has to run before submit because it
 * fills userId and storeId, and it sends visitors with no stored user to the login page. submit
 * checks the text fields, blocks repeat taps with the submitting flag, joins each URL list with
 * "|" and posts the result.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The form state is not kept in class fields. It lives in refs and closures that setup creates
 * once for each page instance, so the handlers and the render function all share those same refs.
 */
open class GenPagesStoreAddCommerce : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup builds the refs and handlers, registers onLoad and returns a render function. That
        // function reads the refs again on every render, so any assignment to a ref's value
        // changes the page.
        var setup: (__props: GenPagesStoreAddCommerce) -> Any? = fun(__props: GenPagesStoreAddCommerce): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesStoreAddCommerce
            val __renderer = __ins.renderCache
            val storeId = ref("")
            val userId = ref("")
            // Starts as an empty object, and onLoad replaces it with the stored user. It is read
            // only to get zid.
            val user = ref(_uO())
            val realName = ref("")
            val phone = ref("")
            // These four lists hold the URLs returned by the server, not local file paths. The
            // render function shows each entry as an 80px thumbnail.
            val frontNet = ref(UTSArray<String>())
            val backNet = ref(UTSArray<String>())
            val handNet = ref(UTSArray<String>())
            val licenseNet = ref(UTSArray<String>())
            // Set to true once validation passes. It goes back to false only when the save fails,
            // so it also blocks another submit while the page waits to navigate back.
            val submitting = ref(false)
            // Uses icon "none", so the toast shows only the text.
            fun gen_toast_fn(s: String) {
                uni_showToast(ShowToastOptions(title = s, icon = "none"))
            }
            val toast = ::gen_toast_fn
            val onInputName = fun(e: UniInputEvent) {
                realName.value = e.detail.value
            }
            val onInputPhone = fun(e: UniInputEvent) {
                val v = e.detail.value
                // Keeps at most the first 11 characters. For example, typing "123456789012" stores
                // "12345678901".
                phone.value = if (v.length > 11) v.substring(0, 11) else v
            }
            // fieldIdx: 0 ID card front, 1 ID card back, 2 hand-held ID card, 3 business license
            fun gen_appendNet_fn(fieldIdx: Number, url: String) {
                // Any index other than 0, 1 or 2 falls through to the license list. Each branch
                // assigns a new concatenated array to the ref instead of changing the old one.
                if (numberEquals(fieldIdx, 0)) {
                    frontNet.value = frontNet.value.concat(_uA(
                        url
                    ))
                } else if (numberEquals(fieldIdx, 1)) {
                    backNet.value = backNet.value.concat(_uA(
                        url
                    ))
                } else if (numberEquals(fieldIdx, 2)) {
                    handNet.value = handNet.value.concat(_uA(
                        url
                    ))
                } else {
                    licenseNet.value = licenseNet.value.concat(_uA(
                        url
                    ))
                }
            }
            val appendNet = ::gen_appendNet_fn
            // Uploads the paths one after another and awaits each one, so URLs are added in the
            // same order as the paths. A null reply, or a missing or empty imgServerUrl, skips
            // that path without telling the user. The first thrown error ends the loop, but URLs
            // already added stay in the list. Because the error is caught, the returned promise
            // still completes normally.
            fun gen_uploadImgs_fn(index: Number, paths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        run {
                            var i: Number = 0
                            while(i < paths.length){
                                // Sends the local file under the form field name "file" to
                                // "system/saveFile". The reply is expected to be a JSON object
                                // that carries imgServerUrl.
                                val res = jzUploadFile("system/saveFile", paths[i], "file", null).await()
                                if (res != null) {
                                    val obj = res as UTSJSONObject
                                    val url = obj.getString("imgServerUrl") ?: ""
                                    if (url != "") {
                                        appendNet(index, url)
                                    }
                                }
                                i++
                            }
                        }
                    }
                    catch (e: Throwable) {
                        console.log("上传失败:" + JSON.stringify(e))
                        toast("上传失败，请重试")
                    }
                })
            }
            val uploadImgs = ::gen_uploadImgs_fn
            // Asks for a single compressed image and passes its temporary paths to uploadImgs
            // without awaiting the upload. There is no other callback, so cancelling the picker
            // does nothing.
            fun gen_chooseImg_fn(fieldIdx: Number) {
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), success = fun(res: ChooseImageSuccess){
                    uploadImgs(fieldIdx, res.tempFilePaths)
                }))
            }
            val chooseImg = ::gen_chooseImg_fn
            // Removes by position after the user confirms. For example, if the list is [a, b] and
            // imgIdx is 1, the filter keeps only index 0 and leaves [a]. Dismissing the dialog
            // leaves the list unchanged.
            fun gen_removeImg_fn(fieldIdx: Number, imgIdx: Number) {
                uni_showModal(ShowModalOptions(title = "提示", content = "确定删除这张图片吗？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        if (numberEquals(fieldIdx, 0)) {
                            frontNet.value = frontNet.value.filter(fun(_: String, i: Number): Boolean {
                                return !numberEquals(i, imgIdx)
                            }
                            )
                        } else if (numberEquals(fieldIdx, 1)) {
                            backNet.value = backNet.value.filter(fun(_: String, i: Number): Boolean {
                                return !numberEquals(i, imgIdx)
                            }
                            )
                        } else if (numberEquals(fieldIdx, 2)) {
                            handNet.value = handNet.value.filter(fun(_: String, i: Number): Boolean {
                                return !numberEquals(i, imgIdx)
                            }
                            )
                        } else {
                            licenseNet.value = licenseNet.value.filter(fun(_: String, i: Number): Boolean {
                                return !numberEquals(i, imgIdx)
                            }
                            )
                        }
                    }
                }))
            }
            val removeImg = ::gen_removeImg_fn
            // Turns ["u1","u2"] into "u1|u2". An empty list gives an empty string, so photos that
            // were never added are sent as "".
            fun gen_netJoined_fn(arr: UTSArray<String>): String {
                return arr.join("|")
            }
            val netJoined = ::gen_netJoined_fn
            // This fixed role code goes unchanged into every save request.
            val COMMERCE_ROLE_CODE = "4677031800030055"
            // The steps run in this order: the re-entry guard, the checks on the required fields,
            // then the flag is set before the network await. Because of that order, a second tap
            // during the post returns at the first check.
            fun gen_submit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    // Only a completely empty value is rejected here. A name made only of spaces
                    // passes.
                    if (realName.value == "") {
                        toast("请输入姓名")
                        return@w
                    }
                    if (phone.value == "") {
                        toast("请输入电话")
                        return@w
                    }
                    submitting.value = true
                    try {
                        // The request always contains all eight of these keys, including userId
                        // even when it is an empty string.
                        val params = _uO(
                            "realName" to realName.value,
                            "phone" to phone.value,
                            "roleCode" to COMMERCE_ROLE_CODE,
                            "userId" to userId.value,
                            "idCardFront" to netJoined(frontNet.value),
                            "idCardBack" to netJoined(backNet.value),
                            "handCardPic" to netJoined(handNet.value),
                            "businessLicense" to netJoined(licenseNet.value)
                        )
                        // storeId is added only when the page was opened with one, so otherwise
                        // the key is left out of the request.
                        if (storeId.value != "") {
                            params["storeId"] = storeId.value
                        }
                        val res = post("zaUserinfo/saveOrUpdateUserinfo", params).await()
                        // A null result shows nothing and keeps the page open. A thrown error is
                        // logged and shown to the user as a toast.
                        if (res != null) {
                            // A success toast with the default icon. The 500 ms delay before
                            // navigateBack gives the toast time to appear before the page closes.
                            uni_showToast(ShowToastOptions(title = "保存成功"))
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 500)
                        } else {
                            submitting.value = false
                        }
                    }
                    catch (e: Throwable) {
                        // The flag is cleared before the message so the user can tap submit again
                        // to retry.
                        submitting.value = false
                        console.log("提交失败:" + JSON.stringify(e))
                        toast("提交失败，请重试")
                    }
                })
            }
            val submit = ::gen_submit_fn
            // Runs with the page's launch query, which may be null.
            onLoad(fun(query: UTSJSONObject?){
                val currentUser = getUser()
                // With no stored user, the app restarts at the login page and returns early,
                // leaving userId and storeId empty.
                if (currentUser == null) {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = currentUser as UTSJSONObject
                val zidStr = user.value.getString("zid")
                val zidNum = user.value.getNumber("zid")
                // zid may be stored as a string or a number, and the string wins if both are
                // present. For example, a numeric zid of 1024 becomes "1024", and a missing zid
                // gives "".
                userId.value = zidStr ?: (if (zidNum != null) zidNum.toString(10) else "")
                if (query != null) {
                    // Any storeId value is turned into a string, so a query value of 7 becomes
                    // "7". A missing key gives "".
                    storeId.value = if (query["storeId"] != null) "" + query["storeId"].toString(10) else ""
                }
            }
            )
            // Builds two cards, a basic-info card with two inputs and a card with four photo
            // blocks. The blocks differ only in their list and in the index passed to removeImg
            // and chooseImg, and that index must match the mapping in appendNet.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true"), _uA(
                        _cE("text", _uM("class" to "cardTitle"), "基本信息"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "姓名",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入姓名", "onInput" to onInputName), null, 32)
                            )),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "电话",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "number", "placeholder" to "请输入电话", "onInput" to onInputPhone), null, 32)
                            ))
                        )),
                        _cE("text", _uM("class" to "cardTitle"), "证件信息（选填）"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), "身份证正面"),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(frontNet.value, fun(url, i, __index, _cached): Any {
                                        // The key is the list position, and the same position i is
                                        // what gets passed to removeImg when the thumbnail is
                                        // tapped.
                                        return _cE("view", _uM("class" to "picBox", "key" to i, "onClick" to fun(){
                                            removeImg(0, i)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA("src"))
                                        ), 8, _uA("onClick"))
                                    }
                                    ), 128),
                                    if (frontNet.value.length < 1) {
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            // Index 0 sends the chosen image to the ID-card-front
                                            // list.
                                            chooseImg(0)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), "身份证反面"),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(backNet.value, fun(url, i, __index, _cached): Any {
                                        // The same position-keyed thumbnails as the front block,
                                        // but taps remove from list 1.
                                        return _cE("view", _uM("class" to "picBox", "key" to i, "onClick" to fun(){
                                            removeImg(1, i)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA("src"))
                                        ), 8, _uA("onClick"))
                                    }
                                    ), 128),
                                    if (backNet.value.length < 1) {
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            // Index 1 sends the chosen image to the ID-card-back
                                            // list.
                                            chooseImg(1)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), "手持身份证"),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(handNet.value, fun(url, i, __index, _cached): Any {
                                        // Taps here remove from list 2, the hand-held ID photos.
                                        return _cE("view", _uM("class" to "picBox", "key" to i, "onClick" to fun(){
                                            removeImg(2, i)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA("src"))
                                        ), 8, _uA("onClick"))
                                    }
                                    ), 128),
                                    if (handNet.value.length < 1) {
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            // Index 2 sends the chosen image to the hand-held ID
                                            // list.
                                            chooseImg(2)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), "营业执照"),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(licenseNet.value, fun(url, i, __index, _cached): Any {
                                        // Taps here remove from list 3, the business license list.
                                        return _cE("view", _uM("class" to "picBox", "key" to i, "onClick" to fun(){
                                            removeImg(3, i)
                                        }), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA("src"))
                                        ), 8, _uA("onClick"))
                                    }
                                    ), 128),
                                    if (licenseNet.value.length < 1) {
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            // Index 3 sends the chosen image to the license list,
                                            // which is also appendNet's fallback branch.
                                            chooseImg(3)
                                        }, "src" to "/static/pic_tp.png"), null, 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "footBar"), _uA(
                        _cE("button", _uM("class" to "submitBtn", "onClick" to submit), "提交")
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or child components. It gets its inputs only from the
        // onLoad query and the stored user.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built the first time it is read, from styles0, and then kept for later use.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Each read builds a new map. styles reads it only once because of the lazy delegate.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page is a flex column, and scroll grows to fill the height above the 64px
                // footBar. The small fixed height of 1 together with a zero flex basis lets the
                // flex grow decide its size instead of its content.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "cardTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 16, "marginTop" to 12)), "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingLeft" to 12, "paddingRight" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "formItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 48)), "label" to _pS(_uM("width" to 100, "fontSize" to 14, "color" to "#191636")), "star" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right")), "picBlock" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingBottom" to 12)), "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "picBox" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8)), "picImg" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "picAdd" to _pS(_uM("width" to 80, "height" to 80, "marginBottom" to 8)), "footBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 64, "backgroundColor" to "#FFFFFF")), "submitBtn" to _pS(_uM("width" to 200, "height" to 40, "lineHeight" to "40px", "fontSize" to 14, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)))
            }
    }
}
