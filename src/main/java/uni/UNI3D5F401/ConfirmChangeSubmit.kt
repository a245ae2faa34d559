/*
 * Confirms a change: it requires at least one voucher image and a modifyCode, posts them with the
 * user id and remarks, then shows a toast and goes back a page after 500 ms.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun submitConfirmChange(imageList: Ref<UTSArray<String>>, currentChange: ComputedRef<Any?>, userId: Ref<String>, getPropStr: (data: Any?, key: String) -> String, auditRemarks: Ref<String>) {
    // 验证确认凭证
    if (numberEquals(imageList.value.length, 0)) {
        showToast(ShowToastOptions(title = "确认凭证（至少添加1张照片）", icon = "none"));
        return;
    }
    // This runs before the try, so currentChange must already hold a JSON object here.
    val change = currentChange.value as UTSJSONObject;
    if (change["modifyCode"] == null) {
        showToast(ShowToastOptions(title = "未获取到变更编号", icon = "none"));
        return;
    }
    showLoading(ShowLoadingOptions(title = "提交中..."));
    try {
        // Vouchers go as one comma-joined string, so ["a.jpg", "b.jpg"] is sent as "a.jpg,b.jpg".
        val res = await(post("modify/confirmModify", _uO("userId" to userId.value, "modifyCode" to getPropStr(change, "modifyCode"), "auditVouchers" to imageList.value.join(","), "auditRemarks" to auditRemarks.value)));
        // A null response shows no toast and leaves the page open.
        if (res != null) {
            showToast(ShowToastOptions(title = "确认变更成功", icon = "success"));
            // 延迟返回上一页
            setTimeout(fun(){
                navigateBack(null);
            }, 500);
        }
    } catch (e: Throwable) {
        showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"));
        console.error("确认变更失败:", e);
    } finally{
        // The checks above return before showLoading, so every path that opened the loader closes
        // it here.
        hideLoading(null);
    }
}
