/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenResetSiteMapFn into a no-argument function
 * object. It forwards the details Ref and the Ref holding the siteOpenMap Boolean array.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesIndexBaoJiaDetailsResetSiteMapFn(
    private val detailsModel: Ref<JZQuoteSaveModel>,
    private val siteOpenMap: Ref<UTSArray<Boolean>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenResetSiteMapFn(detailsModel, siteOpenMap);
    }
}
