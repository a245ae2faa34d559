/*
 * Holds a designer's phone, user code and name, read from a UTSJSONObject by fromJson through
 * JsonUtils.toModel with a factory and a field-copying lambda.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 设计师相关信息 
 */
open class DesignerModel {
    /**
     * 手机号码
     */
    var designerPhone: String = ""

    /**
     * userId
     */
    var designerUserCode: String = ""

    /**
     * 名称
     */
    var designerName: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): DesignerModel {
            return JsonUtils.toModel<DesignerModel>(json, fun(): DesignerModel {
                return DesignerModel()
            }, fun(obj: UTSJSONObject, 
                model: DesignerModel
            ) {
                // One holder is reused for each getString result; a null result stores an empty
                // string instead, so every field stays non-null.
                var value: String? = null
                value = obj.getString("designerPhone")
                model.designerPhone = value ?: ""
                value = obj.getString("designerUserCode")
                model.designerUserCode = value ?: ""
                value = obj.getString("designerName")
                model.designerName = value ?: ""
            })
        }
    }
}
