/*
 * Function object that forwards a model to gen_calcItem_fn together with the applyDiscount
 * callable it was given when built.
 */
package uni.UNI3D5F401

import kotlin.reflect.KFunction

class CalcItemFunction: Function1<JZAssortedSettingAddModel,Unit> {
    constructor(applyDiscount: KFunction<Unit>): super() {
        this.applyDiscount = applyDiscount
    }
    private val applyDiscount: KFunction<Unit>
    override fun invoke(p0: JZAssortedSettingAddModel) {
        return GenPagesIndexAssortedSetting.gen_calcItem_fn(this.applyDiscount, p0)
    }
}
