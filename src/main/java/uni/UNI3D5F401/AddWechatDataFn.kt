/*
 * Captures the record parameters, the netImgs and showOverlay refs, and the detail-reload function
 * reference. On each call it passes them, in that order, to GenPagesIndexDetail and returns its
 * promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class AddWechatDataFn(private val customAddParams: CustomerTodoRecordAddParmas, private val netImgs: Ref<UTSArray<String>>, private val showOverlay: Ref<Boolean>, private val getCalendarTododetail: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_addWechatData_fn`(customAddParams, netImgs, showOverlay, getCalendarTododetail)
    }
}
