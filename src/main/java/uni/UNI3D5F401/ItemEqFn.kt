/*
 * Checks an item object's field against a given id, trying the key id1 before id2 and returning
 * false when neither key is present.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

object ItemEqFn {
	operator fun invoke(item: Any, id1: String, id2: String): Boolean {
		val itemData = item as UTSJSONObject
		if (itemData[id1] != null) {
			return itemData[id1] == id2
		}
		if (itemData[id2] != null) {
			return itemData[id2] == id2
		}
		return false
	}
}
