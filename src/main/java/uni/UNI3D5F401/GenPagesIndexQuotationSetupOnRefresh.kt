/*
 * Packages the page's pull-to-refresh handler as a function object that takes no arguments.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * invoke returns Unit, so the promise type of loadData never reaches the caller.
 */
internal class GenPagesIndexQuotationSetupOnRefresh(private val isRefreshing: Ref<Boolean>, private val loadData: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_onRefresh_fn`(this.isRefreshing, this.loadData)
    }
}
