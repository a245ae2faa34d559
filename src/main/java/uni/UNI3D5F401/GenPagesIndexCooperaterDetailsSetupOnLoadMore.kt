/*
 * Joins the tab index with each tab's no-more flag, loaded flag, page number and loader, so one
 * no-argument call can continue paging on either tab.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Both loaders are held as function references, so the delegate chooses which one to call.
 */
internal class GenPagesIndexCooperaterDetailsSetupOnLoadMore(private val loading: Ref<Boolean>, private val tabIndex: Ref<Number>, private val vipNoMore: Ref<Boolean>, private val vipLoaded: Ref<Boolean>, private val vipPageNo: Ref<Number>, private val getVipData: KFunction<UTSPromise<Unit>>, private val buyNoMore: Ref<Boolean>, private val buyLoaded: Ref<Boolean>, private val buyPageNo: Ref<Number>, private val getBuyData: KFunction<UTSPromise<Unit>>): () -> Unit {
    /**
     * The return type is Unit, so the caller cannot await any promise a loader starts.
     */
    override fun invoke(): Unit {
        return GenPagesIndexCooperaterDetails.setupLambda9GenOnLoadMoreFn(this.loading, this.tabIndex, this.vipNoMore, this.vipLoaded, this.vipPageNo, this.getVipData, this.buyNoMore, this.buyLoaded, this.buyPageNo, this.getBuyData)
    }
}
