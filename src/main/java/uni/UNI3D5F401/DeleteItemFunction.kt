/*
 * Function object that passes its Number argument and the captured gxArr Ref to gen_deleteItem_fn,
 * and holds no other state.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class DeleteItemFunction: Function1<Number,Unit> {
    constructor(gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>): super() {
        this.gxArr = gxArr
    }
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
    override fun invoke(p0: Number) {
        return GenPagesIndexAssortedSetting.gen_deleteItem_fn(this.gxArr, p0)
    }
}
