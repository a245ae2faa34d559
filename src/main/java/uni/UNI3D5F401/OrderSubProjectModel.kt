/*
 * Maps a working-procedure record from JSON onto a mutable object. It passes JsonUtils.toModel a
 * factory for a blank instance and a lambda that fills each field, using an empty string or 0 when
 * a getter yields null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class OrderSubProjectModel {
	open var constructionSite: String = "" // 施工部位
	open var createBy: String = ""
	open var createDate: Number = 0 // 创建时间
	open var id: String = "" // 项目ID
	open var isConfigure: String = "" // 是否配置
	open var isDelete: String = "" // 是否删除
	open var orderProjectId: String = "" // 订单ID
	open var projectCode: String = "" // 工序编号
	open var workingProcedure: String = "" // 工序名称

	companion object {
		fun fromJson(json: UTSJSONObject): OrderSubProjectModel {
			return JsonUtils.toModel(json, 
				{ OrderSubProjectModel() },
				{ obj: UTSJSONObject, model: OrderSubProjectModel ->
					model.constructionSite = obj.getString("constructionSite") ?: ""
					model.createBy = obj.getString("createBy") ?: ""
					model.createDate = obj.getNumber("createDate") ?: 0
					// Here id is a String read with getString, unlike the Number ids in
					// OrderCheckModel and OrderDegsinModel.
					model.id = obj.getString("id") ?: ""
					model.isConfigure = obj.getString("isConfigure") ?: ""
					model.isDelete = obj.getString("isDelete") ?: ""
					model.orderProjectId = obj.getString("orderProjectId") ?: ""
					model.projectCode = obj.getString("projectCode") ?: ""
					model.workingProcedure = obj.getString("workingProcedure") ?: ""
				}
			)
		}
	}
}
