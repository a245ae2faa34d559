/*
 * Handles a scroll-view pull-to-refresh by resetting paging state and reloading the wallet list
 * from the first page. isRefreshing goes true before the reload and back to false in finally, so
 * it is cleared even when the load throws.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

internal class OnRefreshLoader(private val isRefreshing: Ref<Boolean>, private val pageNo: Ref<Number>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val user: Ref<UTSJSONObject?>, private val pageSize: Ref<Number>, private val dataSource: Ref<UTSArray<CommissionListItemModel>>, private val wxNickName: Ref<String>) {
    suspend operator fun invoke() {
        console.log("scroll-view 触发刷新")
        isRefreshing.value = true
        // Paging restarts at 1 and noMore is cleared so an earlier end-of-list flag does not carry
        // into the new load.
        pageNo.value = 1
        noMore.value = false
        try {
            await(GenPagesMineWithdrawal.getUserWalletList(loading, loadMore, user, pageNo, pageSize, dataSource, wxNickName, noMore, true))
        }
        catch (e: Throwable) {
            // Errors are only logged, not rethrown, so the caller's refresh never fails.
            console.error(e)
        }
        finally {
            isRefreshing.value = false
        }
    }
}
