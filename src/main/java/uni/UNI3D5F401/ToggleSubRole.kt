/*
 * Wraps sub-role toggling as an (Any, String) -> Unit callable. It forwards its four sub-list
 * refs, the role item and the sub-role name to the delegate.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleSubRole (private val qianqiList: Ref<UTSArray<Any?>>, private val shejiList: Ref<UTSArray<Any?>>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val shangwuList: Ref<UTSArray<Any?>>): (Any, String) -> Unit {
    override fun invoke(role: Any, subRole: String) {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_toggleSubRole_fn`(this.qianqiList, this.shejiList, this.shejiguanliList, this.shangwuList, role, subRole)
    }
}
