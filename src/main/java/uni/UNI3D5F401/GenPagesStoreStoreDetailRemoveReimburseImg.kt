/*
 * Forwards the picture list holder and the given index to the page's remove-image handler, passing
 * the Number through with no conversion or range check.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesStoreStoreDetailRemoveReimburseImg(
	val reimbursePics: Ref<UTSArray<String>>
) : Function1<Number, Unit> {
	override fun invoke(index: Number) {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_removeReimburseImg_fn`(reimbursePics, index)
	}
}
