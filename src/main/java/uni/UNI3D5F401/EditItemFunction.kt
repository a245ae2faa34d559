/*
 * Function object that binds seven Refs once and forwards them, along with each model it receives,
 * to gen_editItem_fn. It stores the Ref objects themselves, not their current values. Any other
 * holder of the same Refs therefore sees changes the delegate makes.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class EditItemFunction: Function1<JZAssortedSettingAddModel,Unit> {
    constructor(gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>, editingIndex: Ref<Number>, infoOverlayTitle: Ref<String>, editSpecifications: Ref<String>, editNumber: Ref<String>, editUnitPrice: Ref<String>, showInfoOverlay: Ref<Boolean>): super() {
        this.gxArr = gxArr
        this.editingIndex = editingIndex
        this.infoOverlayTitle = infoOverlayTitle
        this.editSpecifications = editSpecifications
        this.editNumber = editNumber
        this.editUnitPrice = editUnitPrice
        this.showInfoOverlay = showInfoOverlay
    }
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
    private val editingIndex: Ref<Number>
    private val infoOverlayTitle: Ref<String>
    private val editSpecifications: Ref<String>
    private val editNumber: Ref<String>
    private val editUnitPrice: Ref<String>
    private val showInfoOverlay: Ref<Boolean>
    /**
     * The arguments must stay in gen_editItem_fn's parameter order. Four of the Refs share the
     * type Ref<String>, so swapping two of them would still compile.
     */
    override fun invoke(p0: JZAssortedSettingAddModel) {
        return GenPagesIndexAssortedSetting.gen_editItem_fn(this.gxArr, this.editingIndex, this.infoOverlayTitle, this.editSpecifications, this.editNumber, this.editUnitPrice, this.showInfoOverlay, p0)
    }
}
