/*
 * Binds opening the country picker to the form object, the countryData box and the showAreaPicker
 * function, and forwards all three on each call.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1ShowCountryPicker1 : Function0<Unit> {
    private val form: UTSJSONObject
    /**
     * The box is kept rather than its array, so each call passes on whatever array the box holds
     * at that moment.
     */
    private val countryData: Ref.ObjectRef<UTSArray<Any?>>
    private val showAreaPicker: KFunction<Unit>
    constructor(form: UTSJSONObject, countryData: Ref.ObjectRef<UTSArray<Any?>>, showAreaPicker: KFunction<Unit>) : super() {
        this.form = form
        this.countryData = countryData
        this.showAreaPicker = showAreaPicker
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenShowCountryPickerFn(this.form, this.countryData, this.showAreaPicker)
    }
}
