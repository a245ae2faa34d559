/*
 * Collects a sales partner's personal details, partner type and document photos, and posts them to
 * "salePartners/add". `setup` keeps all state in refs: three text fields, a type index and five
 * lists of uploaded image URLs, one per document kind. Picking an image runs chooseImg, then
 * uploadImgs, then appendNet, which adds each returned server URL to the list chosen by a type
 * number from 0 to 4; removeImg drops one URL after a confirm dialog. onLoad must find a logged-in
 * user or it relaunches to the login page, and it fills userId from the user's zid. submit checks
 * the fields in a fixed order, joins each list with "|" and posts. The render function rebuilds
 * the view from the same refs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only forwards to the superclass; all behaviour and styling live
 * in the companion object.
 */
open class GenPagesIndexAddCooperater : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesIndexAddCooperater) -> Any? = fun(props): Any? {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenPagesIndexAddCooperater
            val __renderCache = instance.renderCache
            // These labels are parallel to typeCodes: the label at index i is submitted as the
            // code at index i, so reordering one array means reordering the other.
            val typeOptions = _uA(
                "个人",
                "个体",
                "企业"
            ) as UTSArray<String>
            val typeCodes = _uA(
                "449900360001",
                "449900360002",
                "449900360003"
            ) as UTSArray<String>
            // Equal to typeCodes[0], so the licence check in submit, which compares codes, agrees
            // with isPersonal, which compares the index with 0, only while this code stays first.
            val TYPE_PERSONAL = "449900360001"
            // Set in onLoad from the user's zid and sent as "userId"; it stays empty if no zid is
            // found.
            val userId = ref("")
            val user = ref(_uO())
            val customerName = ref("")
            val phone = ref("")
            val idCardNumber = ref("")
            // -1 means no type chosen yet: no type chip is highlighted and submit refuses to post.
            val selectTypeIndex = ref<Number>(-1)
            // These five lists hold server URLs, never local paths. Every change assigns a new
            // array through concat or filter, so the ref's value itself changes and the view
            // re-renders.
            val licenseNet = ref(UTSArray<String>())
            val frontNet = ref(UTSArray<String>())
            val backNet = ref(UTSArray<String>())
            val handNet = ref(UTSArray<String>())
            val agreementNet = ref(UTSArray<String>())
            fun gen_toast_fn(msg: String) {
                // Icon "none" shows a text-only toast; every validation and error message goes
                // through this helper.
                showToast(ShowToastOptions(title = msg, icon = "none"))
            }
            val toast = ::gen_toast_fn
            fun gen_isPersonal_fn(): Boolean {
                // True only for index 0. For -1, meaning no type chosen, it is false, so the
                // licence block is shown before any type is picked.
                return numberEquals(selectTypeIndex.value, 0)
            }
            val isPersonal = ::gen_isPersonal_fn
            val onNameInput = fun(e: UniInputEvent) {
                customerName.value = e.detail.value
            }
            // Keeps at most the first 11 characters. For example, pasting 13 digits stores only
            // the first 11. Only the length is enforced here; the input's "number" type is set in
            // the render function.
            val onPhoneInput = fun(e: UniInputEvent) {
                var v = e.detail.value
                if (v.length > 11) {
                    v = v.substring(0, 11)
                }
                phone.value = v
            }
            val onIdInput = fun(e: UniInputEvent) {
                // Same truncation as the phone field, but capped at 18 characters.
                var v = e.detail.value
                if (v.length > 18) {
                    v = v.substring(0, 18)
                }
                idCardNumber.value = v
            }
            // Only stores the index; the render passes the position of the tapped chip, 0 to 2.
            // Switching to index 0 hides the licence block, but any URLs already in licenseNet
            // stay and are still sent, joined, on submit.
            fun gen_typeClick_fn(idx: Number) {
                selectTypeIndex.value = idx
            }
            val typeClick = ::gen_typeClick_fn
            // type: 0 licence, 1 ID card front, 2 ID card back, 3 hand-held ID card, otherwise agreement
            fun gen_appendNet_fn(type: Number, imgUrl: String) {
                // Each branch returns right after appending, so an image lands in exactly one
                // list. Example: type 2 with backNet ["a"] and imgUrl "u" gives ["a","u"]. Any
                // number other than 0 to 3 falls through to agreementNet, which is where the 4
                // used by chooseImg ends up.
                if (numberEquals(type, 0)) {
                    licenseNet.value = licenseNet.value.concat(_uA(
                        imgUrl
                    ))
                    return
                }
                if (numberEquals(type, 1)) {
                    frontNet.value = frontNet.value.concat(_uA(
                        imgUrl
                    ))
                    return
                }
                if (numberEquals(type, 2)) {
                    backNet.value = backNet.value.concat(_uA(
                        imgUrl
                    ))
                    return
                }
                if (numberEquals(type, 3)) {
                    handNet.value = handNet.value.concat(_uA(
                        imgUrl
                    ))
                    return
                }
                agreementNet.value = agreementNet.value.concat(_uA(
                    imgUrl
                ))
            }
            val appendNet = ::gen_appendNet_fn
            // Uploads the paths one at a time. Each await finishes before the next upload starts,
            // so URLs are appended in the order they were picked. `index` is the type number
            // handed on to appendNet.
            fun gen_uploadImgs_fn(index: Number, paths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        var i: Number = 0
                        while(i < paths.length){
                            // A thrown error jumps to the catch and ends the loop: later paths are
                            // not uploaded, but URLs appended before the failure stay in their
                            // list.
                            val res = await(jzUploadFile("system/saveFile", paths[i], "file", null))
                            // A null result, or one without a non-empty imgServerUrl, skips that
                            // file without any message.
                            if (res != null) {
                                // The `?: ""` turns a missing key into an empty string, which the
                                // next check then ignores.
                                val imgServerUrl = (res as UTSJSONObject).getString("imgServerUrl") ?: ""
                                if (imgServerUrl != "") {
                                    appendNet(index, imgServerUrl)
                                }
                            }
                            i++
                        }
                    } catch (e: Throwable) {
                        console.log("上传失败:" + JSON.stringify(e))
                        toast("上传失败，请重试")
                    }
                })
            }
            val uploadImgs = ::gen_uploadImgs_fn
            fun gen_chooseImg_fn(type: Number) {
                // Type 4 (agreements) may pick as many images as are still free of the 9 allowed;
                // every other type picks 1.
                // The preview hides the add button once a list reaches 1, or 9 for agreements.
                val limit = if (numberEquals(type, 4)) {
                    // Example: with 3 agreement images already added the limit is 6. At 9 images
                    // the add button is hidden, so this limit does not drop to 0 from the page
                    // itself.
                    9 - agreementNet.value.length
                } else {
                    1
                }
                // The success callback passes the same type number on to uploadImgs, so the type
                // that opened the picker decides which list receives the URLs.
                chooseImage(ChooseImageOptions(count = limit, sizeType = _uA(
                    "compressed"
                ), success = fun(res){
                    uploadImgs(type, res.tempFilePaths)
                }))
            }
            val chooseImg = ::gen_chooseImg_fn
            // Removes by position, not by URL. `idx` is the list index the render loop passed when
            // the thumbnail was tapped, and `type` uses the same 0 to 4 mapping as appendNet.
            fun gen_removeImg_fn(type: Number, idx: Number) {
                showModal(ShowModalOptions(title = "提示", content = "确定删除这张图片吗？", success = fun(r){
                    // Cancelling the dialog leaves every list unchanged.
                    if (!r.confirm) {
                        return
                    }
                    if (numberEquals(type, 0)) {
                        // Keeps every element whose index differs from idx. Example: ["a","b","c"]
                        // with idx 1 becomes ["a","c"].
                        licenseNet.value = licenseNet.value.filter(fun(_, j): Boolean {
                            return !numberEquals(j, idx)
                        }
                        )
                        return
                    }
                    if (numberEquals(type, 1)) {
                        frontNet.value = frontNet.value.filter(fun(_, j): Boolean {
                            return !numberEquals(j, idx)
                        }
                        )
                        return
                    }
                    if (numberEquals(type, 2)) {
                        backNet.value = backNet.value.filter(fun(_, j): Boolean {
                            return !numberEquals(j, idx)
                        }
                        )
                        return
                    }
                    if (numberEquals(type, 3)) {
                        handNet.value = handNet.value.filter(fun(_, j): Boolean {
                            return !numberEquals(j, idx)
                        }
                        )
                        return
                    }
                    // Any type other than 0 to 3 removes from the agreement list, which matches
                    // the fallthrough in appendNet.
                    agreementNet.value = agreementNet.value.filter(fun(_, j): Boolean {
                        return !numberEquals(j, idx)
                    }
                    )
                }))
            }
            val removeImg = ::gen_removeImg_fn
            fun gen_netJoined_fn(arr: UTSArray<String>): String {
                // Sends a list as one string. Example: ["x","y"] gives "x|y", one URL gives that
                // URL alone, and an empty list gives "".
                return arr.join("|")
            }
            val netJoined = ::gen_netJoined_fn
            // Validation runs in this order and stops at the first failure: name, phone, ID
            // number, type, licence for non-personal types, ID front, ID back, hand-held ID photo,
            // then at least one agreement. Each failure shows a toast and returns without any
            // request.
            fun gen_submit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (customerName.value == "") {
                        toast("请输入姓名")
                        return@w
                    }
                    if (phone.value == "") {
                        toast("请输入电话")
                        return@w
                    }
                    if (idCardNumber.value == "") {
                        toast("请输入身份证号")
                        return@w
                    }
                    // Because this rejects -1, the typeCodes lookups below only see indices 0 to
                    // 2.
                    if (selectTypeIndex.value < 0) {
                        toast("请选择合作商类型")
                        return@w
                    }
                    // The business licence is required only when the chosen code is not
                    // TYPE_PERSONAL. With the current arrays, that means indices 1 and 2.
                    if (typeCodes[selectTypeIndex.value] != TYPE_PERSONAL && numberEquals(licenseNet.value.length, 0)) {
                        toast("请上传营业执照")
                        return@w
                    }
                    if (numberEquals(frontNet.value.length, 0)) {
                        toast("请上传身份证正面")
                        return@w
                    }
                    if (numberEquals(backNet.value.length, 0)) {
                        toast("请上传身份证反面")
                        return@w
                    }
                    if (numberEquals(handNet.value.length, 0)) {
                        toast("请上传手持身份证")
                        return@w
                    }
                    if (numberEquals(agreementNet.value.length, 0)) {
                        toast("请上传合作协议(多张)")
                        return@w
                    }
                    try {
                        // "type" is sent as the code from typeCodes, not the label shown on
                        // screen. Each image field is a single "|"-joined string built by
                        // netJoined.
                        val res = await(post("salePartners/add", _uO("userId" to userId.value, "name" to customerName.value, "phone" to phone.value, "idCardNumber" to idCardNumber.value, "type" to typeCodes[selectTypeIndex.value], "businessLicense" to netJoined(licenseNet.value), "idCardFront" to netJoined(frontNet.value), "idCardBack" to netJoined(backNet.value), "handCardPic" to netJoined(handNet.value), "agreementPic" to netJoined(agreementNet.value))))
                        // A null result shows no message, and the user stays on the page.
                        if (res != null) {
                            showToast(ShowToastOptions(title = "保存成功"))
                            // The 500 ms delay keeps the success toast on screen briefly before
                            // navigateBack leaves the page.
                            setTimeout(fun(){
                                navigateBack(null)
                            }
                            , 500)
                        }
                    } catch (e: Throwable) {
                        console.log("提交失败:" + JSON.stringify(e))
                        toast("提交失败，请重试")
                    }
                })
            }
            val submit = ::gen_submit_fn
            // Runs when the page loads. With no logged-in user it relaunches to the login page and
            // returns, so userId stays empty.
            onLoad(fun(_options: OnLoadOptions) {
                val loginUser = getUser()
                if (loginUser == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = loginUser as UTSJSONObject
                // The zid is read both as a string and as a number because either form is
                // accepted.
                val zidStr = user.value.getString("zid")
                val zidNum = user.value.getNumber("zid")
                // A string zid wins; otherwise a numeric one is converted in base 10, for example
                // 1024 becomes "1024"; with neither, userId becomes "".
                userId.value = zidStr ?: if (zidNum != null) {
                    zidNum.toString(10)
                } else {
                    ""
                }
            })
            // Returned render function. It reads the refs directly, so changing any of them
            // re-renders the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true"), _uA(
                        _cE("text", _uM("class" to "cardTitle"), "销售合作商基本信息"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "姓名",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入姓名", "onInput" to onNameInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "电话",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "number", "placeholder" to "请输入电话", "onInput" to onPhoneInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "formItem"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "身份证号",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入身份证号", "onInput" to onIdInput), null, 32)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "typeBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "合作商类型",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "typeRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(typeOptions, fun(opt, idx, __index, _cached): Any {
                                        // Each chip always has the "typeItem" class, and gets
                                        // "typeItemActive" too when its index equals
                                        // selectTypeIndex. Its key and click argument are its
                                        // position in typeOptions.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "typeItem",
                                            if (numberEquals(selectTypeIndex.value, idx)) {
                                                "typeItemActive"
                                            } else {
                                                ""
                                            }
                                        )), "key" to idx, "onClick" to fun(){
                                            typeClick(idx)
                                        }
                                        ), _tD(opt), 11, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                ))
                            ))
                        )),
                        _cE("text", _uM("class" to "cardTitle"), "证件及合作协议"),
                        _cE("view", _uM("class" to "card"), _uA(
                            if (isTrue(!isPersonal())) {
                                _cE("view", _uM("key" to 0, "class" to "picBlock"), _uA(
                                    _cE("text", _uM("class" to "label"), _uA(
                                        "营业执照",
                                        _cE("text", _uM("class" to "star"), "*")
                                    )),
                                    _cE("view", _uM("class" to "picRow"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(licenseNet.value, fun(url, idx, __index, _cached): Any {
                                            // Tapping a thumbnail opens the delete confirmation.
                                            // The argument 0 matches the licence branch in
                                            // appendNet and removeImg.
                                            return _cE("view", _uM("class" to "picBox", "key" to idx, "onClick" to fun(){
                                                removeImg(0, idx)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128),
                                        if (licenseNet.value.length < 1) {
                                            _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                                chooseImg(0)
                                            }
                                            , "src" to "/static/pic_tp.png"), null, 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // A comment node takes the hidden add button's place
                                            // in the child list.
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "身份证正面",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(frontNet.value, fun(url, idx, __index, _cached): Any {
                                        // 1 selects the ID-front list in removeImg.
                                        return _cE("view", _uM("class" to "picBox", "key" to idx, "onClick" to fun(){
                                            removeImg(1, idx)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (frontNet.value.length < 1) {
                                        // The 1 passed here leads chooseImg, then uploadImgs, then
                                        // appendNet to the ID-front list.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(1)
                                        }
                                        , "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "身份证反面",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(backNet.value, fun(url, idx, __index, _cached): Any {
                                        // 2 selects the ID-back list.
                                        return _cE("view", _uM("class" to "picBox", "key" to idx, "onClick" to fun(){
                                            removeImg(2, idx)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (backNet.value.length < 1) {
                                        // Shown only while the ID-back list is empty; it picks one
                                        // image.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(2)
                                        }
                                        , "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "手持身份证",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(handNet.value, fun(url, idx, __index, _cached): Any {
                                        // 3 selects the hand-held ID list.
                                        return _cE("view", _uM("class" to "picBox", "key" to idx, "onClick" to fun(){
                                            removeImg(3, idx)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (handNet.value.length < 1) {
                                        // Shown only while the hand-held list is empty; it picks
                                        // one image.
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(3)
                                        }
                                        , "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "picBlock"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "合作协议(多张)",
                                    _cE("text", _uM("class" to "star"), "*")
                                )),
                                _cE("view", _uM("class" to "picRow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(agreementNet.value, fun(url, idx, __index, _cached): Any {
                                        // 4 falls through to the agreement list in removeImg.
                                        return _cE("view", _uM("class" to "picBox", "key" to idx, "onClick" to fun(){
                                            removeImg(4, idx)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "picImg", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (agreementNet.value.length < 9) {
                                        _cE("image", _uM("key" to 0, "class" to "picAdd", "onClick" to fun(){
                                            chooseImg(4)
                                        }
                                        , "src" to "/static/pic_tp.png"), null, 8, _uA(
                                            "onClick"
                                        ))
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
        /**
         * Built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each key matches a "class" value used in the render function. The getter builds a new
         * map on every call.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)),
                    "cardTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 16, "marginTop" to 12)),
                    "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingLeft" to 12, "paddingRight" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "formItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 51)),
                    "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")),
                    "label" to _pS(_uM("width" to 110, "fontSize" to 14, "color" to "#191636")),
                    "star" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")),
                    "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right")),
                    "typeBlock" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingBottom" to 12)),
                    "typeRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 10)),
                    "typeItem" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 32, "paddingLeft" to 22, "paddingRight" to 22, "marginRight" to 10, "fontSize" to 12, "color" to "#999AA8", "backgroundColor" to "#F6F7F8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
                    "typeItemActive" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#006CFF")),
                    "picBlock" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingBottom" to 12)),
                    "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)),
                    "picBox" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8)),
                    "picImg" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "picAdd" to _pS(_uM("width" to 80, "height" to 80, "marginBottom" to 8)),
                    "footBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 64, "backgroundColor" to "#FFFFFF")),
                    "submitBtn" to _pS(_uM("width" to 200, "height" to 40, "lineHeight" to "40px", "fontSize" to 14, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20))
                )
            }
        /**
         * The page declares no props, emits, injections or child components; these are empty
         * defaults.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
