/*
 * Packages the page's PDF view handler as a function object that takes one item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Takes a BooleanRef box like the edit wrapper does, but unlike it returns the delegate's promise
 * so callers can await it.
 */
internal class GenPagesIndexQuotationSetupViewPdf(private val isNavigating: BooleanRef, private val userId: Ref<String>): Function1<JZBaoJiaItem, UTSPromise<Unit>> {
    override fun invoke(item: JZBaoJiaItem): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_viewPdf_fn`(this.isNavigating, this.userId, item)
    }
}
