/*
 * Turns segment-button taps on two list pages into single-argument function objects. Each object
 * captures the page's markStats, filter params, the typeCodes array, paging flags, user, list
 * holder and count. On invoke, it passes all of them, followed by the tapped numeric value, to the
 * page's segment handler. The handler therefore works on the same Ref instances the page holds,
 * not on copies.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref as KRef
import kotlin.jvm.internal.Ref.ObjectRef

/*
 * 点击分段按钮
 * @param index
 */
internal class SegmentClick(val markStats: Ref<Number>, val params: JZCooperaterParams, val typeCodes: Ref<UTSArray<String>>, val noMore: Ref<Boolean>, val loading: Ref<Boolean>, val loadMore: Ref<Boolean>, val user: Ref<UTSJSONObject>, val dataSource: KRef.ObjectRef<Ref<UTSArray<JZCooperaterListModel>>>, val count: Ref<String>, val isRefreshing: Ref<Boolean>, val hasLoaded: Ref<Boolean>) : (index: Number) -> Unit{
    override fun invoke(p0: Number){
        GenPagesIndexCooperaterList.`setup$lambda$8$gen_segmentClick_fn`(markStats, params, typeCodes, noMore, loading, loadMore, user, dataSource, count, isRefreshing, hasLoaded, p0);
    }
}

/**
 * Store-list variant: it swaps hasLoaded for the JZStoreRepModel holder and, as in SegmentClick,
 * appends the tapped value as the last argument.
 */
class SegmentClick2(private val markStats: Ref<Number>, private val params: JZStoreListParams, private val typeCodes: Ref<UTSArray<String>>, private val noMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val user: Ref<UTSJSONObject>, private val model: ObjectRef<JZStoreRepModel>, private val dataSource: ObjectRef<Ref<UTSArray<JZStoreListModel>>>, private val count: Ref<String>, private val isRefreshing: Ref<Boolean>) : (Number) -> Unit {
    override operator fun invoke(value: Number) {
        return GenPagesStoreStoreList.gen_segmentClick_fn(this.markStats, this.params, this.typeCodes, this.noMore, this.loading, this.loadMore, this.user, this.model, this.dataSource, this.count, this.isRefreshing, value)
    }
}
