/*
 * Tests whether a JSON object's field named by info equals name.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class GenPagesMineMoneyFlowDetailItemEq {
    companion object {
        fun invoke(obj: Any, info: String, name: String): Boolean {
			return ((obj as UTSJSONObject)[info] == name)
        }
    }
}
