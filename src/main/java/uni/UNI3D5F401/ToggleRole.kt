/*
 * Wraps role toggling as (Any) -> Unit callables that are invoked with a role item.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Holds the four show flags and four sub-lists, flag before list, and passes all eight refs plus
 * the role to the delegate.
 */
internal class ToggleRole (private val showQianqi: Ref<Boolean>, private val qianqiList: Ref<UTSArray<Any?>>, private val showSheji: Ref<Boolean>, private val shejiList: Ref<UTSArray<Any?>>, private val showShejiguanli: Ref<Boolean>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val showShangwu: Ref<Boolean>, private val shangwuList: Ref<UTSArray<Any?>>): (Any) -> Unit {
    override fun invoke(role: Any) {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_toggleRole_fn`(this.showQianqi, this.qianqiList, this.showSheji, this.shejiList, this.showShejiguanli, this.shejiguanliList, this.showShangwu, this.shangwuList, role)
    }
}

/**
 * Captures nothing, so the item alone goes to the top-level gen_toggleRole_fn.
 */
private object ToggleRole2: (Any) -> Unit {
    override fun invoke(item: Any) {
        return gen_toggleRole_fn(item)
    }
}
