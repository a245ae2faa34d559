package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Holds only the ...Str fields plus type, remarks and noRoom; its floor list uses
 * ProjectPlanFloorModel, not PlanHouseItemModel.
 */
class ProjectPlanModel {
	var type: String = ""
	var deliveryStatusStr: String = ""
	var mainStructureStr: String = ""
	var floorStr: String = ""
	var floorHeightStr: String = ""
	var wallThicknessStr: String = ""
	var roofFormStr: String = ""
	var eaveSizeStr: String = ""
	var parapetHeightStr: String = ""
	var gutterStr: String = ""
	var remarks: String = ""
	var noRoom: String = ""
	var customerProjectPlanHouseList: UTSArray<ProjectPlanFloorModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectPlanModel =
			JsonUtils.toModel(json, { ProjectPlanModel() }) { obj, model ->
				model.type = obj.jGetStr("type")
				model.deliveryStatusStr = obj.jGetStr("deliveryStatusStr")
				model.mainStructureStr = obj.jGetStr("mainStructureStr")
				model.floorStr = obj.jGetStr("floorStr")
				model.floorHeightStr = obj.jGetStr("floorHeightStr")
				model.wallThicknessStr = obj.jGetStr("wallThicknessStr")
				model.roofFormStr = obj.jGetStr("roofFormStr")
				model.eaveSizeStr = obj.jGetStr("eaveSizeStr")
				model.parapetHeightStr = obj.jGetStr("parapetHeightStr")
				model.gutterStr = obj.jGetStr("gutterStr")
				model.remarks = obj.jGetStr("remarks")
				model.noRoom = obj.jGetStr("noRoom")
				model.customerProjectPlanHouseList =
					JsonUtils.toList(obj, "customerProjectPlanHouseList") { ProjectPlanFloorModel.fromJson(it) }
			}
	}
}
