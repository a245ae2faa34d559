/*
 * Acts as a one-argument callback that passes nine stored references and the received value, in
 * fixed order, to a static routine on GenPagesIndexEditNeiZhuangBaoJia.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class OnFloorSelect(private val selectCode: Ref<String>, private val menuId: Ref<String>, private val user: Ref<UTSJSONObject>, private val areaStr1: Ref<String>, private val discount: Ref<String>, private val areaStr2: Ref<String>, private val areaStr3: Ref<String>, private val detailsModel: Ref<JZQuoteSaveModel>, private val resetSiteMap: KFunction<Unit>): Function1<Any?, Unit> {
    /**
     * data is typed Any? and passed on with no cast or null check. Any value, including null,
     * reaches the callee.
     */
    override fun invoke(data: Any?): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_onFloorSelect_fn`(this.selectCode, this.menuId, this.user, this.areaStr1, this.discount, this.areaStr2, this.areaStr3, this.detailsModel, this.resetSiteMap, data);
    }
}
