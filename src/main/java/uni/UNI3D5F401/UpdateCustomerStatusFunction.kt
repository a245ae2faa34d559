/*
 * Captures the status parameters and the getCalendarTododetail reference, then forwards both to a
 * static async handler and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class UpdateCustomerStatusFunction(private val updateParams: UpdateCustomerStatusParams, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_updateCustomerStatus_fn`(updateParams, getCalendarTododetail)
    }
}
