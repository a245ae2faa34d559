/*
 * Bundles the paging state of two list pages into parameterless function objects so that a
 * load-more trigger can run the page's loader later. Each object only stores references, and every
 * invoke hands those same Ref instances to the forwarded function. Changes that function makes to
 * flags, count or the list therefore show up in the page's own state. dataSource is an ObjectRef
 * wrapped around the Ref, so the callee can replace the whole Ref, not just its value.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef
import kotlin.jvm.internal.Ref.ObjectRef

/*
 * 加载更多
 */
internal class OnLoadMore(val loadMore: Ref<Boolean>, val noMore: Ref<Boolean>, val params: JZCooperaterParams, val loading: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val isRefreshing: Ref<Boolean>, val hasLoaded: Ref<Boolean>) : () -> Unit{
    override fun invoke(){
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_onLoadMore_fn`(loadMore, noMore, params, loading, user, dataSource, count, isRefreshing, hasLoaded);
    }
}

/**
 * Store-list variant: it carries the JZStoreRepModel holder and has no hasLoaded flag.
 */
class OnLoadMore2(private val loadMore: Ref<Boolean>, private val noMore: Ref<Boolean>, private val params: JZStoreListParams, private val loading: Ref<Boolean>, private val user: Ref<UTSJSONObject>, private val model: ObjectRef<JZStoreRepModel>, private val dataSource: ObjectRef<Ref<UTSArray<JZStoreListModel>>>, private val count: Ref<String>, private val isRefreshing: Ref<Boolean>) : () -> Unit {
    override operator fun invoke() {
        return GenPagesStoreStoreList.gen_onLoadMore_fn(this.loadMore, this.noMore, this.params, this.loading, this.user, this.model, this.dataSource, this.count, this.isRefreshing)
    }
}
