/*
 * Binds userCode, pickerList and showPicker, so that a call with only an area code and a numeric
 * type can reach setupLambda38GenLoadAreaFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesStoreAddStoreSetupLoadArea(
    private val userCode: Ref<String>,
    private val pickerList: Ref<UTSArray<JZStoreAreaModel>>,
    private val showPicker: Ref<Boolean>
) : (String, Number) -> UTSPromise<Unit> {
    /**
     * The promise comes straight from the static function, and the run block adds nothing around
     * it, so callers await exactly that call.
     */
    override fun invoke(areaCode: String, type: Number): UTSPromise<Unit> = run {
        GenPagesStoreAddStore.setupLambda38GenLoadAreaFn(
            userCode,
            pickerList,
            showPicker,
            areaCode,
            type
        )
    }
}
