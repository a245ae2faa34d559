/*
 * Turns a plan-list ref, a numeric tab-index ref and a Boolean ref into a callable that takes one
 * list-list model. Each call forwards all three refs and the model to GenPagesIndexDetail.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OpenPlanOverlayHandler(
    private val currentPlanList: Ref<UTSArray<ProjectPlanModel>>,
    private val planTabIndex: Ref<Number>,
    private val showPlanOverlay: Ref<Boolean>
) : (CalendarTodoDetailRepResListListModel) -> Unit {
    override fun invoke(p0: CalendarTodoDetailRepResListListModel) {
        GenPagesIndexDetail.`setup$lambda$53$gen_openPlanOverlay_fn`(currentPlanList, planTabIndex, showPlanOverlay, p0);
    }
}
