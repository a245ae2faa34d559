package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/**
 * Keeps the townData box, so a reassigned array reaches every holder; parentCode passes through unchanged.
 */
class GenPagesIndexAddCustomCompanionSetup1LoadTowns1 : Function1<String, Unit> {
    private val townData: Ref.ObjectRef<UTSArray<Any?>>
    constructor(townData: Ref.ObjectRef<UTSArray<Any?>>) : super() {
        this.townData = townData
    }
    override fun invoke(parentCode: String) {
        GenPagesIndexAddCustom.setupLambda21GenLoadTownsFn(this.townData, parentCode)
    }
}
