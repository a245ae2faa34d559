/*
 * Maps one activity-procedure record from a UTS JSON object onto a typed model. fromJson passes
 * JsonUtils.toModel a factory for a blank model and a filler that copies each key into the field
 * of the same name. The filler reads createDate, pageNo and pageSize with getNumber and every
 * other key with getString. A getter returning null leaves that field at its default of an empty
 * string or 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ActivityItemProcedureModel {
    var activityType: String = ""
    var content: String = ""
    /**
     * A String here and read with getString, whereas ActivityItemModel types createBy as a Number.
     */
    var createBy: String = ""
    /**
     * A Number here and read with getNumber, whereas ActivityItemModel stores createDate as a
     * string.
     */
    var createDate: Number = 0
    var ocId: String = ""
    var operateType: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var projectCode: String = ""
    var relationId: String = ""
    var remarkj: String = ""
    var uid: String = ""
    var adress: String = ""
    var imgUrl: String = ""
    var remarks: String = ""
    var video: String = ""

    companion object {
    fun fromJson(json: UTSJSONObject): ActivityItemProcedureModel {
            val model = JsonUtils.toModel(json, fun(): ActivityItemProcedureModel {
                return ActivityItemProcedureModel()
            }, fun(value: UTSJSONObject, target: ActivityItemProcedureModel) {
                value.getString("activityType")?.let(fun(value) {
                    target.activityType = value
                })
                value.getString("content")?.let(fun(value) {
                    target.content = value
                })
                value.getString("createBy")?.let(fun(value) {
                    target.createBy = value
                })
                value.getNumber("createDate")?.let(fun(value) {
                    target.createDate = value
                })
                value.getString("ocId")?.let(fun(value) {
                    target.ocId = value
                })
                value.getString("operateType")?.let(fun(value) {
                    target.operateType = value
                })
                value.getNumber("pageNo")?.let(fun(value) {
                    target.pageNo = value
                })
                value.getNumber("pageSize")?.let(fun(value) {
                    target.pageSize = value
                })
                value.getString("projectCode")?.let(fun(value) {
                    target.projectCode = value
                })
                value.getString("relationId")?.let(fun(value) {
                    target.relationId = value
                })
                // The filler reads only these literal keys. Each key must match the JSON exactly
                // as spelled here, including "remarkj" and "adress".
                value.getString("remarkj")?.let(fun(value) {
                    target.remarkj = value
                })
                value.getString("uid")?.let(fun(value) {
                    target.uid = value
                })
                value.getString("adress")?.let(fun(value) {
                    target.adress = value
                })
                value.getString("imgUrl")?.let(fun(value) {
                    target.imgUrl = value
                })
                value.getString("remarks")?.let(fun(value) {
                    target.remarks = value
                })
                value.getString("video")?.let(fun(value) {
                    target.video = value
                })
            })
            return model
        }
    }
}
