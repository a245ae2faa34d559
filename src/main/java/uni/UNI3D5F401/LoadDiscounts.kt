/*
 * Adapts a static routine on GenPagesIndexEditNeiZhuangBaoJia into a no-argument function:
 * invoking it passes on the stored user and discountList refs and returns that routine's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class LoadDiscounts(private val user: Ref<UTSJSONObject>, private val discountList: Ref<UTSArray<UTSJSONObject>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_loadDiscounts_fn`(this.user, this.discountList);
    }
}
