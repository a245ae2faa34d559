/*
 * Bundles nine captured values into a no-argument callback that returns a UTSPromise, passing them
 * unchanged and in constructor order to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Holds the Ref objects rather than their values, so the helper sees whatever each ref holds at
 * call time; loadDiscounts is passed on as a function reference and is not called here.
 */
class LoadDataAction(private val user: Ref<UTSJSONObject>, private val customerId: Ref<String>, private val bodyId: Ref<String>, private val quotationId: Ref<String>, private val infoModel: Ref<JZEditZhuTiBaoJiaModel>, private val discount: Ref<String>, private val unitPrice: Ref<String>, private val totalPrice: Ref<String>, private val loadDiscounts: KFunction<UTSPromise<Unit>>) : Function0<UTSPromise<Unit>> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_loadData_fn`(user, customerId, bodyId, quotationId, infoModel, discount, unitPrice, totalPrice, loadDiscounts)
  }
}
