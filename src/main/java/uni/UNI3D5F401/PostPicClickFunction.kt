/*
 * Wraps one page handler as a (Number) -> Unit function object. It forwards captured page state,
 * three async function references and the incoming number to a static GenPagesIndexDetail method.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class PostPicClickFunction(private val phoneParams: AddCalendarTodoModel, private val overlayType: Ref<String>, private val phoneData: KFunction<UTSPromise<Unit>>, private val customAddParams: CustomerTodoRecordAddParmas, private val addWechatData: KFunction<UTSPromise<Unit>>, private val showOverlay: Ref<Boolean>, private val netImgs: Ref<UTSArray<String>>, private val addActivity: KFunction<UTSPromise<Unit>>): (Number) -> Unit {
    override operator fun invoke(value: Number) {
        // The Refs are passed as holders rather than values, so the handler reads whatever they
        // contain at call time.
        return GenPagesIndexDetail.`setup$lambda$53$gen_postPicClick_fn`(phoneParams, overlayType, phoneData, customAddParams, addWechatData, showOverlay, netImgs, addActivity, value)
    }
}
