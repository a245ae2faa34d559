/*
 * Holds one project plan record read from a UTSJSONObject, with every text field defaulting to an
 * empty string and every count defaulting to 0, so the model never carries nulls. The companion
 * fromJson gives JsonUtils.toModel a factory for a blank model and a block that copies each JSON
 * key into the field of the same name. It builds the nested house list by passing each array
 * element to PlanHouseItemModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Many string fields come in pairs, such as floor and floorStr, and each half is read from its own
 * JSON key; nothing in this class keeps the two in step.
 */
class ProjectPlanItemModel {
	/**
	 * Counts are typed as Number, so whatever numeric value getNumber returns is stored unchanged,
	 * and a missing key leaves 0.
	 */
	var bathroomNum: Number = 0
	var customerId: String = ""
	/**
	 * Starts as an empty array, so code can iterate it without a null check even before fromJson
	 * fills it.
	 */
	var customerProjectPlanHouseList: UTSArray<PlanHouseItemModel> = UTSArray()
	var deliveryStatus: String = ""
	var deliveryStatusStr: String = ""
	var eaveSize: String = ""
	var eaveSizeStr: String = ""
	var floor: String = ""
	var floorHeight: String = ""
	var floorHeightStr: String = ""
	var floorStr: String = ""
	var gutter: String = ""
	var gutterStr: String = ""
	var kitchenNum: Number = 0
	var livingroomNum: Number = 0
	var mainStructure: String = ""
	var mainStructureStr: String = ""
	var noRoom: String = ""
	var parapetHeight: String = ""
	var parapetHeightStr: String = ""
	var planId: String = ""
	var remarks: String = ""
	var roofForm: String = ""
	var roofFormStr: String = ""
	var roomNum: Number = 0
	var studyNum: Number = 0
	var terraceNum: Number = 0
	var type: String = ""
	var wallThickness: String = ""
	var wallThicknessStr: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectPlanItemModel {
			// Each read ends in ?:, so an absent or null key keeps the same default as the field
			// declaration; for example, JSON with no "roomNum" key yields roomNum = 0.
			return JsonUtils.toModel(json, { ProjectPlanItemModel() }) { obj, model ->
				model.bathroomNum = obj.getNumber("bathroomNum") ?: 0
				model.customerId = obj.getString("customerId") ?: ""
				// The parsed list replaces the default empty array rather than appending to it.
				model.customerProjectPlanHouseList = JsonUtils.toList(obj, "customerProjectPlanHouseList") { item -> PlanHouseItemModel.fromJson(item) }
				model.deliveryStatus = obj.getString("deliveryStatus") ?: ""
				model.deliveryStatusStr = obj.getString("deliveryStatusStr") ?: ""
				model.eaveSize = obj.getString("eaveSize") ?: ""
				model.eaveSizeStr = obj.getString("eaveSizeStr") ?: ""
				model.floor = obj.getString("floor") ?: ""
				model.floorHeight = obj.getString("floorHeight") ?: ""
				model.floorHeightStr = obj.getString("floorHeightStr") ?: ""
				model.floorStr = obj.getString("floorStr") ?: ""
				model.gutter = obj.getString("gutter") ?: ""
				model.gutterStr = obj.getString("gutterStr") ?: ""
				model.kitchenNum = obj.getNumber("kitchenNum") ?: 0
				model.livingroomNum = obj.getNumber("livingroomNum") ?: 0
				model.mainStructure = obj.getString("mainStructure") ?: ""
				model.mainStructureStr = obj.getString("mainStructureStr") ?: ""
				// noRoom is text, not a count, so it is read with getString like the other string
				// fields.
				model.noRoom = obj.getString("noRoom") ?: ""
				model.parapetHeight = obj.getString("parapetHeight") ?: ""
				model.parapetHeightStr = obj.getString("parapetHeightStr") ?: ""
				model.planId = obj.getString("planId") ?: ""
				model.remarks = obj.getString("remarks") ?: ""
				model.roofForm = obj.getString("roofForm") ?: ""
				model.roofFormStr = obj.getString("roofFormStr") ?: ""
				model.roomNum = obj.getNumber("roomNum") ?: 0
				model.studyNum = obj.getNumber("studyNum") ?: 0
				model.terraceNum = obj.getNumber("terraceNum") ?: 0
				model.type = obj.getString("type") ?: ""
				model.wallThickness = obj.getString("wallThickness") ?: ""
				model.wallThicknessStr = obj.getString("wallThicknessStr") ?: ""
			}
		}
	}
}
