package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    private fun setupLambda53GenUpdateCustomerStatusFn(`params`: UpdateCustomerStatusParams, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var updateRes: Any? = null
            console.log(JSON.stringify(`params`))
            try {
                updateRes = await(post("customer/updateCustomerStatus", `params`.`toJson`()) as UTSPromise<Any>)
                // A null response counts as failure, and only a non-null one triggers the detail
                // refresh.
                if (updateRes != null) {
                    showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                    return@w getCalendarTododetail()
                } else {
                    showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                }
            } catch (e: Throwable) {
                // Errors are only logged. No toast is shown and the returned promise still
                // completes.
                console.log(JSON.stringify(e))
            }
        }
        ) as UTSPromise<Unit>
    }
    private fun setupLambda53GenAddWechatDataFn(customAddParams: CustomerTodoRecordAddParmas, netImgs: Ref<UTSArray<String>>, showOverlay: Ref<Boolean>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            customAddParams.img = netImgs.value.join("|")
            // An empty image list joins to "", so this stops the upload when no image was added.
            // Two URLs join as "a|b". The request is never sent in that case, and the overlay is
            // left as it is.
            if (customAddParams.img.length <= 0) {
                showToast(ShowToastOptions(title = "请添加图片", icon = "none"))
                return@w
            }
            try {
                var r = await(post("customerTodoRecord/add", customAddParams.`toJson`()) as UTSPromise<Any>)
                console.log("加微信" + JSON.stringify(r))
            } catch (e: Throwable) {
                console.log(JSON.stringify(e))
            } finally {
                showOverlay.value = false
                // Runs after success, failure and a thrown error alike. The refresh promise is not
                // awaited.
                getCalendarTododetail()
            }
        }
        )
    }
    private fun setupLambda53GenPhoneDataFn(phoneParams: AddCalendarTodoModel, customerId: Ref<String>, user: Ref<UTSJSONObject>, netImgs: Ref<UTSArray<String>>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, showOverlay: Ref<Boolean>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var rsp: Any? = null
            phoneParams.customerId = customerId.value
            // The user object must carry "zid". The `!!` throws before the try, so that error is
            // not caught here.
            phoneParams.userId = user.value["zid"]!!.toString(10)
            phoneParams.type = "449900340020"
            phoneParams.img = netImgs.value.join("|")
            console.log("参数" + JSON.stringify(phoneParams))
            try {
                rsp = await(post("calendarTodo/add", phoneParams.`toJson`()) as UTSPromise<Any>)
                if (rsp != null) {
                    showToast(ShowToastOptions(title = "上传成功", icon = "none"))
                    return@w getCalendarTododetail()
                } else {
                    showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                }
            } catch (e: Throwable) {
                console.log(JSON.stringify(e))
            } finally {
                // Also runs after the return inside the try, so the overlay is hidden on every
                // outcome once the request starts.
                showOverlay.value = false
            }
        }
        ) as UTSPromise<Unit>
    }
    private fun setupLambda53GenAddActivityFn(picParams: Ref<UTSJSONObject>, user: Ref<UTSJSONObject>, model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel?>>, netImgs: Ref<UTSArray<String>>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, showOverlay: Ref<Boolean>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var res: Any? = null
            picParams.value.set("createBy", user.value["zid"]!!.toString(10))
            picParams.value.set("activityType", "449900010026")
            // Stays null when the detail model has not loaded yet.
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
    private fun setupLambda53GenTimeSelectFn(ref: Ref<VueComponent?>) {
        // Does nothing while the component ref is unbound.
        ref.value?.`$callMethod`("open")
    }
    /**
     * Any status other than the draft-signed one, including a missing model, gets the generate
     * wording.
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
}
