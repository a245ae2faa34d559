/*
 * Splits a menu response into two lists of sub-list models, parsing them directly rather than
 * through JsonUtils.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("invisible_reference", "invisible_member")
class JZNewBaoJiaListModel {
    var bMenuList1: UTSArray<JZNewBaoJiaSubListModel> = UTSArray()
    var bMenuList2: UTSArray<JZNewBaoJiaSubListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZNewBaoJiaListModel {
            val model = JZNewBaoJiaListModel()
            // A missing or non-array bMenuList1 leaves the list empty; every element must be a
            // JSON object or the cast throws.
            val arr1 = json.get("bMenuList1")
            if (arr1 != null && arr1 is UTSArray<*>) {
                model.bMenuList1 = arr1.map { JZNewBaoJiaSubListModel.fromJson(it as UTSJSONObject) }
            }
            // bMenuList2 follows the same rule, independently of the first list.
            val arr2 = json.get("bMenuList2")
            if (arr2 != null && arr2 is UTSArray<*>) {
                model.bMenuList2 = arr2.map { JZNewBaoJiaSubListModel.fromJson(it as UTSJSONObject) }
            }
            return model
        }
    }
}
