/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenOnShareFn into a no-argument function object. It
 * forwards the quotation, user and details Refs and returns the callee's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexBaoJiaDetailsOnShareFn(
    private val quotationId: Ref<String>,
    private val userId: Ref<String>,
    private val detailsModel: Ref<JZQuoteSaveModel>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenOnShareFn(quotationId, userId, detailsModel);
    }
}
