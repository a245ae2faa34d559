/*
 * Function object invoked with a DiscountItem. It forwards the item, the captured discount and
 * gxArr Refs, and the applyDiscount callable to gen_onDiscountSelect_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

class OnDiscountSelectFunction: Function1<GenPagesIndexAssortedSetting.DiscountItem,Unit> {
    constructor(discount: Ref<String>, gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>, applyDiscount: KFunction<Unit>): super() {
        this.discount = discount
        this.gxArr = gxArr
        this.applyDiscount = applyDiscount
    }
    private val discount: Ref<String>
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
    /**
     * Passed through unchanged; any call to it happens inside the delegate.
     */
    private val applyDiscount: KFunction<Unit>
    override fun invoke(p0: GenPagesIndexAssortedSetting.DiscountItem) {
        return GenPagesIndexAssortedSetting.gen_onDiscountSelect_fn(this.discount, this.gxArr, this.applyDiscount, p0)
    }
}
