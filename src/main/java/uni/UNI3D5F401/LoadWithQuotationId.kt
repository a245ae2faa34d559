/*
 * Packs nine captured references into a no-argument function. Each call passes them, in the
 * declared order, to a static routine on GenPagesIndexEditNeiZhuangBaoJia and returns that
 * routine's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The fields hold Ref objects, not their values, so the callee sees their contents as they are at
 * call time.
 */
internal class LoadWithQuotationId(private val quotationId: Ref<String>, private val user: Ref<UTSJSONObject>, private val detailsModel: Ref<JZQuoteSaveModel>, private val resetSiteMap: KFunction<Unit>, private val selectCode: Ref<String>, private val discount: Ref<String>, private val areaStr1: Ref<String>, private val areaStr2: Ref<String>, private val areaStr3: Ref<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_loadWithQuotationId_fn`(this.quotationId, this.user, this.detailsModel, this.resetSiteMap, this.selectCode, this.discount, this.areaStr1, this.areaStr2, this.areaStr3);
    }
}
