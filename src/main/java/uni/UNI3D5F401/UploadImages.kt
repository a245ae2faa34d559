/*
 * Uploads picked temp files one at a time through the given uploadImage function and collects each
 * returned url field. The collected URLs are appended to voucherImages. The loading indicator
 * covers the whole loop.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun uploadImages(tempFilePaths: UTSArray<String>, uploadImage: (tempFilePath: String) -> UTSPromise<Any?>, voucherImages: Ref<UTSArray<String>>) {
    uni_showLoading(ShowLoadingOptions(title = "上传中..."));
    try {
        val uploadedUrls = UTSArray<String>();
        for (tempFilePath in tempFilePaths) {
            val result = uploadImage(tempFilePath).await() as UTSJSONObject;
            // A result without a url is skipped silently rather than failing the batch.
            if (result.get("url") != null) {
                uploadedUrls.push((result.get("url") as String));
            }
        }
        // concat builds a new array, so existing images are kept and the Ref gets a new value. If
        // an upload throws first, this line is not reached and the URLs collected so far are
        // dropped.
        voucherImages.value = voucherImages.value.concat(uploadedUrls);
        uni_hideLoading(null);
        // If no result carried a url, no toast is shown.
        if (uploadedUrls.length > 0) {
            uni_showToast(ShowToastOptions(title = "上传成功", icon = "success"));
        }
    }
     catch (e: Throwable) {
        uni_hideLoading(null);
        uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"));
    }
}
