package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * typeCodes is kept as a plain array, not a Ref. If the creator later assigns a new array, this
 * instance does not see it.
 */
internal class ReimburseSetupOnLoadMore(private val loadMore: Ref<Boolean>, private val noMore: Ref<Boolean>, private val pageNo: Ref<Number>, private val loading: Ref<Boolean>, private val userIdStr: KFunction<String>, private val storeId: Ref<String>, private val typeCodes: UTSArray<String>, private val markStats: Ref<Number?>, private val dataSource: Ref<UTSArray<JZReimburseListModel>>, private val isRefreshing: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return gen_onLoadMore_fn(loadMore, noMore, pageNo, loading, userIdStr, storeId, typeCodes, markStats, dataSource, isRefreshing)
    }
}
