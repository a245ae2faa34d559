package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Several parameters share the Ref<Boolean> type, so this order must match gen_onLoadMore_fn
 * exactly, since a swap would still compile.
 */
internal class ReimburseSetupOnRefresh(private val isRefreshing: Ref<Boolean>, private val pageNo: Ref<Number>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val userIdStr: KFunction<String>, private val storeId: Ref<String>, private val typeCodes: UTSArray<String>, private val markStats: Ref<Number?>, private val dataSource: Ref<UTSArray<JZReimburseListModel>>): Function0<Unit> {
    override fun invoke(): Unit {
        return gen_onRefresh_fn(isRefreshing, pageNo, noMore, loading, loadMore, userIdStr, storeId, typeCodes, markStats, dataSource)
    }
}
