/*
 * Handles a person picked as technician. It drops the onPersonSelected listener, ignores an empty
 * pick, posts the picked zid with the user and project code, then reloads the detail on success.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun setTechnician(data: Any?, detailData: Ref<ProjectDetailRootModel?>, userId: Ref<String>, getDetailData: () -> UTSPromise<Unit>) {
    // The listener is removed before the early returns, so it is gone even when the pick is empty.
    `$off`("onPersonSelected", null);
    if (data == null) {
        return;
    }
    if ((data as UTSJSONObject).get("zid") == null) {
        return;
    }
    try {
        // detailData must already be loaded here, because a null value throws and ends in the
        // failure toast.
        val projectCode = detailData.value!!.projectStage.projectCode;
        if (projectCode == "") {
            showToast(ShowToastOptions(title = "获取项目信息失败", icon = "none"));
            return;
        }
        val res = await(post("project/editTechnician", _uO("userId" to userId.value, "technician" to ((data as UTSJSONObject).get("zid") as String), "projectCode" to projectCode)));
        if (res != null) {
            showToast(ShowToastOptions(title = "技术员设置成功", icon = "success"));
            getDetailData();
        }
    }
    catch (e: Throwable) {
        showToast(ShowToastOptions(title = "设置失败,请重试", icon = "none"));
    };
}
