/*
 * Validates an architectural picture form, builds AddArchitecturalPicParams and posts it to
 * body/addArchitecturalPic, showing a toast at each early exit. The checks run in a fixed order:
 * pending uploads, depth, face width, style list, main picture, design picture, then each floor's
 * area inside the room loop. Only the first failing check is reported. Upload URLs come from the
 * caller's getUploadUrls for each component ref, and room selections are turned into names by
 * getSelectedName. On success the page navigates back after one second.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import kotlin.Unit

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun submitArchitecturalPic(
    isUploadRunning: (item: VueComponent?) -> Boolean,
    mainPicRef: Ref<VueComponent?>,
    designPicRef: Ref<VueComponent?>,
    pdfRef: Ref<VueComponent?>,
    originalRef: Ref<VueComponent?>,
    videoRef: Ref<VueComponent?>,
    getUploadUrls: (item: VueComponent?) -> String,
    depth: Ref<String>,
    wideFace: Ref<String>,
    styleList: Ref<UTSArray<SelectDefineResDefineListModel>>,
    userId: Ref<String>,
    customerId: Ref<String>,
    orderDegsinId: Ref<String>,
    flowNum: Ref<Number>,
    styleNum: Ref<Number>,
    introduce: Ref<String>,
    getVrValue: () -> String,
    bodyRoomList: Ref<UTSArray<FlowLayoutModel>>,
    getSelectedName: (detail: UTSArray<FlowLayoutBedroomDetailModel>) -> String
) {
    // Submission is refused while any of the five upload components reports a running upload, so
    // URLs are read only once no upload is in progress.
    val uploadBusy =
        isUploadRunning(mainPicRef.value) ||
            isUploadRunning(designPicRef.value) ||
            isUploadRunning(pdfRef.value) ||
            isUploadRunning(originalRef.value) ||
            isUploadRunning(videoRef.value)
    if (uploadBusy) {
        uni_showToast(ShowToastOptions(title = "图片上传中，请稍后提交", icon = "none"))
        return
    }

    // Only the main and design picture URLs are required. The CAD, PDF and video URLs are read
    // later and may be empty.
    val mainPicUrl = getUploadUrls(mainPicRef.value)
    val designPicUrl = getUploadUrls(designPicRef.value)

    if (depth.value == "") {
        uni_showToast(ShowToastOptions(title = "请输入进深", icon = "none"))
        return
    }
    if (wideFace.value == "") {
        uni_showToast(ShowToastOptions(title = "请输入面宽", icon = "none"))
        return
    }
    if (numberEquals(styleList.value.length, 0)) {
        uni_showToast(ShowToastOptions(title = "请选择风格", icon = "none"))
        return
    }
    if (mainPicUrl == "") {
        uni_showToast(ShowToastOptions(title = "请上传主图", icon = "none"))
        return
    }
    if (designPicUrl == "") {
        uni_showToast(ShowToastOptions(title = "请上传设计图片", icon = "none"))
        return
    }

    val params = AddArchitecturalPicParams()
    params.userId = userId.value
    params.customerId = customerId.value
    params.orderDegsinId = orderDegsinId.value
    // flowNum is zero-based: a flowNum of 2 is sent as floor "3".
    params.floor = (flowNum.value + 1).toString(10)
    params.depth = depth.value
    params.wideFace = wideFace.value
    // styleNum must be a valid index into styleList, and only that style's defineCode is sent.
    params.style = styleList.value[styleNum.value].defineCode
    params.introduce = introduce.value
    params.mainPic = mainPicUrl
    params.imgUrl = designPicUrl
    params.cad = getUploadUrls(originalRef.value)
    params.pdf = getUploadUrls(pdfRef.value)
    params.video = getUploadUrls(videoRef.value)
    params.vr = getVrValue()
    val bodyRoomItems = UTSArray<AddArchitecturalPicBodyRoomItem>()
    var index: Number = 0
    // Floors are numbered from 1 in list order. The first floor with an empty area aborts the
    // whole submission before any request is made, so an empty second entry shows the toast for
    // floor 2.
    while (index < bodyRoomList.value.length) {
        val itemValue = bodyRoomList.value[index]
        if (itemValue.area == "") {
            uni_showToast(ShowToastOptions(title = "请输入" + (index + 1).toString(10) + "层面积", icon = "none"))
            return
        }
        val bodyRoom = AddArchitecturalPicBodyRoomItem()
        bodyRoom.floor = (index + 1).toString(10)
        bodyRoom.area = itemValue.area
        bodyRoom.bedRoom = getSelectedName(itemValue.bedRoom.detail)
        bodyRoom.toiletNum = getSelectedName(itemValue.toiletNum.detail)
        bodyRoom.kitchenRoom = getSelectedName(itemValue.kitchenRoom.detail)
        bodyRoom.livingRoom = getSelectedName(itemValue.livingRoom.detail)
        bodyRoom.diningRoom = getSelectedName(itemValue.diningRoom.detail)
        bodyRoomItems.push(bodyRoom)
        index++
    }
    params.bodyRoomList = bodyRoomItems

    try {
        uni_showLoading(ShowLoadingOptions(title = "提交中..."))
        // The response is cast to UTSJSONObject. A failing cast or a failed request lands in the
        // catch block, which also hides the loading indicator.
        val res = await(post("body/addArchitecturalPic", params.toJson())) as UTSJSONObject
        uni_hideLoading(null)
        // Success may be reported by either "result" or "success"
        val ok =
            res["result"] == true ||
                res["success"] == true ||
                (res["success"] != null && toString_number_nullable(res["success"], 10) == "true")
        if (!ok) {
            uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"))
            return
        }
        uni_showToast(ShowToastOptions(title = "提交成功", icon = "success"))
        // The one-second delay keeps the success toast visible before returning to the previous
        // page.
        setTimeout(fun() {
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }, 1000)
    } catch (e: Throwable) {
        // Loading is hidden here too, because the throw may happen before the hideLoading call in
        // the try block runs.
        uni_hideLoading(null)
        uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"))
        console.log(JSON.stringify(e))
    }
}
