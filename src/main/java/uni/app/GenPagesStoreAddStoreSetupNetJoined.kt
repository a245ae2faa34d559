/*
 * Function object for (Number) -> String. It holds the same four net refs, and each call passes
 * them with the type to setupLambda38GenNetJoinedFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesStoreAddStoreSetupNetJoined(
    private val frontNet: Ref<UTSArray<String>>,
    private val backNet: Ref<UTSArray<String>>,
    private val handNet: Ref<UTSArray<String>>,
    private val contractNet: Ref<UTSArray<String>>
) : (Number) -> String {
    /**
     * The String result is whatever the static function returns; this class neither joins nor
     * alters it.
     */
    override fun invoke(type: Number): String = run {
        GenPagesStoreAddStore.setupLambda38GenNetJoinedFn(
            frontNet,
            backNet,
            handNet,
            contractNet,
            type
        )
    }
}
