package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun uploadConfirmImages(paths: UTSArray<String>, imageList: Ref<UTSArray<String>>) {
    // Uploads run one at a time in path order. A failed upload is skipped with a toast; one with
    // no URL is skipped without one.
    for (path in resolveUTSValueIterator(paths)) {
        try {
            val res = await(jzUploadFile("system/saveFile", path, "file", null)) as UTSJSONObject;
            if (res["imgServerUrl"] != null) {
                imageList.value.push(res["imgServerUrl"] as String);
            }
        } catch (e: Throwable) {
            console.error("上传图片失败:", e);
            showToast(ShowToastOptions(title = "上传图片失败", icon = "none"));
        }
    }
}
