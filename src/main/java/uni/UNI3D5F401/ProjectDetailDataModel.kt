/*
 * Maps a project-detail JSON object onto a mutable model whose fields start with empty defaults.
 * fromJson passes a factory and a filler lambda to JsonUtils.toModel. The lambda reads each key
 * from obj and writes it onto self, building nested models with their own fromJson and lists with
 * JsonUtils.toList.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectDetailDataModel {
	open var checkModify: CheckModifyModel = CheckModifyModel()
	open var rjAmount: Number = 0
	open var gSupplier: GSupplierModel = GSupplierModel()
	open var ocmList: UTSArray<OcmItemModel> = UTSArray()
	open var wgMap: WgMapModel = WgMapModel()
	open var totalAmount: Number = 0
	open var kgMap: KgMapModel = KgMapModel()
	open var oc: OcItemModel = OcItemModel()
	open var clAmount: Number = 0
	open var ocPersonnelList: UTSArray<OcPersonnelItemModel> = UTSArray()
	open var activityList: UTSArray<ActivityItemProcedureModel> = UTSArray()
	open var orderCheck: OrderCheckModel = OrderCheckModel()
	open var imgList: UTSArray<Any> = UTSArray()
	companion object {
		fun fromJson(json: UTSJSONObject): ProjectDetailDataModel {
			return JsonUtils.toModel(json, { ProjectDetailDataModel() }) { obj, self ->
				self.checkModify = obj["checkModify"]?.let { CheckModifyModel.fromJson(it as UTSJSONObject) } ?: self.checkModify
				// Each amount falls back to 0 whenever getNumber returns null.
				self.rjAmount = obj.getNumber("rjAmount") ?: 0
				self.gSupplier = obj["gSupplier"]?.let { GSupplierModel.fromJson(it as UTSJSONObject) } ?: self.gSupplier
				self.ocmList = JsonUtils.toList(obj, "ocmList") { item -> OcmItemModel.fromJson(item) }
				self.wgMap = obj["wgMap"]?.let { WgMapModel.fromJson(it as UTSJSONObject) } ?: self.wgMap
				self.totalAmount = obj.getNumber("totalAmount") ?: 0
				self.kgMap = obj["kgMap"]?.let { KgMapModel.fromJson(it as UTSJSONObject) } ?: self.kgMap
				self.oc = obj["oc"]?.let { OcItemModel.fromJson(it as UTSJSONObject) } ?: self.oc
				self.clAmount = obj.getNumber("clAmount") ?: 0
				self.ocPersonnelList = JsonUtils.toList(obj, "ocPersonnelList") { item -> OcPersonnelItemModel.fromJson(item) }
				self.activityList = JsonUtils.toList(obj, "activityList") { item -> ActivityItemProcedureModel.fromJson(item) }
				self.orderCheck = obj["orderCheck"]?.let { OrderCheckModel.fromJson(it as UTSJSONObject) } ?: self.orderCheck
				// imgList is cast without checking its element types, so its items stay untyped
				// Any.
				self.imgList = obj["imgList"]?.let { it as UTSArray<Any> } ?: self.imgList
			}
		}
	}
}
