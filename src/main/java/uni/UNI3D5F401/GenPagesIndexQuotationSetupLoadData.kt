/*
 * Packages the page's data load as a function object that takes no arguments and returns a
 * promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * model is a mutable box around a Ref, so a Ref swapped in through it is seen by every holder of
 * the same box.
 */
internal class GenPagesIndexQuotationSetupLoadData(private val customerId: Ref<String>, private val userId: Ref<String>, private val model: ObjectRef<Ref<JZQuotationData>>, private val isRefreshing: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_loadData_fn`(this.customerId, this.userId, this.model, this.isRefreshing)
    }
}
