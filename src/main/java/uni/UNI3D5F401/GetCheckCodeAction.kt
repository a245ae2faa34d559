/*
 * Wraps the withdrawal page's check-code request as a no-argument function: it forwards the held
 * countDown, user and startCountDown references to gen_getCheckCode_fn and returns that promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetCheckCodeAction(private val countDown: Ref<Number>, private val user: Ref<UTSJSONObject>, private val startCountDown: KFunction<Unit>) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineWithdrawal.gen_getCheckCode_fn(countDown, user, startCountDown)
    }
}
