/*
 * Holds one record read from a UTSJSONObject as a mutable model that gives every field a non-null
 * default, and builds it through OcItemModel.fromJson. fromJson hands JsonUtils.toModel a factory
 * that creates an empty OcItemModel, plus a lambda that copies the known keys onto the model.
 * Scalar keys are read with getString or getNumber and replaced by "" or 0 when those return null.
 * List keys go through JsonUtils.toList with the element type's own fromJson, and nested objects
 * are decoded by CommerceModel, DesignerModel and OrderSubProjectModel. The assignments run in the
 * same order as the field declarations.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

/**
 * Every property is open and var, so a subclass can override it and callers can reassign it after
 * decoding. For scalar fields the initializers match the fallbacks fromJson uses for missing keys,
 * so a fresh instance matches one decoded from an object that lacks those keys.
 */
open class OcItemModel {
    open var aList: UTSArray<AListItemModel> =  utsArrayOf<AListItemModel>()
    open var address: String = ""
    open var beforeProcess: String = ""
    /**
     * Numeric fields are typed Number, so a decoded value keeps whatever numeric class getNumber
     * returns, while the default 0 is an Int.
     */
    open var browseNum: Number = 0
    open var checkStandard: String = ""
    open var clockDate: Number = 0
    open var commerce: CommerceModel =  CommerceModel()
    open var completionDate: Number = 0
    open var configure: String = ""
    open var configureUserCode: String = ""
    open var constructionWorker: String = ""
    open var constructionWorkerName: String = ""
    open var constructionWorkerPhone: String = ""
    open var constructionWorkerUserCode: String = ""
    open var createBy: String = ""
    open var createDate: Number = 0
    /**
     * Both material lists hold OcmItemModel elements and are decoded the same way; only their JSON
     * keys differ.
     */
    open var dOrderConstructionMaterialList1: UTSArray<OcmItemModel> =  utsArrayOf<OcmItemModel>()
    open var dOrderConstructionMaterialList2: UTSArray<OcmItemModel> =  utsArrayOf<OcmItemModel>()
    open var designer: DesignerModel =  DesignerModel()
    open var dispatch: String = ""
    open var dispatchUserCode: String = ""
    open var distributeType: String = ""
    open var duration: Number = 0
    open var id: String = ""
    open var isDelete: String = ""
    open var isOverTime: String = ""
    open var location: String = ""
    open var materialPrice: Number = 0
    open var name: String = ""
    open var number: String = ""
    open var ocId: String = ""
    open var orderSubProject: OrderSubProjectModel =  OrderSubProjectModel()
    open var orderSubProjectId: String = ""
    open var overTimeDay: Number = 0
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var partAUserUserCode: String = ""
    open var planStartDate: Number = 0
    open var prepaidPrice: Number = 0
    open var procedureName: String = ""
    open var processCode: String = ""
    open var processName: String = ""
    open var processPrice: Number = 0
    open var realBrowseNum: Number = 0
    open var realDuration: Number = 0
    open var sale: String = ""
    open var saleUserCode: String = ""
    open var sceneImgs: String = ""
    open var schedule: Number = 0
    open var settlementMethod: String = ""
    open var shareUrl: String = ""
    open var status: String = ""
    open var statusStr: String = ""
    open var toolPrice: Number = 0
    open var totalPrice: Number = 0
    open var type: String = ""
    open var unit: String = ""
    open var unitPrice: Number = 0
    open var updateBy: String = ""
    open var updateDate: Number = 0
    companion object {
        /**
         * The result is whatever JsonUtils.toModel returns for the factory and filler below; how
         * exceptions thrown inside the filler are handled is decided there.
         */
        fun fromJson(json: UTSJSONObject): OcItemModel {
		      return JsonUtils.toModel(json, {
            // This factory is passed to JsonUtils.toModel, and the instance it creates starts with
            // the property defaults declared above.
            OcItemModel()
		      }, { obj, model ->
            model.aList = JsonUtils.toList(obj, "aList") { item ->
            AListItemModel.fromJson(item)
            }
        
            // A missing or null address becomes "" and overwrites any earlier value, unlike the
            // nested objects, which keep theirs. Every getString and getNumber line below follows
            // the same rule.
            model.address = obj.getString("address") ?: ""
        
            model.beforeProcess = obj.getString("beforeProcess") ?: ""
        
            // Example: {"browseNum": 12} gives browseNum 12, while an object without browseNum
            // gives 0.
            model.browseNum = obj.getNumber("browseNum") ?: 0
        
            model.checkStandard = obj.getString("checkStandard") ?: ""
        
            model.clockDate = obj.getNumber("clockDate") ?: 0
        
            // Nested objects fall back to the model's current value when absent
            model.commerce = obj.get("commerce")?.let {
            // The value is cast, not checked. A commerce key holding a non-object value throws
            // ClassCastException and stops this fill, while a value that get reports as null skips
            // the let block.
            CommerceModel.fromJson(it as UTSJSONObject)
            } ?: model.commerce
        
            model.completionDate = obj.getNumber("completionDate") ?: 0
        
            model.configure = obj.getString("configure") ?: ""
        
            model.configureUserCode = obj.getString("configureUserCode") ?: ""
        
            model.constructionWorker = obj.getString("constructionWorker") ?: ""
        
            model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
        
            model.constructionWorkerPhone = obj.getString("constructionWorkerPhone") ?: ""
        
            model.constructionWorkerUserCode = obj.getString("constructionWorkerUserCode") ?: ""
        
            model.createBy = obj.getString("createBy") ?: ""
        
            model.createDate = obj.getNumber("createDate") ?: 0
        
            // Each element becomes an OcmItemModel through its own fromJson; what toList yields
            // when the key is missing or is not an array is up to JsonUtils.
            model.dOrderConstructionMaterialList1 = JsonUtils.toList(obj, "dOrderConstructionMaterialList1") { item ->
            OcmItemModel.fromJson(item)
            }
        
            model.dOrderConstructionMaterialList2 = JsonUtils.toList(obj, "dOrderConstructionMaterialList2") { item ->
            OcmItemModel.fromJson(item)
            }
        
            // The same cast rule applies as for commerce: DesignerModel.fromJson runs only for a
            // non-null value, and that value must be a UTSJSONObject.
            model.designer = obj.get("designer")?.let {
            DesignerModel.fromJson(it as UTSJSONObject)
            } ?: model.designer
        
            model.dispatch = obj.getString("dispatch") ?: ""
        
            model.dispatchUserCode = obj.getString("dispatchUserCode") ?: ""
        
            model.distributeType = obj.getString("distributeType") ?: ""
        
            model.duration = obj.getNumber("duration") ?: 0
        
            model.id = obj.getString("id") ?: ""
        
            model.isDelete = obj.getString("isDelete") ?: ""
        
            model.isOverTime = obj.getString("isOverTime") ?: ""
        
            model.location = obj.getString("location") ?: ""
        
            model.materialPrice = obj.getNumber("materialPrice") ?: 0
        
            model.name = obj.getString("name") ?: ""
        
            model.number = obj.getString("number") ?: ""
        
            model.ocId = obj.getString("ocId") ?: ""
        
            // orderSubProject is decoded as a nested object here, while orderSubProjectId is read
            // below as a separate plain string; nothing in this method checks that the two agree.
            model.orderSubProject = obj.get("orderSubProject")?.let {
            OrderSubProjectModel.fromJson(it as UTSJSONObject)
            } ?: model.orderSubProject
        
            model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
        
            model.overTimeDay = obj.getNumber("overTimeDay") ?: 0
        
            model.pageNo = obj.getNumber("pageNo") ?: 0
        
            model.pageSize = obj.getNumber("pageSize") ?: 0
        
            model.partAUserUserCode = obj.getString("partAUserUserCode") ?: ""
        
            model.planStartDate = obj.getNumber("planStartDate") ?: 0
        
            model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
        
            model.procedureName = obj.getString("procedureName") ?: ""
        
            model.processCode = obj.getString("processCode") ?: ""
        
            model.processName = obj.getString("processName") ?: ""
        
            model.processPrice = obj.getNumber("processPrice") ?: 0
        
            model.realBrowseNum = obj.getNumber("realBrowseNum") ?: 0
        
            model.realDuration = obj.getNumber("realDuration") ?: 0
        
            model.sale = obj.getString("sale") ?: ""
        
            model.saleUserCode = obj.getString("saleUserCode") ?: ""
        
            model.sceneImgs = obj.getString("sceneImgs") ?: ""
        
            model.schedule = obj.getNumber("schedule") ?: 0
        
            model.settlementMethod = obj.getString("settlementMethod") ?: ""
        
            model.shareUrl = obj.getString("shareUrl") ?: ""
        
            model.status = obj.getString("status") ?: ""
        
            model.statusStr = obj.getString("statusStr") ?: ""
        
            model.toolPrice = obj.getNumber("toolPrice") ?: 0
        
            model.totalPrice = obj.getNumber("totalPrice") ?: 0
        
            model.type = obj.getString("type") ?: ""
        
            model.unit = obj.getString("unit") ?: ""
        
            model.unitPrice = obj.getNumber("unitPrice") ?: 0
        
            model.updateBy = obj.getString("updateBy") ?: ""
        
            // This is the last key read. A field added to the class needs a matching line in this
            // lambda, or it keeps its declared default after decoding.
            model.updateDate = obj.getNumber("updateDate") ?: 0
          }
        )}
    }
}
