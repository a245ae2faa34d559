/*
 * Builds a store detail page from a setup function that holds all state in refs, registers an
 * onLoad hook and returns the render function. On load it requires a logged-in user, reads the
 * store id from the page options, and starts two requests at once: one for the store's base info
 * and one for its rent records. The base info fills the landlord card and, after pipe-separated
 * image fields are split, the certificate and contract thumbnail rows, which open a full-screen
 * preview when tapped. The rent records fill a total/paid/unpaid summary and a timeline of entries
 * coloured by status code. An admin can open a popup on entries with status "002" to submit a new
 * payee, after which the rent records are fetched again.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarTitle as aliasSetNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component class; all behaviour lives in the companion's setup function and style maps
 * rather than in instance members.
 */
open class GenPagesStoreStoreOwer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: creates the reactive refs, defines the helper closures that
         * read and write them, registers onLoad, and returns the render closure, which rereads the
         * refs every time it runs.
         */
        var setup: (GenPagesStoreStoreOwer) -> Any? = fun(__props: GenPagesStoreStoreOwer): Any? {
            // The non-null assertion throws if setup runs outside component creation, where no
            // current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesStoreStoreOwer
            val _cache = __ins.renderCache
            // Filled only from the "storeId" page option in onLoad; stays "" when that option is
            // absent, and both requests still send it.
            val storeId = ref<String>("")
            val navTitle = ref<String>("")
            // Holds the logged-in user object from getUser; userIdStr and the admin check read it.
            val userInfo = ref<UTSJSONObject>(_uO())
            // True only when roleCode is exactly "admin"; it decides whether the change-payee
            // button appears on "002" entries.
            val isAdmin = ref<Boolean>(false)
            // Replaced wholesale on each successful base-info load; until then the template reads
            // a default JZStoreBaseInfoModel.
            val info = ref<JZStoreBaseInfoModel>(JZStoreBaseInfoModel())
            // Holds the rent summary amounts and the list rendered as the timeline; assigned from
            // the list field of the parsed response.
            val rent = ref<JZStoreRentDetailsModel>(JZStoreRentDetailsModel())
            // Derived from info's three ID image fields, in front, back, hand-held order; the
            // preview index refers to positions in this array.
            val certImages = ref<UTSArray<String>>(UTSArray<String>())
            val contractImages = ref<UTSArray<String>>(UTSArray<String>())
            // Popup state: payeeShow toggles the mask, the name and phone refs collect typed text,
            // and payeeUid keeps the ID of the entry being changed.
            val payeeShow = ref<Boolean>(false)
            val payeeName = ref<String>("")
            val payeePhone = ref<String>("")
            val payeeUid = ref<String>("")
            // The null/empty guard returns "" so formatTime never receives a missing date; the
            // template shows an empty value instead.
            val formatDay = fun(s: String?): String {
                if (s == null || s == "") {
                    return ""
                }
                return formatTime(s, "YYYY-MM-DD")
            }
            val formatDateTime = fun(s: String?): String {
                if (s == null || s == "") {
                    return ""
                }
                return formatTime(s, "YYYY-MM-DD HH:mm:ss")
            }
            // Only status codes "002" and "003" get the divider and time footer in the timeline;
            // any other code, including null, hides them.
            val hasTime = fun(s: String?): Boolean {
                return s == "002" || s == "003"
            }
            // Maps a status code to a colour class: "002" gives statusYellow, "003" statusBlue,
            // and every other value, including null, statusRed.
            val statusClass = fun(s: String?): String {
                if (s == "002") {
                    return "statusYellow"
                }
                if (s == "003") {
                    return "statusBlue"
                }
                return "statusRed"
            }
            // Splits a "|"-joined image string, trimming each part and dropping empty ones; for
            // example " a.png | |b.png" gives ["a.png", "b.png"], while null or "" gives an empty
            // array.
            val splitImages = fun(s: String?): UTSArray<String> {
                val arr = UTSArray<String>()
                if (s == null || s == "") {
                    return arr
                }
                val parts = s.split("|")
                var i: Number = 0
                while(i < parts.length){
                    val p = parts[i].trim()
                    if (p != "") {
                        arr.push(p)
                    }
                    i++
                }
                return arr
            }
            // The index comes from renderList over certImages.value, so it matches the tapped
            // image's position in the same array passed to the previewer.
            val previewCert = fun(index: Number){
                uni_previewImage(PreviewImageOptions(index, certImages.value))
            }
            val previewContract = fun(index: Number){
                uni_previewImage(PreviewImageOptions(index, contractImages.value))
            }
            // An empty phone number shows a toast and skips the dial request.
            val callOwner = fun(){
                if (info.value.mobilePhone == "") {
                    uni_showToast(ShowToastOptions("暂无联系电话", "none"))
                    return
                }
                uni_makePhoneCall(MakePhoneCallOptions(info.value.mobilePhone))
            }
            // The string lookup of "zid" is tried first, then the numeric lookup, converted in
            // base 10, so a stored 42 becomes "42"; if neither yields a value the request sends
            // "".
            val userIdStr = fun(): String {
                val zid = userInfo.value.getString("zid")
                val zidNumber = userInfo.value.getNumber("zid")
                if (zid != null) {
                    return zid
                }
                if (zidNumber != null) {
                    return zidNumber.toString(10)
                }
                return ""
            }
            // Asks for the store detail by user and store id; on a non-null response it replaces
            // info and rebuilds both image arrays from it, and if the response or its
            // "storeSupplierDetail" object is null the refs keep their previous values.
            val getBaseInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(post("store/storeSupplierDetail", _uO("userId" to userIdStr(), "id" to storeId.value)) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            val json = res.getJSON("storeSupplierDetail")
                            if (json != null) {
                                info.value = JZStoreBaseInfoModel.fromJson(json)
                                // Example: idCardFront "a.jpg|b.jpg", idCardBack "" and
                                // handCardPic "c.jpg" give ["a.jpg", "b.jpg", "c.jpg"], so tapping
                                // the third thumbnail previews c.jpg.
                                certImages.value = splitImages(info.value.idCardFront).concat(splitImages(info.value.idCardBack)).concat(splitImages(info.value.handCardPic))
                                contractImages.value = splitImages(info.value.contract)
                            }
                        }
                    }
                     catch (e: Throwable) {
                        // Base info failures show a toast, as rent failures below do.
                        console.log("基本信息加载失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions("请求失败", "none"))
                    }
                })
            }
            // Loads rent records for the current user and store; a null response leaves rent
            // unchanged. submitPayee calls it again after a successful change to refresh the list.
            val getRentData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(post("storeRentDetails/detail", _uO("userId" to userIdStr(), "storeId" to storeId.value)) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            // The whole response is parsed, and only its list field, which carries
                            // the amounts and the timeline entries, is kept in rent.
                            val rep = JZStoreRentRepModel.fromJson(res)
                            rent.value = rep.list
                        }
                    }
                     catch (e: Throwable) {
                        console.log("租金加载失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions("租金加载失败", "none"))
                    }
                })
            }
            // Stores the entry's ID for the update request and clears both popup fields before
            // showing the popup, so a previous entry's input isn't sent by mistake.
            val openPayee = fun(m: JZStoreRentDetailsListModel){
                payeeUid.value = m.ID
                payeeName.value = ""
                payeePhone.value = ""
                payeeShow.value = true
            }
            // Hides the popup only; the typed name and phone stay in their refs until openPayee
            // clears them.
            val closePayee = fun(){
                payeeShow.value = false
            }
            val onPayeeNameInput = fun(e: UniInputEvent){
                payeeName.value = e.detail.value
            }
            // Keeps at most the first 11 characters; for example, a 12-character input
            // "123456789012" is stored as "12345678901".
            val onPayeePhoneInput = fun(e: UniInputEvent){
                val v = e.detail.value
                payeePhone.value = if (v.length > 11) v.substring(0, 11) else v
            }
            // Name and phone must be non-empty before any request is sent. A failed request
            // shows a toast, and the dialog stays open.
            val submitPayee = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        if (payeeName.value == "") {
                            uni_showToast(ShowToastOptions("请输入房东姓名", "none"))
                            return@w
                        }
                        if (payeePhone.value == "") {
                            uni_showToast(ShowToastOptions("请输入电话", "none"))
                            return@w
                        }
                        // Sends the stored entry ID with the new name and phone; a null response
                        // neither closes the popup nor shows a toast.
                        val res = await(post("storeRentDetails/updatePayee", _uO("userId" to userIdStr(), "id" to payeeUid.value, "userName" to payeeName.value, "phone" to payeePhone.value)) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            uni_showToast(ShowToastOptions("更换成功"))
                            closePayee()
                            // Not awaited, so submitPayee resolves before the refreshed list
                            // arrives; getRentData handles its own errors.
                            getRentData()
                        }
                    }
                     catch (e: Throwable) {
                        console.log("提交失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions("提交失败，请重试", "none"))
                    }
                })
            }
            // Returns "" when the key is missing or null; a number option such as storeId 15
            // becomes "15".
            val optionsString = fun(opts: UTSJSONObject, key: String): String {
                val v = opts.get(key)
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            // Without a user the page relaunches to the login route and returns, so no request is
            // sent and the refs keep their defaults.
            onLoad(fun(opts: UTSJSONObject?){
                val currentUser = getUser()
                if (currentUser == null) {
                    reLaunch(ReLaunchOptions("/pages/index/Login"))
                    return
                }
                userInfo.value = currentUser as UTSJSONObject
                // A missing roleCode counts as "" and so is treated as not admin.
                isAdmin.value = (userInfo.value.getString("roleCode") ?: "") == "admin"
                if (opts != null) {
                    storeId.value = optionsString(opts, "storeId")
                }
                // The navigation bar title is set only when getNavTitle returns a non-empty
                // string, so an empty result leaves the existing title as it is.
                navTitle.value = getNavTitle()
                if (navTitle.value != "") {
                    aliasSetNavigationBarTitle(SetNavigationBarTitleOptions(navTitle.value))
                }
                // Both loads start without awaiting each other; each writes only its own refs, so
                // the order in which they finish does not matter.
                getBaseInfo()
                getRentData()
            }
            )
            // Render closure: a vertical scroll area with the base info, an optional termination
            // section, landlord and contract details, the rent summary and timeline, and finally
            // the payee popup drawn over the page when payeeShow is true.
            return fun(): Any? {
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true"), _uA(
                        _cE("text", _uM("class" to "cardTitle"), "基本信息"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "titleText"), _tD(info.value.title), 1),
                            _cE("view", _uM("class" to "row2"), _uA(
                                _cE("text", _uM("class" to "label14"), "租期：" + _tD(info.value.leaseTermStr), 1),
                                _cE("text", _uM("class" to "label14"), "月租金：" + _tD(info.value.monthRent) + "元", 1)
                            )),
                            _cE("view", _uM("class" to "row2"), _uA(
                                _cE("text", _uM("class" to "label14"), "押金：" + _tD(info.value.deposit) + "元", 1),
                                _cE("text", _uM("class" to "label14"), "免租期：" + _tD(info.value.freeRent) + "天", 1)
                            )),
                            _cE("view", _uM("class" to "row2"), _uA(
                                _cE("text", _uM("class" to "label14"), "起租时间：" + _tD(formatDay(info.value.startLeaseDate)), 1),
                                _cE("text", _uM("class" to "label14"), "下期房租：" + _tD(formatDay(info.value.nextLeaseDate)), 1)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("text", _uM("class" to "uploadText"), _uA(
                                "上传时间：",
                                _cE("text", _uM("class" to "uploadValue"), _tD(formatDateTime(info.value.createDate)), 1)
                            ))
                        )),
                        if (isTrue(info.value.isTerminate)) {
                            // Shown only when info.isTerminate is truthy and displays the
                            // termination remark.
                            _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                                _cE("text", _uM("class" to "cardTitle"), "解约信息"),
                                _cE("view", _uM("class" to "card"), _uA(
                                    _cE("text", _uM("class" to "label14"), _tD(info.value.terminateRemark), 1)
                                ))
                            ))
                        }
                        else {
                            // A comment node takes the section's place when the condition is
                            // false, so the sibling list keeps the same number of children.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("text", _uM("class" to "cardTitle"), "房东/合同信息"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row2"), _uA(
                                _cE("text", _uM("class" to "label14"), "姓名：" + _tD(info.value.userName), 1),
                                _cE("view", _uM("class" to "callRow", "onClick" to callOwner), _uA(
                                    _cE("text", _uM("class" to "label14"), "电话：" + _tD(info.value.mobilePhone), 1),
                                    _cE("image", _uM("class" to "callIcon", "src" to "/static/icon_phone.png"))
                                ))
                            )),
                            _cE("text", _uM("class" to "label14 mt8"), "证件："),
                            _cE("view", _uM("class" to "picRow"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(certImages.value, fun(item, index, __index, _cached): Any {
                                    // Each thumbnail's click closure captures its own index, which
                                    // previewCert passes on as the image to open first.
                                    return _cE("image", _uM("class" to "picImg", "key" to index, "src" to item, "mode" to "aspectFill", "onClick" to fun(){
                                        previewCert(index)
                                    }
                                    ), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("text", _uM("class" to "label14 mt8"), "合同："),
                            _cE("view", _uM("class" to "picRow"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(contractImages.value, fun(item, index, __index, _cached): Any {
                                    // Same pattern as the certificate row, indexing into
                                    // contractImages instead.
                                    return _cE("image", _uM("class" to "picImg", "key" to index, "src" to item, "mode" to "aspectFill", "onClick" to fun(){
                                        previewContract(index)
                                    }
                                    ), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "card summaryCard"), _uA(
                            _cE("view", _uM("class" to "sumCol"), _uA(
                                _cE("text", _uM("class" to "sumValue"), _tD(rent.value.totalAmount), 1),
                                _cE("text", _uM("class" to "sumTitle"), "总额")
                            )),
                            _cE("view", _uM("class" to "vLine")),
                            _cE("view", _uM("class" to "sumCol"), _uA(
                                _cE("text", _uM("class" to "sumValue"), _tD(rent.value.payAmount), 1),
                                _cE("text", _uM("class" to "sumTitle"), "已付")
                            )),
                            _cE("view", _uM("class" to "vLine")),
                            _cE("view", _uM("class" to "sumCol"), _uA(
                                _cE("text", _uM("class" to "sumValue"), _tD(rent.value.nopayAmount), 1),
                                _cE("text", _uM("class" to "sumTitle"), "未付")
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(rent.value.list, fun(m, idx, __index, _cached): Any {
                            // One timeline block per rent entry, keyed by position; the date line
                            // uses formatDay, so an entry without a date shows an empty label.
                            return _cE("view", _uM("class" to "flowItem", "key" to idx), _uA(
                                _cE("view", _uM("class" to "dateRow"), _uA(
                                    _cE("view", _uM("class" to "point")),
                                    _cE("text", _uM("class" to "dateText"), _tD(formatDay(m.date)), 1)
                                )),
                                _cE("view", _uM("class" to "flowCard"), _uA(
                                    _cE("view", _uM("class" to "flowTop"), _uA(
                                        _cE("text", _uM("class" to "flowName"), _tD(m.name), 1),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "flowStatus",
                                            statusClass(m.status)
                                        ))), _tD(m.statusName), 3)
                                    )),
                                    _cE("text", _uM("class" to "flowRemarks"), _tD(m.remarks), 1),
                                    if (isTrue(hasTime(m.status))) {
                                        // The footer is shown for "002" and "003" entries; inside
                                        // it, the change button appears only for "002" entries
                                        // viewed by an admin, while the create time appears for
                                        // both codes.
                                        _cE("view", _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "line")),
                                            _cE("view", _uM("class" to "flowBottom"), _uA(
                                                if (isTrue(m.status == "002" && isAdmin.value)) {
                                                    _cE("view", _uM("key" to 0, "class" to "changeBtn", "onClick" to fun(){
                                                        openPayee(m)
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "changeText"), "更换收款人")
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                else {
                                                    _cC("v-if", true)
                                                }
                                                ,
                                                _cE("text", _uM("class" to "timeText"), _tD(formatDateTime(m.createDate)), 1)
                                            ))
                                        ))
                                    }
                                    else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        }
                        ), 128),
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                    )),
                    if (isTrue(payeeShow.value)) {
                        // Tapping the dark mask closes the popup; the inner popup's click handler
                        // uses the stop modifier so taps on the form do not reach the mask and
                        // close it.
                        _cE("view", _uM("key" to 0, "class" to "mask", "onClick" to closePayee), _uA(
                            _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "popupTitle"), "更换收款人"),
                                _cE("view", _uM("class" to "line")),
                                _cE("view", _uM("class" to "popupItem"), _uA(
                                    _cE("text", _uM("class" to "popupLabel"), _uA(
                                        "姓名",
                                        _cE("text", _uM("class" to "star"), "*")
                                    )),
                                    _cE("input", _uM("class" to "popupInput", "placeholder" to "请输入姓名", "onInput" to onPayeeNameInput), null, 32)
                                )),
                                _cE("view", _uM("class" to "popupItem"), _uA(
                                    _cE("text", _uM("class" to "popupLabel"), _uA(
                                        "电话",
                                        _cE("text", _uM("class" to "star"), "*")
                                    )),
                                    _cE("input", _uM("class" to "popupInput", "type" to "number", "placeholder" to "请输入电话", "onInput" to onPayeePhoneInput), null, 32)
                                )),
                                _cE("view", _uM("class" to "popupFoot"), _uA(
                                    _cE("view", _uM("class" to "popupCancel", "onClick" to closePayee), _uA(
                                        _cE("text", _uM("class" to "popupCancelText"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "popupOk", "onClick" to submitPayee), _uA(
                                        _cE("text", _uM("class" to "popupOkText"), "提交")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    }
                    else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * Normalises styles0 once, on first access, and caches the result for the page's lifetime.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map each time it is read; its class names match those used in the render
         * closure, including the three status colour classes chosen by statusClass.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "section" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "cardTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 16, "marginTop" to 12)), "card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "titleText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "row2" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 8)), "label14" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "mt8" to _pS(_uM("marginTop" to 8)), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)), "uploadText" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 8)), "uploadValue" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "callRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "callIcon" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to 4)), "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "picImg" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8)), "summaryCard" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingBottom" to 12)), "sumCol" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "sumValue" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "sumTitle" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#999AA8", "marginTop" to 4)), "vLine" to _pS(_uM("width" to 1, "height" to 6, "backgroundColor" to "#006CFF")), "flowItem" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "dateRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 28)), "point" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#006CFF", "marginLeft" to 8)), "dateText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 8)), "flowCard" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 20, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "flowTop" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between")), "flowName" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "flowStatus" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "marginLeft" to 8)), "statusRed" to _pS(_uM("color" to "#FF5A62")), "statusYellow" to _pS(_uM("color" to "#E4AC00")), "statusBlue" to _pS(_uM("color" to "#006CFF")), "flowRemarks" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 8)), "flowBottom" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginTop" to 8)), "changeBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 80, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "marginRight" to 8)), "changeText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "timeText" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup" to _pS(_uM("width" to 280, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingBottom" to 16)), "popupTitle" to _pS(_uM("display" to "flex", "justifyContent" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "paddingTop" to 16, "paddingBottom" to 16)), "popupItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingLeft" to 16, "paddingRight" to 16)), "popupLabel" to _pS(_uM("width" to 60, "fontSize" to 14, "color" to "#191636")), "star" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "popupInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "popupFoot" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 16, "paddingLeft" to 16, "paddingRight" to 16)), "popupCancel" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#999AA8", "borderRightColor" to "#999AA8", "borderBottomColor" to "#999AA8", "borderLeftColor" to "#999AA8", "marginRight" to 8)), "popupCancelText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "popupOk" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#006CFF")), "popupOkText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or child components; every value comes
         * from refs created in setup.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
