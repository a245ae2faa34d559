/*
 * Turns the stored references into a no-argument callback that passes them straight to a static
 * routine on GenPagesIndexEditNeiZhuangBaoJia and returns Unit.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * areaVersion is a mutable ObjectRef holder. A change to its element field is seen by every holder
 * of the same instance, not just by this object.
 */
internal class OnAreaInput(private val areaVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val menuId: Ref<String>, private val user: Ref<UTSJSONObject>, private val selectCode: Ref<String>, private val areaStr1: Ref<String>, private val discount: Ref<String>, private val areaStr2: Ref<String>, private val areaStr3: Ref<String>, private val detailsModel: Ref<JZQuoteSaveModel>, private val resetSiteMap: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_onAreaInput_fn`(this.areaVersion, this.menuId, this.user, this.selectCode, this.areaStr1, this.discount, this.areaStr2, this.areaStr3, this.detailsModel, this.resetSiteMap);
    }
}
