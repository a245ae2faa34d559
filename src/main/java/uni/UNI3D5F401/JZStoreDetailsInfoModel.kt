/*
 * Carries the person in charge and the project title of a store, and is filled from the nested
 * store object that JZStoreDetailsModel.fromJson reads.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreDetailsInfoModel {

    /**
     * 负责人
     */
    open var userName: String = ""

    /**
     * 项目
     */
    open var title: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZStoreDetailsInfoModel {
            val model = JZStoreDetailsInfoModel()
            model.userName = jGetStr__8(json, "userName")
            model.title = jGetStr__8(json, "title")
            return model
        }
    }
}
