/*
 * Holds one recommended content item with its counters, creator, HTML body and interest status.
 * fromJson gives JsonUtils.toModel a factory for a blank model and a lambda that fills every field
 * from the key of the same name.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * APP首页（图文） 获取相关推荐
 */
open class PushVideoListModel {
	open var collectNumber: Number = 0
	open var commentsNumber: Number = 0
	open var createBy: String = ""
	open var createDate: Number = 0
	open var forwardNumber: Number = 0
	open var html: String = ""
	open var id: String = ""
	open var isDelete: Number = 0
	open var likeNumber: Number = 0
	open var name: String = ""
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var type: String = ""
	open var interestedStatus: String = ""

	companion object {
		/**
		 * Each null lookup falls back to an empty string or 0, so a missing likeNumber reads as 0
		 * and a missing html as an empty string; isDelete stays a number, not a boolean.
		 */
		fun fromJson(json: UTSJSONObject): PushVideoListModel  = JsonUtils.toModel(json, fun(): PushVideoListModel { return PushVideoListModel() }, fun(obj: UTSJSONObject, model: PushVideoListModel) {
			model.collectNumber = obj.getNumber("collectNumber") ?: 0
			model.commentsNumber = obj.getNumber("commentsNumber") ?: 0
			model.createBy = obj.getString("createBy") ?: ""
			model.createDate = obj.getNumber("createDate") ?: 0
			model.forwardNumber = obj.getNumber("forwardNumber") ?: 0
			model.html = obj.getString("html") ?: ""
			model.id = obj.getString("id") ?: ""
			model.isDelete = obj.getNumber("isDelete") ?: 0
			model.likeNumber = obj.getNumber("likeNumber") ?: 0
			model.name = obj.getString("name") ?: ""
			model.pageNo = obj.getNumber("pageNo") ?: 0
			model.pageSize = obj.getNumber("pageSize") ?: 0
			model.type = obj.getString("type") ?: ""
			model.interestedStatus = obj.getString("interestedStatus") ?: ""
		})
	}
}
