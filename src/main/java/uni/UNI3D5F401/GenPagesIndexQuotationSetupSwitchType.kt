/*
 * Packages the page's type switch as a function object that takes the type index.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Only the selected-type Ref and the list loader go with the index, and no range check happens
 * here.
 */
internal class GenPagesIndexQuotationSetupSwitchType(private val currentTypeIndex: Ref<Number>, private val loadUngeneratedList: KFunction<UTSPromise<Unit>>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_switchType_fn`(this.currentTypeIndex, this.loadUngeneratedList, index)
    }
}
