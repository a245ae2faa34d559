/*
 * Turns the user and discountList refs into a no-argument callback. Its invoke returns the
 * helper's UTSPromise as is, without awaiting it, so callers choose whether to wait.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit

class LoadDiscountsAction(private val user: Ref<UTSJSONObject>, private val discountList: Ref<UTSArray<UTSJSONObject>>) : Function0<UTSPromise<Unit>> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_loadDiscounts_fn`(user, discountList)
  }
}
