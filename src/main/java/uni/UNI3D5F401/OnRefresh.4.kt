package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Only forwards, so the field order here must match gen_onRefresh_fn's parameter order.
 */
class OnRefresh(private val isRefreshing: Ref<Boolean>, private val params: JZStoreListParams, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val user: Ref<UTSJSONObject>, private val model: ObjectRef<JZStoreRepModel>, private val dataSource: ObjectRef<Ref<UTSArray<JZStoreListModel>>>, private val count: Ref<String>) : () -> Unit {
    override operator fun invoke() {
        return GenPagesStoreStoreList.gen_onRefresh_fn(this.isRefreshing, this.params, this.noMore, this.loading, this.loadMore, this.user, this.model, this.dataSource, this.count)
    }
}
