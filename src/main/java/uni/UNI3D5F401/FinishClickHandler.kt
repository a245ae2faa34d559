/*
 * Packs six page refs and one CustomerTodoRecordAddParmas object into a callable that takes three
 * strings. Each call passes all seven captured values and then the three strings to one
 * GenPagesIndexDetail function.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class FinishClickHandler(
    private val customerId: Ref<String>,
    private val showOverlay: Ref<Boolean>,
    private val overlayType: Ref<String>,
    private val coverTitle: Ref<String>,
    private val coverLeftBtn: Ref<String>,
    private val coverRightBtn: Ref<String>,
    private val customAddParams: CustomerTodoRecordAddParmas
) : (String, String, String) -> Unit {
    override fun invoke(p0: String, p1: String, p2: String) {
        // The captured values come first and p0, p1 and p2 come last. A change to the delegate's
        // parameter list must keep that order.
        GenPagesIndexDetail.`setup$lambda$53$gen_finshClick_fn`(customerId, showOverlay, overlayType, coverTitle, coverLeftBtn, coverRightBtn, customAddParams, p0, p1, p2);
    }
}
