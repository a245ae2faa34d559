/*
 * Zero-argument function object that holds startLeaseDate and datePickerRef and hands both to
 * setupLambda38GenChooseDateFn on each call.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenPagesStoreAddStoreSetupChooseDate(
    private val startLeaseDate: Ref<String>,
    private val datePickerRef: Ref<VueComponent>
) : () -> Unit {
    override fun invoke() {
        GenPagesStoreAddStore.setupLambda38GenChooseDateFn(startLeaseDate, datePickerRef)
    }
}
