/*
 * Captures the reimburse form holders for reason, price, remarks and picture list plus the
 * visibility flag, and hands all five, in order, to the page's open-reimburse handler as shared
 * live state.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesStoreStoreDetailOpenAddReimburse(
	val reimburseReason: Ref<String>,
	val reimbursePrice: Ref<String>,
	val reimburseRemarks: Ref<String>,
	val reimbursePics: Ref<UTSArray<String>>,
	val showReimburse: Ref<Boolean>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_openAddReimburse_fn`(reimburseReason, reimbursePrice, reimburseRemarks, reimbursePics, showReimburse)
	}
}
