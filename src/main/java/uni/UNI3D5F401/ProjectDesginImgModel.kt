/*
 * Holds one design-project record parsed from a UTSJSONObject. fromJson gives JsonUtils.toModel an
 * empty-instance factory and a lambda that copies every key of the same name. The numeric fields
 * (createDate, orderDegsinId, totalDuration) default to 0 and all others to "", so no field is
 * null after parsing.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class ProjectDesginImgModel {
    var cad: String = "" // CAD
    var createBy: String = ""
    var createDate: kotlin.Number = 0 // 创建日期
    var desginName: String = "" // 设计师姓名
    var desginPhone: String = "" // 设计师电话
    var desginStatus: String = "" // 提交/确认状态
    var desginZid: String = "" // 设计师id
    /**
     * feedbackDate is declared as a String, unlike createDate, so it is read with getString rather
     * than getNumber.
     */
    var feedbackDate: String = "" // 业主反馈日期
    var feedbackImg: String = "" // 反馈图片
    var imgUrl: String = ""
    var name: String = "" // 项目说明姓名
    var orderDegsinId: kotlin.Number = 0 // 设计订单id
    var ownerFeedback: String = "" // 业主反馈
    var pdf: String = ""
    var projectCode: String = "" // 工程项目编号
    var projectDesginId: String = ""
    var remarks: String = "" // 备注
    var totalDuration: kotlin.Number = 0 // 累计时长
    var video: String = ""
    var vrHtml: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ProjectDesginImgModel {
            return JsonUtils.toModel(json, {
                ProjectDesginImgModel()
            }, { obj, model ->
                model.cad = obj.getString("cad") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                // createDate is read with getNumber, unlike ProgressListItemModel.planStartDate,
                // which goes through get and a base-10 string conversion.
                model.createDate = obj.getNumber("createDate") ?: 0
                model.desginName = obj.getString("desginName") ?: ""
                model.desginPhone = obj.getString("desginPhone") ?: ""
                model.desginStatus = obj.getString("desginStatus") ?: ""
                model.desginZid = obj.getString("desginZid") ?: ""
                model.feedbackDate = obj.getString("feedbackDate") ?: ""
                model.feedbackImg = obj.getString("feedbackImg") ?: ""
                model.imgUrl = obj.getString("imgUrl") ?: ""
                model.name = obj.getString("name") ?: ""
                // orderDegsinId is a Number while projectDesginId and desginZid are Strings; each
                // is read with the getter that matches its declared type.
                model.orderDegsinId = obj.getNumber("orderDegsinId") ?: 0
                model.ownerFeedback = obj.getString("ownerFeedback") ?: ""
                model.pdf = obj.getString("pdf") ?: ""
                model.projectCode = obj.getString("projectCode") ?: ""
                model.projectDesginId = obj.getString("projectDesginId") ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.totalDuration = obj.getNumber("totalDuration") ?: 0
                model.video = obj.getString("video") ?: ""
                model.vrHtml = obj.getString("vrHtml") ?: ""
            })
        }
    }
}
