/*
 * Function object for tab switching: it holds the active-tab ref and the reload function, and
 * passes both with each tab value to gen_changeTab_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0

internal class GenPagesIndexAddPlanChangeTab(private val activeTab: Ref<Number>, private val loadData: KFunction0<UTSPromise<Unit>>): (value: Number) -> Unit {
    override fun invoke(value: Number) {
        return gen_changeTab_fn(activeTab, loadData, value)
    }
}
