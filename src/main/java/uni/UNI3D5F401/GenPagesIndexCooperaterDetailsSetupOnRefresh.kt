/*
 * Holds the refreshing flag, the detail loader and each tab's page number, no-more flag and
 * loader, so one no-argument call can start a refresh.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesIndexCooperaterDetailsSetupOnRefresh(private val isRefreshing: Ref<Boolean>, private val getData: KFunction<UTSPromise<Unit>>, private val tabIndex: Ref<Number>, private val vipPageNo: Ref<Number>, private val vipNoMore: Ref<Boolean>, private val getVipData: KFunction<UTSPromise<Unit>>, private val buyPageNo: Ref<Number>, private val buyNoMore: Ref<Boolean>, private val getBuyData: KFunction<UTSPromise<Unit>>): () -> Unit {
    /**
     * Returns Unit, so the caller gets no promise and cannot tell when the reload finishes.
     */
    override fun invoke(): Unit {
        return GenPagesIndexCooperaterDetails.setupLambda9GenOnRefreshFn(this.isRefreshing, this.getData, this.tabIndex, this.vipPageNo, this.vipNoMore, this.getVipData, this.buyPageNo, this.buyNoMore, this.getBuyData)
    }
}
