/*
 * Packages the quotation page's delete handler as a function object that takes one item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The same userId Ref and loadData reference go with every call, and the delegate's promise comes
 * back unchanged.
 */
internal class GenPagesIndexQuotationSetupDeleteQuotation(private val userId: Ref<String>, private val loadData: KFunction<UTSPromise<Unit>>): Function1<JZBaoJiaItem, UTSPromise<Unit>> {
    override fun invoke(item: JZBaoJiaItem): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_deleteQuotation_fn`(this.userId, this.loadData, item)
    }
}
