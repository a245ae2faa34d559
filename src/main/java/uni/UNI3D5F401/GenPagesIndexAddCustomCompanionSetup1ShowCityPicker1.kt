/*
 * Binds opening the city picker to the cityData box and the showAreaPicker function. Each call
 * forwards both to GenPagesIndexAddCustom, which receives showAreaPicker without it being called.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1ShowCityPicker1 : Function0<Unit> {
    private val cityData: Ref.ObjectRef<UTSArray<Any?>>
    private val showAreaPicker: KFunction<Unit>
    constructor(cityData: Ref.ObjectRef<UTSArray<Any?>>, showAreaPicker: KFunction<Unit>) : super() {
        this.cityData = cityData
        this.showAreaPicker = showAreaPicker
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenShowCityPickerFn(this.cityData, this.showAreaPicker)
    }
}
