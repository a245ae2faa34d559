/*
 * Packages the page's pay-order handler as a function object that takes one item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Passes the stored userId Ref and loadData reference along with the item, and hands back the
 * delegate's promise.
 */
internal class GenPagesIndexQuotationSetupGeneratePayOrder(private val userId: Ref<String>, private val loadData: KFunction<UTSPromise<Unit>>): Function1<JZBaoJiaItem, UTSPromise<Unit>> {
    override fun invoke(item: JZBaoJiaItem): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_generatePayOrder_fn`(this.userId, this.loadData, item)
    }
}
