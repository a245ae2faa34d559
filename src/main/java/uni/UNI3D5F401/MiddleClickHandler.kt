/*
 * Adapts a computed Boolean and a function reference into a callable that takes one role-list
 * model. It forwards both captured values and the model to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class MiddleClickHandler(
    private val isAdmin: ComputedRef<Boolean>,
    private val pushToChoose: KFunction<Unit>
) : (CalendarTodoDetailRepResRoleListModel) -> Unit {
    override fun invoke(p0: CalendarTodoDetailRepResRoleListModel) {
        GenPagesIndexDetail.`setup$lambda$53$gen_middleClick_fn`(isAdmin, pushToChoose, p0);
    }
}
