/*
 * Joins the tab index with each tab's loaded flag, page number and loader, so a tab click can
 * switch tabs and, if needed, start that tab's first load.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesIndexCooperaterDetailsSetupTabClick(private val tabIndex: Ref<Number>, private val vipLoaded: Ref<Boolean>, private val vipPageNo: Ref<Number>, private val getVipData: KFunction<UTSPromise<Unit>>, private val buyLoaded: Ref<Boolean>, private val buyPageNo: Ref<Number>, private val getBuyData: KFunction<UTSPromise<Unit>>): (Number) -> Unit {
    /**
     * The clicked index is passed last, after all the captured refs and loaders.
     */
    override fun invoke(index: Number): Unit {
        return GenPagesIndexCooperaterDetails.setupLambda9GenTabClickFn(this.tabIndex, this.vipLoaded, this.vipPageNo, this.getVipData, this.buyLoaded, this.buyPageNo, this.getBuyData, index)
    }
}
