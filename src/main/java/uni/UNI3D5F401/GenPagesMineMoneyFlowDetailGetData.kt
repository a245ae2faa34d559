/*
 * Loads one money-flow detail record for the current user and order, posting the user id, order
 * code and sub id, then copies the returned detail, amount fields and entry list into the page
 * refs while the loading flag is raised.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun genPagesMineMoneyFlowDetailGetData(loading: Ref<Boolean>, userId: Ref<String>, orderCode: String, subId: String, detailData: Ref<UTSJSONObject>, detailList: Ref<UTSArray<Any>>): Unit {
    loading.value = true
    try {
        val response: UTSJSONObject? = await(post("projectFlow/detail", _uO(
            "userId" to userId.value,
            "orderCod" to orderCode,
            "subId" to subId
        ))) as UTSJSONObject?
        if (response != null) {
            if (response.get("detail") != null) {
                // Replaces the whole detail object, so this must run before the amount fields
                // below, which are written into whatever object detailData holds by then.
                detailData.value = response.get("detail") as UTSJSONObject
            }
            if (response.get("totalAmount") != null) {
                // Amounts are stored as strings; when the response has no detail, they are set on
                // the object detailData already held.
                detailData.value.set("totalAmount", toString(response.get("totalAmount")!!))
            }
            if (response.get("freezeAmount") != null) {
                detailData.value.set("freezeAmount", toString(response.get("freezeAmount")!!))
            }
            if (response.get("toBePaidAmount") != null) {
                detailData.value.set("toBePaidAmount", toString(response.get("toBePaidAmount")!!))
            }
            if (response.get("expendedAmount") != null) {
                detailData.value.set("expendedAmount", toString(response.get("expendedAmount")!!))
            }
            if (response.get("returnedAmount") != null) {
                detailData.value.set("returnedAmount", toString(response.get("returnedAmount")!!))
            }
            if (response.get("detailList") != null) {
                // A detailList value that is not an array makes this cast throw, which the catch
                // below reports.
                detailList.value = response.get("detailList") as UTSArray<Any>
            }
        }
    }
    catch (e: Throwable) {
        console.error("请求失败:", e)
        showToast(ShowToastOptions(title = "数据请求失败", icon = "none"))
    }
 finally {
        // Runs after success and failure alike, so the loading flag is always cleared.
        loading.value = false
    }
}
