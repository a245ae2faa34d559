/*
 * Function object that holds the four net refs. Each call forwards them, plus a numeric type and
 * an index, to setupLambda38GenRemoveImgFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesStoreAddStoreSetupRemoveImg(
    private val frontNet: Ref<UTSArray<String>>,
    private val backNet: Ref<UTSArray<String>>,
    private val handNet: Ref<UTSArray<String>>,
    private val contractNet: Ref<UTSArray<String>>
) : (Number, Number) -> Unit {
    override fun invoke(type: Number, idx: Number) {
        GenPagesStoreAddStore.setupLambda38GenRemoveImgFn(frontNet, backNet, handNet, contractNet, type, idx)
    }
}
