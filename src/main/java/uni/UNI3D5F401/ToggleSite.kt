/*
 * Wraps a one-argument call: the Number index is passed unchecked, together with the siteOpenMap
 * ref, to GenPagesIndexEditNeiZhuangBaoJia.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleSite(private val siteOpenMap: Ref<UTSArray<Boolean>>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_toggleSite_fn`(this.siteOpenMap, index);
    }
}
