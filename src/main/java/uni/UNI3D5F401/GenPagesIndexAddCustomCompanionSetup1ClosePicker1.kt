/*
 * Wraps closing the picker as a no-argument function bound to one showPicker Ref, which
 * GenPagesIndexAddCustom receives on every call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexAddCustomCompanionSetup1ClosePicker1 : Function0<Unit> {
    private val showPicker: Ref<Boolean>
    constructor(showPicker: Ref<Boolean>) : super() {
        this.showPicker = showPicker
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenClosePickerFn(this.showPicker)
    }
}
