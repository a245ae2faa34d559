/*
 * Binds code verification to the user, verfiyCode and showPopup refs plus the wxAuthAndBind
 * callback, and returns gen_verifyCode_fn's promise when called with no arguments.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class VerifyCodeAction(private val user: Ref<UTSJSONObject>, private val verfiyCode: Ref<String>, private val showPopup: Ref<Boolean>, private val wxAuthAndBind: KFunction<Unit>) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineWithdrawal.gen_verifyCode_fn(user, verfiyCode, showPopup, wxAuthAndBind)
    }
}
