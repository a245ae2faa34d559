/*
 * Forwards the details holder, whose value may be null, and the store ID holder to the page's
 * manager handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailManagerClick(
	val details: Ref<JZStoreDetailsModel?>,
	val storeId: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_managerClick_fn`(details, storeId)
	}
}
