/*
 * Packages six captured values into a no-argument function that returns the promise from
 * GenPagesIndexDetail's addActivity routine.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

/**
 * The model is an ObjectRef box around a Ref, so if other code reassigns the box's element, this
 * call sees the new Ref rather than the one present at construction.
 */
class AddActivityFn(private val picParams: Ref<UTSJSONObject>, private val user: Ref<UTSJSONObject>, private val model: kotlin.jvm.internal.Ref.ObjectRef<Ref<CalendarTodoDetailRepModel>>, private val netImgs: Ref<UTSArray<String>>, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>, private val showOverlay: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_addActivity_fn`(picParams, user, model, netImgs, getCalendarTododetail, showOverlay)
    }
}
