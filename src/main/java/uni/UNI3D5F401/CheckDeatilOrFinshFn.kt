/*
 * Bundles three function references and one four-argument function with each clicked list item
 * before passing them to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import kotlin.reflect.KFunction

/**
 * getTempId is typed as Function4 instead of KFunction, so any lambda taking (String, Number,
 * String, String) and returning String can be supplied.
 */
class CheckDeatilOrFinshFn(private val openPlanOverlay: KFunction<Unit>, private val finshClick: KFunction<Unit>, private val getTempId: Function4<String, Number, String, String, String>, private val checkDeatil: KFunction<Unit>): Function1<CalendarTodoDetailRepResListListModel, Unit> {
    override fun invoke(p1: CalendarTodoDetailRepResListListModel) {
        GenPagesIndexDetail.`setup$lambda$53$gen_checkDeatilOrFinsh_fn`(openPlanOverlay, finshClick, getTempId, checkDeatil, p1)
    }
}
