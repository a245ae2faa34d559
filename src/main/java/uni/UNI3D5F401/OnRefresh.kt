/*
 * Pull-to-refresh handlers for several list pages. Two function objects hand their captured Ref
 * state to page-level refresh functions, and two suspend overloads run the refresh inline. Each
 * overload sets isRefreshing, restarts paging at page 1 and clears noMore. It then awaits its list
 * loader with a final true argument and clears isRefreshing in a finally block.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

/*
 * 下拉刷新
 */
internal class OnRefresh(val isRefreshing: Ref<Boolean>, val params: JZCooperaterParams, val noMore: Ref<Boolean>, val loading: Ref<Boolean>, val loadMore: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val hasLoaded: Ref<Boolean>) : () -> Unit{
    /**
     * Passes the captured state in the order the page function expects, which differs from
     * OnLoadMore's order.
     */
    override fun invoke(){
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_onRefresh_fn`(isRefreshing, params, noMore, loading, loadMore, user, dataSource, count, hasLoaded);
    }
}

/**
 * Overload for a list filtered by sale, search key, status and date range. It has no catch, so a
 * getData failure reaches the caller after isRefreshing is reset.
 */
suspend fun onRefresh(isRefreshing: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, userId: Ref<String>, pageSize: Ref<Number>, sale: Ref<String>, searchKey: Ref<String>, currentStatus: Ref<String>, dateStart: Ref<String>, dateEnd: Ref<String>, userWallet: Ref<Any>, dataList: Ref<UTSArray<Any>>) {
	isRefreshing.value = true
	pageNo.value = 1
	noMore.value = false
	try {
		await(getData(loading, loadMore, userId, pageSize, pageNo, sale, searchKey, currentStatus, dateStart, dateEnd, userWallet, dataList, noMore, true))
	} finally {
		isRefreshing.value = false
	}
}

/**
 * Overload for a list of PunishListItemModel entries bounded by start and end dates. Any Throwable
 * is logged and swallowed, so the caller returns normally after a failed load.
 */
suspend fun onRefresh(isRefreshing: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, user: Ref<Any?>, startDate: Ref<String>, endDate: Ref<String>, headerModel: Ref<Any?>, dataSource: Ref<UTSArray<PunishListItemModel>>, pageSize: Ref<Number>) {
    console.log("scroll-view 触发刷新");
    isRefreshing.value = true;
    // Restart from page 1 and reset noMore before reloading.
    pageNo.value = 1;
    noMore.value = false;
    try {
        await(getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, true));
    }
    catch (e: Throwable) {
        console.error(e);
    }
     finally {
        // Runs even when loading throws, so isRefreshing never stays true after a failed refresh.
        isRefreshing.value = false;
    }
}

/**
 * Store-list counterpart of OnRefresh: it carries the JZStoreRepModel holder instead of hasLoaded
 * and forwards to the store page's refresh function.
 */
class OnRefresh4(private val isRefreshing: Ref<Boolean>, private val params: JZStoreListParams, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val user: Ref<UTSJSONObject>, private val model: ObjectRef<JZStoreRepModel>, private val dataSource: ObjectRef<Ref<UTSArray<JZStoreListModel>>>, private val count: Ref<String>) : () -> Unit {
    override operator fun invoke() {
        return GenPagesStoreStoreList.gen_onRefresh_fn(this.isRefreshing, this.params, this.noMore, this.loading, this.loadMore, this.user, this.model, this.dataSource, this.count)
    }
}
