/*
 * Each call takes a string value and forwards it, after the captured store ID holder, to the
 * page's financial handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailFinancialClick(
	val storeId: Ref<String>
) : Function1<String, Unit> {
	override fun invoke(value: String) {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_financialClick_fn`(storeId, value)
	}
}
