/*
 * Function object for (Number, String) -> Unit that holds the frontNet, backNet, handNet and
 * contractNet refs. Each call forwards all four refs with the given type and url to
 * setupLambda38GenAppendNetFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesStoreAddStoreSetupAppendNet(
    private val frontNet: Ref<UTSArray<String>>,
    private val backNet: Ref<UTSArray<String>>,
    private val handNet: Ref<UTSArray<String>>,
    private val contractNet: Ref<UTSArray<String>>
) : (Number, String) -> Unit {
    override fun invoke(type: Number, url: String) {
        GenPagesStoreAddStore.setupLambda38GenAppendNetFn(frontNet, backNet, handNet, contractNet, type, url)
    }
}
