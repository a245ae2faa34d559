package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

suspend fun uploadImage(tempFilePath: String): UTSJSONObject? {
    console.log("上传图片:", tempFilePath);
    val result = jzUploadFile("system/saveFile", tempFilePath, "file", null).await() as UTSJSONObject;
    // Success must be the string "true", so a boolean true takes the failure branch.
    if (result.get("success") == "true") {
        // The result is wrapped under "url", the key the caller reads.
        return _uO("url" to result.get("imgServerUrl") as String);
    }
     else {
        uni_showModal(ShowModalOptions(content = "上传失败", showCancel = false));
        return null;
    }
}
