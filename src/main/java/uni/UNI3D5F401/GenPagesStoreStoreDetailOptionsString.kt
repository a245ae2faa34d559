/*
 * Stateless two-argument function that hands an options object and key to the page's helper and
 * returns its string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

internal object GenPagesStoreStoreDetailOptionsString : Function2<UTSJSONObject, String, String> {
	override fun invoke(options: UTSJSONObject, key: String): String {
		return GenPagesStoreStoreDetail.`setup$lambda$23$gen_optionsString_fn`(options, key)
	}
}
