package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uO
import uni.UNI3D5F401.GenPagesProjectComponentsAddPayOrder.SectionData

/**
 * Opens the construction-site picker for one item. It records which section and item indexes are
 * being edited, then requests the site definitions under the section's type from
 * "system/selectDefine". Only when defineList comes back does it store the options, remember the
 * item and show the picker. Errors are only logged.
 */
suspend fun loadSiteOptions(
    currentSiteSectionIdx: Ref<Number>,
    secIdx: Number,
    currentSiteItemIdx: Ref<Number>,
    itemIdx: Number,
    sections: Ref<UTSArray<SectionData>>,
    siteOptions: Ref<UTSArray<Any>>,
    currentSiteItem: Ref<Any?>,
    showSitePicker: Ref<Boolean>,
) {
    try {
        // The indexes are stored before validation, so they change even when the lookup fails and
        // the picker stays closed.
        currentSiteSectionIdx.value = secIdx
        currentSiteItemIdx.value = itemIdx
        val section: SectionData? = sections.value[secIdx]
        if (section == null) return
        val item: Any? = section.list[itemIdx]
        if (item == null) return
        // An empty type falls back to a fixed parent code.
        val type = if (section.type != "") { section.type } else { "449700631" }
        val res = await(post("system/selectDefine", _uO("parentCode" to type, "type" to "gc"))) as UTSJSONObject?
        if (res != null && res["defineList"] != null) {
            siteOptions.value = res["defineList"] as UTSArray<Any>
            currentSiteItem.value = item
            showSitePicker.value = true
        }
    } catch (e: Throwable) {
        console.error("获取施工部位失败:", e)
    }
}
