/*
 * Wraps the result object of a sales-cooperation response. If result is missing or is not a JSON
 * object, the default empty result model is kept.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZSaleCooperateRepModel {
	open var result:JZSaleCooperateRepResultModel = JZSaleCooperateRepResultModel()
	companion object{
		fun fromJson(json: UTSJSONObject): JZSaleCooperateRepModel {
			return JsonUtils.toModel(json, {JZSaleCooperateRepModel()}) { obj, model ->
				model.result = (obj.get("result") as? UTSJSONObject)?.let { JZSaleCooperateRepResultModel.fromJson(it) } ?: model.result
			}
		}
	}
}
