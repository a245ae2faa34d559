/*
 * Exposes a no-argument function that passes the detailsModel and siteOpenMap refs to a static
 * routine on GenPagesIndexEditNeiZhuangBaoJia.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ResetSiteMap(private val detailsModel: Ref<JZQuoteSaveModel>, private val siteOpenMap: Ref<UTSArray<Boolean>>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_resetSiteMap_fn`(this.detailsModel, this.siteOpenMap);
    }
}
