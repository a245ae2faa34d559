/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenOnPayFn into a no-argument function object that
 * forwards the quotation and user Refs and returns the callee's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexBaoJiaDetailsOnPayFn(
    private val quotationId: Ref<String>,
    private val userId: Ref<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenOnPayFn(quotationId, userId);
    }
}
