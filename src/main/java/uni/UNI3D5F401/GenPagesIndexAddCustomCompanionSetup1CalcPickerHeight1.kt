/*
 * Exposes the picker-height calculation as a stateless Function1 that forwards a list to
 * GenPagesIndexAddCustom and returns its Number.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

class GenPagesIndexAddCustomCompanionSetup1CalcPickerHeight1: Function1<UTSArray<Any?>, Number> {
    companion object {
        /**
         * One shared INSTANCE is enough because the object holds no state.
         */
        @JvmField
        val INSTANCE = GenPagesIndexAddCustomCompanionSetup1CalcPickerHeight1()
    }
    override fun invoke(list: UTSArray<Any?>): Number {
        return GenPagesIndexAddCustom.setupLambda21GenCalcPickerHeightFn(list)
    }
}
