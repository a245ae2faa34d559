/*
 * Validates the change form, builds the submission payload from the refs and the content items,
 * and posts it. On a non-null response it shows a success toast and navigates back. The checks run
 * in a fixed order, and the first one that fails shows its own toast and returns before any
 * request is sent. A loading indicator covers only the request and is always hidden afterwards.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun onSubmitChange(position: Ref<String>, getSelectedReasonCodes: () -> String, drawingChange: Ref<String>, getSelectedDrawingCodes: () -> String, getPropStr: (obj: Any?, key: String) -> String, baseData: Ref<Any?>, userId: Ref<String>, projectCode: Ref<String>, ownerName: Ref<String>, explainCode: Ref<String>, contentItems: Ref<UTSArray<Any?>>): Unit {
    // Only the exact empty string counts as missing here and in the checks below.
    if (position.value == "") {
        uni_showToast(ShowToastOptions(title = "请输入变更工序", icon = "none"));
        return;
    }
    val reasonCodes = getSelectedReasonCodes();
    if (reasonCodes == "") {
        uni_showToast(ShowToastOptions(title = "请选择变更原因", icon = "none"));
        return;
    }
    if (drawingChange.value == "") {
        uni_showToast(ShowToastOptions(title = "请选择是否变更图纸", icon = "none"));
        return;
    }
    // Drawing codes are required only when drawingChange is "1"; any other non-empty value skips
    // this check.
    if (drawingChange.value == "1" && getSelectedDrawingCodes() == "") {
        uni_showToast(ShowToastOptions(title = "请选择需要变更的图纸", icon = "none"));
        return;
    }
    // The first item with an empty content, amountType or amount stops the submit. A key missing
    // from an item reads as null, which is not equal to "", so it passes.
    var y: Number = 0;
    while(y < contentItems.value.length){
        val item = contentItems.value.get(y) as UTSJSONObject;
        if (item.get("content") == "") {
            uni_showToast(ShowToastOptions(title = "内容不能为空", icon = "none"));
            return;
        }
        if (item.get("amountType") == "") {
            uni_showToast(ShowToastOptions(title = "请选择费用变化", icon = "none"));
            return;
        }
        if (item.get("amount") == "") {
            uni_showToast(ShowToastOptions(title = "请输入金额", icon = "none"));
            return;
        }
        y++;
    }
    // The loading indicator is shown only after validation, so the validation toasts are never
    // covered by it.
    uni_showLoading(ShowLoadingOptions(title = "提交中..."));
    try {
        val ownerPhone = getPropStr(baseData.value, "mobilePhone");
        // This stays "" unless drawingChange is "1"; for example, "0" sends an empty desginType.
        var desginType = "";
        if (drawingChange.value == "1") {
            desginType = getSelectedDrawingCodes();
        }
        // Only these three fields of each item are sent, and any other keys on the items are left
        // out.
        val modifyDetailList = UTSArray<Any?>();
        var y: Number = 0;
        while(y < contentItems.value.length){
            val item = contentItems.value.get(y) as UTSJSONObject;
            modifyDetailList.push(_uO("content" to item.get("content"), "amountType" to item.get("amountType"), "amount" to item.get("amount")));
            y++;
        }
        val submitData = _uO("userId" to userId.value, "projectCode" to projectCode.value, "ownerName" to ownerName.value, "ownerPhone" to ownerPhone, "position" to position.value, "reason" to reasonCodes, "isChangeDrawings" to drawingChange.value, "explain" to explainCode.value, "desginType" to desginType, "modifyDetailList" to modifyDetailList);
        val res = await(post("modify/addModify", submitData));
        // A null response gives neither a toast nor navigation, but the finally still hides the
        // loading indicator.
        if (res != null) {
            uni_showToast(ShowToastOptions(title = "发起变更成功", icon = "success"));
            // The 500 ms delay lets the success toast show before the page is left.
            setTimeout(fun(){
                uni_navigateBack(null);
            }, 500);
        }
    }
     catch (err: Throwable) {
        uni_showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"));
        console.error("提交变更失败:", err);
    }
    finally {
        uni_hideLoading(null);
    }
}
