package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Adds markStats and typeCodes to the paging holders. The segment value comes with each call, not
 * the constructor.
 */
class SegmentClick(private val markStats: Ref<Number>, private val params: JZStoreListParams, private val typeCodes: Ref<UTSArray<String>>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val user: Ref<UTSJSONObject>, private val model: ObjectRef<JZStoreRepModel>, private val dataSource: ObjectRef<Ref<UTSArray<JZStoreListModel>>>, private val count: Ref<String>, private val isRefreshing: Ref<Boolean>) : (Number) -> Unit {
    override operator fun invoke(value: Number) {
        // Value is passed last, after every captured holder.
        return GenPagesStoreStoreList.gen_segmentClick_fn(this.markStats, this.params, this.typeCodes, this.noMore, this.loading, this.loadMore, this.user, this.model, this.dataSource, this.count, this.isRefreshing, value)
    }
}
