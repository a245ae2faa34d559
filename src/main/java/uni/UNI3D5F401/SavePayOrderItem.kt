/*
 * Validates one payment item and sends it to the server as an addition or an update. The checks
 * run in a fixed order: price, construction site, selected procedures, then price range. The first
 * failing check shows a toast and returns before any loading overlay or request. A non-null
 * response triggers loadData, request errors are caught and reported, and once the overlay is
 * shown it is hidden in every outcome.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun savePayOrderItem(sections: Ref<UTSArray<GenPagesProjectComponentsAddPayOrder.SectionData>>, secIdx: Number, itemIdx: Number, getSelectedProcedures: (Any) -> String, userId: Ref<String>, projectCode: Ref<String>, loadData: () -> UTSPromise<Unit>) {
    val data = sections.value[secIdx];
    if (data == null) {
        return;
    }
    val rawItem = data.list.get(itemIdx);
    if (rawItem == null) {
        return;
    }
    val item = rawItem as UTSJSONObject;
    val price = item.get("price");
    // Concatenating with an empty string turns the value into text, so a price stored as an empty
    // string counts as missing.
    if (price == null || "" + price.toString(10) == "") {
        showToast(ShowToastOptions(title = "请输入付款金额", icon = "none"));
        return;
    }
    // Only an exact empty string is rejected; an absent site key reads as null and passes this
    // check.
    if (item.get("constructionSite") == "") {
        showToast(ShowToastOptions(title = "请选择施工部位", icon = "none"));
        return;
    }
    val procedures = getSelectedProcedures(rawItem);
    if (procedures == "") {
        showToast(ShowToastOptions(title = "请选择分项工程", icon = "none"));
        return;
    }
    // Both bounds are inclusive: 0.01 and 50000 pass, while 0.009 and 50000.5 are rejected.
    val parsedPrice = parseFloat("" + price.toString(10));
    if (parsedPrice < 0.01) {
        showToast(ShowToastOptions(title = "付款金额不能小于0.01", icon = "none"));
        return;
    }
    if (parsedPrice > 50000) {
        showToast(ShowToastOptions(title = "付款金额不能大于50000", icon = "none"));
        return;
    }
    showLoading(ShowLoadingOptions(title = "保存中..."));
    try {
        // An existing uid makes the request update that item instead of adding a new one
        val param = if (item.get("uid") != null && item.get("uid") != "") {
            // payType comes from the item's own code and falls back to the section's code when the
            // item has none.
            _uO("userId" to userId.value, "projectCode" to projectCode.value, "price" to item.get("price"), "payType" to if (item.get("code") != null) {
                item.get("code");
            } else {
                data.code;
            }, "constructionSite" to item.get("constructionSite"), "workingProcedure" to procedures, "uid" to item.get("uid"));
        } else {
            _uO("userId" to userId.value, "projectCode" to projectCode.value, "price" to item.get("price"), "payType" to if (item.get("code") != null) {
                item.get("code");
            } else {
                data.code;
            }, "constructionSite" to item.get("constructionSite"), "workingProcedure" to procedures);
        }
        var res: Any? = null;
        // await throws when the request fails, which sends control to the catch block.
        res = post("ordeProject/add", param).await();
        if (res != null) {
            showToast(ShowToastOptions(title = "保存当前付款节点成功", icon = "success"));
            // loadData is started but not awaited, so the overlay can close before the reload
            // finishes.
            loadData();
        }
    }
     catch (err: Throwable) {
        showToast(ShowToastOptions(title = "保存失败,请重试", icon = "none"));
        console.error("保存付款项失败:", err);
    } finally{
        hideLoading(null);
    }
}
