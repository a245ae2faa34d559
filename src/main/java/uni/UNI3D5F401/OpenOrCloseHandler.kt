/*
 * A callable from Number to UTSPromise<Unit>. It hands a user JSON ref, a function reference and
 * the number to GenPagesIndexDetail, and returns the delegate's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OpenOrCloseHandler(
    private val user: Ref<UTSJSONObject>,
    private val getCalendarTododetail: KFunction<UTSPromise<Unit>>
) : (Number) -> UTSPromise<Unit> {
    override fun invoke(p0: Number): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_openOrClose_fn`(user, getCalendarTododetail, p0);
    }
}
