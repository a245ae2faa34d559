/*
 * A uni-app x page for one customer's calendar to-dos. It shows the customer header, one entry per
 * role with its assigned person, and to-do cards grouped by date, plus four dialogs: draft signing
 * (拟签), voucher upload, acceptance (验收) and project plan. The companion's setup creates the
 * reactive refs and request objects, fills the ids in onLoad, fetches the detail in onShow, and
 * returns a render closure that passes them all to renderPage. Handlers reach instance methods
 * through the proxy, companion helpers and file-level function values. Most of them POST to an
 * endpoint and then call the shared detail fetch, so the view reflects the change.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.*
import io.dcloud.uts.JSON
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
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page whose instance methods hold the handlers that need nothing but their arguments or the two
 * upload flags declared below. Setup reaches them through the component proxy (_ctx), so the flags
 * are shared by every call made for one page instance.
 */
open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * Posts updateParams to customer/updateCustomerStatus. onLoad gives updateParams its userId
     * and customerId, and every detail fetch sets its type to 2 or 7, so the value sent depends on
     * the last fetch that finished. A non-null response shows the success toast and then refetches
     * the detail. A null response only shows the failure toast.
     */
    private fun setupLambda53GenUpdateCustomerStatusFn(`params`: UpdateCustomerStatusParams, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(suspend w@{
            var updateRes: Any? = null
            console.log(JSON.stringify(`params`))
            try {
                // If toJson() returns null, the `!!` throws, and the catch below turns that into
                // the failure toast, just as it does for a failed request.
                updateRes = await(post("customer/updateCustomerStatus", `params`.`toJson`()!!) as UTSPromise<Any>)
                if (updateRes != null) {
                    showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                    // The toast comes first and the refetch second, so the customer status and the
                    // footer buttons bound to it are redrawn from fresh data.
                    return@w getCalendarTododetail()
                } else {
                    showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                }
            } catch (e: Throwable) {
                // Errors are logged and reported with a toast. The returned promise still
                // completes.
                console.log(JSON.stringify(e))
                showToast(ShowToastOptions(title = "操作失败", icon = "none"))
            }
        }
        ) as UTSPromise<Unit>
    }
    /**
     * Submits a follow-up record for the 加微信, 拉群 and 签约 dialogs, using the recordParams that
     * finshClick, postPicClick, the remark input and the date picker have filled. img is the
     * uploaded urls joined by "|", so ["u1","u2"] becomes "u1|u2". With no uploaded url the call
     * stops at the toast and the dialog stays open, whichever button was pressed. After a post,
     * the finally block closes the dialog and refetches the detail, whether the post succeeded or
     * not.
     */
    private fun setupLambda53GenAddWechatDataFn(customAddParams: CustomerTodoRecordAddParmas, netImgs: Ref<UTSArray<String>>, showOverlay: Ref<Boolean>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            customAddParams.img = netImgs.value.join("|")
            if (customAddParams.img.length <= 0) {
                showToast(ShowToastOptions(title = "请添加图片", icon = "none"))
                return@w
            }
            try {
                // The response is only logged. Neither a success toast nor a failure toast follows
                // here, so the user sees only the dialog closing.
                var res = await(post("customerTodoRecord/add", customAddParams.`toJson`()) as UTSPromise<Any>)
                console.log("加微信" + JSON.stringify(res))
            } catch (e: Throwable) {
                console.log(JSON.stringify(e))
            } finally {
                showOverlay.value = false
                getCalendarTododetail()
            }
        }
        )
    }
    /**
     * Submits the 拨号 dialog as a calendar to-do. It copies the customer id, the user's zid, a
     * fixed type code and the joined upload urls into phoneParams. postPicClick has already set
     * phoneParams.status from the button level, and the remark input has set its remarks.
     */
    private fun setupLambda53GenPhoneDataFn(phoneParams: AddCalendarTodoModel, customerId: Ref<String>, user: Ref<UTSJSONObject>, netImgs: Ref<UTSArray<String>>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, showOverlay: Ref<Boolean>): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(suspend w@{
            var rsp: Any? = null
            phoneParams.customerId = customerId.value
            // This line runs before the try, so a user object without zid makes `!!` throw. The
            // returned promise then fails without a toast, and the dialog stays open because the
            // finally below is never reached.
            phoneParams.userId = user.value["zid"]!!.toString(10)
            phoneParams.type = "449900340020"
            phoneParams.img = netImgs.value.join("|")
            console.log("参数" + JSON.stringify(phoneParams))
            try {
                // calendarTodo/add is also the endpoint addCalendarTodo uses, but here the body is
                // phoneParams with the type set just above.
                rsp = await(post("calendarTodo/add", phoneParams.`toJson`()!!) as UTSPromise<Any>)
                if (rsp != null) {
                    showToast(ShowToastOptions(title = "上传成功", icon = "none"))
                    return@w getCalendarTododetail()
                } else {
                    showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                }
            } catch (e: Throwable) {
                console.log(JSON.stringify(e))
            } finally {
                // The dialog closes on success, on a null response and on a thrown error alike.
                // Only the success path refetches the detail.
                showOverlay.value = false
            }
        }
        ) as UTSPromise<Unit>
    }
    /**
     * Submits the 业主图纸 dialog (overlayType "0"), reached through postPicClick's last branch.
     * picAction has already set picParams.content. This fills in the creator zid, a fixed activity
     * type, the loaded customer's id (null while no detail has loaded) and the joined upload urls.
     * Success refetches and toasts, and the finally block closes the dialog.
     */
    private fun setupLambda53GenAddActivityFn(picParams: Ref<UTSJSONObject>, user: Ref<UTSJSONObject>, model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel?>>, netImgs: Ref<UTSArray<String>>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, showOverlay: Ref<Boolean>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var res: Any? = null
            // As in the dial path, this zid read sits before the try, so a missing zid fails the
            // promise before any post and leaves the dialog open.
            picParams.value.set("createBy", user.value["zid"]!!.toString(10))
            picParams.value.set("activityType", "449900010026")
            picParams.value.set("customerId", model.element.value?.result?.customer?.customerId)
            picParams.value.set("img", netImgs.value.join("|"))
            try {
                res = await(post("activity/addActivity", picParams.value) as UTSPromise<Any>)
                if (res != null) {
                    getCalendarTododetail()
                    showToast(ShowToastOptions(title = "上传成功", icon = "none"))
                } else {
                    showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                }
            } catch (e: Throwable) {
                console.log(JSON.stringify(e))
            } finally {
                showOverlay.value = false
            }
        }
        )
    }
    /**
     * Opens the date picker through its component method "open". While the picker ref is still
     * unbound, the safe call does nothing.
     */
    private fun setupLambda53GenTimeSelectFn(ref: Ref<VueComponent?>) {
        ref.value?.`$callMethod`("open")
    }
    /**
     * Prepares the shared 拟签 dialog. The texts depend on the current customer status. The dialog's
     * submit sends addParams, whose type the detail fetch chose from that same status, so title
     * and action stay consistent. With no model loaded the status reads as null, which takes the
     * first branch.
     */
    private fun setupLambda53GenNiqianActionFn(model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel?>>, titleRef: Ref<String>, btnRef: Ref<String>, contentRef: Ref<String>, showDialog: Ref<Boolean>) {
        // Status "449900020011" marks a customer that is already draft-signed
        if (model.element.value?.result?.customer?.status != "449900020011") {
            titleRef.value = "拟签"
            btnRef.value = "生成拟签"
            contentRef.value = "正在生成拟签，您是否确认生成?"
        } else {
            titleRef.value = "已拟签"
            btnRef.value = "立即取消"
            contentRef.value = "正在取消拟签，您是否确认取消?"
        }
        showDialog.value = true
    }
    // formLevel 0 submits without images; any other level requires at least one chosen image
    open fun gen_postPicClick_fn(model: AddCalendarTodoModel, modelIndex: Ref<String>, submitAddCalendarTodo: KFunction0<UTSPromise<Unit>>, newParams: CustomerTodoRecordAddParmas, submitAddRecord: KFunction0<UTSPromise<Unit>>, showPopupRecord: Ref<Boolean>, imgs: Ref<UTSArray<String>>, postPic: KFunction0<UTSPromise<Unit>>, formLevel: Number) {
        // phoneParams.status records the button level for the 拨号 path: the left button gives "0"
        // and the right button gives "1".
        model.status = formLevel.toString(10)
        // Routing by overlayType. "1" goes to phoneData. "2", "3" and "4" go to addRecord with
        // record status "0"/"1", "" and "" respectively. Any other type, which is "0" from
        // footerChange, goes to the last parameter. For example, the right button of the 加微信
        // dialog with two chosen images sets status "1" and calls addRecord.
        if (numberEquals(formLevel, 0)) {
            if (modelIndex.value == "1") {
                submitAddCalendarTodo()
            } else if (modelIndex.value == "2") {
                newParams.status = "0"
                submitAddRecord()
            } else {
                // For the left button of the 拉群, 签约 and 业主图纸 dialogs, pressing it only closes the
                // dialog and submits nothing.
                showPopupRecord.value = false
            }
        } else {
            // This checks chosen images, not uploaded ones. The submit helpers then join netImgs,
            // so images still uploading are left out of the request.
            if (imgs.value.length > 0) {
                if (modelIndex.value == "1") {
                    submitAddCalendarTodo()
                } else if (modelIndex.value == "2") {
                    newParams.status = "1"
                    submitAddRecord()
                } else if (modelIndex.value == "3") {
                    newParams.status = ""
                    submitAddRecord()
                } else if (modelIndex.value == "4") {
                    // 签约 also needs a start date from the picker. resetPics clears planStartDate
                    // on every opening, so each 签约 dialog asks for a new one.
                    if (newParams.planStartDate.length <= 0) {
                        uni_showToast(ShowToastOptions(title = "请选择开工时间", icon = "none"))
                        return
                    }
                    newParams.status = ""
                    submitAddRecord()
                } else {
                    // picAction passes addActivity as postPic, so this branch submits the 业主图纸
                    // dialog.
                    postPic()
                }
            } else {
                uni_showToast(ShowToastOptions(title = "请选择图片", icon = "none"))
            }
        }
    }
    /**
     * Removes the picture at index from both lists, which keeps the positions matched for uploaded
     * images. For imgs [a,b,c] with netImgs [ua,ub] and index 2, imgs becomes [a,b] and netImgs is
     * unchanged, because a splice past the end removes nothing.
     */
    open fun gen_deleteImg_fn(imgs: Ref<UTSArray<String>>, netImgs: Ref<UTSArray<String>>, index: Number) {
        imgs.value.splice(index, 1)
        netImgs.value.splice(index, 1)
    }
    /**
     * The same remark goes to formData, to phoneParams for the 拨号 path and to recordParams for the
     * record paths. picAction then copies recordParams.remarks into picParams, so each submit path
     * carries the same text.
     */
    open fun gen_textChange_fn(formData: Ref<UTSJSONObject>, model: AddCalendarTodoModel, newParams: CustomerTodoRecordAddParmas, e: UniInputEvent) {
        formData.value["content"] = e.detail.value
        model.remarks = e.detail.value
        newParams.remarks = e.detail.value
    }
    // Set while a postPic or postAcceptPic loop runs; a pick meanwhile only grows its list, and
    // the running loop uploads the new images too.
    private var picPosting = false
    /**
     * The same guard as picPosting, for the acceptance lists. Because the flags are separate, an
     * upload run in one dialog never blocks the other.
     */
    private var acceptPicPosting = false
    // Uploads the chosen images not yet uploaded, one at a time; an image whose upload fails is
    // dropped from imgs with a toast. netImgs holds the urls of the first images of imgs, so the
    // next image to upload is the one at netImgs' length.
    private suspend fun uploadNotYetUploaded(netImgs: Ref<UTSArray<String>>, imgs: Ref<UTSArray<String>>, failLog: String) {
        while(netImgs.value.length < imgs.value.length){
            // Because netImgs holds the urls of the first images of imgs in order, netImgs' length
            // is exactly the index of the first image not yet uploaded.
            val chooseImgItem: String = imgs.value[netImgs.value.length]
            var imgUrl: String = ""
            try {
                // A missing imgServerUrl becomes "", and the image is then removed from imgs so
                // both lists keep the same positions.
                imgUrl = (await(jzUploadFile("system/saveFile", chooseImgItem, "file", null)) as UTSJSONObject).getString("imgServerUrl") ?: ""
                console.log("imgUrl：" + imgUrl)
            }
             catch (e: Throwable) {
                console.log(failLog + JSON.stringify(e))
            }
            // An image deleted while it uploaded is no longer the next one; its url is dropped.
            val i: Number = netImgs.value.length
            if (i >= imgs.value.length || imgs.value[i] != chooseImgItem) {
                continue
            }
            if (imgUrl != "") {
                netImgs.value.push(imgUrl)
            } else {
                imgs.value.splice(i, 1)
                uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
            }
        }
    }
    /**
     * Starts the upload loop for the voucher dialog unless one is already running. The flag is
     * checked and set before the first await, so a second call made while a run is active returns
     * at once and leaves its images to that run. The final url list is logged when the loop ends.
     */
    open fun gen_postPic_fn(netImgs: Ref<UTSArray<String>>, imgs: Ref<UTSArray<String>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (picPosting) {
                return@w
            }
            picPosting = true
            uploadNotYetUploaded(netImgs, imgs, "")
            picPosting = false
            console.log(JSON.stringify(netImgs.value))
        }
        )
    }
    /**
     * Opens the image picker with at most 20 compressed images per pick, matching the "凭证 n/20"
     * counter in the dialog. concat builds a new array, so the ref receives a new value in both
     * branches. No fail callback is given, so a cancelled pick changes nothing.
     */
    open fun gen_chooseImg_fn(imgs: Ref<UTSArray<String>>, postPic: KFunction0<UTSPromise<Unit>>) {
        uni_chooseImage(ChooseImageOptions(count = 20, sizeType = _uA(
            "compressed"
        ), success = fun(res: ChooseImageSuccess){
            // New picks are appended after earlier ones so existing indexes still match for
            // deletion. postPic then uploads only the images not yet uploaded.
            if (imgs.value.length > 0) {
                imgs.value = imgs.value.concat(res.tempFilePaths)
            }
             else {
                imgs.value = res.tempFilePaths
            }
            postPic()
        }
        ))
    }
    /**
     * Opens the WeChat log page for this customer. The id is appended to the query as it is,
     * without encoding.
     */
    open fun gen_addChatLog_fn(customId: Ref<String>) {
        uni_navigateTo(NavigateToOptions(url = "/pages/index/AddWechatLog?customerId=" + customId.value))
    }
    open fun gen_showAcceptOverlayFunc_fn(customerAcceptId: Ref<String>, acceptType: Ref<String>, todoId: Ref<String>, acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>, showAcceptOverlay: Ref<Boolean>, customerAcceptIdModel: String) {
        customerAcceptId.value = customerAcceptIdModel
        acceptType.value = "449900200002"
        todoId.value = ""
        acceptImgs.value = UTSArray()
        acceptNetImgs.value = UTSArray()
        showAcceptOverlay.value = true
    }
    // Uploads the accept images not yet uploaded, as postPic does
    open fun gen_postAcceptPic_fn(acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>): UTSPromise<Unit> {
        // Same guard-and-loop as gen_postPic_fn, except that failed uploads are logged with the
        // 单张上传失败 prefix and the final list is not logged.
        return wrapUTSPromise(suspend w@{
            if (acceptPicPosting) {
                return@w
            }
            acceptPicPosting = true
            uploadNotYetUploaded(acceptNetImgs, acceptImgs, "单张上传失败：")
            acceptPicPosting = false
        }
        )
    }
    /**
     * Acceptance picks are limited to 3 compressed images per pick, matching the "n/3" counter
     * shown in the acceptance dialog.
     */
    open fun gen_chooseAcceptImg_fn(acceptImgs: Ref<UTSArray<String>>, postAcceptPic: KFunction0<UTSPromise<Unit>>) {
        uni_chooseImage(ChooseImageOptions(count = 3, sizeType = _uA(
            "compressed"
        ), success = fun(res: ChooseImageSuccess){
            // Later picks are appended, and postAcceptPic then uploads only the images not yet
            // uploaded.
            if (acceptImgs.value.length > 0) {
                acceptImgs.value = acceptImgs.value.concat(res.tempFilePaths)
            }
             else {
                acceptImgs.value = res.tempFilePaths
            }
            postAcceptPic()
        }
        ))
    }
    /**
     * Keeps the acceptance lists aligned the same way gen_deleteImg_fn does for the voucher lists.
     * An index not yet uploaded leaves acceptNetImgs unchanged.
     */
    open fun gen_deleteAcceptImg_fn(acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>, index: Number) {
        acceptImgs.value.splice(index, 1)
        acceptNetImgs.value.splice(index, 1)
    }
    /**
     * This text is sent as ownerFeedback when the acceptance is submitted.
     */
    open fun gen_acceptTextChange_fn(acceptRemarks: Ref<String>, e: UniInputEvent) {
        acceptRemarks.value = e.detail.value
    }
    /**
     * Holds the setup function, the data and dialog helpers shared with setup, the render builders
     * and the component options. Its helpers take refs and callbacks as arguments and keep no
     * state of their own.
     */
    companion object Companion {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesIndexDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // _ctx is this page instance. Handlers that need the upload flags or the instance
            // methods call through it.
            val _ctx = __ins.proxy as GenPagesIndexDetail
            val _cache = __ins.renderCache
            val user = ref<UTSJSONObject>(_uO())
            val customerId = ref("")
            val model = ref<CalendarTodoDetailRepModel?>(null)
            // The ObjectRef wraps the model ref so helpers typed for it, such as the 拟签 and
            // activity handlers and renderPage, read the same ref. Its element is assigned only
            // here.
            val modelHolder = kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel?>>()
            modelHolder.element = model
            val roleList = ref(UTSArray<CalendarTodoDetailRepResRoleListModel>())
            val dataList = ref(UTSArray<CalendarTodoDetailRepResListModel>())
            // One expand flag per date section of dataList, indexed like it. Each detail fetch
            // replaces it with all false.
            val sectionOpenMap = ref(UTSArray<Boolean>())
            // The request objects from here to bohaoParams are plain, non-reactive objects.
            // onLoad, the detail fetch and the dialog handlers change their fields in place, and
            // they are serialized when a request is sent.
            val detailParams = CalendarTodoDetailParams()
            val addParams = CalendarTodoAddParams()
            val updateParams = UpdateCustomerStatusParams()
            val recordParams = CustomerTodoRecordAddParmas()
            val phoneParams = AddCalendarTodoModel()
            val bohaoParams = AddActivityParams()
            // Holds the activity returned by the last dial. It is replaced after each dial whose
            // post returns a result.
            val phoneModel = kotlin.jvm.internal.Ref.ObjectRef<AddActivityRepModel>()
            phoneModel.element = AddActivityRepModel()
            // picParams gets its content from picAction, and its creator, activity type, customer
            // id and img from addActivity, just before it is posted.
            val picParams = ref<UTSJSONObject>(_uO())
            // Replaced by pushChoose with the tapped role's code and name. It then gains type, the
            // chosen person's id and name, and finally the user and customer ids in
            // appointOrUpdateRole.
            val roleParams = ref<UTSJSONObject>(_uO())
            val formData = ref<UTSJSONObject>(_uO())
            // 拟签 dialog
            val showNiqian = ref(false)
            val niqianTitle = ref("")
            val niqianTip = ref("")
            val niqianBtn = ref("")
            // The voucher dialog serves 拨号 ("1"), 加微信 ("2"), 拉群 ("3"), 签约 ("4") and 业主图纸 ("0").
            val showPic = ref(false)
            // overlayType chooses the submit path in postPicClick. Only "4" shows the start-time
            // row, and a backdrop tap closes the dialog only for "2".
            val overlayType = ref("")
            val picTitle = ref("")
            val cancelText = ref("")
            val submitText = ref("")
            // Shown in the start-time row. onDateConfirm writes it together with
            // recordParams.planStartDate, and resetPics clears both.
            val workTime = ref("")
            // For every i below netImgs' length, netImgs[i] is the uploaded url of imgs[i].
            // Picking, uploading and deleting all keep this true.
            val imgs = ref(UTSArray<String>())
            val netImgs = ref(UTSArray<String>())
            // 验收 dialog
            val showAccept = ref(false)
            // Toggled between 449900200002 and 449900200003 by the two options in the acceptance
            // dialog, and sent as desginStatus on submit.
            val acceptDesginStatus = ref("449900200002")
            val currentProjectDesginId = ref("")
            val todoId = ref("")
            val acceptImgs = ref(UTSArray<String>())
            val acceptNetImgs = ref(UTSArray<String>())
            val acceptOwnerFeedback = ref("")
            // 工程计划 dialog
            val showPlan = ref(false)
            val planList = ref(UTSArray<ProjectPlanModel>())
            // Index of the selected plan tab, 0 to 3. The tabs set it, and openPlan resets it to
            // 0.
            val selectedPlanIndex = ref<Number>(0)
            // planTabs and planCodes are parallel: tab i shows the plan whose type is
            // planCodes[i]. For example, index 2 (西房) shows the plan of type "west".
            val planTabs = _uA("北房", "南房", "西房", "东房")
            val planCodes = _uA("north", "south", "west", "east")
            // Recomputed when the tab or the plan list changes. It is null when no plan of the
            // selected type exists, and the plan formatters then show 未完成.
            val currentPlan = computed<ProjectPlanModel?>(fun(): ProjectPlanModel? {
                return findPlanByType(planCodes, selectedPlanIndex, planList)
            })
            val datePickerRef = ref<VueComponent?>(null)
            // Assigning staff and the card actions are open once the customer has loaded.
            val middleClickable = computed<Boolean>(fun(): Boolean {
                return model.value != null
            })
            val listEnabled = computed<Boolean>(fun(): Boolean {
                return model.value != null
            })
            // The one detail fetch. It is passed as ::getDetail to nearly every submit helper so
            // they can refresh the page after a change.
            fun getDetail(): UTSPromise<Unit> {
                return getCalendarTododetail(detailParams, user, customerId, model, roleList, dataList, sectionOpenMap, addParams, updateParams)
            }
            // This wrapper and the ones after it bind this setup's refs and request objects to the
            // helpers, so renderPage and the other helpers can take them as plain function
            // references.
            fun updateStatus(): UTSPromise<Unit> {
                return _ctx.setupLambda53GenUpdateCustomerStatusFn(updateParams, ::getDetail)
            }
            fun addTodo(): UTSPromise<Unit> {
                return addCalendarTodo(addParams, ::getDetail)
            }
            fun phoneData(): UTSPromise<Unit> {
                return _ctx.setupLambda53GenPhoneDataFn(phoneParams, customerId, user, netImgs, ::getDetail, showPic)
            }
            fun addRecord(): UTSPromise<Unit> {
                return _ctx.setupLambda53GenAddWechatDataFn(recordParams, netImgs, showPic, ::getDetail)
            }
            fun addActivity(): UTSPromise<Unit> {
                return _ctx.setupLambda53GenAddActivityFn(picParams, user, modelHolder, netImgs, ::getDetail, showPic)
            }
            fun postPic(): UTSPromise<Unit> {
                return _ctx.gen_postPic_fn(netImgs, imgs)
            }
            fun postAcceptPic(): UTSPromise<Unit> {
                return _ctx.gen_postAcceptPic_fn(acceptImgs, acceptNetImgs)
            }
            // Each opening of the voucher dialog starts without pictures or date.
            fun resetPics() {
                imgs.value = UTSArray()
                netImgs.value = UTSArray()
                workTime.value = ""
                // planStartDate is cleared along with workTime, so the 签约 check in postPicClick
                // needs a date picked in this opening of the dialog.
                recordParams.planStartDate = ""
            }
            fun addWechat() {
                _ctx.gen_addChatLog_fn(customerId)
            }
            fun niqian() {
                _ctx.setupLambda53GenNiqianActionFn(modelHolder, niqianTitle, niqianBtn, niqianTip, showNiqian)
            }
            // 有效 sends the status update at once, with no confirmation dialog.
            fun youxiao() {
                setupLambda53gen_youxiaoAction_fn(::updateStatus)
            }
            // Closes the 拟签 dialog first, then posts addParams through addCalendarTodo. This
            // happens whichever text the dialog showed.
            fun niqianSubmit() {
                setupLambda53gen_confirmNiqian_fn(showNiqian, ::addTodo)
            }
            // The footer passes the customer's mobile phone. null becomes "", and bohaoAction then
            // returns without dialling or posting. The pictures are reset first because a
            // successful dial opens the voucher dialog.
            fun dial(phone: String?): UTSPromise<Unit> {
                resetPics()
                return setupLambda53gen_bohaoAction_fn(bohaoParams, phoneModel, picTitle, cancelText, submitText, showPic, overlayType, phone ?: "")
            }
            // show comes from the right-side component's change event. showOverlayChange casts it
            // to Boolean, so any other value throws.
            fun footerChange(show: Any?) {
                resetPics()
                showOverlayChange(picTitle, cancelText, submitText, showPic, overlayType, show)
            }
            fun overlayClick() {
                onOverlayClick(overlayType, showPic)
            }
            fun workTimeClick() {
                _ctx.setupLambda53GenTimeSelectFn(datePickerRef)
            }
            fun choosePic() {
                _ctx.gen_chooseImg_fn(imgs, ::postPic)
            }
            fun remarkInput(e: UniInputEvent) {
                _ctx.gen_textChange_fn(formData, phoneParams, recordParams, e)
            }
            fun deletePic(index: Number) {
                _ctx.gen_deleteImg_fn(imgs, netImgs, index)
            }
            // Left button (level 0) and right button (level 1) of the voucher dialog.
            fun picAction(level: Number) {
                // The remark is copied into picParams here because picParams has no input binding
                // of its own. It is the only field the 业主图纸 path takes from the form.
                picParams.value.set("content", recordParams.remarks)
                _ctx.gen_postPicClick_fn(phoneParams, overlayType, ::phoneData, recordParams, ::addRecord, showPic, imgs, ::addActivity, level)
            }
            fun chooseAcceptPic() {
                _ctx.gen_chooseAcceptImg_fn(acceptImgs, ::postAcceptPic)
            }
            fun acceptInput(e: UniInputEvent) {
                _ctx.gen_acceptTextChange_fn(acceptOwnerFeedback, e)
            }
            fun acceptDelete(index: Number) {
                _ctx.gen_deleteAcceptImg_fn(acceptImgs, acceptNetImgs, index)
            }
            // Submits the acceptance with the uploaded urls only. Images still uploading are not
            // included.
            fun submitAccept(): UTSPromise<Unit> {
                return setupLambda53GenSubmitAcceptFn(user, acceptDesginStatus, acceptNetImgs, acceptOwnerFeedback, currentProjectDesginId, showAccept, ::getDetail)
            }
            fun showAcceptDialog(projectDesginId: String) {
                _ctx.gen_showAcceptOverlayFunc_fn(currentProjectDesginId, acceptDesginStatus, todoId, acceptImgs, acceptNetImgs, showAccept, projectDesginId)
            }
            // A null from planValue becomes "", so the plan row shows an empty value rather than
            // failing.
            fun planString(key: String): String {
                return setupLambda53gen_planValue_fn(currentPlan as ComputedRef<ProjectPlanModel>, key) ?: ""
            }
            fun planIndex(index: Number): String {
                return setupLambda53gen_planHouseStr_fn(currentPlan as ComputedRef<ProjectPlanModel>, index)
            }
            fun planEdit() {
                setupLambda53gen_modifyPlan_fn(showPlan, customerId)
            }
            // Opens the plan dialog for a 录计划 card, with that card's plan list and the first tab
            // selected.
            fun openPlan(item: CalendarTodoDetailRepResListListModel) {
                setupLambda53gen_openPlanOverlay_fn(planList, selectedPlanIndex, showPlan, item)
            }
            // Clears the pictures before finshClick, because it may open the voucher dialog for
            // 加微信, 拉群 or 签约.
            fun finsh(title: String, id: String, type: String) {
                resetPics()
                setupLambda53gen_finshClick_fn(customerId, showPic, overlayType, picTitle, cancelText, submitText, recordParams, title, id, type)
            }
            // checkDeatilOrFinsh passes the card's status as type and its code as linkType.
            fun check(title: String, type: String, linkType: String) {
                setupLambda53gen_checkDeatil_fn(customerId, title, type, linkType)
            }
            // The record a card's action works on: its design order, else its related record,
            // else the to-do itself.
            fun cellId(title: String, id: Number, relationId: String, orderDegsinId: String): String {
                // Example: orderDegsinId "", relationId "R1" and id 5 give "R1". All three empty
                // gives "5", from id.toString(10).
                if (orderDegsinId != "") {
                    return orderDegsinId
                }
                if (relationId != "") {
                    return relationId
                }
                return id.toString(10)
            }
            // A card tap goes to openPlan for a 录计划 card with status "3", to finsh for a 报价单 card
            // with status "3", and to check for anything else.
            fun cardClick(item: CalendarTodoDetailRepResListListModel) {
                setupLambda53gen_checkDeatilOrFinsh_fn(::openPlan, ::finsh, ::cellId, ::check, item)
            }
            // The same endpoint serves both a card's 开启 and its 关闭 buttons. Afterwards the page
            // refetches and the buttons follow the new card state.
            fun openOrClose(id: Number): UTSPromise<Unit> {
                return setupLambda53GenOpenOrCloseFn(user, ::getDetail, id)
            }
            // Marks one to-do as urgent. After the refetch, the 加急 button disappears once the
            // card's isUrgent is "1".
            fun urgent(id: Number): UTSPromise<Unit> {
                return setupLambda53GenUrgentFn(user, ::getDetail, id)
            }
            // Handles the global "onPersonSelected" event that pushChoose registers. The listener
            // is removed before anything else, so each registration handles one selection. A null
            // person ends the handling there, with nothing sent.
            fun onPersonSelected(person: Any?) {
                uni__off("onPersonSelected", null)
                val p = person as UTSJSONObject? ?: return
                roleParams.value.set("roleUserId", p.get("zid"))
                roleParams.value.set("userName", p.get("realName"))
                // The request carries roleCode, roleName and type from pushChoose together with
                // the picked person's zid and realName.
                appointOrUpdateRole(roleParams, user, model, ::getDetail)
            }
            // off before on leaves exactly one handler registered, even after several role taps.
            // roleParams is replaced so fields from an earlier role do not carry over.
            fun pushChoose(role: CalendarTodoDetailRepResRoleListModel) {
                roleParams.value = _uO("roleCode" to role.roleCode, "roleName" to role.roleName)
                uni__off("onPersonSelected", null)
                uni__on("onPersonSelected", ::onPersonSelected)
                setupLambda53gen_pushToChoose_fn(roleParams, role)
            }
            // A role tap does nothing until a detail has loaded, because middleClickable is false
            // while model is null.
            fun roleClick(role: CalendarTodoDetailRepResRoleListModel) {
                setupLambda53gen_middleClick_fn(middleClickable, ::pushChoose, role)
            }
            // A collapsed date shows its first item only.
            val displayedItems = fun(index: Number, list: UTSArray<CalendarTodoDetailRepResListListModel>): UTSArray<CalendarTodoDetailRepResListListModel> {
                // Example: a section holding 3 items shows all 3 when its flag is true, and only
                // the first while collapsed. An index with no flag counts as collapsed, and an
                // empty list stays empty.
                return if (sectionOpenMap.value.length > index && sectionOpenMap.value[index]) list else list.slice(0, 1)
            }
            val toggleExpand = fun(index: Number) {
                // A copy is flipped and assigned back, so sectionOpenMap receives a new array
                // value rather than an element change.
                val open = sectionOpenMap.value.slice()
                open[index] = !open[index]
                sectionOpenMap.value = open
            }
            val splitValues = fun(value: String): UTSArray<String> {
                // Splits a "|"-joined field and drops empty pieces. For example, "a||b|" gives
                // ["a","b"] and "" gives [].
                return value.split("|").filter(fun(s: String): Boolean { return s != "" })
            }
            val canFinish = fun(item: CalendarTodoDetailRepResListListModel): Boolean {
                // A card whose status is "3" shows no 完成 button.
                return item.status != "3"
            }
            val vrCover = fun(value: String): String {
                // Takes the first "|" piece as the VR thumbnail. For example, "x|y" gives "x" and
                // "" gives "".
                return value.split("|")[0]
            }
            fun openVr(url: String) {
                // The VR link is encoded, so its own query characters survive as the single url
                // parameter of the webview page.
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
            }
            val previewPics = fun(urls: String, index: Number) {
                // index counts within the split list, and the cards build their image list with
                // the same splitValues, so the preview opens on the tapped image.
                uni_previewImage(PreviewImageOptions(current = index, urls = splitValues(urls)))
            }
            val onDateConfirm = fun(date: String) {
                // The picked date is shown in the dialog and stored as the record's plan start
                // date for the 签约 check.
                workTime.value = date
                recordParams.planStartDate = date
            }
            val onDateCancel = fun() {}
            // A missing customerId or zid becomes "". The ids are copied into the request objects
            // only here, so they hold the values from page load.
            onLoad(fun(options: OnLoadOptions) {
                customerId.value = (options["customerId"] ?: "").toString(10)
                user.value = (getUser() ?: _uO()) as UTSJSONObject
                val zid = (user.value["zid"] ?: "").toString(10)
                addParams.userId = zid
                addParams.customerId = customerId.value
                updateParams.userId = zid
                updateParams.customerId = customerId.value
                recordParams.userId = zid
                bohaoParams.createBy = zid
                bohaoParams.customerId = customerId.value
                // The dial activity always uses this fixed activity type.
                bohaoParams.activityType = "449900010001"
            })
            onShow(fun() {
                // Fetched on every show, so what the pages opened from here changed is shown on return.
                getDetail()
            })
            // renderPage takes these arguments by position, so its parameter order must match this
            // list exactly.
            return fun(): Any? {
                return renderPage(modelHolder, ::addWechat, roleList, dataList, customerId, ::niqian, ::youxiao, showNiqian, niqianTitle, niqianTip, ::niqianSubmit, niqianBtn, ::footerChange, showPic, ::overlayClick, picTitle, overlayType, ::workTimeClick, workTime, imgs, ::choosePic, ::remarkInput, cancelText, submitText, showAccept, acceptDesginStatus, acceptImgs, ::chooseAcceptPic, ::acceptInput, ::submitAccept, showPlan, planTabs, ::planString, ::planIndex, ::planEdit, datePickerRef, onDateConfirm, onDateCancel, ::onPersonSelected, ::roleClick, sectionOpenMap, displayedItems, toggleExpand, splitValues, listEnabled, canFinish, ::cardClick, ::showAcceptDialog, vrCover, ::openVr, previewPics, ::openOrClose, ::urgent, ::finsh, ::cellId, ::dial, ::deletePic, ::picAction, ::acceptDelete, selectedPlanIndex)
            }
        }
        /**
         * Looks up the plan for the selected tab. For example, index 1 looks for type "south" and
         * returns the first plan with it, or null if there is none. The tabs only set indexes 0 to
         * 3, within planCodes.
         */
        fun findPlanByType(
            names: UTSArray<String>,
            index: Ref<Number>,
            plans: Ref<UTSArray<ProjectPlanModel>>
        ): ProjectPlanModel? {
            val target = names.get(index.value)
            val planList = plans.value
            var i: Number = 0
            while (i < planList.length) {
                val plan = planList[i]
                if (plan.type == target) {
                    return plan
                }
                i++
            }
            return null
        }

        // Null, empty and zero times yield an empty string.
        fun formatDate(time: Any?, format: String = "YYYY-MM-DD HH:mm:ss"): String {
            if (time != null && time != "" && !numberEquals(time, 0)) {
                return formatTime(time, format)
            }
            return ""
        }

        /**
         * Opens the voucher dialog as 业主图纸, with overlayType "0". Its right button then reaches
         * addActivity through postPicClick's last branch.
         */
        fun showOverlayChange(
            drillTitle: Ref<String>,
            drillCancelText: Ref<String>,
            drillConfirmText: Ref<String>,
            reveal: Ref<Boolean>,
            drillSubmitState: Ref<String>,
            show: Any?
        ) {
            drillTitle.value = "业主图纸"
            drillCancelText.value = "取消"
            drillConfirmText.value = "提交"
            // Throws if show is not a Boolean. Each call also resets the submit state to "0".
            reveal.value = show as Boolean
            drillSubmitState.value = "0"
        }

        /**
         * Only the 加微信 dialog, overlayType "2", closes on a backdrop tap. Taps inside the dialog
         * are stopped by the inner view and never reach this handler.
         */
        fun onOverlayClick(drillSubmitState: Ref<String>, reveal: Ref<Boolean>) {
            if (drillSubmitState.value == "2") {
                reveal.value = false
            }
        }

        /**
         * Fetches the customer's to-do detail and spreads it over the page state. It fills the
         * model, the role and date lists and the expand flags, and chooses the types that the 拟签
         * and 有效 actions will send. There is no try, so a failed request or cast rejects the
         * returned promise, and the page keeps its previous data.
         */
        fun getCalendarTododetail(
            params: CalendarTodoDetailParams,
            user: Ref<UTSJSONObject>,
            customerId: Ref<String>,
            model: Ref<CalendarTodoDetailRepModel?>,
            roleDataSource: Ref<UTSArray<CalendarTodoDetailRepResRoleListModel>>,
            dataSource: Ref<UTSArray<CalendarTodoDetailRepResListModel>>,
            sectionOpenMap: Ref<UTSArray<Boolean>>,
            addParams: CalendarTodoAddParams,
            updateParams: UpdateCustomerStatusParams
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Requires a userCode on the user object. When getUser() returned nothing, user is
                // an empty object and `!!` throws here, before any request.
                params.userCode = (user.value["userCode"]!!).toString(10)
                params.customerId = customerId.value
                val res = await(post("calendarTodo/detail", _uO("userCode" to params.userCode, "customerId" to params.customerId)))
                // The response must be a UTSJSONObject, and the `!!` reads below expect it to
                // contain a result.
                model.value = CalendarTodoDetailRepModel.fromJson(res as UTSJSONObject)
                console.log("API响应：" + JSON.stringify(model))
                roleDataSource.value = if (model.value!!.result.roleList != null) {
                    (model.value!!.result.roleList
                        ) as UTSArray<CalendarTodoDetailRepResRoleListModel>
                } else {
                    UTSArray()
                }
                dataSource.value = if (model.value!!.result.list != null) {
                    (model.value!!.result.list
                        ) as UTSArray<CalendarTodoDetailRepResListModel>
                } else {
                    UTSArray()
                }
                // One false flag per date, so each refetch shows every section collapsed. For
                // example, 3 dates give [false,false,false].
                val openMap = UTSArray<Boolean>()
                var i: Number = 0
                while (i < dataSource.value.length) {
                    openMap.push(false)
                    i++
                }
                sectionOpenMap.value = openMap
                // addParams.type follows the customer status, and the 拟签 dialog's texts are chosen
                // from the same status, so a submit matches the text the user confirmed.
                if (model.value!!.result.customer.status != "449900020011") {
                    addParams.type = "449900340025"
                } else {
                    addParams.type = "449900340026"
                }
                // updateParams.type is 7 only for status 449900020009 and 2 otherwise. The 有效
                // action sends it.
                if (model.value!!.result.customer.status != "449900020009") {
                    updateParams.type = 2
                } else {
                    updateParams.type = 7
                }
            })
        }

        /**
         * Assigns or replaces the person for one role, adding the user id and the loaded
         * customer's id to roleParams. The finally block refetches the detail whatever the
         * outcome, so the role entry reflects the server state.
         */
        fun appointOrUpdateRole(
            roleParams: Ref<UTSJSONObject>,
            user: Ref<UTSJSONObject>,
            model: Ref<CalendarTodoDetailRepModel?>,
            getCalendarTododetail: KFunction0<UTSPromise<Unit>>
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                roleParams.value["userId"] = user.value["zid"]
                roleParams.value["customerId"] = model.value?.result?.customer?.customerId
                try {
                    // The result is cast to Boolean. A response of another type throws inside the
                    // try, so it is only logged and no toast appears.
                    val res = await(post("customer/appointOrUpdateRole", roleParams.value)) as Boolean
                    if (res) {
                        showToast(ShowToastOptions(title = "指定/更换人员成功", icon = "none"))
                    } else {
                        showToast(ShowToastOptions(title = "指定/更换人员失败", icon = "none"))
                    }
                } catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                } finally{
                    getCalendarTododetail()
                }
            })
        }

        /**
         * The inner try catches errors from the toast and the refetch call. The outer try catches
         * a failed post. Both only log, so the returned promise does not fail.
         */
        fun addCalendarTodo(addParams: CalendarTodoAddParams, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(post("calendarTodo/add", addParams.toJson()))
                    try {
                        if (res != null) {
                            showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                            getCalendarTododetail()
                        } else {
                            showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                } catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                }
            })
        }

        /**
         * styles0 is normalized once, on the first access to styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * No props, emits, injections or child components are declared here. The child components
         * are created directly in renderPage.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    
        // Style sheet of the page, rebuilt on every access
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Each value maps a selector context to declarations, ""
                // being the class on its own. cardImageItem has a second context, keyed by the
                // cardVrItem class, that zeroes its margins inside a VR thumbnail whose wrapper
                // already carries them.
                return _uM(
        "container" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "paddingBottom" to 20, "position" to "relative")),
        "scroll-container" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 40, "paddingBottom" to 85, "height" to "100%")),
        "baseInfo" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20)),
        "baseInfoTop" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
        "baseInfoFirstLine" to _pS(_uM("flexDirection" to "row")),
        "baseIcon" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
        "baseNameCode" to _pS(_uM("marginLeft" to 8)),
        "baseName" to _pS(_uM("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")),
        "baseCode" to _pS(_uM("color" to "#191636", "fontSize" to 12, "marginTop" to 6)),
        "basePhoneNum" to _pS(_uM("flexDirection" to "row", "marginTop" to 16)),
        "basePhone" to _pS(_uM("color" to "#999AA8", "fontSize" to 14)),
        "baseNum" to _pS(_uM("color" to "#191636", "fontSize" to 14)),
        "middle" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "flexDirection" to "row")),
        "middleItem" to _pS(_uM("width" to 70, "height" to 80, "marginRight" to 8, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#FFFFFF", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "flexShrink" to 0, "overflow" to "hidden")),
        "middleItemIcon" to _pS(_uM("width" to 16, "height" to 4)),
        "middleItemtop" to _pS(_uM("fontSize" to 12, "color" to "#869EBF", "fontWeight" to "bold", "marginTop" to 8)),
        "middleItemLine" to _pS(_uM("backgroundColor" to "#E1EAF8", "height" to 0.5, "width" to "100%", "marginTop" to 6)),
        "middleItemName" to _pS(_uM("overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "flexShrink" to 0, "fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 8)),
        "cardDate" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "paddingLeft" to 8)),
        "cardDateRow" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingRight" to 12)),
        "section-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
        "toggle-text" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginRight" to 2)),
        "toggle-icon" to _pS(_uM("fontSize" to 10, "color" to "#999AA8")),
        "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
        "cardImage" to _pS(_uM("flexWrap" to "wrap", "flexDirection" to "row")),
        "cardImageItem" to _uM("" to _uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginTop" to 8), ".cardVrItem " to _uM("marginRight" to 0, "marginTop" to 0)),
        "cardVrItem" to _pS(_uM("position" to "relative", "width" to 64, "height" to 64, "marginRight" to 8, "marginTop" to 8)),
        "cardVrTag" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "backgroundColor" to "rgba(0,108,255,0.9)", "color" to "#FFFFFF", "fontSize" to 10, "borderTopLeftRadius" to 8, "borderBottomRightRadius" to 8)),
        "cardBottom" to _pS(_uM("justifyContent" to "space-between", "flexDirection" to "row", "marginTop" to 6)),
        "cardBottomLeft" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
        "cardBottomRight" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
        "jzdetailfooter" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "zIndex" to 99)),
        "jzdetailright" to _pS(_uM("position" to "fixed", "bottom" to 120, "right" to 10, "zIndex" to 100)),
        "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99)),
        "jzdetailPicView" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
        "jzdetailPicViewTitle" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
        "jzdetailPicViewLine" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
        "jzdetailPicView-time" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 10)),
        "jzdetailPicView-time-title" to _pS(_uM("fontSize" to 13, "color" to "#191636")),
        "jzdetailPicView-time-content" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")),
        "jzdetailPicViewName" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)),
        "niqian-overlay-tip" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
        "jzdetailPicViewPicView" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "width" to "100%")),
        "jzdetailPicViewPicViewItem" to _pS(_uM("width" to 80, "height" to 60, "marginRight" to 5, "marginBottom" to 5)),
        "jzdetailPicViewPicViewItemDeletePic" to _pS(_uM("width" to 16, "height" to 16, "position" to "absolute", "top" to 0, "right" to 0)),
        "jzdetailPicViewPicViewItemPic" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
        "jzdetailPicViewPicViewPost" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopStyle" to "dotted", "borderRightStyle" to "dotted", "borderBottomStyle" to "dotted", "borderLeftStyle" to "dotted", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "justifyContent" to "center", "alignItems" to "center")),
        "jzdetailPicViewPicViewPostView" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")),
        "jzdetailPicViewPicViewPostTitle" to _pS(_uM("fontSize" to 10, "color" to "#191636", "marginTop" to 2)),
        "jzdetailPicViewRemarkName" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8, "marginBottom" to 8)),
        "jzdetailPicViewRemarkContent" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "width" to "100%", "height" to 64)),
        "jzdetailPicViewBtnView" to _pS(_uM("marginTop" to 16, "marginBottom" to 8, "flexDirection" to "row", "justifyContent" to "center")),
        "jzdetailPicViewBtnViewCance" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "color" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 16)),
        "jzdetailPicViewBtnViewSubmit" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
        "cardBottomStautView" to _pS(_uM("marginTop" to 7, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
        "cardBottomStautViewLeft" to _pS(_uM("textAlign" to "center", "width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#191636", "borderRightColor" to "#191636", "borderBottomColor" to "#191636", "borderLeftColor" to "#191636", "justifyContent" to "center", "alignItems" to "center", "color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")),
        "cardBottomStautViewRight" to _pS(_uM("flexDirection" to "row")),
        "cardBottomStautViewRightJia" to _pS(_uM("marginRight" to 16, "width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "justifyContent" to "center", "alignItems" to "center", "color" to "#FF5A62", "fontSize" to 14, "fontWeight" to "bold")),
        "cardBottomStautViewRightWan" to _pS(_uM("width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "justifyContent" to "center", "alignItems" to "center", "color" to "#006CFF", "fontSize" to 14, "fontWeight" to "bold")),
        "plan-view" to _pS(_uM("width" to "90%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "overflow" to "hidden")),
        "plan-tabs" to _pS(_uM("flexDirection" to "row", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
        "plan-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0, "borderBottomWidth" to 2, "borderBottomColor" to "#FFFFFF", "borderBottomStyle" to "solid")),
        "plan-tab-active" to _pS(_uM("borderBottomColor" to "#006CFF")),
        "plan-tab-text" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")),
        "plan-tab-text-active" to _pS(_uM("color" to "#006CFF", "fontWeight" to "bold")),
        "plan-body" to _pS(_uM("maxHeight" to 300, "width" to "100%")),
        "plan-row" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "alignItems" to "flex-start")),
        "plan-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "flex-start", "flexWrap" to "wrap", "paddingRight" to 8)),
        "plan-label" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "flexShrink" to 0)),
        "plan-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to 4)),
        "plan-btn" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginRight" to 16, "marginRight:last-child" to 0))
                )
            }
        /**
         * Submits the acceptance of one design order. Success hides the loading indicator, toasts,
         * closes the dialog and refetches. Failure toasts and leaves the dialog open with its
         * images and feedback. A missing zid throws inside the try and takes the failure path.
         */
        private fun setupLambda53GenSubmitAcceptFn(
            user: Ref<UTSJSONObject>,
            acceptDesginStatus: Ref<String>,
            acceptNetImgs: Ref<UTSArray<String>>,
            acceptOwnerFeedback: Ref<String>,
            currentProjectDesginId: Ref<String>,
            showAcceptOverlay: Ref<Boolean>,
            getCalendarTododetail: KFunction0<UTSPromise<Unit>>
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(post("orderDegsin/checkAndAccept", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "desginStatus" to acceptDesginStatus.value,
                        "feedbackImg" to acceptNetImgs.value.join("|"),
                        "ownerFeedback" to acceptOwnerFeedback.value,
                        "projectDesginId" to currentProjectDesginId.value
                    )))
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    showAcceptOverlay.value = false;
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }

        /**
         * Posts the to-do id to calendarTodo/openOrClose. On success it toasts and refetches. On
         * failure it logs and shows the failure toast.
         */
        private fun setupLambda53GenOpenOrCloseFn(user: Ref<UTSJSONObject>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(post("calendarTodo/openOrClose", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "id" to id
                    )));
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }

        /**
         * Same shape as setupLambda53GenOpenOrCloseFn, posting to calendarTodo/urgent.
         */
        private fun setupLambda53GenUrgentFn(user: Ref<UTSJSONObject>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(post("calendarTodo/urgent", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "id" to id
                    )));
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }
    

        // Builds the page tree: customer info, role and item lists, footer and the sign, voucher, acceptance and plan dialogs.
        private fun renderPage(detailRef: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel?>>, onAddWechat: KFunction<Unit>, roleListRef: Ref<UTSArray<CalendarTodoDetailRepResRoleListModel>>, listRef: Ref<UTSArray<CalendarTodoDetailRepResListModel>>, customerIdRef: Ref<String>, onNiqian: KFunction<Unit>, onYouxiao: KFunction<Unit>, overlayNiqianVisible: Ref<Boolean>, niqianTitleRef: Ref<String>, niqianTipRef: Ref<String>, onNiqianSubmitClick: KFunction<Unit>, niqianSubmitTextRef: Ref<String>, onFooterChange: KFunction<Unit>, overlayPicVisible: Ref<Boolean>, onOverlayClick: KFunction<Unit>, picTitleRef: Ref<String>, workStartStatusRef: Ref<String>, onWorkTimeClick: KFunction<Unit>, workTimeRef: Ref<String>, picUrlsRef: Ref<UTSArray<String>>, onPostPic: KFunction<Unit>, onRemarkInput: KFunction<Unit>, cancelTextRef: Ref<String>, submitTextRef: Ref<String>, overlayAcceptVisible: Ref<Boolean>, acceptResultRef: Ref<String>, acceptPicsRef: Ref<UTSArray<String>>, onAcceptPostPic: KFunction<Unit>, onAcceptRemarkInput: KFunction<Unit>, onAcceptSubmit: KFunction<UTSPromise<Unit>>, overlayPlanVisible: Ref<Boolean>, planTabs: UTSArray<String>, formatPlanString: KFunction1<String, String>, formatPlanIndex: KFunction1<Number, String>, onPlanEdit: KFunction<Unit>, datePickerRef: Ref<VueComponent?>, onDateConfirm: (String) -> Unit, onDateCancel: () -> Unit, roleRowClick: KFunction<Unit>, roleRowExtra: KFunction<Unit>, listCheckedRef: Ref<UTSArray<Boolean>>, mapListItems: (Number, UTSArray<CalendarTodoDetailRepResListListModel>) -> UTSArray<CalendarTodoDetailRepResListListModel>, onListItemSelect: (Number) -> Unit, splitListValues: (String) -> UTSArray<String>, listEnabled: ComputedRef<Boolean>, listItemFilter: (CalendarTodoDetailRepResListListModel) -> Boolean, onListPrimaryAction: KFunction<Unit>, onListSecondaryAction: KFunction<Unit>, formatListValue: (String) -> String, onListSelect: (String) -> Unit, onListChange: (String, Number) -> Unit, onListSubmit: KFunction<UTSPromise<Unit>>, onListRefresh: KFunction<UTSPromise<Unit>>, onListReset: KFunction<Unit>, formatCell: (String, Number, String, String) -> String, dialPhone: KFunction1<String?, UTSPromise<Unit>>, deletePic: KFunction1<Number, Unit>, onPlanTabAction: KFunction1<Number, Unit>, onAcceptDeletePic: KFunction1<Number, Unit>, selectedPlanIndex: Ref<Number>): VNode {
            // Some parameter names differ from what setup passes. roleRowClick receives
            // onPersonSelected and roleRowExtra receives roleClick. workStartStatusRef is
            // overlayType, onPostPic is choosePic, acceptResultRef is acceptDesginStatus, and
            // onPlanTabAction is picAction. The onList and format parameters receive the card
            // handlers, such as cardClick, showAcceptDialog, openOrClose, urgent, finsh and
            // cellId.
            return _cE("view", _uM("class" to "container"), _uA(
                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-container"), _uA(
                    _cE("view", _uM("class" to "baseInfo"), _uA(
                        _cE("view", _uM("class" to "baseInfoTop"), _uA(
                            _cE("view", _uM("class" to "baseInfoFirstLine"), _uA(
                                _cE("image", _uM("class" to "baseIcon", "src" to "/static/logo.png")),
                                _cE("view", _uM("class" to "baseNameCode"), _uA(
                                    _cE("text", _uM("class" to "baseName"), _tD(unref(detailRef.element)?.result?.customer?.customerName), 1),
                                    _cE("text", _uM("class" to "baseCode"), "编号：" + _tD(unref(detailRef.element)?.result?.customer?.customerId), 1)
                                ))
                            )),
                            _cE("text", _uM("onClick" to onAddWechat, "class" to "baseName"), "添加微信记录")
                        )),
                        _cE("view", _uM("class" to "basePhoneNum"), _uA(
                            _cE("text", _uM("class" to "basePhone"), "电话："),
                            _cE("text", _uM("class" to "baseNum"), _tD(unref(detailRef.element)?.result?.customer?.mobilePhone), 1)
                        )),
                        _cE("view", _uM("class" to "basePhoneNum"), _uA(
                            _cE("text", _uM("class" to "basePhone"), "地址："),
                            _cE("text", _uM("class" to "baseNum"), _tD(unref(detailRef.element)?.result?.customer?.detailAddress), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "middle"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(roleListRef.value, fun(role, index, itemIndex, cache): Any {
                            // Role entries get onPersonSelected as a listener and roleClick as the
                            // tap handler. The cast only fixes roleClick's declared function type.
                            return setupLambda53Lambda52Lambda21(roleRowClick, roleRowExtra as KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, role, index, itemIndex, cache)
                        }), 128)
                    )),
                    _cE("view", _uM("class" to ""), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(listRef.value, fun(listItem, listIndex, itemIndex, cache): Any {
                            // Passes every card handler on to the date-section builder, which
                            // hands them on to buildCard.
                            return setupLambda53Lambda52Lambda36(listCheckedRef, mapListItems, onListItemSelect, splitListValues, listEnabled, listItemFilter, onListPrimaryAction, onListSecondaryAction, formatListValue, onListSelect, onListChange, onListSubmit, onListRefresh, onListReset, formatCell, listItem, listIndex, itemIndex, cache)
                        }), 256)
                    ))
                )),
                _cV(unref(GenPagesCompDetailJZDetailFooterClass), _uM("customerId" to customerIdRef.value, "status" to unref(detailRef.element)?.result?.customer?.status, "onNiqian" to onNiqian, "onYouxiao" to onYouxiao, "onBohao" to fun(){
                    // A null phone reaches dial as null and becomes "" there, so no call is made.
                    dialPhone(unref(detailRef.element)?.result?.customer?.mobilePhone)
                }, "class" to "jzdetailfooter"), null, 8, _uA(
                    "customerId",
                    "status",
                    "onBohao"
                )),
                if (isTrue(overlayNiqianVisible.value)) {
                    // The four dialogs use keys 0 to 3 and are built only while their flag is
                    // true, so each opening starts from a new textarea and image grid.
                    _cE("view", _uM("key" to 0, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), _tD(niqianTitleRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("text", _uM("class" to "niqian-overlay-tip"), _tD(niqianTipRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // Cancel only hides the dialog. The texts stay until niqian
                                    // sets them again.
                                    overlayNiqianVisible.value = false
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), "取消", 4)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to onNiqianSubmitClick, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), _tD(niqianSubmitTextRef.value), 5)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(unref(GenPagesCompDetailJZDetailRightClass), _uM("customerId" to customerIdRef.value, "onChange" to onFooterChange, "class" to "jzdetailright"), null, 8, _uA(
                    "customerId"
                )),
                if (isTrue(overlayPicVisible.value)) {
                    // A tap on the backdrop goes to onOverlayClick, which closes only the 加微信
                    // dialog. The inner view stops taps so they never reach the backdrop.
                    _cE("view", _uM("key" to 1, "class" to "overlay", "onClick" to onOverlayClick), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), _tD(picTitleRef.value), 1),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            if (workStartStatusRef.value == "4") {
                                // The start-time row exists only for 签约, overlayType "4". Tapping
                                // its value opens the date picker.
                                _cE("view", _uM("key" to 0, "class" to "jzdetailPicView-time"), _uA(
                                    _cE("text", _uM("class" to "jzdetailPicView-time-title"), "开工时间*"),
                                    _cE("text", _uM("onClick" to onWorkTimeClick, "class" to "jzdetailPicView-time-content"), _tD(workTimeRef.value) + ">", 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "jzdetailPicViewName"), "凭证" + _tD(picUrlsRef.value.length) + "/20", 1),
                            _cE("view", _uM("class" to "jzdetailPicViewPicView"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(picUrlsRef.value, fun(url, index, itemIndex, cache): Any {
                                    return _cE("view", _uM("class" to "jzdetailPicViewPicViewItem"), _uA(
                                        _cE("image", _uM("class" to "jzdetailPicViewPicViewItemPic", "src" to url, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("onClick" to fun(){
                                            // index is the image's position in imgs, so deletePic
                                            // removes the same position from the url list.
                                            deletePic(index)
                                        }, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }), 256),
                                _cE("view", _uM("onClick" to onPostPic, "class" to "jzdetailPicViewPicViewPost"), _uA(
                                    _cE("view", _uM("class" to "jzdetailPicViewPicViewPostView"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/camera.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "jzdetailPicViewPicViewPostTitle"), "添加图片")
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "jzdetailPicViewRemarkName"), "备注"),
                                _cE("textarea", _uM("onInput" to onRemarkInput, "class" to "jzdetailPicViewRemarkContent", "value" to "", "placeholder" to "请输入"), null, 32)
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // The left button submits level 0 and the right button level
                                    // 1. Their labels come from finshClick, bohaoAction or
                                    // showOverlayChange.
                                    onPlanTabAction(0)
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), _tD(cancelTextRef.value), 5)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to fun(){
                                    onPlanTabAction(1)
                                }, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), _tD(submitTextRef.value), 5)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(overlayAcceptVisible.value)) {
                    // This dialog has no backdrop handler. Only 取消 or a successful submit closes
                    // it.
                    _cE("view", _uM("key" to 2, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "jzdetailPicView"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), "验收"),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("text", null, _uA(
                                "验收结果",
                                _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "*", 4)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "justify-content" to "space-around", "margin" to "16px 0px"))), _uA(
                                _cE("text", _uM("onClick" to fun(){
                                    // The two options write the two result codes. The selected one
                                    // is drawn in blue.
                                    acceptResultRef.value = "449900200002"
                                }, "style" to _nS(_uM("color" to if (acceptResultRef.value == "449900200002") {
                                    "#006CFF"
                                } else {
                                    "#999"
                                }))), "验收通过", 12, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("onClick" to fun(){
                                    acceptResultRef.value = "449900200003"
                                }, "style" to _nS(_uM("color" to if (acceptResultRef.value == "449900200003") {
                                    "#006CFF"
                                } else {
                                    "#999"
                                }))), "需要整改", 12, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            _cE("text", null, "图片"),
                            _cE("text", _uM("class" to "jzdetailPicViewName"), _tD(acceptPicsRef.value.length) + "/3", 1),
                            _cE("view", _uM("class" to "jzdetailPicViewPicView"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(acceptPicsRef.value, fun(url, index, itemIndex, cache): Any {
                                    return _cE("view", _uM("class" to "jzdetailPicViewPicViewItem"), _uA(
                                        _cE("image", _uM("class" to "jzdetailPicViewPicViewItemPic", "src" to url, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("onClick" to fun(){
                                            onAcceptDeletePic(index)
                                        }, "class" to "jzdetailPicViewPicViewItemDeletePic", "src" to "/static/icon_oncomplete.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }), 256),
                                _cE("view", _uM("onClick" to onAcceptPostPic, "class" to "jzdetailPicViewPicViewPost"), _uA(
                                    _cE("view", _uM("class" to "jzdetailPicViewPicViewPostView"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "20px", "height" to "20px")), "src" to "/static/camera.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "jzdetailPicViewPicViewPostTitle"), "添加图片")
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "jzdetailPicViewRemarkName"), "备注"),
                                _cE("textarea", _uM("onInput" to onAcceptRemarkInput, "class" to "jzdetailPicViewRemarkContent", "value" to "", "placeholder" to "请输入"), null, 32)
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    overlayAcceptVisible.value = false
                                }, "class" to "jzdetailPicViewBtnViewCance"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8"))), "取消", 4)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to onAcceptSubmit, "class" to "jzdetailPicViewBtnViewSubmit"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "提交", 4)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(overlayPlanVisible.value)) {
                    // The plan dialog reads each value through currentPlan, so switching tabs
                    // redraws every row.
                    _cE("view", _uM("key" to 3, "class" to "overlay"), _uA(
                        _cE("view", _uM("class" to "plan-view"), _uA(
                            _cE("text", _uM("class" to "jzdetailPicViewTitle"), "工程计划"),
                            _cE("view", _uM("class" to "jzdetailPicViewLine")),
                            _cE("view", _uM("class" to "plan-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(planTabs, fun(tab, index, itemIndex, cache): Any {
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "plan-tab",
                                        _uM("plan-tab-active" to numberEquals(selectedPlanIndex.value, index))
                                    )), "onClick" to fun(){
                                        // Setting the index makes currentPlan recompute and the
                                        // active tab styles move.
                                        selectedPlanIndex.value = index
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "plan-tab-text",
                                            _uM("plan-tab-text-active" to numberEquals(selectedPlanIndex.value, index))
                                        ))), _tD(tab), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 64)
                            )),
                            _cE("scroll-view", _uM("scroll-y" to "true", "class" to "plan-body"), _uA(
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "交房状态"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("deliveryStatusStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "主体结构"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("mainStructureStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "楼层"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("floorStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "单层层高"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("floorHeightStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "屋顶形式"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("roofFormStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "墙体厚度"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("wallThicknessStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "出檐尺寸"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("eaveSizeStr")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "女儿墙高度"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("parapetHeightStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "天沟"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("gutterStr")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "一层户型计划"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanIndex(0)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "二层户型计划"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanIndex(1)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "plan-row"), _uA(
                                    _cE("view", _uM("class" to "plan-cell"), _uA(
                                        _cE("text", _uM("class" to "plan-label"), "备注"),
                                        _cE("text", _uM("class" to "plan-value"), _tD(formatPlanString("remarks")), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "jzdetailPicViewBtnView"), _uA(
                                _cE("view", _uM("class" to "plan-btn", "onClick" to onPlanEdit), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "修改", 4)
                                )),
                                _cE("view", _uM("class" to "plan-btn", "onClick" to fun(){
                                    // 我知道了 only closes the dialog. 修改 goes through planEdit, which
                                    // closes it and opens the plan editor.
                                    overlayPlanVisible.value = false
                                }), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFFFFF"))), "我知道了", 4)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(unref(GenPagesCompDetailJZDatePickerClass), _uM("ref_key" to "datePicker", "ref" to datePickerRef, "title" to "选择计划日期", "startDate" to "2025-01-01", "endDate" to "2036-12-31", "onConfirm" to onDateConfirm, "onCancel" to onDateCancel), null, 512)
            ))
        }
    
        // Role entry: icon, role name and the assigned user, or a prompt to assign one.
        private fun setupLambda53Lambda52Lambda21(onPersonSelected: KFunction<Unit>, onItemClick: KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, item: CalendarTodoDetailRepResRoleListModel, index: Number, __index: Number, _cached: Any?): Any {
            // A tap calls roleClick for this role. The onPersonSelected listener is attached as an
            // element event.
            return _cE("view", _uM("onClick" to fun(){
                onItemClick(item)
            }, "on:onPersonSelected" to onPersonSelected, "key" to index), _uA(
                _cE("view", _uM("class" to "middleItem"), _uA(
                    _cE("image", _uM("src" to "/static/pic_c.png", "class" to "middleItemIcon", "mode" to "")),
                    _cE("text", _uM("class" to "middleItemtop"), _tD(item.roleName), 1),
                    _cE("view", _uM("class" to "middleItemLine")),
                    _cE("text", _uM("style" to _nS(_uM("color" to if (if (item.userName != null) {
                        // A name counts only when it is non-empty. For example, userName "" shows
                        // 指定 in blue, and "张三" shows the name in dark text.
                        item.userName!!.length > 0
                    } else {
                        false
                    }) {
                        "#191636"
                    } else {
                        "#006CFF"
                    })), "class" to "middleItemName"), _tD(if (if (item.userName != null) {
                        item.userName!!.length > 0
                    } else {
                        false
                    }) {
                        item.userName
                    } else {
                        "指定"
                    }), 5)
                ))
            ), 40, _uA(
                "onClick"
            ))
        }

        // Date row with an expand/collapse toggle, followed by the items shown for that date.
        private fun setupLambda53Lambda52Lambda36(roleExpanded: Ref<UTSArray<Boolean>>, displayedItems: (index: Number, list: UTSArray<CalendarTodoDetailRepResListListModel>) -> UTSArray<CalendarTodoDetailRepResListListModel>, toggleRoleExpand: (index: Number) -> Unit, resolveNames: (value: String) -> UTSArray<String>, computedFlag: ComputedRef<Boolean>, predicate: (item: CalendarTodoDetailRepResListListModel) -> Boolean, onSelect: KFunction<Unit>, onRemove: KFunction<Unit>, format: (value: String) -> String, onNameChange: (value: String) -> Unit, onUpdate: (value: String, index: Number) -> Unit, onLoadMore: KFunction<UTSPromise<Unit>>, onRefresh: KFunction<UTSPromise<Unit>>, onCancel: KFunction<Unit>, formatLabel: (first: String, index: Number, second: String, third: String) -> String, detail: CalendarTodoDetailRepResListModel, taskIndex: Number, key: Number, _cached: Any?): Any {
            // The section header toggles this date's flag. The items below come from
            // displayedItems, so a collapsed date shows only its first card.
            return _cE("view", null, _uA(
                _cE("view", _uM("class" to "cardDateRow"), _uA(
                    _cE("text", _uM("class" to "cardDate"), _tD(detail.date), 1),
                    _cE("view", _uM("class" to "section-right", "onClick" to fun(){
                        // taskIndex is the section's position in dataList, the same index as its
                        // flag in sectionOpenMap.
                        toggleRoleExpand(taskIndex)
                    }), _uA(
                        _cE("text", _uM("class" to "toggle-text"), _tD(if (roleExpanded.value[taskIndex]) {
                            "收起"
                        } else {
                            "展开"
                        }), 1),
                        _cE("text", _uM("class" to "toggle-icon"), _tD(if (roleExpanded.value[taskIndex]) {
                            "▲"
                        } else {
                            "▼"
                        }), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(displayedItems(taskIndex, detail.list), fun(item, index, __index, _cached): Any? {
                    // buildCard receives splitValues, listEnabled, canFinish, cardClick,
                    // showAcceptDialog, vrCover, openVr, previewPics, openOrClose, urgent, finsh
                    // and cellId, in that order.
                    return buildCard(resolveNames, computedFlag, predicate, onSelect, onRemove, format, onNameChange, onUpdate, onLoadMore, onRefresh, onCancel, formatLabel, item, index, __index, _cached)
                }), 128)
            ))
        }
    
        // Builds one card view for a calendar to-do item of the list.
        private fun buildCard(buildVoList: (String) -> UTSArray<String>, status: ComputedRef<Boolean>, canManage: (CalendarTodoDetailRepResListListModel) -> Boolean, reload: KFunction<Unit>, navigateToProjectDetail: KFunction<Unit>, buildVrPreviewSrc: (String) -> String, previewImages: (String) -> Unit, previewImage: (String, Number) -> Unit, close: KFunction<UTSPromise<Unit>>, superaddition: KFunction<UTSPromise<Unit>>, start: KFunction<Unit>, planId: (String, Number, String, String) -> String, item: CalendarTodoDetailRepResListListModel, index: Number, _key: Number, _cached: Any?): Any {
            // The card tap calls cardClick with this item. The image taps below stop propagation,
            // so previewing does not also trigger it.
            return _cE("view", _uM("key" to index), _uA(
                _cE("view", _uM("class" to "card", "onClick" to fun() {
                    (reload as (CalendarTodoDetailRepResListListModel) -> Unit)(item)
                }
                ), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center"))), _uA(
                        _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "flex-wrap" to "wrap"))), _uA(
                            _cE("text", _uM("class" to "middleItemName"), _tD(item.typeStr), 1),
                            if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200002")) {
                                // At most one of the three labels appears, chosen by the
                                // acceptance status in imgMap.
                                _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "#006CFF"))), "(通过)", 4)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200001")) {
                                _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#FF8B5A"))), "(待验收)", 4)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200003")) {
                                _cE("text", _uM("key" to 2, "style" to _nS(_uM("color" to "#FF5A62"))), "(驳回)", 4)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200001")) {
                            // Only cards waiting for acceptance show 去验收. It opens the acceptance
                            // dialog for imgMap's design order.
                            _cE("text", _uM("key" to 0, "onClick" to fun() {
                                (navigateToProjectDetail as (String) -> Unit)(item.imgMap!!.projectDesginId)
                            }
                            , "style" to _nS(_uM("color" to "#006CFF"))), "去验收", 12, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    if (isTrue(item.imgMap != null && item.imgMap!!.vrHtml != null && item.imgMap!!.vrHtml!!.length > 0)) {
                        // One thumbnail per VR link. Each uses the first image of imgMap.imgUrl as
                        // its cover and opens its own link.
                        _cE("view", _uM("key" to 0, "class" to "cardImage"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.imgMap!!.vrHtml!!), fun(vr: String, vrIndex: Number, vrKey: Number, vrCache: Any?): Any {
                                return renderVrHtmlItem(buildVrPreviewSrc, item, previewImages, vr, vrIndex, vrKey, vrCache)
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(item.imgMap != null && item.imgMap!!.imgUrl != null && item.imgMap!!.imgUrl!!.length > 0)) {
                        _cE("view", _uM("key" to 1, "class" to "cardImage"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.imgMap!!.imgUrl!!), fun(img: String, imgIndex: Number, imgKey: Number, imgCache: Any?): Any {
                                // Previews the whole imgUrl list, starting at the tapped image.
                                return _cE("image", _uM("class" to "cardImageItem", "key" to imgIndex, "src" to img, "mode" to "", "onClick" to withModifiers(fun() {
                                    previewImage(item.imgMap!!.imgUrl!!, imgIndex)
                                }
                                , _uA("stop"))), null, 8, _uA(
                                    "src",
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(item.img != null && item.img!!.length > 0)) {
                        _cE("view", _uM("key" to 2, "class" to "cardImage"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.img!!), fun(img: String, imgIndex: Number, imgKey: Number, imgCache: Any?): Any {
                                return _cE("image", _uM("class" to "cardImageItem", "key" to imgIndex, "src" to img, "mode" to "", "onClick" to withModifiers(fun() {
                                    previewImage(item.img!!, imgIndex)
                                }
                                , _uA("stop"))), null, 8, _uA(
                                    "src",
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "baseNum"), _tD(item.remarks), 1),
                    _cE("view", _uM("class" to "middleItemLine")),
                    _cE("view", _uM("class" to "cardBottom"), _uA(
                        _cE("text", _uM("class" to "cardBottomLeft"), _tD(item.operateByUser), 1),
                        _cE("text", _uM("class" to "cardBottomRight"), _tD(formatDate(item.operateDate, "YYYY-MM-DD HH:mm:ss")), 1)
                    )),
                    if (item.isDelete == "1") {
                        // Cards with isDelete "1" show only the 开启 button, and only once the
                        // detail has loaded.
                        _cE("view", _uM("key" to 3), _uA(
                            _cE("view", _uM("class" to "middleItemLine")),
                            _cE("view", _uM("class" to "cardBottomStautView", "style" to _nS(_uM("justify-content" to "flex-end"))), _uA(
                                _cE("view", _uM("class" to "cardBottomStautViewRight"), _uA(
                                    if (isTrue(status.value)) {
                                        // 开启 and 关闭 both call openOrClose with the card id. The
                                        // server decides which way the card goes.
                                        _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewRightWan", "onClick" to fun() {
                                            (close as (Number) -> UTSPromise<Unit>)(item.id)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#006CFF"))), "开启", 4)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(item.isDelete != "1" && (item.status != "3" || item.imgMap != null && item.imgMap!!.status != null && item.imgMap!!.status != "" && item.imgMap!!.status != "449900200002"))) {
                        // The action bar shows for cards with isDelete other than "1" that either
                        // have a status other than "3", or have an acceptance status that is
                        // neither empty nor 449900200002. For example, status "3" with acceptance
                        // status 449900200003 shows the bar but not 完成, since canFinish is false
                        // for status "3".
                        _cE("view", _uM("key" to 4, "class" to "cardBottomStaut"), _uA(
                            _cE("view", _uM("class" to "middleItemLine")),
                            _cE("view", _uM("class" to "cardBottomStautView", "style" to _nS(_uM("justifyContent" to if (status.value) {
                                "space-between"
                            } else {
                                "flex-end"
                            }))), _uA(
                                if (isTrue(status.value)) {
                                    // 关闭 and 加急 need the loaded detail, the same condition that
                                    // spreads the bar's items apart.
                                    _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewLeft", "onClick" to fun() {
                                        (close as (Number) -> UTSPromise<Unit>)(item.id)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#191636"))), "关闭", 4)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "cardBottomStautViewRight"), _uA(
                                    if (isTrue(item.isUrgent != "1" && status.value)) {
                                        // 加急 is hidden for cards already marked urgent.
                                        _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewRightJia", "onClick" to fun() {
                                            (superaddition as (Number) -> UTSPromise<Unit>)(item.id)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "加急", 4)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(canManage(item))) {
                                        // A missing imgMap passes "" as the order id to planId.
                                        _cE("view", _uM("key" to 1, "onClick" to fun() {
                                            (start as (String, String, String) -> Unit)(item.typeStr, planId(item.typeStr, item.id, item.relationId, item.imgMap?.orderDegsinId ?: ""), item.code)
                                        }
                                        , "class" to "cardBottomStautViewRightWan"), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#006CFF"))), "完成", 4)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 8, _uA(
                    "onClick"
                ))
            ))
        }
        // VR thumbnail of a card: the card's first picture with a VR tag; a tap opens the VR link.
        private fun renderVrHtmlItem(getNavCenter: (String) -> String, item: CalendarTodoDetailRepResListListModel, goTodoDetail: (String) -> Unit, id: String, index: Number, __index: Number, imageError: Any?): Any {
            // id is the VR link itself, which openVr opens in the webview page. The cover comes
            // from the card's first image via vrCover.
            return _cE("view", _uM("class" to "cardVrItem", "key" to index, "onClick" to fun(){
                (goTodoDetail)(id)
            }
            ), _uA(
                _cE("image", _uM("class" to "cardImageItem", "src" to getNavCenter(item.imgMap?.imgUrl ?: ""), "mode" to "aspectFill"), null, 8, _uA(
                    "src"
                )),
                _cE("text", _uM("class" to "cardVrTag"), "VR")
            ), 8, _uA(
                "onClick"
            ))
        }
    }
}
/**
 * Closes the 拟签 dialog, then starts addCalendarTodo without waiting for it.
 */
private val setupLambda53gen_confirmNiqian_fn: (Ref<Boolean>, KFunction0<UTSPromise<Unit>>) -> Unit = fun(showOverlay: Ref<Boolean>, init: KFunction0<UTSPromise<Unit>>){
    showOverlay.value = false;
    init();
}
;
/**
 * Starts the status update at once. Its toast reports the result.
 */
private val setupLambda53gen_youxiaoAction_fn: (KFunction0<UTSPromise<Unit>>) -> Unit = fun(getData: KFunction0<UTSPromise<Unit>>){
    getData();
}
;
/**
 * Dials the customer, then posts the dial activity. A non-null result stores the returned activity
 * and opens the voucher dialog as 拨号, overlayType "1", with 未接通 and 已接通 as its buttons. An empty
 * phone does nothing. A failed post is only logged, and the dialog stays closed.
 */
private val setupLambda53gen_bohaoAction_fn: (AddActivityParams, kotlin.jvm.internal.Ref.ObjectRef<AddActivityRepModel>, Ref<String>, Ref<String>, Ref<String>, Ref<Boolean>, Ref<String>, String) -> UTSPromise<Unit> = fun(bohaoParams: AddActivityParams, phoneModel: kotlin.jvm.internal.Ref.ObjectRef<AddActivityRepModel>, coverTitle: Ref<String>, coverLeftBtn: Ref<String>, coverRightBtn: Ref<String>, showOverlay: Ref<Boolean>, overlayType: Ref<String>, phone: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (phone == "") {
            return@w;
        }
        try {
            // The dialler is started before the post, so the call proceeds even if the post fails.
            makePhoneCall(MakePhoneCallOptions(phoneNumber = phone, fail = fun(err: IMakePhoneCallError){}));
            val res = await(post("activity/addActivity", bohaoParams.toJson()!!));
            if (res != null) {
                phoneModel.element = AddActivityRepModel.fromJson(res as UTSJSONObject);
                coverTitle.value = "拨号";
                coverLeftBtn.value = "未接通";
                coverRightBtn.value = "已接通";
                showOverlay.value = true;
                overlayType.value = "1";
            }
        }
         catch (err: Throwable) {
            console.log(JSON.stringify(err));
        }
    });
}
;
private val setupLambda53gen_checkDeatil_fn: (Ref<String>, String, String, String) -> Unit = fun(customerId: Ref<String>, title: String, type: String, linkType: String){
    // only the payment forms open a detail page
    when (title) {
        "装修付款单" -> {}
        "毛坯付款单" -> {}
        "配套付款单" -> {}
        "主体付款单" -> {}
        else -> return;
    }
    // type is the card status. "3" opens the payment page for any of the four forms. "1" opens the
    // form's own page, passing linkType (the card code) for 主体 and 装修. Any other status does
    // nothing. For example, 配套付款单 with type "1" opens AssortedSetting.
    if (type == "3") {
        navigateTo(NavigateToOptions(url = "/pages/index/OrderProjectPayment?customerId=" + customerId.value + "&title=" + title));
        return;
    }
    if (type == "1") {
        when (title) {
            "主体付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/Quotation?customerId=" + customerId.value + "&type=" + linkType + "&title=" + title));
            "配套付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/AssortedSetting?customerId=" + customerId.value + "&title=" + title));
            "装修付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/NeiZhuangQuotation?customerId=" + customerId.value + "&type=" + linkType + "&title=" + title));
            else -> {}
        }
    }
}
;
/**
 * A 完成 tap or a 报价单 card with status "3" lands here. 加微信, 拉群 and 签约 open the voucher dialog with
 * overlayType "2", "3" or "4" and their button texts. Every other known title opens its page, and
 * unknown titles do nothing.
 */
private val setupLambda53gen_finshClick_fn: (Ref<String>, Ref<Boolean>, Ref<String>, Ref<String>, Ref<String>, Ref<String>, CustomerTodoRecordAddParmas, String, String, String) -> Unit = fun(customerId: Ref<String>, showCalendar: Ref<Boolean>, calendarType: Ref<String>, calendarTitle: Ref<String>, leftBtn: Ref<String>, rightBtn: Ref<String>, parmas: CustomerTodoRecordAddParmas, title: String, id: String, type: String){
    when (title) {
        "实地拜访" -> navigateTo(NavigateToOptions(url = "/pages/index/ClockIn?title=" + title + "&id=" + id));
        "来访" -> navigateTo(NavigateToOptions(url = "/pages/index/ClockIn?title=" + title + "&id=" + id));
        "加微信" -> {
            showCalendar.value = true;
            calendarType.value = "2";
            calendarTitle.value = title;
            leftBtn.value = "待通过";
            rightBtn.value = "已通过";
            // The record submitted from this dialog refers to this to-do through calendarId, the
            // id chosen by cellId.
            parmas.calendarId = id;
        }
        "拉群" -> {
            showCalendar.value = true;
            calendarType.value = "3";
            calendarTitle.value = title;
            leftBtn.value = "取消";
            rightBtn.value = "立即完成";
            parmas.calendarId = id;
        }
        "签约" -> {
            showCalendar.value = true;
            calendarType.value = "4";
            calendarTitle.value = title;
            leftBtn.value = "取消";
            rightBtn.value = "添加";
            parmas.calendarId = id;
        }
        "配套报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/AssortedSetting?customerId=" + customerId.value + "&title=" + title));
        "主体报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/Quotation?customerId=" + customerId.value + "&type=" + type + "&title=" + title));
        "装修报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/NeiZhuangQuotation?customerId=" + customerId.value + "&type=" + type + "&title=" + title));
        "录计划" -> navigateTo(NavigateToOptions(url = "/pages/index/AddPlan?customerId=" + customerId.value));
        "建筑效果图" -> navigateTo(NavigateToOptions(url = "/pages/index/AddPic?customerId=" + customerId.value + "&orderDegsinId=" + id));
        "平面图", "施工图", "水电图", "结构图", "室内效果图" -> navigateTo(NavigateToOptions(url = "/pages/index/UploadDesignWork?orderDegsinId=" + id + "&title=" + title));
        else -> {}
    }
}
;
/**
 * Falls back to an empty list when the card has none. Every tab then shows 未完成.
 */
private val setupLambda53gen_openPlanOverlay_fn: (Ref<UTSArray<ProjectPlanModel>>, Ref<Number>, Ref<Boolean>, CalendarTodoDetailRepResListListModel) -> Unit = fun(planList: Ref<UTSArray<ProjectPlanModel>>, index: Ref<Number>, showPlanOverlay: Ref<Boolean>, model: CalendarTodoDetailRepResListListModel){
    planList.value = model.projectPlanList ?: UTSArray<ProjectPlanModel>();
    index.value = 0;
    showPlanOverlay.value = true;
}
;
/**
 * Returns 未完成 when no plan is selected, 无 when noRoom is "true" or "1", and otherwise the field
 * named by key. An unknown key or an empty value also gives 未完成. For example, key "floorStr" with
 * floorStr "3" gives "3".
 */
private val setupLambda53gen_planValue_fn: (ComputedRef<ProjectPlanModel>, String) -> String? = fun(ref: ComputedRef<ProjectPlanModel>, key: String): String? {
    val plan = ref.value;
    if (plan == null) {
        return "未完成";
    }
    if (plan.noRoom == "true" || plan.noRoom == "1") {
        return "无";
    }
    val value = when (key) {
        "floorStr" -> plan.floorStr;
        "roofFormStr" -> plan.roofFormStr;
        "eaveSizeStr" -> plan.eaveSizeStr;
        "gutterStr" -> plan.gutterStr;
        "wallThicknessStr" -> plan.wallThicknessStr;
        "deliveryStatusStr" -> plan.deliveryStatusStr;
        "mainStructureStr" -> plan.mainStructureStr;
        "floorHeightStr" -> plan.floorHeightStr;
        "parapetHeightStr" -> plan.parapetHeightStr;
        "remarks" -> plan.remarks;
        else -> "";
    };
    if (value == "") {
        return "未完成";
    }
    return value;
}
;
/**
 * Describes floor index (0 or 1) of the plan. For example, roomNum "3", bathroomNum "2" and an
 * empty restaurantLayoutStr give "3个卧室 + 2个卫生间". A missing floor or all-empty fields give 未完成.
 */
private val setupLambda53gen_planHouseStr_fn: (ComputedRef<ProjectPlanModel>, Number) -> String = fun(ref: ComputedRef<ProjectPlanModel>, index: Number): String {
    val plan = ref.value;
    if (plan == null) {
        return "未完成";
    }
    if (plan.noRoom == "true" || plan.noRoom == "1") {
        return "无";
    }
    val list = plan.customerProjectPlanHouseList;
    if (list == null || list.length <= index) {
        return "未完成";
    }
    val item = list[index];
    val strs = UTSArray<String>();
    if (item.roomNum != "") {
        strs.push(item.roomNum + "个卧室");
    }
    if (item.bathroomNum != "") {
        strs.push(item.bathroomNum + "个卫生间");
    }
    if (item.restaurantLayoutStr != "") {
        strs.push(item.restaurantLayoutStr);
    }
    if (strs.length > 0) {
        return strs.join(" + ");
    }
    return "未完成";
}
;
/**
 * Closes the plan dialog before opening the plan editor for this customer. onShow then refetches
 * when the page shows again.
 */
private val setupLambda53gen_modifyPlan_fn: (Ref<Boolean>, Ref<String>) -> Unit = fun(showPlanOverlay: Ref<Boolean>, customerId: Ref<String>){
    showPlanOverlay.value = false;
    navigateTo(NavigateToOptions(url = "/pages/index/AddPlan?customerId=" + customerId.value));
}
;
/**
 * Routes a card tap by title and status. Status "3" on 录计划 opens the plan dialog, and status "3"
 * on any title containing 报价单 goes to finsh with the id from cellId and the card code. Everything
 * else goes to check with the status and code. For example, 主体报价单 with status "3" opens Quotation
 * with type set to the card code.
 */
private val setupLambda53gen_checkDeatilOrFinsh_fn: (KFunction1<CalendarTodoDetailRepResListListModel, Unit>, KFunction3<String, String, String, Unit>, (String, Number, String, String) -> String, KFunction3<String, String, String, Unit>, CalendarTodoDetailRepResListListModel) -> Unit = fun(recordFn: KFunction1<CalendarTodoDetailRepResListListModel, Unit>, paymentFn: KFunction3<String, String, String, Unit>, imageFn: (String, Number, String, String) -> String, otherFn: KFunction3<String, String, String, Unit>, model: CalendarTodoDetailRepResListListModel){
    val title = model.typeStr as String;
    if (title == "录计划" && model.status == "3") {
        recordFn(model);
        return;
    }
    if (title.indexOf("报价单") > -1 && model.status == "3") {
        paymentFn(title, imageFn(title, model.id, model.relationId, model.imgMap?.orderDegsinId ?: ""), model.code);
        return;
    }
    otherFn(title, model.status, model.code);
}
;
private val setupLambda53gen_chooseBack_fn: (Any?) -> Unit = fun(userInfo: Any?){
    showModal(ShowModalOptions(content = JSON.stringify(userInfo), showCancel = false));
}
;
/**
 * type is added to the params that pushChoose just replaced. The role code in the url tells the
 * choose-person page which role is being filled.
 */
private val setupLambda53gen_pushToChoose_fn: (Ref<UTSJSONObject>, CalendarTodoDetailRepResRoleListModel) -> Unit = fun(params: Ref<UTSJSONObject>, model: CalendarTodoDetailRepResRoleListModel){
    params.value.set("type", model.type);
    navigateTo(NavigateToOptions(url = "/pages/mine/choosePerson?roleCode=" + model.roleCode));
}
;
/**
 * Ignores taps while no detail has loaded. Otherwise it starts the person selection for the role.
 */
private val setupLambda53gen_middleClick_fn: (ComputedRef<Boolean>, KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, CalendarTodoDetailRepResRoleListModel) -> Unit = fun(middleClickable: ComputedRef<Boolean>, pushFn: KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, model: CalendarTodoDetailRepResRoleListModel){
    if (!middleClickable.value) {
        return;
    }
    pushFn(model);
}
;
