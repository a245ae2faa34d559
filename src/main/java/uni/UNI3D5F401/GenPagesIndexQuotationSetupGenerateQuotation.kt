/*
 * Packages the page's quotation-generation handler as a function object that takes one item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Unlike the pay-order wrapper, this one also carries customerId, and the delegate gets userId,
 * customerId, loadData, then item.
 */
internal class GenPagesIndexQuotationSetupGenerateQuotation(private val userId: Ref<String>, private val customerId: Ref<String>, private val loadData: KFunction<UTSPromise<Unit>>): Function1<JZBaoJiaItem, UTSPromise<Unit>> {
    override fun invoke(item: JZBaoJiaItem): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_generateQuotation_fn`(this.userId, this.customerId, this.loadData, item)
    }
}
