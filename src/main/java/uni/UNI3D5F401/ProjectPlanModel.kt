/*
 * Holds a project plan with only type, remarks, noRoom and the Str half of each paired field, plus
 * a list of ProjectPlanFloorModel entries. fromJson follows the same JsonUtils.toModel pattern as
 * ProjectPlanItemModel, but reads strings through jGetStr and maps the shared list key to a
 * different element type.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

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
		// Unlike ProjectPlanItemModel, the string reads here have no ?: fallback, so each field
		// receives exactly what jGetStr returns.
		fun fromJson(json: UTSJSONObject): ProjectPlanModel =
			JsonUtils.toModel(json, { ProjectPlanModel() }) { obj, model ->
				model.type = jGetStr(obj, "type")
				model.deliveryStatusStr = jGetStr(obj, "deliveryStatusStr")
				model.mainStructureStr = jGetStr(obj, "mainStructureStr")
				model.floorStr = jGetStr(obj, "floorStr")
				model.floorHeightStr = jGetStr(obj, "floorHeightStr")
				model.wallThicknessStr = jGetStr(obj, "wallThicknessStr")
				model.roofFormStr = jGetStr(obj, "roofFormStr")
				model.eaveSizeStr = jGetStr(obj, "eaveSizeStr")
				model.parapetHeightStr = jGetStr(obj, "parapetHeightStr")
				model.gutterStr = jGetStr(obj, "gutterStr")
				model.remarks = jGetStr(obj, "remarks")
				model.noRoom = jGetStr(obj, "noRoom")
				// The same key that ProjectPlanItemModel turns into PlanHouseItemModel entries
				// becomes ProjectPlanFloorModel entries here.
				model.customerProjectPlanHouseList =
					JsonUtils.toList(obj, "customerProjectPlanHouseList") { ProjectPlanFloorModel.fromJson(it) }
			}
	}
}
