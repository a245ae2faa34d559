/*
 * Turns the paged VIP record loader into a function of one Boolean and returns the delegate's
 * promise so the caller can await it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * The page size and business type are fixed Strings captured at construction. The page number,
 * list and flags are shared refs.
 */
internal class GenPagesIndexCooperaterDetailsSetupGetVipData(private val loading: Ref<Boolean>, private val cooperaterUserId: Ref<String>, private val pageSize: String, private val vipPageNo: Ref<Number>, private val vipBusinessType: String, private val vipList: Ref<UTSArray<JZCooperaterVipRecordModel>>, private val vipNoMore: Ref<Boolean>, private val isRefreshing: Ref<Boolean>): (Boolean) -> UTSPromise<Unit> {
    /**
     * The refresh argument is passed after all the captured values.
     */
    override fun invoke(refresh: Boolean): UTSPromise<Unit> {
        return GenPagesIndexCooperaterDetails.setupLambda9GenGetVipDataFn(this.loading, this.cooperaterUserId, this.pageSize, this.vipPageNo, this.vipBusinessType, this.vipList, this.vipNoMore, this.isRefreshing, refresh)
    }
}
