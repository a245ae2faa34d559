/*
 * Builds the top-level quote model from a JSON object. Price, area, discount and floor values go
 * through jGetStr__3, while the text fields such as title, type, company and phone use getString
 * with an empty-string fallback. The bMenuSiteList array is converted into JZQuoteSiteModel
 * objects through JsonUtils.toList, with each element handed to that class's fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 整套报价单的顶级模型
 */
class JZQuoteSaveModel {
    var unitPrice: String = ""
    var totalArea: String = ""
    var title: String = ""
    var type: String = ""
    var totalPrice: String = ""
    var beforeTotalPrice: String = ""
    var beforeUnitPrice: String = ""
    var discount: String = ""
    
    var company: String = ""
    var projectName: String = ""
    var phone: String = ""
    var structure: String = ""
    var floor: String = ""
    var area1: String = ""
    var area2: String = ""
    var area3: String = ""
    
    var bMenuSiteList: UTSArray<JZQuoteSiteModel> = UTSArray()
    
    companion object {
        fun fromJson(json: UTSJSONObject): JZQuoteSaveModel {
            val model = JZQuoteSaveModel()
            // unitPrice and the other price or area keys go through jGetStr__3 instead of
            // getString.
            model.unitPrice = jGetStr__3(json, "unitPrice")
            model.totalArea = jGetStr__3(json, "totalArea")
            model.title = json.getString("title") ?: ""
            model.type = json.getString("type") ?: ""
            model.totalPrice = jGetStr__3(json, "totalPrice")
            model.beforeTotalPrice = jGetStr__3(json, "beforeTotalPrice")
            model.beforeUnitPrice = jGetStr__3(json, "beforeUnitPrice")
            model.discount = jGetStr__3(json, "discount")
            
            model.company = json.getString("company") ?: ""
            model.projectName = json.getString("projectName") ?: ""
            model.phone = json.getString("phone") ?: ""
            model.structure = json.getString("structure") ?: ""
            // Floor and the three area values are read from top-level keys here. In
            // JZQuotationData the matching values come from a nested "layout" object instead.
            model.floor = jGetStr__3(json, "floor")
            model.area1 = jGetStr__3(json, "area1")
            model.area2 = jGetStr__3(json, "area2")
            model.area3 = jGetStr__3(json, "area3")
            
            // The site list is filled only by this call, so a model built without fromJson keeps
            // the empty UTSArray it was initialised with.
            model.bMenuSiteList = JsonUtils.toList(json, "bMenuSiteList") { item ->
                JZQuoteSiteModel.fromJson(item)
            }
            
            return model
        }
    }
}
