/*
 * Holds the uploadImgs function reference, so that a one-argument call can forward it with the
 * numeric type to setupLambda38GenChooseImgFn.
 */
package uni.app

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesStoreAddStoreSetupChooseImg(
    private val uploadImgs: KFunction<UTSPromise<Unit>>
) : (Number) -> Unit {
    override fun invoke(type: Number) {
        GenPagesStoreAddStore.setupLambda38GenChooseImgFn(uploadImgs, type)
    }
}
