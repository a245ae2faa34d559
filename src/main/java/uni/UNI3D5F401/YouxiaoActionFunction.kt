/*
 * Exposes a function value that takes no arguments and returns Unit; it forwards only the
 * updateCustomerStatus reference.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class YouxiaoActionFunction(private val updateCustomerStatus: KFunction<UTSPromise<Unit>>): () -> Unit {
    override operator fun invoke() {
        // The target returns Unit, so callers never receive a promise from this call.
        return GenPagesIndexDetail.`setup$lambda$53$gen_youxiaoAction_fn`(updateCustomerStatus)
    }
}
