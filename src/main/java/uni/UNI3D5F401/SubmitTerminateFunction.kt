/*
 * Callable that bundles the termination refs with three function references; each call passes all
 * of them to the store detail handler and returns that handler's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SubmitTerminateFunction(
    val terminateCompensate: Ref<String>,
    val terminateAmount: Ref<String>,
    val userIdStr: KFunction<String>,
    val storeId: Ref<String>,
    val closeTerminate: KFunction<Unit>,
    val getData: KFunction<UTSPromise<Unit>>
): (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesStoreStoreDetail.genSubmitTerminateFn(terminateCompensate, terminateAmount, userIdStr, storeId, closeTerminate, getData)
    }
}
