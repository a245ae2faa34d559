/*
 * Zero-argument callback that hands its captured store ID holder to the page's reimburse list
 * handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailReimburseListClick(
	val storeId: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_reimburseListClick_fn`(storeId)
	}
}
