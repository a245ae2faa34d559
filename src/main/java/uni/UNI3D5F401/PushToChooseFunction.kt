/*
 * Adapts a handler that takes one role-list entry into a function object, passing that entry along
 * with the captured role-parameter Ref.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class PushToChooseFunction(private val roleParams: Ref<UTSJSONObject>): (CalendarTodoDetailRepResRoleListModel) -> Unit {
    override operator fun invoke(value: CalendarTodoDetailRepResRoleListModel) {
        return GenPagesIndexDetail.`setup$lambda$53$gen_pushToChoose_fn`(roleParams, value)
    }
}
