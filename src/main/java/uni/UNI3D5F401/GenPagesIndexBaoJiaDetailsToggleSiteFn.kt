package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The index argument is forwarded unchanged alongside the captured siteOpenMap.
 */
internal class GenPagesIndexBaoJiaDetailsToggleSiteFn(
    private val siteOpenMap: Ref<UTSArray<Boolean>>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenToggleSiteFn(siteOpenMap, index);
    }
}
