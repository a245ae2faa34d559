package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts._uO
import uni.UNI3D5F401.GenPagesProjectComponentsAddPayOrder.SectionData

/**
 * Fetches the work options under an item's constructionSite and stores them on the item as
 * workOptions. Each option is marked isSelect when its defineCode appears in the item's
 * comma-separated workingProcedure. _workLoaded is set after success, so later calls do nothing
 * until loadData resets it. A failed fetch leaves the flag false, so the fetch can be retried.
 */
suspend fun loadWorkOptions(item: Any?, sections: Ref<UTSArray<SectionData>>) {
    // A non-object item throws here, outside the try.
    val obj = item as UTSJSONObject
    if (obj["constructionSite"] == null || obj["constructionSite"] == "") return
    if (obj["_workLoaded"] == true) return
    try {
        val res = await(post("system/selectDefine", _uO("parentCode" to obj["constructionSite"], "type" to "gc"))) as UTSJSONObject?
        if (res != null && res["defineList"] != null) {
            val workingProcedure = obj["workingProcedure"]
            // For example, "A,,B" becomes ["A","B"]. Entries are kept untrimmed and compared as
            // exact strings.
            val selectedCodes = if (workingProcedure != null) { (workingProcedure as String).split(",").filter(fun(v): Boolean { return v.trim() != "" }) } else { UTSArray<String>() }
            val defineList = res["defineList"] as UTSArray<Any>
            val options = UTSArray<Any>()
            defineList.forEach(fun(dItem: Any?) {
                val d = dItem as UTSJSONObject
                val isSelect = selectedCodes.indexOf(d["defineCode"] as String) !== -1
                options.push(_uO("defineCode" to d["defineCode"], "defineName" to d["defineName"], "isSelect" to isSelect))
            })
                obj.set("workOptions", options)
                obj.set("_workLoaded", true)
                // 触发数组的响应式更新
                val newSections = UTSArray<SectionData>()
                sections.value.forEach(fun(s: SectionData) { newSections.push(s) })
                sections.value = newSections
        }
    } catch (e: Throwable) {
        console.error("获取分项工程失败:", e)
    }
}
