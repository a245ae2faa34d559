/*
 * Zero-argument callback that forwards the terminate visibility holder to the page's close
 * handler, sharing the holder rather than its value.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreStoreDetailCloseTerminate(
	val showTerminate: Ref<Boolean>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_closeTerminate_fn`(showTerminate)
	}
}
