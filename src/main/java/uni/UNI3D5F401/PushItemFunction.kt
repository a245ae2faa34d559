/*
 * Zero-argument function object that hands the captured infoModel Ref to gen_pushItem_fn on each
 * call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class PushItemFunction: Function0<Unit> {
    constructor(infoModel: Ref<JZAssortedSettingInfoModel>): super() {
        this.infoModel = infoModel
    }
    private val infoModel: Ref<JZAssortedSettingInfoModel>
    override fun invoke() {
        return GenPagesIndexAssortedSetting.gen_pushItem_fn(this.infoModel)
    }
}
