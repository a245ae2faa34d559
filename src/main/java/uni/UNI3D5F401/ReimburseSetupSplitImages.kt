/*
 * Turns a reimburse list item into text by passing it, with the formatDateTime function reference,
 * to gen_shenPiText_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

internal object ReimburseSetupSplitImages: Function1<String, UTSArray<String>> {
    override fun invoke(value: String): UTSArray<String> {
        return gen_splitImages_fn(value)
    }
}
