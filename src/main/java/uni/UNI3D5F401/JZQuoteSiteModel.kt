/*
 * Builds a construction-site quote record from a JSON object. The name, content and picture fields
 * are copied with an empty-string fallback, and the area and price fields go through jGetStr__3.
 * The nested procedure list is built element by element by JZQuoteProcedureModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZQuoteSiteModel {
	open var mainPic: String = ""
	open var constructionSiteName: String = ""
	open var content: String = ""
	open var totalArea: String = ""
	open var unitPrice: String = ""
	open var beforeUnitPrice: String = ""
	
	open var open: Boolean = false
	open var bMenuWorkingProcedureList:UTSArray<JZQuoteProcedureModel> = UTSArray()
	 
	companion object {
		fun fromJson(json: UTSJSONObject): JZQuoteSiteModel {
			var model = JZQuoteSiteModel()
			// When getString returns null these fields fall back to an empty string, and open
			// falls back to false.
			model.mainPic = json.getString("mainPic")?:""
			model.constructionSiteName = json.getString("constructionSiteName")?:""
			model.content = json.getString("content")?:""
			model.totalArea = jGetStr__3(json, "totalArea")
			model.unitPrice = jGetStr__3(json, "unitPrice")
			model.beforeUnitPrice = jGetStr__3(json, "beforeUnitPrice")
			model.open = json.getBoolean("open")?:false
			model.bMenuWorkingProcedureList = JsonUtils.toList(json, "bMenuWorkingProcedureList") { obj -> 
				JZQuoteProcedureModel.fromJson(obj)
			}
			return model
		}
	}	
}
