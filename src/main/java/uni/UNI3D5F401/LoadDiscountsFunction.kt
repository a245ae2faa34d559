/*
 * Zero-argument function object that calls gen_loadDiscounts_fn with the captured userId Ref,
 * discountList Ref and jGetStr callable. It returns the delegate's UTSPromise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class LoadDiscountsFunction: Function0<UTSPromise<Unit>> {
    constructor(userId: Ref<String>, discountList: Ref<UTSArray<GenPagesIndexAssortedSetting.DiscountItem>>, jGetStr: KFunction<String>): super() {
        this.userId = userId
        this.discountList = discountList
        this.jGetStr = jGetStr
    }
    private val userId: Ref<String>
    private val discountList: Ref<UTSArray<GenPagesIndexAssortedSetting.DiscountItem>>
    /**
     * Kept as a KFunction reference and handed through; this class never calls it.
     */
    private val jGetStr: KFunction<String>
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexAssortedSetting.gen_loadDiscounts_fn(this.userId, this.discountList, this.jGetStr)
    }
}
