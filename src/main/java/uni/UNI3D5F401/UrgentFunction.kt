/*
 * Adapts a (Number) -> UTSPromise<Unit> call. The number is forwarded with the user Ref and the
 * getCalendarTododetail reference, and the handler's promise is returned.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class UrgentFunction(private val user: Ref<UTSJSONObject>, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): (Number) -> UTSPromise<Unit> {
    override operator fun invoke(value: Number): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_urgent_fn`(user, getCalendarTododetail, value)
    }
}
