/*
 * Checks the voucher form, posts it to the server and then refreshes the list. The amount and date
 * must both be non-empty before anything is sent. While the request runs, a loading indicator is
 * shown. On success the toast appears, the dialog closes, the list refs are passed to getData with
 * true, and projectFlowListUpdate is emitted. Any throw along that path hides the loading
 * indicator and shows a failure toast.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun submitVoucher(
    voucherMoney: Ref<String>,
    voucherDate: Ref<String>,
    voucherImages: Ref<UTSArray<String>>,
    userId: Ref<String>,
    voucherCommissionId: Ref<String>,
    closeVoucherDialog: () -> Unit,
    loading: Ref<Boolean>,
    loadMore: Ref<Boolean>,
    pageSize: Ref<Number>,
    pageNo: Ref<Number>,
    sale: Ref<String>,
    searchKey: Ref<String>,
    currentStatus: Ref<String>,
    dateStart: Ref<String>,
    dateEnd: Ref<String>,
    userWallet: Ref<Any?>,
    dataList: Ref<UTSArray<Any>>,
    noMore: Ref<Boolean>
) {
    // The check is an exact match on "", so a value made only of spaces still passes.
    if (voucherMoney.value == "") {
        uni_showToast(ShowToastOptions(title = "请输入付款金额", icon = "none"));
        return
    }
    if (voucherDate.value == "") {
        uni_showToast(ShowToastOptions(title = "请选择付款时间", icon = "none"));
        return
    }
    // The loading indicator starts only after both checks pass, so neither early return leaves it
    // open.
    uni_showLoading(ShowLoadingOptions(title = "提交中..."));
    try {
        // The uploaded URLs are sent as one string joined by a pipe, so ["a", "b"] becomes "a|b".
        val images = voucherImages.value.join("|");
        // The picked date carries no time, so midnight is appended. If the response is not a
        // UTSJSONObject, the cast throws and the catch handles it.
        val result = post("projectFlow/addOfflineVoucher", _uO("userId" to userId.value, "commissionId" to voucherCommissionId.value, "realWithdrawalMoney" to voucherMoney.value, "withdrawalDate" to (voucherDate.value + " 00:00:00"), "offlineVoucher" to images)).await() as UTSJSONObject;
        uni_hideLoading(null);
        uni_showToast(ShowToastOptions(title = "添加凭证成功", icon = "success"));
        closeVoucherDialog();
        // 刷新当前类型的账单列表
        getData(loading, loadMore, userId, pageSize, pageNo, sale, searchKey, currentStatus, dateStart, dateEnd, userWallet, dataList, noMore, true);
        uni_emit("projectFlowListUpdate", null);
    }
     catch (e: Throwable) {
        // This runs for a failure in the post, the cast, closeVoucherDialog, getData or the emit.
        uni_hideLoading(null);
        uni_showToast(ShowToastOptions(title = "添加失败，请重试", icon = "none"));
    }
}
