package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/**
 * Keeps the countryData box, so a reassigned array is seen by every holder; parentCode passes through
 * unchanged.
 */
class GenPagesIndexAddCustomCompanionSetup1LoadCountries1 : Function1<String, Unit> {
    private val countryData: Ref.ObjectRef<UTSArray<Any?>>
    constructor(countryData: Ref.ObjectRef<UTSArray<Any?>>) : super() {
        this.countryData = countryData
    }
    override fun invoke(parentCode: String) {
        GenPagesIndexAddCustom.setupLambda21GenLoadCountriesFn(this.countryData, parentCode)
    }
}
