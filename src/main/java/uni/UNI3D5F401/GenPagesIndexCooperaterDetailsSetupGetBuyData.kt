/*
 * Turns the paged sale-list loader into a function of one Boolean and returns the delegate's
 * promise so callers can await it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * The page size is a plain String fixed at construction, while the page number, list and flags are
 * refs shared with their other holders.
 */
internal class GenPagesIndexCooperaterDetailsSetupGetBuyData(private val loading: Ref<Boolean>, private val cooperaterUserId: Ref<String>, private val pageSize: String, private val buyPageNo: Ref<Number>, private val buyList: Ref<UTSArray<JZSaleCooperateListModel>>, private val buyNoMore: Ref<Boolean>, private val isRefreshing: Ref<Boolean>): (Boolean) -> UTSPromise<Unit> {
    /**
     * The refresh argument is passed last, after all the captured values.
     */
    override fun invoke(refresh: Boolean): UTSPromise<Unit> {
        return GenPagesIndexCooperaterDetails.setupLambda9GenGetBuyDataFn(this.loading, this.cooperaterUserId, this.pageSize, this.buyPageNo, this.buyList, this.buyNoMore, this.isRefreshing, refresh)
    }
}
