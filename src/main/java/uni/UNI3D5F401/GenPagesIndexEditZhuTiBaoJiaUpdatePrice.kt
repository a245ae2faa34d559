/*
 * Bundles seven reactive refs into a no-argument function object; each call hands them to a shared
 * helper and returns that helper's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit

class GenPagesIndexEditZhuTiBaoJiaUpdatePrice(
    private val infoModel: Ref<JZEditZhuTiBaoJiaModel>,
    private val user: Ref<UTSJSONObject>,
    private val customerId: Ref<String>,
    private val bodyId: Ref<String>,
    private val discount: Ref<String>,
    private val unitPrice: Ref<String>,
    private val totalPrice: Ref<String>
 ) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Passes the Ref holders themselves rather than reading their current values here.
        return GenPagesIndexEditZhuTiBaoJia.setupLambda29GenUpdatePriceFn(this.infoModel, this.user, this.customerId, this.bodyId, this.discount, this.unitPrice, this.totalPrice);
    }
}
