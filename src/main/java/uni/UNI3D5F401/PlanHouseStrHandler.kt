/*
 * Maps a Number to a String by passing it, with a computed ProjectPlanModel, to
 * GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef

internal class PlanHouseStrHandler(
    private val currentPlan: ComputedRef<ProjectPlanModel>
) : (Number) -> String {
    override fun invoke(p0: Number): String {
        return GenPagesIndexDetail.`setup$lambda$53$gen_planHouseStr_fn`(currentPlan, p0);
    }
}
