/*
 * Maps one activity record from a UTS JSON object onto a typed model. fromJson gives
 * JsonUtils.toModel a factory that makes a blank model and a filler that copies each key into the
 * field of the same name. The four numeric fields are read with getNumber and the rest with
 * getString. Any getter that returns null leaves its field at the default, which is an empty
 * string or 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ActivityItemModel {
    var activityId: String = ""
    var activityType: String = ""
    var content: String = ""
    /**
     * Typed as a Number and read with getNumber, while ActivityItemProcedureModel keeps createBy
     * as a String.
     */
    var createBy: Number = 0
    var createByUser: String = ""
    /**
     * Kept as a string here, while ActivityItemProcedureModel reads createDate as a Number. The
     * two models therefore do not hold this value in the same form.
     */
    var createDate: String = ""
    var customerId: String = ""
    var img: String = ""
    var isHide: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var resourceType: Number = 0
    var video: String = ""
    var relationId: String = ""
    var remarks: String = ""

    var clockArea: String = ""


    var pdf: String = ""



    companion object {
    fun fromJson(json: UTSJSONObject): ActivityItemModel {
            val model = JsonUtils.toModel(json, fun(): ActivityItemModel {
                return ActivityItemModel()
            }, fun(value: UTSJSONObject, target: ActivityItemModel) {
                // Each assignment runs only when the getter returns non-null. A missing key
                // therefore keeps the default, so an empty JSON object yields a model made up only
                // of empty strings and zeros.
                value.getString("activityId")?.let(fun(value) {
                    target.activityId = value
                })
                value.getString("activityType")?.let(fun(value) {
                    target.activityType = value
                })
                value.getString("content")?.let(fun(value) {
                    target.content = value
                })
                // getNumber is used here because the target field is a Number. The same applies to
                // pageNo, pageSize and resourceType below.
                value.getNumber("createBy")?.let(fun(value) {
                    target.createBy = value
                })
                value.getString("createByUser")?.let(fun(value) {
                    target.createByUser = value
                })
                value.getString("createDate")?.let(fun(value) {
                    target.createDate = value
                })
                value.getString("customerId")?.let(fun(value) {
                    target.customerId = value
                })
                value.getString("img")?.let(fun(value) {
                    target.img = value
                })
                value.getString("isHide")?.let(fun(value) {
                    target.isHide = value
                })
                value.getNumber("pageNo")?.let(fun(value) {
                    target.pageNo = value
                })
                value.getNumber("pageSize")?.let(fun(value) {
                    target.pageSize = value
                })
                value.getNumber("resourceType")?.let(fun(value) {
                    target.resourceType = value
                })
                value.getString("video")?.let(fun(value) {
                    target.video = value
                })
                value.getString("relationId")?.let(fun(value) {
                    target.relationId = value
                })
                value.getString("remarks")?.let(fun(value) {
                    target.remarks = value
                })
                value.getString("clockArea")?.let(fun(value) {
                    target.clockArea = value
                })
                value.getString("pdf")?.let(fun(value) {
                    target.pdf = value
                })
            })
            return model
        }
    }
}
