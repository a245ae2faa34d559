/*
 * Builds a flat record of a project's location and descriptive fields from a JSON object. fromJson
 * passes a factory and a filler lambda to JsonUtils.toModel. The lambda copies each key onto the
 * new instance one at a time, so no field depends on another and the order of the assignments does
 * not matter.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ProjectDetailInfoModel {
	open var amendAdress: String = ""
	open var amendLocation: String = ""
	open var aroundImg: String = ""
	open var attribute: String = ""
	open var cityCode: String = ""
	open var cityName: String = ""
	open var constructionArea: Number = 0
	open var countryCode: String = ""
	open var countryName: String = ""
	open var detailAddress: String = ""
	open var districtCode: String = ""
	open var districtName: String = ""
	open var location: String = ""
	open var projectCode: String = ""
	open var provinceCode: String = ""
	open var provinceName: String = ""
	open var remarks: String = ""
	open var shareUrl: String = ""
	open var townCode: String = ""
	open var townName: String = ""
	open var uid: String = ""
	companion object {
		fun fromJson(json: UTSJSONObject): ProjectDetailInfoModel {
			return JsonUtils.toModel(json, { ProjectDetailInfoModel() }) { obj, self ->
				self.amendAdress = obj.getString("amendAdress") ?: ""
				self.amendLocation = obj.getString("amendLocation") ?: ""
				self.aroundImg = obj.getString("aroundImg") ?: ""
				self.attribute = obj.getString("attribute") ?: ""
				self.cityCode = obj.getString("cityCode") ?: ""
				self.cityName = obj.getString("cityName") ?: ""
				// constructionArea is the only numeric field, and it falls back to 0 when
				// getNumber returns null.
				self.constructionArea = obj.getNumber("constructionArea") ?: 0
				self.countryCode = obj.getString("countryCode") ?: ""
				self.countryName = obj.getString("countryName") ?: ""
				self.detailAddress = obj.getString("detailAddress") ?: ""
				self.districtCode = obj.getString("districtCode") ?: ""
				self.districtName = obj.getString("districtName") ?: ""
				self.location = obj.getString("location") ?: ""
				self.projectCode = obj.getString("projectCode") ?: ""
				self.provinceCode = obj.getString("provinceCode") ?: ""
				self.provinceName = obj.getString("provinceName") ?: ""
				self.remarks = obj.getString("remarks") ?: ""
				self.shareUrl = obj.getString("shareUrl") ?: ""
				self.townCode = obj.getString("townCode") ?: ""
				self.townName = obj.getString("townName") ?: ""
				self.uid = obj.getString("uid") ?: ""
			}
		}
	}
}
