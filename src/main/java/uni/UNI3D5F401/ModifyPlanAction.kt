/*
 * A no-argument callable that forwards a Boolean ref and a string ref to a GenPagesIndexDetail
 * function.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class ModifyPlanAction(
    private val showPlanOverlay: Ref<Boolean>,
    private val customerId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexDetail.`setup$lambda$53$gen_modifyPlan_fn`(showPlanOverlay, customerId);
    }
}
