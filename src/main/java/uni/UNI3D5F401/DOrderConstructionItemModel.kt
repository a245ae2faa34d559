/*
 * Holds the prices, durations, schedule and view counts for one named process, filled from a JSON
 * object by fromJson through JsonUtils.toModel. Each number falls back to 0 and each string to ""
 * when its getter yields null, so a missing key reads the same as an explicit zero or empty value.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class DOrderConstructionItemModel {
    
    open var browseNum: Number = 0
    open var duration: Number = 0
    open var id: String = ""
    open var materialPrice: Number = 0
    open var overTimeDay: Number = 0
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var prepaidPrice: Number = 0
    open var processName: String = ""

    open var processPrice: Number = 0

    // 实际浏览量
    open var realBrowseNum: Number = 0

    open var realDuration: Number = 0
    open var schedule: Number = 0

    open var settlementMethod: String = ""
    open var toolPrice: Number = 0
    open var totalPrice: Number = 0
    open var unitPrice: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): DOrderConstructionItemModel {
            return JsonUtils.toModel(json, { DOrderConstructionItemModel() }) { obj, it ->
                it.browseNum = obj.getNumber("browseNum") ?: 0
                it.duration = obj.getNumber("duration") ?: 0
                // Read as a string, so a numeric id in the JSON is not converted here and ends up
                // as "" if getString yields null.
                it.id = obj.getString("id") ?: ""
                it.materialPrice = obj.getNumber("materialPrice") ?: 0
                it.overTimeDay = obj.getNumber("overTimeDay") ?: 0
                it.pageNo = obj.getNumber("pageNo") ?: 0
                it.pageSize = obj.getNumber("pageSize") ?: 0
                it.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
                it.processName = obj.getString("processName") ?: ""
                it.processPrice = obj.getNumber("processPrice") ?: 0
                it.realBrowseNum = obj.getNumber("realBrowseNum") ?: 0
                it.realDuration = obj.getNumber("realDuration") ?: 0
                it.schedule = obj.getNumber("schedule") ?: 0
                it.settlementMethod = obj.getString("settlementMethod") ?: ""
                it.toolPrice = obj.getNumber("toolPrice") ?: 0
                // Taken as sent and not computed from unitPrice, materialPrice, toolPrice or
                // processPrice, so nothing checks that the parts add up to it.
                it.totalPrice = obj.getNumber("totalPrice") ?: 0
                it.unitPrice = obj.getNumber("unitPrice") ?: 0
            }
        }
    }
}
