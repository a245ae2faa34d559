/*
 * Adapts a discount ref and an updatePrice function reference into a callback that receives a
 * UTSJSONObject and forwards all three to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class OnDiscountSelectAction(private val discount: Ref<String>, private val updatePrice: KFunction<UTSPromise<Unit>>) : Function1<UTSJSONObject, Unit> {
  /**
   * The event object is passed through without being inspected, and updatePrice is handed over
   * without being called.
   */
  override fun invoke(e: UTSJSONObject) {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_onDiscountSelect_fn`(discount, updatePrice, e)
  }
}
