/*
 * Wraps a count lookup as a no-argument function that passes the tab index, VIP record list and
 * sale list refs to a shared static function.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The refs are held rather than copied, so each call reads their current values.
 */
internal class GenPagesIndexCooperaterDetailsSetupCurrentCount(private val tabIndex: Ref<Number>, private val vipList: Ref<UTSArray<JZCooperaterVipRecordModel>>, private val buyList: Ref<UTSArray<JZSaleCooperateListModel>>): () -> Number {
    override fun invoke(): Number {
        return GenPagesIndexCooperaterDetails.setupLambda9GenCurrentCountFn(this.tabIndex, this.vipList, this.buyList)
    }
}
