/*
 * Loads the confirm-change data for one user and project into baseData and modifyList; on any
 * failure it shows a toast, and both loading flags are cleared either way.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun loadConfirmChangeData(isLoading: Ref<Boolean>, userId: Ref<String>, projectCode: Ref<String>, baseData: Ref<Any?>, modifyList: Ref<UTSArray<Any>>, isRefreshing: Ref<Boolean>) {
    isLoading.value = true;
    try {
        val res = await(post("modify/confirmModifyBasic", _uO("userId" to userId.value, "projectCode" to projectCode.value))) as UTSJSONObject;
        val projectModify = res["projectModify"] as Any;
        baseData.value = projectModify;
        // baseData is already set before this cast, so a response whose modifyList is missing or
        // not an array still updates baseData before the catch runs.
        modifyList.value = (projectModify as UTSJSONObject)["modifyList"] as UTSArray<Any>;
    } catch (e: Throwable) {
        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"));
        console.error("获取确认变更数据失败:", e);
    } finally {
        isLoading.value = false;
        isRefreshing.value = false;
    }
}
