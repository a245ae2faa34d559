/*
 * Zero-argument callback that passes its held upload function reference, without calling it, to
 * the page's image-choosing handler.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesStoreStoreDetailChooseReimburseImg(
	val uploadReimburseImgs: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_chooseReimburseImg_fn`(uploadReimburseImgs)
	}
}
