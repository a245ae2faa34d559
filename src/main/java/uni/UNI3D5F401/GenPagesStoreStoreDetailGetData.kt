/*
 * Forwards the user, store ID and details holders to the page's data loader and returns its
 * promise unchanged, so callers can await the load.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GenPagesStoreStoreDetailGetData(
	val user: Ref<UTSJSONObject?>,
	val storeId: Ref<String>,
	val details: Ref<JZStoreDetailsModel?>
) : Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesStoreStoreDetail.`setup$lambda$23$gen_getData_fn`(user, storeId, details)
	}
}
