/*
 * A no-argument callable returning UTSPromise<Unit>. It forwards an AddCalendarTodoModel, four
 * refs and a function reference to GenPagesIndexDetail. The same objects are passed on every call,
 * so they are shared with their other holders.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class PhoneDataAction(
    private val phoneParams: AddCalendarTodoModel,
    private val customerId: Ref<String>,
    private val user: Ref<UTSJSONObject>,
    private val netImgs: Ref<UTSArray<String>>,
    private val getCalendarTododetail: KFunction<UTSPromise<Unit>>,
    private val showOverlay: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_phoneData_fn`(phoneParams, customerId, user, netImgs, getCalendarTododetail, showOverlay);
    }
}
