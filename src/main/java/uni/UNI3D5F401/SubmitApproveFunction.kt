/*
 * Holds thirteen references, made up of refs, callbacks and type codes, so that a caller holding
 * only a (String) -> UTSPromise<Unit?> can start approval for one id. Each call passes all of them
 * unchanged, plus the id, to the page's static handler.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the reimburse page's submit-approve handler with its captured state.
internal class SubmitApproveFunction(private val userIdStr: KFunction<String>, private val approveUid: Ref<String>, private val opinion: Ref<String>, private val closeApprove: KFunction<Unit>, private val pageNo: Ref<Number>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val storeId: Ref<String>, private val typeCodes: UTSArray<String>, private val markStats: Ref<Number>, private val dataSource: Ref<UTSArray<JZReimburseListModel>>, private val isRefreshing: Ref<Boolean>) : (String) -> UTSPromise<Unit?> {
    /**
     * The Ref objects are passed as references, so the handler reads their values as they are when
     * it is called, not when this wrapper was built. The promise returned is the handler's own.
     */
    override fun invoke(id: String): UTSPromise<Unit?> {
        return GenPagesStoreStoreReimburse.`setup$lambda$16$gen_submitApprove_fn`(this.userIdStr, this.approveUid, this.opinion, this.closeApprove, this.pageNo, this.noMore, this.loading, this.loadMore, this.storeId, this.typeCodes, this.markStats, this.dataSource, this.isRefreshing, id)
    }
}
