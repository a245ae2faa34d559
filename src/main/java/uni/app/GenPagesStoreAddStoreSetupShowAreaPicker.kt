/*
 * Holds the picker state refs, the loadArea and toast functions and the rootAreaCode. Each call
 * with a numeric type forwards them to setupLambda38GenShowAreaPickerFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * rootAreaCode is a plain String, so its value is fixed when this object is built. cityCode,
 * districtCode and townCode are Refs, so their current values are read at call time.
 */
internal class GenPagesStoreAddStoreSetupShowAreaPicker(
    private val pickerType: Ref<Number>,
    private val pickerTitle: Ref<String>,
    private val loadArea: KFunction<UTSPromise<Unit>>,
    private val rootAreaCode: String,
    private val cityCode: Ref<String>,
    private val toast: KFunction<Unit>,
    private val districtCode: Ref<String>,
    private val townCode: Ref<String>
) : (Number) -> Unit {
    override fun invoke(type: Number) {
        GenPagesStoreAddStore.setupLambda38GenShowAreaPickerFn(
            pickerType,
            pickerTitle,
            loadArea,
            rootAreaCode,
            cityCode,
            toast,
            districtCode,
            townCode,
            type
        )
    }
}
