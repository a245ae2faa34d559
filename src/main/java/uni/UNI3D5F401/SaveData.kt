/*
 * Packs ten captured references into a no-argument function. Each call passes them to a static
 * routine on GenPagesIndexEditNeiZhuangBaoJia and returns that routine's promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * pageTitle is held as a ComputedRef, while the other nine are plain Ref instances. All ten go to
 * the callee in the order declared here.
 */
internal class SaveData(private val selectCode: Ref<String>, private val areaStr1: Ref<String>, private val areaStr2: Ref<String>, private val areaStr3: Ref<String>, private val user: Ref<UTSJSONObject>, private val menuId: Ref<String>, private val customerId: Ref<String>, private val discount: Ref<String>, private val quotationId: Ref<String>, private val pageTitle: ComputedRef<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexEditNeiZhuangBaoJia.`setup$lambda$17$gen_saveData_fn`(this.selectCode, this.areaStr1, this.areaStr2, this.areaStr3, this.user, this.menuId, this.customerId, this.discount, this.quotationId, this.pageTitle);
    }
}
