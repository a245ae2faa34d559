package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * markStats may hold null, and this wrapper passes it on unchanged. The clicked index goes last,
 * after all captured state.
 */
internal class ReimburseSetupSegmentClick(private val markStats: Ref<Number?>, private val pageNo: Ref<Number>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val userIdStr: KFunction<String>, private val storeId: Ref<String>, private val typeCodes: UTSArray<String>, private val dataSource: Ref<UTSArray<JZReimburseListModel>>, private val isRefreshing: Ref<Boolean>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return gen_segmentClick_fn(markStats, pageNo, noMore, loading, loadMore, userIdStr, storeId, typeCodes, dataSource, isRefreshing, index)
    }
}
