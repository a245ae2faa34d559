/*
 * Holds one modification request record parsed from JSON: who applied and when, its ids, the
 * linked order-construction id and its agreement status. fromJson copies each key through
 * JsonUtils.toModel's filler lambda, substituting 0 or empty string where the getter yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class CheckModifyModel {
    /**
     * 申请用户
     */
    open var createBy: String = ""
    /**
     * 申请时间
     */
    open var createDate: Number = 0
    /**
     * 编号
     */
    open var id: Number = 0
    /**
     * 修改编号
     */
    open var modifyCode: String = ""
    /**
     * 关联的装・基信息Oid
     */
    open var orderConstructionId: String = ""
    /**
     * 是否已同意
状态 0：未同意，1：已同意
     */
    open var status: String = ""

    // 添加 fromJson 方法：将 json 转换为 Model
    companion object {
        fun fromJson(json: UTSJSONObject): CheckModifyModel {
            return JsonUtils.toModel<CheckModifyModel>(
                json,
                { CheckModifyModel() },  // 构造默认实例
                { obj, model ->
                    model.createBy = obj.getString("createBy") ?: ""
                    // createDate is kept as the raw Number with no conversion; 0 also results when
                    // getNumber yields null, so it cannot tell a missing date from a zero one.
                    model.createDate = obj.getNumber("createDate") ?: 0
                    model.id = obj.getNumber("id") ?: 0
                    model.modifyCode = obj.getString("modifyCode") ?: ""
                    model.orderConstructionId = obj.getString("orderConstructionId") ?: ""
                    model.status = obj.getString("status") ?: ""
                }
            )
        }
    }
}
