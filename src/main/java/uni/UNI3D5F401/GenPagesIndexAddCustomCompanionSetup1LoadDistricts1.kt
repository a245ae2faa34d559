package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/**
 * Keeps the districtData box, so a reassigned array is seen by every holder; parentCode passes through
 * unchanged.
 */
class GenPagesIndexAddCustomCompanionSetup1LoadDistricts1 : Function1<String, Unit> {
    private val districtData: Ref.ObjectRef<UTSArray<Any?>>
    constructor(districtData: Ref.ObjectRef<UTSArray<Any?>>) : super() {
        this.districtData = districtData
    }
    override fun invoke(parentCode: String) {
        GenPagesIndexAddCustom.setupLambda21GenLoadDistrictsFn(this.districtData, parentCode)
    }
}
