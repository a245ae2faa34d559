package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef

/*
 * 加载更多
 */
internal class OnLoadMore(val loadMore: Ref<Boolean>, val noMore: Ref<Boolean>, val params: JZCooperaterParams, val loading: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val isRefreshing: Ref<Boolean>, val hasLoaded: Ref<Boolean>) : () -> Unit{
    override fun invoke(){
        // Five arguments are Ref<Boolean>, so a swapped order still compiles; keep it matching
        // gen_onLoadMore_fn's parameters exactly.
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_onLoadMore_fn`(loadMore, noMore, params, loading, user, dataSource, count, isRefreshing, hasLoaded);
    }
}
