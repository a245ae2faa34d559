/*
 * Packages the page's edit handler as a function object that takes one item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * isNavigating is a mutable boolean box, so a value written into it is seen by everything that
 * holds the same box.
 */
internal class GenPagesIndexQuotationSetupEditItem(private val isNavigating: BooleanRef, private val customerId: Ref<String>): Function1<JZBaoJiaItem, Unit> {
    override fun invoke(item: JZBaoJiaItem): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_editItem_fn`(this.isNavigating, this.customerId, item)
    }
}
