/*
 * Posts the project code to fetch the detail, parses the reply into detailData, and sets the
 * confirm-button flag. It then calls the plan and change callbacks, and keeps isLoading true for
 * the whole request.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun loadDetailData(projectCode: Ref<String>, isLoading: Ref<Boolean>, detailData: Ref<ProjectDetailRootModel?>, showSureChangeBtn: Ref<Boolean>, getCurrentPlan: () -> Unit, getCurrentChange: () -> Unit) {
    if (projectCode.value == "") {
        return;
    }
    isLoading.value = true;
    try {
        val res = await(post("project/detail2", _uO("projectCode" to projectCode.value)));
        if (res != null) {
            try {
                // A parse failure is swallowed and leaves the previous detailData in place, so the
                // flag and callbacks still run on that older value.
                detailData.value = ProjectDetailRootModel.fromJson(res as UTSJSONObject);
            }
            catch (e: Throwable) {
            }
            showSureChangeBtn.value = detailData.value != null && detailData.value!!.isConfirm;
            getCurrentPlan();
            getCurrentChange();
        }
    }
    catch (e: Throwable) {
        console.error("获取详情失败:", e);
    } finally{
        isLoading.value = false;
    }
}
