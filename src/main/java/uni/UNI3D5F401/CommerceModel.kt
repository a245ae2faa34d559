/*
 * Parses the business contact for a record: name, phone and login account, all as strings.
 * fromJson builds a default instance through JsonUtils.toModel and copies each key. Wherever
 * getString yields null it leaves an empty string, so the three fields are never null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CommerceModel {
    /**
     * 商务名
     */
    open var commerceName: String = ""
    /**
     * 商务人员联系号码
     */
    open var commercePhone: String = ""
    /**
     * 商务人员登陆账号
     */
    open var commerceUserCode: String = ""

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CommerceModel {
            return JsonUtils.toModel<CommerceModel>(
                json,
                { CommerceModel() },  // 构造默认实例
                { obj, model ->
                    model.commerceName = obj.getString("commerceName") ?: ""
                    model.commercePhone = obj.getString("commercePhone") ?: ""
                    model.commerceUserCode = obj.getString("commerceUserCode") ?: ""
                }
            )
        }
    }
}
