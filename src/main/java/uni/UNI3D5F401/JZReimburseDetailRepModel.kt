/*
 * Parses a reimbursement detail response into its detail record and its list of process steps,
 * with JsonUtils.toModel supplying a fresh instance to the filling lambda.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZReimburseDetailRepModel {
	open var detail:JZReimburseDetailInfoModel = JZReimburseDetailInfoModel()
	open var process:UTSArray<JZReimburseProcessModel> = UTSArray() 
		 
	companion object {
		fun fromJson(json: UTSJSONObject): JZReimburseDetailRepModel {
			return JsonUtils.toModel(json, { JZReimburseDetailRepModel() }) { obj, model ->
				val detailJson = obj.getJSON("detail")
				// Without a detail object the default empty JZReimburseDetailInfoModel stays in
				// place.
				if(detailJson!=null){
					model.detail = JZReimburseDetailInfoModel.fromJson(detailJson)
				}				
				model.process = JsonUtils.toList(obj, "process") { obj2 -> 
					JZReimburseProcessModel.fromJson(obj2)
				}
			}
		}
	}	 
}
