/*
 * Captures the state needed by a GenPagesIndexDetail function and exposes it as a no-argument
 * callable returning UTSPromise<Unit>, so callers can start it without holding that state
 * themselves. The same Ref instances go to the delegate on every call, so anything it writes
 * through them reaches every other holder of those refs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GetCalendarTodoDetailAction(
    private val params: CalendarTodoDetailParams,
    private val user: Ref<UTSJSONObject>,
    private val customerId: Ref<String>,
    private val model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel>>,
    private val roleDataSource: Ref<UTSArray<CalendarTodoDetailRepResRoleListModel>>,
    private val dataSource: Ref<UTSArray<CalendarTodoDetailRepResListModel>>,
    private val sectionOpenMap: Ref<UTSArray<Boolean>>,
    private val addParams: CalendarTodoAddParams,
    private val updateParams: UpdateCustomerStatusParams
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is returned exactly as the delegate produces it. This class adds no handling
        // of its own.
        return GenPagesIndexDetail.`setup$lambda$53$gen_getCalendarTododetail_fn`(params, user, customerId, model, roleDataSource, dataSource, sectionOpenMap, addParams, updateParams);
    }
}
