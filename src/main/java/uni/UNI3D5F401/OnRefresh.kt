package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef

/*
 * 下拉刷新
 */
internal class OnRefresh(val isRefreshing: Ref<Boolean>, val params: JZCooperaterParams, val noMore: Ref<Boolean>, val loading: Ref<Boolean>, val loadMore: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val hasLoaded: Ref<Boolean>) : () -> Unit{
    override fun invoke(){
        // Same captured state as OnLoadMore but in a different order; match gen_onRefresh_fn's
        // signature, not OnLoadMore's.
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_onRefresh_fn`(isRefreshing, params, noMore, loading, loadMore, user, dataSource, count, hasLoaded);
    }
}
