/*
 * Forwards each UniInputEvent to a static handler, along with a picture-parameter Ref and two
 * request model objects.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class TextChangeFunction(private val picParams: Ref<UTSJSONObject>, private val phoneParams: AddCalendarTodoModel, private val customAddParams: CustomerTodoRecordAddParmas): (UniInputEvent) -> Unit {
    override operator fun invoke(value: UniInputEvent) {
        // The models are plain objects, not Refs, so the handler receives the same instances that
        // were passed to the constructor.
        return GenPagesIndexDetail.`setup$lambda$53$gen_textChange_fn`(picParams, phoneParams, customAddParams, value)
    }
}
