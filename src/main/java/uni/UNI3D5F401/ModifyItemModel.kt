/*
 * Builds a modification record from a JSON object. fromJson gives JsonUtils.toModel a factory for
 * an empty model and a lambda that copies each same-named key into its field. Null string or
 * number reads fall back to an empty string or 0, and the audit entry is parsed only when present.
 * Both nested arrays are built through JsonUtils.toList, using each item type's own fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ModifyItemModel {
    var createBy: String = ""
    var createDate: Number = 0
    var desginType: String = ""
    var explain: String = ""
    /**
     * Defaults to a fresh ModifyAuditModel, so the field is non-null even when the JSON lacks an
     * audit entry.
     */
    var gProjectModifyAudit: ModifyAuditModel = ModifyAuditModel()
    var isChangeDrawings: String = ""
    var modifyCode: String = ""
    var modifyDetailList: UTSArray<ModifyDetailItemModel> = UTSArray()
    var modifyName: String = ""
    var name: String = ""
    var ownerName: String = ""
    var ownerPhone: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var position: String = ""
    var projectCode: String = ""
    var reason: String = ""
    var title: String = ""
    var uid: String = ""
    var desginList: UTSArray<DesginGroupItemModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): ModifyItemModel {
            return JsonUtils.toModel(json, { ModifyItemModel() }) { obj, model ->
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.desginType = obj.getString("desginType") ?: ""
                model.explain = obj.getString("explain") ?: ""

                // A missing or null entry keeps the default from the field declaration; a present
                // value must be a JSON object for the cast to succeed.
                obj.get("gProjectModifyAudit")?.let {
                    model.gProjectModifyAudit = ModifyAuditModel.fromJson(it as UTSJSONObject)
                }

                model.isChangeDrawings = obj.getString("isChangeDrawings") ?: ""
                model.modifyCode = obj.getString("modifyCode") ?: ""
                // Whatever list toList returns replaces the default empty array; each item goes
                // through ModifyDetailItemModel.fromJson.
                model.modifyDetailList = JsonUtils.toList(obj, "modifyDetailList") {
                    ModifyDetailItemModel.fromJson(it)
                }
                model.modifyName = obj.getString("modifyName") ?: ""
                model.name = obj.getString("name") ?: ""
                model.ownerName = obj.getString("ownerName") ?: ""
                model.ownerPhone = obj.getString("ownerPhone") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.position = obj.getString("position") ?: ""
                model.projectCode = obj.getString("projectCode") ?: ""
                model.reason = obj.getString("reason") ?: ""
                model.title = obj.getString("title") ?: ""
                model.uid = obj.getString("uid") ?: ""
                model.desginList = JsonUtils.toList(obj, "desginList") {
                    DesginGroupItemModel.fromJson(it)
                }
            }
        }
    }
}
