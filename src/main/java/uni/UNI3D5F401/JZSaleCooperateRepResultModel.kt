/*
 * Parses a count and a list of sales-cooperation rows, with each row built by
 * JZSaleCooperateListModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZSaleCooperateRepResultModel {
	open var count:Number = 0
	open var list:UTSArray<JZSaleCooperateListModel> = UTSArray()	
	 	companion object{
		fun fromJson(json: UTSJSONObject): JZSaleCooperateRepResultModel {
			return JsonUtils.toModel(json, {JZSaleCooperateRepResultModel()}) { obj, model ->
				model.count = obj.getNumber("count")?:0
				model.list = JsonUtils.toList(obj, "list") { obj -> 
					JZSaleCooperateListModel.fromJson(obj)
				}
			}
		}
	}
}
