/*
 * Builds a uni-app page that shows one account's details, selected by the zid and type passed on
 * load, and sends the logged-in user's own zid as userId. setup creates reactive refs and fills
 * them through getDetail. getDetail posts to the detail endpoint and splits the result into
 * profile, wallet, verification images and, for the crm type only, customers. The returned render
 * function reads those refs to build the view. Data loads on onLoad and again on every onShow,
 * toggleStatus posts a status change and then reloads, and the navigation helpers open related
 * pages with zid or customerId in the query.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page whose instance has no fields of its own; all state and handlers are locals captured by the
 * closures that setup creates and returns.
 */
open class GenPagesMineAccountDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * setup runs once per page instance, so every ref below is local to that call. The
         * returned render function and the handlers close over the same refs, which gives each
         * page one shared copy of its state.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineAccountDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineAccountDetail
            val _cache = __ins.renderCache
            // zid of the account being shown, set from the page query in onLoad; it stays empty
            // until then, and getDetail treats empty as a parameter error.
            val zid = ref("")
            // Account type from the query, defaulting to crm. gc switches the edit target and
            // shows position and department, and only crm loads and shows the customer section.
            // Any other value gets neither the gc rows nor the customer section and edits through
            // the CRM page.
            val accountType = ref("crm")
            // 当前登录者id
            val userId = ref("")
            // 基础信息
            val detailInfo = ref<ZaUserinfoModel?>(null)
            // 钱包信息
            val walletInfo = ref<UserWalletModel?>(null)
            // 参与客户
            val customerList = ref(UTSArray<CustomerListModel>())
            // Total as reported by the server, which need not equal customerList's length; both
            // keep their initial values for accounts that are not crm.
            val customerCount = ref<Number>(0)
            // Flat list of verification image URLs; the render loop and previewImage index into
            // this same array, so a tapped image's picIndex maps straight to the preview's current
            // position.
            val verifyPics = ref(UTSArray<String>())
            // 已结算 = 累计总收入 - 未结算
            val settledAmount = computed(fun(): String {
                val wallet = walletInfo.value
                // Each missing field counts as 0 on its own, so a wallet with only totalAmount 50
                // gives 50.00.
                return ((wallet?.totalAmount ?: 0) - (wallet?.availableBalance ?: 0)).toFixed(2)
            }
            )
            // zaUserverify 转换为可预览数组
            fun gen_getVerifyPics_fn(data: ZaUserverifyModel?): UTSArray<String> {
                val res = UTSArray<String>()
                if (data != null) {
                    // Fields are read in a fixed order (idCardFront, idCardBack, handCardPic,
                    // businessLicense), and each may hold several URLs joined by a pipe. For
                    // example, an idCardFront of a.jpg|b.jpg| and a null idCardBack yield a.jpg
                    // and b.jpg, because null or empty fields are skipped and empty segments are
                    // dropped.
                    for (field in _uA(data.idCardFront, data.idCardBack, data.handCardPic, data.businessLicense)) {
                        if (field != null && field.length > 0) {
                            // The filtered segments are spread into res so the result stays one
                            // flat list rather than a list of lists.
                            res.push(*toRaw(field.split("|").filter(fun(url): Boolean {
                                return url.length > 0
                            }
                            )).toTypedArray())
                        }
                    }
                }
                return res
            }
            val getVerifyPics = ::gen_getVerifyPics_fn
            // Loads the whole page in one request and overwrites the refs from its result; it is
            // called from onLoad, from onShow and after a successful toggle.
            fun gen_getDetail_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Both ids are required. Without them it shows a toast and returns before the
                    // loading overlay is shown, so there is nothing to hide.
                    if (zid.value == "" || userId.value == "") {
                        uni_showToast(ShowToastOptions(title = "参数错误", icon = "none"))
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        console.log("开始请求详情接口")
                        // Sends the current accountType along with both ids; toggleStatus, by
                        // contrast, sends only the two ids.
                        val res = await(post("zaUserinfo/userinfoDetail", _uO("userId" to userId.value, "zid" to zid.value, "type" to accountType.value)))
                        console.log("详情接口返回:", res)
                        if (res != null) {
                            // The cast and the parsing can throw on an unexpected shape; the error
                            // lands in the catch below, which shows the failure toast. verifyPics
                            // is rebuilt from scratch on each load, not appended to.
                            val result = UserCenterResModel.fromJson(res as UTSJSONObject).result
                            detailInfo.value = result.zaUserinfo
                            walletInfo.value = result.userWallet
                            verifyPics.value = getVerifyPics(result.zaUserverify)
                            // Customer data is copied only for crm, so for gc the list stays empty
                            // and the count stays 0.
                            if (accountType.value == "crm") {
                                customerList.value = result.customerList
                                customerCount.value = result.customerCount
                            }
                        } else {
                            // A null response leaves the previous values on screen and shows no
                            // toast.
                            console.log("详情接口返回数据为空")
                        }
                    } catch (e: Throwable) {
                        console.error("详情接口请求失败:", e)
                        uni_showToast(ShowToastOptions(title = "数据请求失败", icon = "none"))
                    } finally {
                        // Placed in finally so the overlay closes after success, after a null
                        // result and after a thrown error alike.
                        uni_hideLoading(null)
                    }
                }
                )
            }
            val getDetail = ::gen_getDetail_fn
            // Reads the query before either lifecycle call reaches getDetail. A missing zid
            // becomes empty, which makes getDetail stop with a toast, and a missing type becomes
            // crm.
            onLoad(fun(options: OnLoadOptions) {
                val params = options as UTSJSONObject
                zid.value = if (params["zid"] != null) params["zid"] as String else ""
                accountType.value = if (params["type"] != null) params["type"] as String else "crm"
                // userId comes from the stored user record's own zid field. When no user is
                // stored, an empty object is used and userId stays empty, which getDetail also
                // rejects.
                val user = (getUser() ?: _uO()) as UTSJSONObject
                userId.value = user["zid"]?.toString(10) ?: ""
                console.log("accountDetail params:", _uO("zid" to zid.value, "type" to accountType.value, "userId" to userId.value))
                getDetail()
            }
            )
            // Fires each time the page becomes visible, so changes made on pages opened from here
            // show up on return. On first open it follows onLoad, so the ids are already set.
            onShow(fun() {
                getDetail()
            }
            )
            // 角色文本
            fun gen_getRoleText_fn(roleList: UTSArray<UserRoleListModel>?): String {
                if (roleList == null || numberEquals(roleList.length, 0)) {
                    return "未设置"
                }
                return roleList.map(fun(item): String {
                    return item.roleName ?: ""
                }
                ).filter(fun(name): Boolean {
                    return name.length > 0
                }
                ).join(",")
            }
            val getRoleText = ::gen_getRoleText_fn
            // The render turns a null phone into an empty string, and both null and empty stop
            // with a toast before dialing. Dial failures go to an empty fail callback, so nothing
            // is shown to the user.
            val callPhone = fun(phone: String?) {
                if (phone == null || phone == "") {
                    uni_showToast(ShowToastOptions(title = "暂无电话号码", icon = "none"))
                    return
                }
                console.log("拨号了！！！")
                uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone, fail = fun(err: IMakePhoneCallError) {}))
            }
            // Only the exact type gc opens the GC edit page; crm and any other type open the CRM
            // edit page, both keyed by zid.
            fun gen_goToEdit_fn() {
                uni_navigateTo(NavigateToOptions(url = if (accountType.value == "gc") ("/pages/mine/addGCPerson?zid=" + zid.value) else ("/pages/mine/addCRMPerson?zid=" + zid.value)))
            }
            val goToEdit = ::gen_goToEdit_fn
            // Posts a status switch for the shown account, flips flagEnable locally so the buttons
            // change at once, then reloads through getDetail to take the server's values.
            fun gen_toggleStatus_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "处理中..."))
                        val res = await(post("zaUserinfo/closeOrOpen", _uO("userId" to userId.value, "zid" to zid.value)))
                        // A null response skips the flip, the toast and the reload, with no
                        // message to the user.
                        if (res != null) {
                            // Read before the flip so the toast can report the new state. A status
                            // of 1 becomes 0 with the closed message, and anything else, including
                            // null treated as 0, becomes 1 with the opened message. With no detail
                            // loaded, the assignment does nothing but the toast still says opened.
                            val currentStatus = detailInfo.value?.flagEnable ?: 0
                            detailInfo.value?.flagEnable = if (numberEquals(currentStatus, 1)) 0 else 1
                            uni_showToast(ShowToastOptions(title = if (numberEquals(currentStatus, 1)) "已关闭" else "已开启", icon = "success"))
                            // Not awaited, so this finally hides the overlay while getDetail shows
                            // and hides its own.
                            getDetail()
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "操作失败，请重试", icon = "none"))
                    } finally {
                        uni_hideLoading(null)
                    }
                }
                )
            }
            val toggleStatus = ::gen_toggleStatus_fn
            // The wallet log and customer list pages receive only zid in the query, and the
            // customer detail page receives only customerId.
            fun gen_goToWalletLog_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/walletLog?zid=" + zid.value))
            }
            val goToWalletLog = ::gen_goToWalletLog_fn
            fun gen_goToAllCustomers_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/magementCustom?zid=" + zid.value))
            }
            val goToAllCustomers = ::gen_goToAllCustomers_fn
            fun gen_goToCustomerDetail_fn(item: CustomerListModel) {
                uni_navigateTo(NavigateToOptions(url = "/pages/index/Detail?customerId=" + item.customerId))
            }
            val goToCustomerDetail = ::gen_goToCustomerDetail_fn
            // index is a position in verifyPics, so the preview opens on the tapped image within
            // the full list.
            fun gen_previewImage_fn(index: Number) {
                uni_previewImage(PreviewImageOptions(current = index, urls = verifyPics.value))
            }
            val previewImage = ::gen_previewImage_fn
            // Re-runs whenever a ref it reads changes. v-if branches that are off render as
            // comment placeholders, so sibling positions stay stable between renders.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "基本信息"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "name-text"), _tD(if (detailInfo.value?.realName != null) detailInfo.value?.realName else "未设置"), 1),
                            _cE("view", _uM("class" to "phone-row"), _uA(
                                _cE("text", _uM("class" to "phone-text"), _tD(if (detailInfo.value?.phone != null) detailInfo.value?.phone else "未填写"), 1),
                                _cE("image", _uM("class" to "phone-icon", "src" to "/static/icon_phone.png", "onClick" to withModifiers(fun() {
                                    // The stop modifier keeps this tap from reaching parent
                                    // handlers.
                                    callPhone(detailInfo.value?.phone ?: "")
                                }
                                , _uA(
                                    "stop"
                                ))), null, 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "btn-group"), _uA(
                                    if (numberEquals(detailInfo.value?.flagEnable, 1)) {
                                        _cE("view", _uM("key" to 0, "class" to "btn-edit", "onClick" to goToEdit), _uA(
                                            _cE("text", _uM("class" to "btn-edit-text"), "更改")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "btn-toggle",
                                        if (numberEquals(detailInfo.value?.flagEnable, 1)) "btn-enable" else "btn-disable"
                                    )), "onClick" to toggleStatus), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "btn-toggle-text",
                                            if (numberEquals(detailInfo.value?.flagEnable, 1)) "text-enable" else "text-disable"
                                        ))), _tD(if (numberEquals(detailInfo.value?.flagEnable, 1)) "关闭" else "开启"), 3)
                                    ), 2)
                                ))
                            )),
                            _cE("text", _uM("class" to "info-text"), "角色：" + _tD(getRoleText(detailInfo.value?.roleList ?: UTSArray<UserRoleListModel>())), 1),
                            if (accountType.value == "gc") {
                                _cE("text", _uM("key" to 0, "class" to "info-text"), "岗位：" + _tD(if (detailInfo.value?.position != null) detailInfo.value?.position else "未设置"), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (accountType.value == "gc") {
                                _cE("text", _uM("key" to 1, "class" to "info-text"), "部门：" + _tD(if (detailInfo.value?.departmenStr != null) detailInfo.value?.departmenStr else "未设置"), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "time-row"), _uA(
                                _cE("text", _uM("class" to "time-label"), "入驻时间："),
                                _cE("text", _uM("class" to "time-value"), _tD(if (detailInfo.value?.createTime != null) detailInfo.value?.createTime else "未知"), 1),
                                _cE("text", _uM("class" to "entry-days"), "已入驻" + _tD(if (detailInfo.value?.entryDay != null) detailInfo.value?.entryDay else "0") + "天", 1)
                            ))
                        ))
                    )),
                    if (verifyPics.value.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "证件及合作协议"),
                            _cE("view", _uM("class" to "card pic-card"), _uA(
                                _cE("scroll-view", _uM("class" to "pic-scroll", "direction" to "horizontal", "scroll-x" to "", "bounces" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(verifyPics.value, fun(pic, picIndex, __index, _cached): Any {
                                        return _cE("image", _uM("key" to picIndex, "class" to "pic-item", "src" to pic, "mode" to "aspectFill", "onClick" to fun() {
                                            previewImage(picIndex)
                                        }
                                        ), null, 8, _uA(
                                            "src",
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("text", _uM("class" to "section-title"), "资金流水"),
                            _cE("view", _uM("class" to "more-btn", "onClick" to goToWalletLog), _uA(
                                _cE("text", _uM("class" to "more-text"), "查看"),
                                _cE("image", _uM("class" to "arrow-icon", "src" to "/static/chevron_right.png"))
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "money-title"), "累计总收入：" + _tD(if (walletInfo.value?.totalAmount != null) walletInfo.value?.totalAmount else "0") + "元", 1),
                            _cE("text", _uM("class" to "money-desc"), "已结算：" + _tD(if (settledAmount.value != null && settledAmount.value != "") settledAmount.value else "0") + "元", 1),
                            _cE("text", _uM("class" to "money-desc money-unsettled"), "未结算：" + _tD(if (walletInfo.value?.availableBalance != null) walletInfo.value?.availableBalance else "0") + "元", 1)
                        ))
                    )),
                    if (accountType.value == "crm") {
                        _cE("view", _uM("key" to 1, "class" to "section"), _uA(
                            _cE("view", _uM("class" to "section-header"), _uA(
                                _cE("text", _uM("class" to "section-title"), "参与客户"),
                                _cE("text", _uM("class" to "count-label"), "(" + _tD(if (customerCount.value != null) customerCount.value else 0) + "个)", 1),
                                _cE("view", _uM("class" to "more-btn", "onClick" to goToAllCustomers), _uA(
                                    _cE("text", _uM("class" to "more-text"), "全部"),
                                    _cE("image", _uM("class" to "arrow-icon", "src" to "/static/chevron_right.png"))
                                ))
                            )),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(customerList.value, fun(item, index, __index, _cached): Any {
                                    // Rows are keyed by list index, and each one opens that
                                    // customer's detail page.
                                    return _cE("view", _uM("key" to index, "class" to "customer-item", "onClick" to fun() {
                                        goToCustomerDetail(item)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "customer-name"), _tD(if (item.customerName != null) item.customerName else "未知"), 1),
                                        _cE("image", _uM("class" to "arrow-icon1", "src" to "/static/chevron_right.png"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128),
                                if (numberEquals(customerList.value.length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "empty-customers"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无客户")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "bottom-placeholder"))
                ))
            }
        }
        /**
         * Built once on first access from styles0 and normalized by _nCS; later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps class names to style properties; the keys match the class strings used in the
         * render function, and each access of this getter builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("minHeight" to 750, "backgroundColor" to "#f7f7f7", "paddingBottom" to "env(safe-area-inset-bottom)")), "section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "section-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "height" to 32)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "flexShrink" to 0)), "count-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#0066ff", "marginLeft" to 2, "flexShrink" to 0)), "more-btn" to _pS(_uM("position" to "absolute", "right" to 8, "top" to 12, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "height" to 30)), "more-text" to _pS(_uM("fontSize" to 14, "color" to "#0066ff", "marginRight" to 2, "top" to -8)), "arrow-icon" to _pS(_uM("width" to 18, "height" to 18, "top" to -7)), "arrow-icon1" to _pS(_uM("width" to 18, "height" to 18, "top" to 0)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 12)), "name-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "phone-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)), "phone-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "phone-icon" to _pS(_uM("width" to 24, "height" to 24, "marginLeft" to 4)), "btn-group" to _pS(_uM("position" to "absolute", "right" to 0, "flexDirection" to "row", "alignItems" to "center")), "btn-edit" to _pS(_uM("height" to 28, "lineHeight" to "28px", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "fontSize" to 13, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#0066ff", "borderRightColor" to "#0066ff", "borderBottomColor" to "#0066ff", "borderLeftColor" to "#0066ff", "marginRight" to 8)), "btn-toggle" to _pS(_uM("height" to 28, "lineHeight" to "28px", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "fontSize" to 13, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#0066ff", "borderRightColor" to "#0066ff", "borderBottomColor" to "#0066ff", "borderLeftColor" to "#0066ff")), "btn-edit-text" to _pS(_uM("color" to "#0066ff")), "btn-enable" to _pS(_uM("borderTopColor" to "#0066ff", "borderRightColor" to "#0066ff", "borderBottomColor" to "#0066ff", "borderLeftColor" to "#0066ff")), "btn-disable" to _pS(_uM("borderTopColor" to "#ff4d4f", "borderRightColor" to "#ff4d4f", "borderBottomColor" to "#ff4d4f", "borderLeftColor" to "#ff4d4f")), "btn-toggle-text" to _pS(_uM("color" to "#0066ff")), "text-enable" to _pS(_uM("color" to "#0066ff")), "text-disable" to _pS(_uM("color" to "#ff4d4f")), "info-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 6)), "divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#eeeeee", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "time-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "time-label" to _pS(_uM("fontSize" to 12, "color" to "#999aa8")), "time-value" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "entry-days" to _pS(_uM("fontSize" to 12, "color" to "#0066ff", "marginLeft" to 12)), "pic-card" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8)), "pic-scroll" to _pS(_uM("flexDirection" to "row", "width" to "100%")), "pic-item" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8, "flexShrink" to 0)), "money-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 6)), "money-desc" to _pS(_uM("fontSize" to 12, "color" to "#999aa8", "marginBottom" to 4)), "money-unsettled" to _pS(_uM("color" to "#191636", "fontWeight" to 500)), "customer-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomColor" to "#eeeeee", "borderBottomWidth:last-child" to 0)), "customer-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "arrow-icon-small" to _pS(_uM("width" to 12, "height" to 12)), "empty-customers" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "alignItems" to "center")), "empty-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "bottom-placeholder" to _pS(_uM("height" to 20)))
            }
        /**
         * Component options: attributes are inherited, and the page declares no props, emits,
         * injects or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
