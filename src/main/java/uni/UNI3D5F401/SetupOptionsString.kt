/*
 * A stateless callable that takes a JSON object and an attribute name. It forwards both unchanged
 * to setupGenOptionsStringFn and returns its string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

object SetupOptionsString : Function2<UTSJSONObject, String, String> {
	override operator fun invoke(obj: UTSJSONObject, attrrName: String): String {
		return GenPagesStoreStoreManagerInfo.setupGenOptionsStringFn(obj, attrrName)
	}
}
