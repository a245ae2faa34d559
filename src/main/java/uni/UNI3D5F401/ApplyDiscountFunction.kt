/*
 * Wraps gen_applyDiscount_fn as a one-argument function object returning Unit.
 */
package uni.UNI3D5F401

class ApplyDiscountFunction: Function1<JZAssortedSettingAddModel,Unit> {
    override fun invoke(p0: JZAssortedSettingAddModel) {
        return GenPagesIndexAssortedSetting.gen_applyDiscount_fn(p0)
    }
}
