/*
 * Zero-argument callback that hands its captured store ID holder to the page's add-commerce
 * handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailAddCommerceClick(
	val storeId: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_addCommerceClick_fn`(storeId)
	}
}
