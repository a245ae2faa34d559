/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenGetDataFn into a no-argument function object. It
 * forwards the quotation, user and details Refs plus a function reference, and returns the
 * callee's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesIndexBaoJiaDetailsGetDataFn(
    private val quotationId: Ref<String>,
    private val userId: Ref<String>,
    private val detailsModel: Ref<JZQuoteSaveModel>,
    private val resetSiteMap: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenGetDataFn(quotationId, userId, detailsModel, resetSiteMap);
    }
}
