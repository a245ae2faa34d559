package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

/**
 * isAdmin may hold null; the callee decides how null is treated.
 */
internal class ReimburseSetupStatusText(private val isAdmin: Ref<Boolean?>): Function1<JZReimburseListModel, String> {
    override fun invoke(item: JZReimburseListModel): String {
        return gen_statusText_fn(isAdmin, item)
    }
}
