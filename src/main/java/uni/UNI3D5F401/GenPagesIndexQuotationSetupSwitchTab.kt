/*
 * Packages the page's tab switch as a function object that takes the tab index.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The index is passed on without any check here, together with the current-tab Ref, the
 * ungenerated list and the list loader.
 */
internal class GenPagesIndexQuotationSetupSwitchTab(private val currentTab: Ref<Number>, private val ungeneratedList: Ref<UTSArray<JZBaoJiaItem>>, private val loadUngeneratedList: KFunction<UTSPromise<Unit>>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_switchTab_fn`(this.currentTab, this.ungeneratedList, this.loadUngeneratedList, index)
    }
}
