/*
 * Wraps gen_hasDiscountPrice_fn as a stateless function object from a model to a Boolean.
 */
package uni.UNI3D5F401

class HasDiscountPriceFunction: Function1<JZAssortedSettingAddModel,Boolean> {
    override fun invoke(p0: JZAssortedSettingAddModel): Boolean {
        return GenPagesIndexAssortedSetting.gen_hasDiscountPrice_fn(p0)
    }
}
