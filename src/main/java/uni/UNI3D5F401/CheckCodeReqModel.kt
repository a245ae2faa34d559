/*
 * Parses the verification-code response into a model whose single success field is kept as a
 * string; a null result from getString leaves it empty rather than null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CheckCodeReqModel {
    /**
     * 是否发送成功
     */
    open var success: String = ""

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CheckCodeReqModel {
            return JsonUtils.toModel<CheckCodeReqModel>(
                json,
                { CheckCodeReqModel() },  // 构造默认实例
                { obj, model ->
                    model.success = obj.getString("success") ?: ""
                }
            )
        }
    }
}
