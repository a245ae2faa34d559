/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenOnEditFn into a no-argument function object that
 * forwards the two captured Refs and returns Unit.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexBaoJiaDetailsOnEditFn(
    private val quotationId: Ref<String>,
    private val menuId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenOnEditFn(quotationId, menuId);
    }
}
