/*
 * Takes a JSON payload and hands it to a static routine on GenPagesIndexEditNeiZhuangBaoJia. The
 * quotationId and menuId refs and the loadWithQuotationId function reference go with it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnBaoJiaEdit(private val quotationId: Ref<String>, private val menuId: Ref<String>, private val loadWithQuotationId: KFunction<UTSPromise<Unit>>): Function1<UTSJSONObject, Unit> {
    override fun invoke(data: UTSJSONObject): Unit {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_onBaoJiaEdit_fn`(this.quotationId, this.menuId, this.loadWithQuotationId, data);
    }
}
