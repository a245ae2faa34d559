/*
 * Binds city loading to one cityData box. Passing the box rather than its array lets the callee
 * store a new array that every holder of the box then sees.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

class GenPagesIndexAddCustomCompanionSetup1LoadCities1 : Function0<Unit> {
    private val cityData: Ref.ObjectRef<UTSArray<Any?>>
    constructor(cityData: Ref.ObjectRef<UTSArray<Any?>>) : super() {
        this.cityData = cityData
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenLoadCitiesFn(this.cityData)
    }
}
