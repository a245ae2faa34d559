/*
 * Binds opening the district picker to the form object, the districtData box and the
 * showAreaPicker function, and forwards all three on every call.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1ShowDistrictPicker1 : Function0<Unit> {
    private val form: UTSJSONObject
    /**
     * Holding the box instead of its array means each call hands on the array the box contains at
     * call time.
     */
    private val districtData: Ref.ObjectRef<UTSArray<Any?>>
    private val showAreaPicker: KFunction<Unit>
    constructor(form: UTSJSONObject, districtData: Ref.ObjectRef<UTSArray<Any?>>, showAreaPicker: KFunction<Unit>) : super() {
        this.form = form
        this.districtData = districtData
        this.showAreaPicker = showAreaPicker
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenShowDistrictPickerFn(this.form, this.districtData, this.showAreaPicker)
    }
}
