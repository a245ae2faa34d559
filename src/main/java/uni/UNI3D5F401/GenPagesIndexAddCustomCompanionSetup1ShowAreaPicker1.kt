/*
 * Turns opening the area picker into a two-argument function of a level and a list. It keeps the
 * picker's type box, its list, height, title and visibility Refs, and the height calculator. Each
 * call forwards all of these with its arguments to
 * GenPagesIndexAddCustom.setupLambda21GenShowAreaPickerFn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1ShowAreaPicker1 : Function2<Number, UTSArray<Any?>, Unit> {
    private val pickerType: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val pickerList: Ref<UTSArray<Any?>>
    private val pickerHeight: Ref<Number>
    /**
     * The height calculator is handed on without being called; this class computes no height
     * itself.
     */
    private val calcPickerHeight: KFunction<Number>
    private val pickerTitle: Ref<String>
    private val showPicker: Ref<Boolean>
    constructor(pickerType: kotlin.jvm.internal.Ref.ObjectRef<Number>, pickerList: Ref<UTSArray<Any?>>, pickerHeight: Ref<Number>, calcPickerHeight: KFunction<Number>, pickerTitle: Ref<String>, showPicker: Ref<Boolean>) : super() {
        this.pickerType = pickerType
        this.pickerList = pickerList
        this.pickerHeight = pickerHeight
        this.calcPickerHeight = calcPickerHeight
        this.pickerTitle = pickerTitle
        this.showPicker = showPicker
    }
    /**
     * Fields go positionally to setupLambda21GenShowAreaPickerFn with level and list last; a parameter
     * change there needs the same order here.
     */
    override fun invoke(level: Number, list: UTSArray<Any?>) {
        GenPagesIndexAddCustom.setupLambda21GenShowAreaPickerFn(this.pickerType, this.pickerList, this.pickerHeight, this.calcPickerHeight, this.pickerTitle, this.showPicker, level, list)
    }
}
