/*
 * Holds one preview line item and builds it from a UTSJSONObject via the companion fromJson, which
 * hands a new instance and a filling lambda to JsonUtils.toModel. Text fields fall back to an
 * empty string and every number falls back to 0. The bMenuWorkingProcedureList key is passed to
 * JsonUtils.toList, with each element parsed by BodyPreviewModelListList.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * BodyPreviewModelList 模型类
 *
 * 主要用于提供从 UTSJSONObject 解析为数据类的方法，
 * 统一处理字段缺失或 null 时赋默认值，避免上层直接做空判断。
 */
open class BodyPreviewModelList (

) {
    /**
     * Private behind its getter and setter, which pass the array reference itself rather than a
     * copy.
     */
    private var bMenuWorkingProcedureList: UTSArray<BodyPreviewModelListList> = UTSArray()

    open fun getBMenuWorkingProcedureList(): UTSArray<BodyPreviewModelListList> {
        return this.bMenuWorkingProcedureList
    }

    open fun setBMenuWorkingProcedureList(value: UTSArray<BodyPreviewModelListList>) {
        this.bMenuWorkingProcedureList = value
    }

    /**
     * 施工场地
     */
    open var constructionSite: String = ""

    /**
     * 施工场地名称
     */
    open var constructionSiteName: String = ""

    /**
     * 详情
     */
    open var content: String = ""

    /**
     * 菜单id
     */
    open var menuId: Number = 0

    /**
     * 菜单工地id
     */
    open var menuSiteId: Number = 0

    /**
     * 单价
     */
    open var unitPrice: Number = 0

    companion object {
        /**
         * 将 UTSJSONObject 转成 BodyPreviewModelList 模型。
         *
         * @param json 待解析的 JSON 项对象。
         * @return 转换后的 BodyPreviewModelList。
         */
        fun fromJson(json: UTSJSONObject): BodyPreviewModelList {
            // In this lambda, obj is the JSON source and list is the model instance being filled,
            // not a JSON array.
            return JsonUtils.toModel(json, { BodyPreviewModelList() }) { obj, list ->
                list.setBMenuWorkingProcedureList(JsonUtils.toList(obj, "bMenuWorkingProcedureList") { item -> BodyPreviewModelListList.fromJson(item) })
                list.constructionSite = obj.getString("constructionSite") ?: ""
                list.constructionSiteName = obj.getString("constructionSiteName") ?: ""
                list.content = obj.getString("content") ?: ""
                list.menuId = obj.getNumber("menuId") ?: 0
                list.menuSiteId = obj.getNumber("menuSiteId") ?: 0
                list.unitPrice = obj.getNumber("unitPrice") ?: 0
            }
        }
    }
}
