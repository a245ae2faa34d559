/*
 * Holds one downtime record for a project and builds it from a UTSJSONObject. fromJson passes
 * JsonUtils.toModel a factory for a blank instance and a lambda that copies each key onto that
 * instance. Every field starts as an empty string or zero.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ProjectDowntimeItemModel {
    var createBy: String = ""
    var createDate: Number = 0
    var downDate: String = ""
    var downReason: String = ""
    var downReasonStr: String = ""
    var downStatus: String = ""
    var downtime: Number = 0
    var isConfirm: String = ""
    var projectCode: String = ""
    var remarks: String = ""
    var uid: String = ""
    var confirmDate: Number = 0
    var confirmImg: String = ""
    var modifyCode: String = ""
    var repeatedDate: Number = 0

    companion object {
        /**
         * A string key falls back to an empty string, and a number key to 0, when the getter
         * yields null, so a missing key reads the same as an empty or zero value. downDate is read
         * as a string, while createDate, confirmDate and repeatedDate are read as numbers.
         */
        fun fromJson(json: UTSJSONObject): ProjectDowntimeItemModel = JsonUtils.toModel(json, { ProjectDowntimeItemModel() }, { obj, model ->
            model.createBy = obj.getString("createBy") ?: ""
            model.createDate = obj.getNumber("createDate") ?: 0
            model.downDate = obj.getString("downDate") ?: ""
            model.downReason = obj.getString("downReason") ?: ""
            model.downReasonStr = obj.getString("downReasonStr") ?: ""
            model.downStatus = obj.getString("downStatus") ?: ""
            model.downtime = obj.getNumber("downtime") ?: 0
            model.isConfirm = obj.getString("isConfirm") ?: ""
            model.projectCode = obj.getString("projectCode") ?: ""
            model.remarks = obj.getString("remarks") ?: ""
            model.uid = obj.getString("uid") ?: ""
            model.confirmDate = obj.getNumber("confirmDate") ?: 0
            model.confirmImg = obj.getString("confirmImg") ?: ""
            model.modifyCode = obj.getString("modifyCode") ?: ""
            model.repeatedDate = obj.getNumber("repeatedDate") ?: 0
        })
    }
}
