/*
 * Packages the page's search trigger as a function object that takes no arguments.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * invoke returns Unit, so a caller gets no promise and cannot await any work the delegate starts.
 */
internal class GenPagesIndexQuotationSetupDoSearch(private val currentTab: Ref<Number>, private val loadUngeneratedList: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_doSearch_fn`(this.currentTab, this.loadUngeneratedList)
    }
}
