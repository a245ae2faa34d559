package uni.UNI3D5F401

import kotlin.reflect.KFunction

internal class ReimburseSetupShenPiText(private val formatDateTime: KFunction<String>): Function1<JZReimburseListModel, String> {
    override fun invoke(item: JZReimburseListModel): String {
        // The index goes last, after the ten captured values, and the order must match
        // gen_segmentClick_fn's parameters.
        return gen_shenPiText_fn(formatDateTime, item)
    }
}
