/*
 * Turns the role parameters, the user ref, the boxed model and the detail-reload reference into a
 * zero-argument function. Each call hands all four to GenPagesIndexDetail and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class AppointOrUpdateRoleFn(private val roleParams: Ref<UTSJSONObject>, private val user: Ref<UTSJSONObject>, private val model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel>>, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_appointOrUpdateRole_fn`(roleParams, user, model, getCalendarTododetail)
    }
}
