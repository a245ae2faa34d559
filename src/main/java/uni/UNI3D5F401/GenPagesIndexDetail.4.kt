package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // formLevel 0 submits without images; any other level requires at least one chosen image
    open fun gen_postPicClick_fn(model: AddCalendarTodoModel, modelIndex: Ref<String>, submitAddCalendarTodo: KFunction0<UTSPromise<Unit>>, newParams: CustomerTodoRecordAddParmas, submitAddRecord: KFunction0<UTSPromise<Unit>>, showPopupRecord: Ref<Boolean>, imgs: Ref<UTSArray<String>>, postPic: KFunction0<UTSPromise<Unit>>, formLevel: Number) {
        // The status is written before any check, so it keeps formLevel even when a toast blocks
        // submission. A formLevel of 2 becomes "2".
        model.status = formLevel.toString(10)
        if (numberEquals(formLevel, 0)) {
            if (modelIndex.value == "1") {
                // Submit promises are started but not awaited, so this function returns before the
                // request finishes.
                submitAddCalendarTodo()
            } else if (modelIndex.value == "2") {
                // With form 2, level 0 sends record status "0" and any other level sends "1".
                // Forms 3 and 4 send an empty status.
                newParams.status = "0"
                submitAddRecord()
            } else {
                showPopupRecord.value = false
            }
        } else {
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
                    // Form 4 also needs a start date. An empty planStartDate shows a toast and
                    // submits nothing.
                    if (newParams.planStartDate.length <= 0) {
                        uni_showToast(ShowToastOptions(title = "请选择开工时间", icon = "none"))
                        return
                    }
                    newParams.status = ""
                    submitAddRecord()
                } else {
                    // Any form index other than 1 to 4 only uploads the images and submits
                    // nothing.
                    postPic()
                }
            } else {
                uni_showToast(ShowToastOptions(title = "请选择图片", icon = "none"))
            }
        }
    }
    /**
     * Both lists are removed at the same index, so netImgs[i] is taken to belong to imgs[i].
     */
    open fun gen_deleteImg_fn(imgs: Ref<UTSArray<String>>, netImgs: Ref<UTSArray<String>>, index: Number) {
        imgs.value.splice(index, 1)
        netImgs.value.splice(index, 1)
    }
    open fun gen_textChange_fn(formData: Ref<UTSJSONObject>, model: AddCalendarTodoModel, newParams: CustomerTodoRecordAddParmas, e: UniInputEvent) {
        // The same input text is copied into all three targets so each form stays in sync.
        formData.value["content"] = e.detail.value
        model.remarks = e.detail.value
        newParams.remarks = e.detail.value
    }
    // Uploads every chosen image in turn; the first failure stops the whole batch
    open fun gen_postPic_fn(netImgs: Ref<UTSArray<String>>, imgs: Ref<UTSArray<String>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                var i: Number = 0
                while(i < imgs.value.length){
                    val chooseImgItem: String = imgs.value[i]
                    // A missing imgServerUrl becomes "", and the image is then left out of
                    // netImgs.
                    val imgUrl = (await(jzUploadFile("system/saveFile", chooseImgItem, "file", null)) as UTSJSONObject).getString("imgServerUrl") ?: ""
                    console.log("imgUrl：" + imgUrl)
                    if (imgUrl != "") {
                        netImgs.value.push(imgUrl)
                    }
                    i++
                }
                console.log(JSON.stringify(netImgs.value))
            }
             catch (e: Throwable) {
                console.log(JSON.stringify(e))
            }
        }
        )
    }
    open fun gen_chooseImg_fn(imgs: Ref<UTSArray<String>>, postPic: KFunction0<UTSPromise<Unit>>) {
        uni_chooseImage(ChooseImageOptions(count = 20, sizeType = _uA(
            "compressed"
        ), success = fun(res: ChooseImageSuccess){
            // New picks are appended after earlier ones so existing indexes still match for
            // deletion. postPic then walks the whole list from index 0.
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
    open fun gen_addChatLog_fn(customId: Ref<String>) {
        uni_navigateTo(NavigateToOptions(url = "/pages/index/AddWechatLog?customerId=" + customId))
    }
    /**
     * Clears the accept state from any earlier opening before the overlay is shown.
     */
    open fun gen_showAcceptOverlayFunc_fn(customerAcceptId: Ref<String>, acceptType: Ref<String>, todoId: Ref<String>, acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>, showAcceptOverlay: Ref<Boolean>, customerAcceptIdModel: String) {
        customerAcceptId.value = customerAcceptIdModel
        acceptType.value = "449900200002"
        todoId.value = ""
        acceptImgs.value = UTSArray()
        acceptNetImgs.value = UTSArray()
        showAcceptOverlay.value = true
    }
    // Uploads each accept image separately; a failed upload is logged and the rest still go on
    open fun gen_postAcceptPic_fn(acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var i: Number = 0
            while(i < acceptImgs.value.length){
                var chooseImgItem: String = acceptImgs.value[i]
                try {
                    val acceptImgUrl = (await(jzUploadFile("system/saveFile", chooseImgItem, "file", null)) as UTSJSONObject).getString("imgServerUrl") ?: ""
                    console.log("imgUrl：" + acceptImgUrl)
                    if (acceptImgUrl != "") {
                        acceptNetImgs.value.push(acceptImgUrl)
                    }
                }
                 catch (e: Throwable) {
                    console.log("单张上传失败：" + JSON.stringify(e))
                }
                i++
            }
        }
        )
    }
    open fun gen_chooseAcceptImg_fn(acceptImgs: Ref<UTSArray<String>>, postAcceptPic: KFunction0<UTSPromise<Unit>>) {
        // At most 3 images can be picked per call, but repeated picks can grow the list past 3.
        uni_chooseImage(ChooseImageOptions(count = 3, sizeType = _uA(
            "compressed"
        ), success = fun(res: ChooseImageSuccess){
            // Uploading starts only when the list was empty. Later picks are appended without
            // calling postAcceptPic.
            if (acceptImgs.value.length > 0) {
                acceptImgs.value = acceptImgs.value.concat(res.tempFilePaths)
            }
             else {
                acceptImgs.value = res.tempFilePaths
                postAcceptPic()
            }
        }
        ))
    }
    open fun gen_deleteAcceptImg_fn(acceptImgs: Ref<UTSArray<String>>, acceptNetImgs: Ref<UTSArray<String>>, index: Number) {
        acceptImgs.value.splice(index, 1)
        acceptNetImgs.value.splice(index, 1)
    }
    open fun gen_acceptTextChange_fn(acceptRemarks: Ref<String>, e: UniInputEvent) {
        acceptRemarks.value = e.detail.value
    }
    companion object {
    }
}
