/*
 * Holds a body preview and builds it from a UTSJSONObject via the companion fromJson, which hands
 * a new instance and a filling lambda to JsonUtils.toModel. Scalar fields copy the key of the same
 * name, with text falling back to an empty string and relationId to 0. The nested list is read
 * through JsonUtils.toList, turning each element into a BodyPreviewModelList. Each of those in
 * turn nests BodyPreviewModelListList items, giving three levels of parsing.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * BodyPreviewModel 模型类
 *
 * 主要用于提供从 UTSJSONObject 解析为数据类的方法，
 * 统一处理字段缺失或 null 时赋默认值，避免上层直接做空判断。
 */
open class BodyPreviewModel (

) {
    open var partyADemolishes: String = ""

    /**
     * 单价
     */
    open var unitPrice: String = ""

    /**
     * 备注
     */
    open var note: String = ""

    /**
     * 说明
     */
    open var instructions: String = ""

    open var drawingType: String = ""

    open var thumbnail: String = ""

    /**
     * 合计
     */
    open var totalPrice: String = ""

    /**
     * 关联id
     */
    open var relationId: Number = 0

    /**
     * Kept private behind getList and setList. Both hand over the array reference itself, so
     * changes made through the returned array show up in this model.
     */
    private var list: UTSArray<BodyPreviewModelList> = UTSArray()

    open fun getList(): UTSArray<BodyPreviewModelList> {
        return this.list
    }

    open fun setList(value: UTSArray<BodyPreviewModelList>) {
        this.list = value
    }

    /**
     * 结构
     */
    open var structure: String = ""

    /**
     * 设计依据
     */
    open var designBasis: String = ""

    /**
     * 甲方责任
     */
    open var partyAResponsibilities: String = ""

    /**
     * 发布者
     */
    open var company: String = ""

    /**
     * 项目名称
     */
    open var projectName: String = ""

    open var remarks: String = ""

    /**
     * 面积
     */
    open var totalArea: String = ""

    /**
     * 风格
     */
    open var styleStr: String = ""

    /**
     * 类别
     */
    open var houseType: String = ""

    companion object {
        /**
         * 将 UTSJSONObject 转成 BodyPreviewModel 模型。
         *
         * @param json 待解析的 JSON 项对象。
         * @return 转换后的 BodyPreviewModel。
         */
        fun fromJson(json: UTSJSONObject): BodyPreviewModel {
            return JsonUtils.toModel(json, { BodyPreviewModel() }) { obj, model ->
                model.partyADemolishes = obj.getString("partyADemolishes") ?: ""
                model.unitPrice = obj.getString("unitPrice") ?: ""
                model.note = obj.getString("note") ?: ""
                model.instructions = obj.getString("instructions") ?: ""
                model.drawingType = obj.getString("drawingType") ?: ""
                model.thumbnail = obj.getString("thumbnail") ?: ""
                model.totalPrice = obj.getString("totalPrice") ?: ""
                // A missing or null relationId becomes 0, unlike the ids in BodyListModel, which
                // fall back to 1.
                model.relationId = obj.getNumber("relationId") ?: 0
                // The list is replaced through setList with whatever JsonUtils.toList builds from
                // the list key, and each element is parsed by BodyPreviewModelList.fromJson.
                model.setList(JsonUtils.toList(obj, "list") { item -> BodyPreviewModelList.fromJson(item) })
                model.structure = obj.getString("structure") ?: ""
                model.designBasis = obj.getString("designBasis") ?: ""
                model.partyAResponsibilities = obj.getString("partyAResponsibilities") ?: ""
                model.company = obj.getString("company") ?: ""
                model.projectName = obj.getString("projectName") ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.totalArea = obj.getString("totalArea") ?: ""
                model.styleStr = obj.getString("styleStr") ?: ""
                model.houseType = obj.getString("houseType") ?: ""
            }
        }
    }
}
