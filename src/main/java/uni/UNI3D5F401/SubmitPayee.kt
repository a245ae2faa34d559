/*
 * No-argument async callable that hands the payee refs, the user id function and the closePayee
 * and getRentData callbacks to gen_submitPayee_fn and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * closePayee and getRentData arrive as KFunction references, so whatever functions the caller
 * binds here are the ones the callee receives.
 */
class SubmitPayee(private val payeeName: Ref<String>, private val payeePhone: Ref<String>, private val userIdStr: KFunction<String>, private val payeeUid: Ref<String>, private val closePayee: KFunction<Unit>, private val getRentData: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_submitPayee_fn(payeeName, payeePhone, userIdStr, payeeUid, closePayee, getRentData)
    }
}
