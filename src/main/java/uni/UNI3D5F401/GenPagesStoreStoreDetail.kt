/*
 * Store detail page. setup builds reactive refs for the loaded figures, the user, the store id and
 * two inline forms (reimbursement and termination). It binds each handler object to the refs it
 * needs, and the handlers run the companion functions below. onLoad fills storeId, user and
 * isAdmin before onShow fetches details through store/homepageManager. Every render then reads
 * details and the two show flags. A submit validates the form, posts, and on a non-null reply
 * closes its panel and calls getData again, so the figures refresh in place. Taps on rows navigate
 * to other store pages, passing storeId, and sometimes a user id or status, in the query string.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

/**
 * 门店详情: the store's figures, its manager and 商务 (each opens its dashboard), customers,
 * income/expense, rent and reimbursements, with 添加商务, 新增报销 and (for admins) 终止合作.
 * Handlers are the GenPagesStoreStoreDetail* function classes; their bodies are the companion's
 * `setup$lambda$23$gen_…` functions.
 */
open class GenPagesStoreStoreDetail : Page {
    /**
     * The renderer value is handed straight to Page; this class adds nothing to construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The refs created here are shared by reference with the
         * handler objects, so a handler that assigns .value causes the render function to run
         * again.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesStoreStoreDetail) -> Any? = fun(__props): Any? {
            // Null until onLoad. After that it holds the stored user object, or an empty object,
            // and zid and roleCode are read from it.
            val user = ref<UTSJSONObject?>(null)
            val storeId = ref("")
            // Null until a fetch returns a detail object. The render function reads it only
            // through ?., so the first frame shows empty values rather than failing.
            val details = ref<JZStoreDetailsModel?>(null)
            val isAdmin = ref(false)
            // Handed to storeUserClick and stored through setNavTitle just before navigating.
            // Nothing in this file changes it.
            val navTitle = ref("门店详情")
            val showReimburse = ref(false)
            val reimburseReason = ref("")
            val reimbursePrice = ref("")
            val reimburseRemarks = ref("")
            // Holds the server URLs of uploaded images in upload order. At submit they are joined
            // with "," into the pic field.
            val reimbursePics = ref(UTSArray<String>())
            val showTerminate = ref(false)
            // Holds "" for no choice yet, "1" for compensation needed and "0" for none.
            // genSubmitTerminateFn checks these exact strings.
            val terminateCompensate = ref("")
            val terminateAmount = ref("")
            // Local functions like gen_userIdStr_fn exist so they can be passed as function
            // references (::). The submit functions call these references at submit time, so they
            // see the user and data as they are then.
            val userIdStr = UserIdStrFunction(user as Ref<UTSJSONObject>)
            fun gen_userIdStr_fn(): String {
                return userIdStr()
            }
            // A single instance is shared by onShow and by both submit paths through
            // gen_getData_fn.
            val getData = GenPagesStoreStoreDetailGetData(user, storeId, details)
            fun gen_getData_fn(): UTSPromise<Unit> {
                return getData()
            }
            fun gen_closeReimburse_fn() {
                GenPagesStoreStoreDetailCloseReimburse(showReimburse)()
            }
            fun gen_closeTerminate_fn() {
                GenPagesStoreStoreDetailCloseTerminate(showTerminate)()
            }
            fun gen_uploadReimburseImgs_fn(images: UTSArray<String>): UTSPromise<Unit> {
                return UploadReimburseImgsFunction(reimbursePics)(images)
            }
            // Receives the upload function as a reference. Picked files go straight to uploading,
            // with no step in between.
            val chooseReimburseImg = GenPagesStoreStoreDetailChooseReimburseImg(::gen_uploadReimburseImgs_fn)
            val removeReimburseImg = GenPagesStoreStoreDetailRemoveReimburseImg(reimbursePics)
            val openAddReimburse = GenPagesStoreStoreDetailOpenAddReimburse(reimburseReason, reimbursePrice, reimburseRemarks, reimbursePics, showReimburse)
            val sendReimburse = SubmitReimburseFunction(reimburseReason, reimbursePrice, ::gen_userIdStr_fn, storeId, reimburseRemarks, reimbursePics, ::gen_closeReimburse_fn, ::gen_getData_fn)
            // A plain local var rather than a ref. Only this closure reads it and the UI does not
            // show it, so no re-render is needed.
            var reimburseSubmitting = false
            // A tap while the reimbursement is being sent is ignored, so one submit adds one record.
            val submitReimburse = fun() {
                if (reimburseSubmitting) return
                reimburseSubmitting = true
                // genSubmitReimburseFn returns early on failed validation and catches request
                // errors itself, so its promise still resolves in those cases. The flag is
                // therefore cleared for the next tap. For example, with an empty reason, the first
                // tap shows a toast and the flag is reset.
                sendReimburse().then(fun() { reimburseSubmitting = false })
            }
            val footLastClick = GenPagesStoreStoreDetailFootLastClick(isAdmin, terminateCompensate, terminateAmount, showTerminate, storeId)
            val terminateChoose = TerminateChooseFunction(terminateCompensate)
            val submitTerminate = SubmitTerminateFunction(terminateCompensate, terminateAmount, ::gen_userIdStr_fn, storeId, ::gen_closeTerminate_fn, ::gen_getData_fn)
            // Reads details when tapped, not when built, so it uses the manager loaded by the
            // latest fetch.
            val managerClick = GenPagesStoreStoreDetailManagerClick(details, storeId)
            val commerceClick = GenPagesStoreStoreDetailCommerceClick(storeId)
            val addCommerceClick = GenPagesStoreStoreDetailAddCommerceClick(storeId)
            val customerClick = GenPagesStoreStoreDetailCustomerClick(storeId)
            val financialClick = GenPagesStoreStoreDetailFinancialClick(storeId)
            val rentClick = GenPagesStoreStoreDetailRentClick(storeId)
            val reimburseListClick = GenPagesStoreStoreDetailReimburseListClick(storeId)
            val storeUserClick = StoreUserClickFunction(navTitle, storeId)
            // On the first open, uni-app runs onLoad before onShow, so storeId and user are set
            // before getData reads them.
            onLoad(fun(options: OnLoadOptions) {
                storeId.value = GenPagesStoreStoreDetailOptionsString(options as UTSJSONObject, "storeId")
                // getUser() returning null falls back to an empty object. user.value is therefore
                // never null after this line, and the !! below holds.
                user.value = (getUser() ?: _uO()) as UTSJSONObject
                val code = (user.value!!["roleCode"] ?: "").toString(10)
                // Only the exact string "admin" grants the admin path. A missing roleCode becomes
                // "" and so gives false.
                isAdmin.value = code == "admin"
            })
            onShow(fun() {
                // Figures are fetched again on every show, so changes made on the pages it opens appear.
                getData()
            })
            // The render function re-runs whenever a ref it reads changes. d is taken once per
            // run, so every row in one frame shows the same snapshot.
            return fun(): Any? {
                val d = details.value
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "list-scroll"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title", "onClick" to storeUserClick), _tD(d?.store?.title), 1),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "收益"),
                                _cE("text", _uM("class" to "value"), _tD(d?.income), 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to fun() { financialClick("") }), _uA(
                                _cE("text", _uM("class" to "label"), "收支明细"),
                                _cE("text", _uM("class" to "link"), "总额 " + _tD(d?.totalAmount), 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to fun() { financialClick("449700180002") }), _uA(
                                _cE("text", _uM("class" to "label"), "已回款"),
                                _cE("text", _uM("class" to "link"), _tD(d?.receivedPayment), 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to fun() { financialClick("449700180001") }), _uA(
                                _cE("text", _uM("class" to "label"), "待回款"),
                                _cE("text", _uM("class" to "link"), _tD(d?.pendingPayment), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "门店人员"),
                            _cE("view", _uM("class" to "row", "onClick" to managerClick), _uA(
                                _cE("text", _uM("class" to "label"), "管理员"),
                                _cE("text", _uM("class" to "link"), _tD(d?.managerStore?.storeUserName), 1)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(d?.aStoreCommerceList ?: UTSArray<JZStorePersonModel>(), fun(person, _, _, _): Any {
                                // Each row captures its own person, so tapping the second 商务 opens
                                // that person's storeUserId. The 256 flag on the surrounding
                                // fragment marks the list as unkeyed, so rows are patched by
                                // position.
                                return _cE("view", _uM("class" to "row", "onClick" to fun() { commerceClick(person) }), _uA(
                                    _cE("text", _uM("class" to "label"), "商务"),
                                    _cE("text", _uM("class" to "link"), _tD(person.storeUserName), 1)
                                ))
                            }), 256),
                            _cE("text", _uM("class" to "btn", "onClick" to addCommerceClick), "添加商务")
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row", "onClick" to customerClick), _uA(
                                _cE("text", _uM("class" to "label"), "客户"),
                                _cE("text", _uM("class" to "link"), _tD(d?.allCustomerCount) + "人", 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to rentClick), _uA(
                                _cE("text", _uM("class" to "label"), "租金"),
                                _cE("text", _uM("class" to "link"), "已付 " + _tD(d?.payRentAmount) + " / 待付 " + _tD(d?.nopayRentAmount), 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to reimburseListClick), _uA(
                                _cE("text", _uM("class" to "label"), "报销"),
                                _cE("text", _uM("class" to "link"), "已报 " + _tD(d?.payReimburseAmount) + " / 待报 " + _tD(d?.nopayReimburseAmount), 1)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(d?.userReimburseList ?: UTSArray<JZReimburseListModel>(), fun(item, _, _, _): Any {
                                // A reimbursement row reads like "打车 35元", with the date to the
                                // right. An empty createDate shows nothing.
                                return _cE("view", _uM("class" to "row"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(item.reason) + " " + _tD(item.price) + "元", 1),
                                    _cE("text", _uM("class" to "label"), _tD(GenPagesStoreStoreDetailFormatReimburseDate(item.createDate)), 1)
                                ))
                            }), 256)
                        ))
                    )),
                    _cE("view", _uM("class" to "btn-bar"), _uA(
                        _cE("text", _uM("class" to "btn", "onClick" to openAddReimburse), "新增报销"),
                        _cE("text", _uM("class" to "btn", "onClick" to footLastClick), "终止合作")
                    )),
                    if (isTrue(showReimburse.value)) {
                        // The panel is drawn after the button bar only while showReimburse is
                        // true. When it is false, the "v-if" comment node in the else branch keeps
                        // the following sibling in the same position. Keys 0 and 1 tell the two
                        // panels apart.
                        _cE("view", _uM("key" to 0, "class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "新增报销"),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "报销事由"),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入报销事由", "modelValue" to reimburseReason.value, "onInput" to fun(e: UniInputEvent) { reimburseReason.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "报销金额"),
                                _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入报销金额", "modelValue" to reimbursePrice.value, "onInput" to fun(e: UniInputEvent) { reimbursePrice.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("text", _uM("class" to "label"), "备注"),
                                _cE("input", _uM("class" to "input", "placeholder" to "请输入备注", "modelValue" to reimburseRemarks.value, "onInput" to fun(e: UniInputEvent) { reimburseRemarks.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(reimbursePics.value, fun(pic, index, _, _): Any {
                                    // index starts at 0, and the label adds 1. With two images the
                                    // tags read "图片1 ×" and "图片2 ×", and tapping "图片2 ×" calls
                                    // removeReimburseImg(1).
                                    return _cE("text", _uM("class" to "tag", "onClick" to fun() { removeReimburseImg(index) }), "图片" + (index + 1) + " ×", 1)
                                }), 256),
                                _cE("text", _uM("class" to "tag", "onClick" to chooseReimburseImg), "+ 上传凭证")
                            )),
                            _cE("view", _uM("class" to "btn-bar"), _uA(
                                _cE("text", _uM("class" to "btn", "onClick" to fun() { gen_closeReimburse_fn() }), "取消"),
                                _cE("text", _uM("class" to "btn", "onClick" to submitReimburse), "提交")
                            ))
                        ))
                    } else {
                        // A placeholder comment node stands where the panel would be, so the node
                        // count stays the same.
                        _cC("v-if", true)
                    },
                    if (isTrue(showTerminate.value)) {
                        // Opened only through genSubmitTerminateFn's sibling footLastClick, which
                        // requires isAdmin to be true.
                        _cE("view", _uM("key" to 1, "class" to "card"), _uA(
                            _cE("text", _uM("class" to "card-title"), "终止合作"),
                            _cE("view", _uM("class" to "tags"), _uA(
                                _cE("text", _uM("class" to if (terminateCompensate.value == "1") "tag tag-on" else "tag", "onClick" to fun() { terminateChoose("1") }), "需要赔偿"),
                                _cE("text", _uM("class" to if (terminateCompensate.value == "0") "tag tag-on" else "tag", "onClick" to fun() { terminateChoose("0") }), "无需赔偿")
                            )),
                            if (terminateCompensate.value == "1") {
                                // The amount input exists only for "1". Switching to "0" hides it
                                // but leaves terminateAmount as typed, and the submit still sends
                                // that value.
                                _cE("view", _uM("key" to 0, "class" to "row"), _uA(
                                    _cE("text", _uM("class" to "label"), "赔偿金额"),
                                    _cE("input", _uM("class" to "input", "type" to "digit", "placeholder" to "请输入赔偿金额", "modelValue" to terminateAmount.value, "onInput" to fun(e: UniInputEvent) { terminateAmount.value = e.detail.value }), null, 40, _uA("modelValue", "onInput"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "btn-bar"), _uA(
                                _cE("text", _uM("class" to "btn", "onClick" to fun() { gen_closeTerminate_fn() }), "取消"),
                                _cE("text", _uM("class" to "btn", "onClick" to submitTerminate), "确认终止")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Posts the user's zid (or "") with the store id and an empty storeUserId. If the reply or
         * its detail object is missing, details keeps its previous value. A thrown error is logged
         * and shown as a toast, and the old figures stay on screen.
         */
        fun `setup$lambda$23$gen_getData_fn`(user: Ref<UTSJSONObject?>, storeId: Ref<String>, details: Ref<JZStoreDetailsModel?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val userId = (user.value?.get("zid") ?: "").toString(10)
                    // A null reply is allowed by the cast; it leads to detail being null and no
                    // update.
                    val res = await(post("store/homepageManager", _uO("userId" to userId, "storeId" to storeId.value, "storeUserId" to ""))) as UTSJSONObject?
                    val detail = res?.get("detail") as UTSJSONObject?
                    if (detail != null) {
                        details.value = JZStoreDetailsModel.fromJson(detail)
                    }
                } catch (e: Throwable) {
                    console.log("加载失败:" + JSON.stringify(e))
                    uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                }
            })
        }
        // A missing key gives "", so a page opened without storeId still builds.
        fun `setup$lambda$23$gen_optionsString_fn`(options: UTSJSONObject, key: String): String {
            // A value that is not a string, such as the number 12, is turned into "12" with
            // toString(10).
            return (options[key] ?: "").toString(10)
        }
        /**
         * Returns "" when the user has no zid, so callers always get a string.
         */
        fun genUserIdStrFn(user: Ref<UTSJSONObject>): String {
            return ((user.value as UTSJSONObject?)?.get("zid") ?: "").toString(10)
        }
        fun genStoreUserClickFn(navTitle: Ref<String>, storeId: Ref<String>) {
            // storeOwer reads its bar title through getNavTitle().
            setNavTitle(navTitle.value)
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeOwer?storeId=" + storeId.value))
        }
        fun `setup$lambda$23$gen_managerClick_fn`(details: Ref<JZStoreDetailsModel?>, storeId: Ref<String>) {
            // Before details load, or without a manager, storeUserId is sent as an empty value.
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeManagerInfo?storeId=" + storeId.value + "&storeUserId=" + (details.value?.managerStore?.storeUserId ?: "")))
        }
        fun `setup$lambda$23$gen_commerceClick_fn`(storeId: Ref<String>, person: JZStorePersonModel) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeCommerceInfo?storeId=" + storeId.value + "&storeUserId=" + person.storeUserId))
        }
        fun `setup$lambda$23$gen_addCommerceClick_fn`(storeId: Ref<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/addCommerce?storeId=" + storeId.value))
        }
        fun `setup$lambda$23$gen_customerClick_fn`(storeId: Ref<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeCustomer?storeId=" + storeId.value))
        }
        // An empty status lists every record, as on the 商务 and 管理员 dashboards.
        fun `setup$lambda$23$gen_financialClick_fn`(storeId: Ref<String>, value: String) {
            // With storeId "7", an empty value gives "/pages/store/storeFinancial?storeId=7". The
            // 已回款 row instead gives "/pages/store/storeFinancial?storeId=7&status=449700180002".
            var url = "/pages/store/storeFinancial?storeId=" + storeId.value
            if (value != "") {
                url = url + "&status=" + value
            }
            uni_navigateTo(NavigateToOptions(url = url))
        }
        fun `setup$lambda$23$gen_rentClick_fn`(storeId: Ref<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeRent?storeId=" + storeId.value))
        }
        fun `setup$lambda$23$gen_reimburseListClick_fn`(storeId: Ref<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeReimburse?storeId=" + storeId.value))
        }
        /**
         * Only shows the message as a plain toast, with no icon. footLastClick uses it to turn
         * non-admins away.
         */
        fun `setup$lambda$23$gen_notImplemented_fn`(message: String) {
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        }
        // The ms date gives its day ("2025-01-02"), as on the other store pages; an empty one stays empty.
        fun `setup$lambda$23$gen_formatReimburseDate_fn`(date: String): String {
            return if (date == "") "" else formatTime(date, "YYYY-MM-DD")
        }
        /**
         * Every opening clears all four fields first. A panel that was cancelled with text in it
         * therefore reopens blank, and old images are dropped.
         */
        fun `setup$lambda$23$gen_openAddReimburse_fn`(reimburseReason: Ref<String>, reimbursePrice: Ref<String>, reimburseRemarks: Ref<String>, reimbursePics: Ref<UTSArray<String>>, showReimburse: Ref<Boolean>) {
            reimburseReason.value = ""
            reimbursePrice.value = ""
            reimburseRemarks.value = ""
            reimbursePics.value = UTSArray()
            showReimburse.value = true
        }
        fun `setup$lambda$23$gen_closeReimburse_fn`(showReimburse: Ref<Boolean>) {
            showReimburse.value = false
        }
        fun `setup$lambda$23$gen_closeTerminate_fn`(showTerminate: Ref<Boolean>) {
            showTerminate.value = false
        }
        /**
         * Each pick allows at most 9 images. Repeated picks keep appending, so the shown code sets
         * no overall limit. The reference is cast to a function type so it can be called with the
         * chosen temp paths.
         */
        fun `setup$lambda$23$gen_chooseReimburseImg_fn`(uploadReimburseImgs: KFunction<UTSPromise<Unit>>) {
            uni_chooseImage(ChooseImageOptions(count = 9, success = fun(res: ChooseImageSuccess) {
                (uploadReimburseImgs as (UTSArray<String>) -> UTSPromise<Unit>)(res.tempFilePaths)
            }))
        }
        /**
         * Files upload one at a time, each awaited, so their URLs are added in the order chosen. A
         * failed file shows a toast and the loop moves on to the next. A reply without
         * imgServerUrl is skipped silently.
         */
        fun genUploadReimburseImgsFn(reimbursePics: Ref<UTSArray<String>>, images: UTSArray<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                for (path in images) {
                    try {
                        val res = await(jzUploadFile("system/saveFile", path, "file", null)) as UTSJSONObject
                        if (res["imgServerUrl"] != null) {
                            reimbursePics.value.push(res["imgServerUrl"] as String)
                        }
                    } catch (e: Throwable) {
                        console.error("上传图片失败:", e)
                        uni_showToast(ShowToastOptions(title = "上传图片失败", icon = "none"))
                    }
                }
            })
        }
        fun `setup$lambda$23$gen_removeReimburseImg_fn`(reimbursePics: Ref<UTSArray<String>>, index: Number) {
            // Removes exactly one entry, and later entries shift down. For example, [a, b, c] with
            // index 1 becomes [a, c], so the tags are renumbered on the next render.
            reimbursePics.value.splice(index, 1)
        }
        /**
         * The reason is checked first, trimmed, and must not be blank. The price must then start
         * with a number for parseFloat. "12.5" passes, and "abc" gives NaN and a toast. The price
         * is sent as the raw text, not the parsed number.
         */
        fun genSubmitReimburseFn(reimburseReason: Ref<String>, reimbursePrice: Ref<String>, userIdStr: KFunction<String>, storeId: Ref<String>, reimburseRemarks: Ref<String>, reimbursePics: Ref<UTSArray<String>>, closeReimburse: KFunction<Unit>, getData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (reimburseReason.value.trim() == "") {
                    uni_showToast(ShowToastOptions(title = "请输入报销事由", icon = "none"))
                    return@w
                }
                if (isNaN(parseFloat(reimbursePrice.value))) {
                    uni_showToast(ShowToastOptions(title = "请输入报销金额", icon = "none"))
                    return@w
                }
                try {
                    // An empty image list joins to "", so pic is sent even when there are no
                    // images.
                    val res = await(post("reimburse/add", _uO("userId" to (userIdStr as () -> String)(), "storeId" to storeId.value, "reason" to reimburseReason.value, "price" to reimbursePrice.value, "remarks" to reimburseRemarks.value, "pic" to reimbursePics.value.join(","))))
                    // A null reply shows nothing and leaves the panel open with its input, so the
                    // user can tap submit again.
                    if (res != null) {
                        uni_showToast(ShowToastOptions(title = "提交成功", icon = "success"))
                        (closeReimburse as () -> Unit)()
                        (getData as () -> UTSPromise<Unit>)()
                    }
                } catch (e: Throwable) {
                    // A request error is only logged; the panel stays open and no toast is shown.
                    console.log(JSON.stringify(e))
                }
            })
        }
        // Only an admin may end the cooperation; others are told the feature is not theirs.
        fun `setup$lambda$23$gen_footLastClick_fn`(isAdmin: Ref<Boolean>, terminateCompensate: Ref<String>, terminateAmount: Ref<String>, showTerminate: Ref<Boolean>, storeId: Ref<String>) {
            if (!isAdmin.value) {
                `setup$lambda$23$gen_notImplemented_fn`("仅管理员可终止合作")
                return
            }
            // The previous choice and amount are cleared, so each opening requires a new choice.
            terminateCompensate.value = ""
            terminateAmount.value = ""
            showTerminate.value = true
        }
        fun genTerminateChooseFn(terminateCompensate: Ref<String>, choice: String) {
            terminateCompensate.value = choice
        }
        /**
         * A choice is required. For "1" the amount must be non-empty, though it is not checked as
         * a number. For "0" the amount check is skipped, and terminateAmount is sent as it stands.
         */
        fun genSubmitTerminateFn(terminateCompensate: Ref<String>, terminateAmount: Ref<String>, userIdStr: KFunction<String>, storeId: Ref<String>, closeTerminate: KFunction<Unit>, getData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (terminateCompensate.value == "") {
                    uni_showToast(ShowToastOptions(title = "请选择是否赔偿", icon = "none"))
                    return@w
                }
                if (terminateCompensate.value == "1" && terminateAmount.value == "") {
                    uni_showToast(ShowToastOptions(title = "请输入赔偿金额", icon = "none"))
                    return@w
                }
                try {
                    // isCompensate carries the raw "1" or "0" string, and amount the raw text of
                    // the input.
                    val res = await(post("store/terminate", _uO("userId" to (userIdStr as () -> String)(), "storeId" to storeId.value, "isCompensate" to terminateCompensate.value, "amount" to terminateAmount.value)))
                    if (res != null) {
                        uni_showToast(ShowToastOptions(title = "已终止合作", icon = "success"))
                        (closeTerminate as () -> Unit)()
                        (getData as () -> UTSPromise<Unit>)()
                    }
                } catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                }
            })
        }
        /**
         * Normalised once on first access from styles0, which would otherwise build a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tag-on only changes colours, so it is combined with tag, as in "tag tag-on", to
                // mark the chosen compensation option.
                return _uM("page" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginRight" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderRadius" to 16)), "card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "value" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "link" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")), "btn-bar" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "btn" to _pS(_uM("marginRight" to 8, "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 13, "borderRadius" to 14)), "input" to _pS(_uM("fontSize" to 13, "textAlign" to "right", "flexGrow" to 1)), "tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 6, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderRadius" to 12, "borderWidth" to 0.5, "borderStyle" to "solid", "borderColor" to "#999AA8", "color" to "#999AA8")), "tag-on" to _pS(_uM("borderColor" to "#006CFF", "color" to "#006CFF")), "tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "empty" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#999AA8", "paddingTop" to 40)), "load-tip" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999AA8", "paddingTop" to 10, "paddingBottom" to 10)), "list-scroll" to _pS(_uM("flexGrow" to 1, "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page takes no props. Everything it needs comes from the load options and from
         * getUser().
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
