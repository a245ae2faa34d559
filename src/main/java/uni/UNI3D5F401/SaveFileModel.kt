/*
 * Fills the SaveFile fields from a response object. Each value is read with get and converted by
 * the imported toString with radix 10, and a null lookup gives an empty string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

open class SaveFileModel(): SaveFile {
	override var success: String = ""
	override var imgServerUrl: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): SaveFileModel = JsonUtils.toModel(json, fun(): SaveFileModel { return SaveFileModel() }, fun(obj: UTSJSONObject, model: SaveFileModel) {
			model.success = obj.get("success")?.toString(10) ?: ""
			model.imgServerUrl = obj.get("imgServerUrl")?.toString(10) ?: ""
		})
	}
}
