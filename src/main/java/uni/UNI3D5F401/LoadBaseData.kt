/*
 * Fetches the base data for one project change and fills several reactive refs from it: the change
 * record, the owner name, the explain options and the drawing-type options. It also starts the
 * reason-option load and seeds the first content item. The loading flag is raised at the start,
 * and both the loading and refreshing flags are cleared on every outcome.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun loadBaseData(isLoading: Ref<Boolean>, userId: Ref<String>, projectCode: Ref<String>, baseData: Ref<Any?>, ownerName: Ref<String>, getPropStr: (obj: Any?, key: String) -> String, loadReasonOptions: () -> UTSPromise<Unit>, explainOptions: Ref<UTSArray<Any?>>, drawingTypeOptions: Ref<UTSArray<Any?>>, contentItems: Ref<UTSArray<Any?>>, createContentItem: (index: Number) -> UTSJSONObject, isRefreshing: Ref<Boolean>): Unit {
    isLoading.value = true;
    try {
        val res = await(post("modify/modifyBasic", _uO("userId" to userId.value, "projectCode" to projectCode.value)));
        if (res != null) {
            // The unchecked cast throws when projectModify is missing or is not an object, so the
            // catch below shows the failure toast.
            val modify = (res as UTSJSONObject).get("projectModify") as UTSJSONObject;
            baseData.value = modify;
            ownerName.value = getPropStr(modify, "customerName");
            // The returned promise is not awaited, so this function carries on without waiting for
            // the reason options to arrive.
            loadReasonOptions();
            explainOptions.value = modify.get("explain") as UTSArray<Any?>;
            val odlist = modify.get("odlist") as UTSArray<Any?>;
            // Each drawing type keeps only its code and name and gets isSelect false, so a reload
            // clears earlier selections; an odlist of 3 entries yields 3 options.
            val mapped = UTSArray<Any?>();
            var y: Number = 0;
            while(y < odlist.length){
                val item = odlist.get(y) as UTSJSONObject;
                mapped.push(_uO("defineCode" to item.get("defineCode"), "defineName" to item.get("defineName"), "isSelect" to false));
                y++;
            }
            drawingTypeOptions.value = mapped;
            // A row is seeded only when the list is empty, so a refresh keeps the items the user
            // already entered.
            if (numberEquals(contentItems.value.length, 0)) {
                contentItems.value.push(createContentItem(1));
            }
        }
    }
     catch (err: Throwable) {
        uni_showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"));
        console.error("获取变更基础数据失败:", err);
    }
    finally {
        isLoading.value = false;
        isRefreshing.value = false;
    }
}
