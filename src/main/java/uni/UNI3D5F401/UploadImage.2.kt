package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Uploads the picked file and stores the returned server URL in the form field named by currentPicField
private class UploadImage(val tempFilePath: String, val form: Ref<UTSJSONObject>, val currentPicField: Ref<String>)  {
    /**
     * Yields Unit on success but the modal's result on failure, so callers should not rely on the
     * returned type.
     */
    suspend operator fun invoke(): Any? {
        showLoading(ShowLoadingOptions(title = "上传中..."))
        // Sends the file under the part name "file"; the cast throws if the reply is not a JSON
        // object.
        val res = await(jzUploadFile("system/saveFile", this.tempFilePath, "file", null)) as UTSJSONObject
        // Only the string "true" counts as success; a missing key or any other value takes the
        // failure branch.
        if (res.get("success") == "true") {
            showModal(ShowModalOptions(content = "上传成功", showCancel = false))
            // Throws if the reply has no String imgServerUrl; the target field is read from
            // currentPicField at this moment.
            this.form.value.set(this.currentPicField.value, res.get("imgServerUrl") as String)
            return Unit
        } else {
            return showModal(ShowModalOptions(content = "上传失败", showCancel = false))
        }
    }
}
