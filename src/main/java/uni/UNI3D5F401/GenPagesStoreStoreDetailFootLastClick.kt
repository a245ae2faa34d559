/*
 * Captures holders for the admin flag, both terminate amounts, terminate visibility and store ID,
 * and forwards all five in this order to the page's foot-last handler, so the order must match its
 * parameters.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailFootLastClick(
	val isAdmin: Ref<Boolean>,
	val terminateCompensate: Ref<String>,
	val terminateAmount: Ref<String>,
	val showTerminate: Ref<Boolean>,
	val storeId: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_footLastClick_fn`(isAdmin, terminateCompensate, terminateAmount, showTerminate, storeId)
	}
}
