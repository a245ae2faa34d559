/*
 * Callable that bundles the reimbursement form refs with three function references; each call
 * passes all of them to the store detail handler and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SubmitReimburseFunction(
    val reimburseReason: Ref<String>,
    val reimbursePrice: Ref<String>,
    val userIdStr: KFunction<String>,
    val storeId: Ref<String>,
    val reimburseRemarks: Ref<String>,
    val reimbursePics: Ref<UTSArray<String>>,
    val closeReimburse: KFunction<Unit>,
    val getData: KFunction<UTSPromise<Unit>>
): (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        // The refs go in unread, so the handler sees whatever values they hold when the call
        // happens.
        return GenPagesStoreStoreDetail.genSubmitReimburseFn(reimburseReason, reimbursePrice, userIdStr, storeId, reimburseRemarks, reimbursePics, closeReimburse, getData)
    }
}
