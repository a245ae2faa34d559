/*
 * Acts as a one-argument callback that passes nine stored references and the received JSON object
 * to a static routine on GenPagesIndexEditNeiZhuangBaoJia.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class OnDiscountSelect(private val discount: Ref<String>, private val menuId: Ref<String>, private val user: Ref<UTSJSONObject>, private val selectCode: Ref<String>, private val areaStr1: Ref<String>, private val areaStr2: Ref<String>, private val areaStr3: Ref<String>, private val detailsModel: Ref<JZQuoteSaveModel>, private val resetSiteMap: KFunction<Unit>): Function1<UTSJSONObject, Unit> {
    /**
     * data goes last and unchanged. This class reads none of its fields and makes no null check
     * before passing it on.
     */
    override fun invoke(data: UTSJSONObject): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_onDiscountSelect_fn`(this.discount, this.menuId, this.user, this.selectCode, this.areaStr1, this.areaStr2, this.areaStr3, this.detailsModel, this.resetSiteMap, data);
    }
}
