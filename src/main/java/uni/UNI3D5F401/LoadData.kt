/*
 * Loads a project's sections and their items for the current user and project from
 * "ordeProject/list", and converts each section into SectionData. Each item is reset to have no
 * work options and to be marked as not loaded. The result is published to sections, and
 * loadWorkOptions is then started for every item that already has a constructionSite. isLoading is
 * raised before the request, and both flags are cleared in finally on every path.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uO
import uni.UNI3D5F401.GenPagesProjectComponentsAddPayOrder.SectionData
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun loadData(
    isLoading: Ref<Boolean>,
    userId: Ref<String>,
    projectCode: Ref<String>,
    sections: Ref<UTSArray<SectionData>>,
    loadWorkOptions: (item: Any?) -> UTSPromise<Unit>,
    isRefreshing: Ref<Boolean>,
) {
    isLoading.value = true
    try {
        // The casts assume the response shape. A missing result or alist makes a cast throw, which
        // lands in catch.
        val res = await(post("ordeProject/list", _uO("userId" to userId.value, "projectCode" to projectCode.value))) as UTSJSONObject
        val result = res["result"] as UTSJSONObject
        val alistRaw = result["alist"] as UTSArray<Any>
        val converted = UTSArray<SectionData>()
        alistRaw.forEach(fun(item: Any?) {
            val obj = item as UTSJSONObject
            val sec = SectionData()
            // Missing fields become empty strings. An empty type later makes loadSiteOptions use
            // its fallback parent code.
            sec.name = obj.getString("name") ?: ""
            sec.code = obj.getString("code") ?: ""
            sec.type = obj.getString("type") ?: ""
            val listRaw = obj["list"] as UTSArray<Any>
            val listItems = UTSArray<Any?>()
            listRaw.forEach(fun(lItem: Any?) {
                val lObj = lItem as UTSJSONObject
                // Resetting workOptions and _workLoaded on every reload makes loadWorkOptions
                // fetch the options again, not reuse stale ones.
                lObj.set("workOptions", UTSArray<Any>())
                lObj.set("_workLoaded", false)
                listItems.push(lObj)
            })
            sec.list = listItems
            converted.push(sec)
        })
        // This is assigned before preloading, because loadWorkOptions rebuilds sections.value from
        // the current array.
        sections.value = converted
        // 分项工程下拉框数据加载（预请求逻辑）
        sections.value.forEach(fun(sub){
            sub.list.forEach(fun(it){
                val obj = it as UTSJSONObject
                // This is the same condition loadWorkOptions checks, so items without a site are
                // skipped here.
                if (obj["constructionSite"] != null && obj["constructionSite"] != "") {
                    loadWorkOptions(it)
                }
            })
        })
    } catch (e: Throwable) {
        // If the failure happens before sections is assigned, the previous sections stay shown.
        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
        console.error("获取付款数据失败:", e)
    } finally {
        isLoading.value = false
        isRefreshing.value = false
    }
}
