/*
 * Function object that gets a Boolean for a NoChooseTag by passing the tag, with the captured
 * gxArr Ref, to gen_isTagSelected_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsTagSelectedFunction: Function1<GenPagesIndexAssortedSetting.NoChooseTag,Boolean> {
    constructor(gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>): super() {
        this.gxArr = gxArr
    }
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
    override fun invoke(p0: GenPagesIndexAssortedSetting.NoChooseTag): Boolean {
        return GenPagesIndexAssortedSetting.gen_isTagSelected_fn(this.gxArr, p0)
    }
}
