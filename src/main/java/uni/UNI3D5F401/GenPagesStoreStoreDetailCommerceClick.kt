/*
 * One-argument callback: each call forwards the given person model, after the captured store ID
 * holder, to the page's handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailCommerceClick(
	val storeId: Ref<String>
) : Function1<JZStorePersonModel, Unit> {
	override fun invoke(person: JZStorePersonModel) {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_commerceClick_fn`(storeId, person)
	}
}
