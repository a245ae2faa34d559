/*
 * Removes one payment item, addressed by section and item index, from a sectioned list that the
 * caller owns. A missing section or item ends the call silently. Deletion on the server runs
 * inside modal and promise callbacks, so the function returns before the user answers. A
 * successful deletion reloads everything through loadData, while local removal is left to the
 * removeItemLocally callback.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun deletePayOrderItem(sections: Ref<UTSArray<GenPagesProjectComponentsAddPayOrder.SectionData>>, secIdx: Number, itemIdx: Number, removeItemLocally: (Number, Number) -> Unit, userId: Ref<String>, loadData: () -> UTSPromise<Unit>) {
    val data = sections.value[secIdx];
    if (data == null) {
        return;
    }
    val rawItem = data.list.get(itemIdx);
    if (rawItem == null) {
        return;
    }
    // Entries are assumed to be JSON objects; any other type makes this cast throw.
    val item = rawItem as UTSJSONObject;
    val uid = item.get("uid");
    // Items already stored on the server are deleted there after confirmation; others are only removed locally
    if (uid != null && uid != "") {
        showModal(ShowModalOptions(title = "提示", content = "确定要删除该付款项吗？", success = fun(res){
        if (res.confirm) {
            showLoading(ShowLoadingOptions(title = "删除中..."));
            val promise = post("ordeProject/delete", _uO("uid" to item.get("uid"), "userId" to userId.value));
            promise.then(fun(result: Any?){
                // A null result skips both the toast and the reload, but the loading overlay is
                // still hidden below.
                if (result != null) {
                    showToast(ShowToastOptions(title = "删除当前付款节点成功", icon = "success"));
                    loadData();
                }
            }, fun(err: Any?){
                showToast(ShowToastOptions(title = "删除失败,请重试", icon = "none"));
                console.error("删除付款项失败:", err);
            }
            );
            // This is attached separately to the same promise so the overlay closes after both
            // success and failure.
            promise.`finally`(fun(){
                hideLoading(null);
            }
            );
        }
    }));
    } else {
        removeItemLocally(secIdx, itemIdx);
    }
}
