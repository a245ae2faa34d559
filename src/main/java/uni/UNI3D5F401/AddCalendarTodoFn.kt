/*
 * Binds a fixed CalendarTodoAddParams object and the getCalendarTododetail function reference into
 * a zero-argument function that returns the callee's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class AddCalendarTodoFn(private val addParams: CalendarTodoAddParams, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_addCalendarTodo_fn`(addParams, getCalendarTododetail)
    }
}
