/*
 * Forwards a one-click withdrawal, with the user and message refs and the caller's value, to
 * gen_oneClickWithdrawal_fn and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class OneClickWithdrawalAction(private val user: Ref<UTSJSONObject>, private val msg: Ref<String>) : Function1<Any, UTSPromise<Unit>> {
    override fun invoke(value: Any): UTSPromise<Unit> {
        return GenPagesMineWithdrawal.gen_oneClickWithdrawal_fn(user, msg, value)
    }
}
