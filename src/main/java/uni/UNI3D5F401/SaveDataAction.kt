/*
 * Captures six refs into a no-argument callback that returns the UTSPromise produced by a static
 * page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * The parameter order differs from LoadDataAction, with infoModel first and quotationId last; the
 * call below keeps this constructor's order, not the other wrapper's.
 */
class SaveDataAction(private val infoModel: Ref<JZEditZhuTiBaoJiaModel>, private val user: Ref<UTSJSONObject>, private val customerId: Ref<String>, private val bodyId: Ref<String>, private val discount: Ref<String>, private val quotationId: Ref<String>) : Function0<UTSPromise<Unit>> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_saveData_fn`(infoModel, user, customerId, bodyId, discount, quotationId)
  }
}
