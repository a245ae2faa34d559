/*
 * Binds opening the town picker to the form object, the townData box and the showAreaPicker
 * function, and forwards them on every call.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1ShowTownPicker1 : Function0<Unit> {
    private val form: UTSJSONObject
    /**
     * The box is stored, not its array, so each call passes on the box's current contents.
     */
    private val townData: Ref.ObjectRef<UTSArray<Any?>>
    private val showAreaPicker: KFunction<Unit>
    constructor(form: UTSJSONObject, townData: Ref.ObjectRef<UTSArray<Any?>>, showAreaPicker: KFunction<Unit>) : super() {
        this.form = form
        this.townData = townData
        this.showAreaPicker = showAreaPicker
    }
    override fun invoke() {
        GenPagesIndexAddCustom.setupLambda21GenShowTownPickerFn(this.form, this.townData, this.showAreaPicker)
    }
}
