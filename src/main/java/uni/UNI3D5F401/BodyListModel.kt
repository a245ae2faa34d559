/*
 * Holds one entry of a body list and builds it from a UTSJSONObject through the companion
 * fromJson, which passes a fresh instance and a filling lambda to JsonUtils.toModel. Each field is
 * assigned from the key of the same name. Text fields fall back to an empty string and numeric
 * fields fall back to 1.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * BodyListModel 模型类
 *
 * 主要用于提供从 UTSJSONObject 解析为数据类的方法，
 * 统一处理字段缺失或 null 时赋默认值，避免上层直接做空判断。
 */
open class BodyListModel (

) {

    open var thumbnail: String = ""

    open var drawingType: String = ""

    open var isPush: String = ""

    open var level: String = ""

    open var houseType: String = ""

    /**
     * The counters, allArea and bodyId default to 1 rather than 0, both here and in fromJson, so a
     * missing praiseNum reads the same as a real count of 1.
     */
    open var praiseNum: Number = 1

    open var collectNum: Number = 1

    open var shareNum: Number = 1

    open var content: String = ""

    open var structure: String = ""

    open var price: String = ""

    open var allArea: Number = 1

    open var name: String = ""

    open var mainPic: String = ""

    open var style: String = ""

    open var bodyId: Number = 1

    open var floor: String = ""

    open var orderEvaluateNum: String = ""

    companion object {
        /**
         * 将 UTSJSONObject 转成 BodyListModel 模型。
         *
         * @param json 待解析的 JSON 项对象。
         * @return 转换后的 BodyListModel。
         */
        fun fromJson(json: UTSJSONObject): BodyListModel {
            // Each property is set on its own line, so adding a field takes two steps: declare the
            // property above, then add one line in this lambda with its fallback.
            return JsonUtils.toModel(json, { BodyListModel() }) { obj, model ->
                model.thumbnail = obj.getString("thumbnail") ?: ""
                model.drawingType = obj.getString("drawingType") ?: ""
                model.isPush = obj.getString("isPush") ?: ""
                model.level = obj.getString("level") ?: ""
                model.houseType = obj.getString("houseType") ?: ""
                model.praiseNum = obj.getNumber("praiseNum") ?: 1
                model.collectNum = obj.getNumber("collectNum") ?: 1
                model.shareNum = obj.getNumber("shareNum") ?: 1
                model.content = obj.getString("content") ?: ""
                model.structure = obj.getString("structure") ?: ""
                model.price = obj.getString("price") ?: ""
                model.allArea = obj.getNumber("allArea") ?: 1
                model.name = obj.getString("name") ?: ""
                model.mainPic = obj.getString("mainPic") ?: ""
                model.style = obj.getString("style") ?: ""
                model.bodyId = obj.getNumber("bodyId") ?: 1
                model.floor = obj.getString("floor") ?: ""
                model.orderEvaluateNum = obj.getString("orderEvaluateNum") ?: ""
            }
        }
    }
}
