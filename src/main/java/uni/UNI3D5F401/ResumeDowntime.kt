/*
 * Posts the downtime record's uid and the current user id to "projectDowntime/repeated", then
 * shows a success toast and refreshes the page details through the supplied callback.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun resumeDowntime(item: ProjectDowntimeItemModel, userId: Ref<String>, getDetailData: () -> UTSPromise<Unit>) {
    val response = await(post("projectDowntime/repeated", _uO(
            "projectDowntimeId" to item.uid,
            "createBy" to userId.value
        )))
    // A null response skips both the toast and the refresh, so the page stays unchanged.
    if (response != null) {
        showToast(ShowToastOptions(
            title = "已恢复施工",
            icon = "success"
        ))
        getDetailData()
    }
}
