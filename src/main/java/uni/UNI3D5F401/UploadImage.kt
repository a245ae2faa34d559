/*
 * Uploads a local file to "system/saveFile" through jzUploadFile, sending it under the field name
 * "file", and reports failure in a modal. Success counts only when the response's success entry
 * equals the string "true". One overload writes the returned imgServerUrl into the form; the other
 * returns it to its caller.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uts.console
import io.dcloud.uts._uO

// Uploads the chosen file and stores the returned server URL under the current picture field of the form.
internal suspend fun uploadImage(tempFilePath: String, form: Ref<UTSJSONObject>, currentPicField: Ref<String>): Any? {
    // Shown before the suspending upload, so the indicator is visible while await suspends this
    // coroutine.
    showLoading(ShowLoadingOptions(title = "上传中..."))
    // If the resolved value is not a UTSJSONObject, the cast throws ClassCastException.
    val res = await(jzUploadFile("system/saveFile", tempFilePath, "file", null)) as UTSJSONObject
    if (res["success"] == "true") {
        showModal(ShowModalOptions(content = "上传成功", showCancel = false))
        // currentPicField.value selects the form key. For example, if it holds "avatar", the URL
        // is stored in form.value["avatar"].
        form.value[currentPicField.value] = res["imgServerUrl"] as String
        return Unit
    } else {
        // Returns the showModal result on failure but Unit on success, which is why the return
        // type is Any?.
        return showModal(ShowModalOptions(content = "上传失败", showCancel = false))
    }
}

/**
 * Logs the path and shows neither a loading indicator nor a success modal. It returns an object
 * with a url key so the caller decides where to store it; null means the upload failed.
 */
suspend fun uploadImage(tempFilePath: String): UTSJSONObject? {
    console.log("上传图片:", tempFilePath);
    val result = jzUploadFile("system/saveFile", tempFilePath, "file", null).await() as UTSJSONObject;
    if (result.get("success") == "true") {
        return _uO("url" to result.get("imgServerUrl") as String);
    }
     else {
        uni_showModal(ShowModalOptions(content = "上传失败", showCancel = false));
        return null;
    }
}
