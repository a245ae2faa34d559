/*
 * Parses the top-level project-detail response into nested models and lists. fromJson gives
 * JsonUtils.toModel a factory and a lambda that fills self from obj. Each sub-object and list is
 * built by its own type's fromJson, so this class only routes keys to parsers.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectDetailRootModel {
	open var projectStage: ProjectStageModel = ProjectStageModel()
	open var isConfirm: Boolean = false
	open var mainBodyOrderProject: MainBodyOrderProjectModel = MainBodyOrderProjectModel()
	open var modifyList: UTSArray<ModifyItemModel> = UTSArray()
	open var projectPlanList: UTSArray<ProjectPlanItemModel> = UTSArray()
	open var gProjectDowntimeList: UTSArray<ProjectDowntimeItemModel> = UTSArray()
	open var bhList: UTSArray<BhItemModel> = UTSArray()
	open var activityList: UTSArray<ActivityItemModel> = UTSArray()
	open var odlist: UTSArray<OdItemModel> = UTSArray()
	open var customer: CustomerInfoModel = CustomerInfoModel()
	companion object {
		fun fromJson(json: UTSJSONObject): ProjectDetailRootModel {
			return JsonUtils.toModel(json, { ProjectDetailRootModel() }) { obj, self ->
				obj["projectStage"]?.let { self.projectStage = ProjectStageModel.fromJson(it as UTSJSONObject) }
				// isConfirm stays false unless getBoolean returns a value.
				self.isConfirm = obj.getBoolean("isConfirm") ?: false
				obj["mainBodyOrderProject"]?.let { self.mainBodyOrderProject = MainBodyOrderProjectModel.fromJson(it as UTSJSONObject) }
				self.modifyList = JsonUtils.toList(obj, "modifyList") { item -> ModifyItemModel.fromJson(item) }
				self.projectPlanList = JsonUtils.toList(obj, "projectPlanList") { item -> ProjectPlanItemModel.fromJson(item) }
				self.gProjectDowntimeList = JsonUtils.toList(obj, "gProjectDowntimeList") { item -> ProjectDowntimeItemModel.fromJson(item) }
				self.bhList = JsonUtils.toList(obj, "bhList") { item -> BhItemModel.fromJson(item) }
				self.activityList = JsonUtils.toList(obj, "activityList") { item -> ActivityItemModel.fromJson(item) }
				self.odlist = JsonUtils.toList(obj, "odlist") { item -> OdItemModel.fromJson(item) }
				obj["customer"]?.let { self.customer = CustomerInfoModel.fromJson(it as UTSJSONObject) }
			}
		}
	}
}
