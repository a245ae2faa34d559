package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef

/*
 * 点击分段按钮
 * @param index
 */
internal class SegmentClick(val markStats: Ref<Number>, val params: JZCooperaterParams, val typeCodes: Ref<UTSArray<String>>, val noMore: Ref<Boolean>, val loading: Ref<Boolean>, val loadMore: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val isRefreshing: Ref<Boolean>, val hasLoaded: Ref<Boolean>) : (index: Number) -> Unit{
    override fun invoke(p0: Number){
        // The tapped index goes last, after all captured state; several Ref<Boolean> arguments
        // share a type, so a misordered call still compiles.
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_segmentClick_fn`(markStats, params, typeCodes, noMore, loading, loadMore, user, dataSource, count, isRefreshing, hasLoaded, p0);
    }
}
