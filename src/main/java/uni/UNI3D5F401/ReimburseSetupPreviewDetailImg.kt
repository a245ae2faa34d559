package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ReimburseSetupPreviewDetailImg(private val detailImages: Ref<UTSArray<String>>): Function1<Number, Unit> {
    /**
     * isRefreshing comes first here, unlike in the load-more callable, and swapping any two
     * Ref<Boolean> arguments would still compile.
     */
    override fun invoke(index: Number): Unit {
        return gen_previewDetailImg_fn(detailImages, index)
    }
}
