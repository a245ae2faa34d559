/*
 * Status-toggle action that forwards the user refs, the detail ref and the detail loader to the
 * page handler, returning its promise for awaiting.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * getDetail arrives as an uninvoked KFunction, so the handler alone decides whether and when to
 * reload.
 */
class ToggleStatus (private val userId: Ref<String>, private val zid: Ref<String>, private val detailInfo: Ref<ZaUserinfoModel?>, private val getDetail: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAccountDetail.genToggleStatus(userId, zid, detailInfo, getDetail)
    }
}
