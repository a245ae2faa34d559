/*
 * Maps a String to a String by passing it, with a computed ProjectPlanModel, to
 * GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef

internal class PlanValueHandler(
    private val currentPlan: ComputedRef<ProjectPlanModel>
) : (String) -> String {
    override fun invoke(p0: String): String {
        return GenPagesIndexDetail.`setup$lambda$53$gen_planValue_fn`(currentPlan, p0);
    }
}
