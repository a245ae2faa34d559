/*
 * Zero-argument function object that passes the captured showPicker ref to
 * setupLambda38GenClosePickerFn each time it is invoked.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreAddStoreSetupClosePicker(
    private val showPicker: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesStoreAddStore.setupLambda38GenClosePickerFn(showPicker)
    }
}
