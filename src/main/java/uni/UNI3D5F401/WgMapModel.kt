/*
 * Reads a process entry with its image, video, creator and creation date from JSON through
 * JsonUtils.toModel. Missing string keys become empty strings, and a missing createDate becomes 0.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class WgMapModel {
    open var img: String = ""
    open var createBy: String = ""
    open var processName: String = ""
    open var video: String = ""
    /**
     * Read with getNumber, so it stays a Number, and a missing value gives 0.
     */
    open var createDate: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): WgMapModel {
            return JsonUtils.toModel(json, { WgMapModel() }) { obj, model ->
                model.img = obj.getString("img") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.processName = obj.getString("processName") ?: ""
                model.video = obj.getString("video") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
            }
        }
    }
}
