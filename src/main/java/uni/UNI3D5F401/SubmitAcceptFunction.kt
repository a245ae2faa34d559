/*
 * Turns a no-argument async handler into a function object. Six Refs and the getCalendarTododetail
 * function reference are captured at construction and forwarded on every call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SubmitAcceptFunction(private val user: Ref<UTSJSONObject>, private val acceptDesginStatus: Ref<String>, private val acceptNetImgs: Ref<UTSArray<String>>, private val acceptOwnerFeedback: Ref<String>, private val currentProjectDesginId: Ref<String>, private val showAcceptOverlay: Ref<Boolean>, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        // The promise returned here is the handler's own, so a caller that awaits it waits for the
        // handler itself to complete.
        return GenPagesIndexDetail.`setup$lambda$53$gen_submitAccept_fn`(user, acceptDesginStatus, acceptNetImgs, acceptOwnerFeedback, currentProjectDesginId, showAcceptOverlay, getCalendarTododetail)
    }
}
