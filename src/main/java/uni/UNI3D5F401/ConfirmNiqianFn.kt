/*
 * Links the showNiqianOverlay ref with the addCalendarTodo reference in a no-argument callback.
 * Any promise from the callee is not returned to the caller.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class ConfirmNiqianFn(private val showNiqianOverlay: Ref<Boolean>, private val addCalendarTodo: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_confirmNiqian_fn`(showNiqianOverlay, addCalendarTodo)
    }
}
