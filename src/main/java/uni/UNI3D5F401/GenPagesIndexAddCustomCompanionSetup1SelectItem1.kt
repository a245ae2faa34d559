/*
 * Packs what is needed to act on a picker choice into a Function1 that takes the chosen index. It
 * holds the picker's list and visibility Refs, the pickerType box, the form object and the three
 * loader functions, all fixed at construction. Each call forwards them together with the index to
 * GenPagesIndexAddCustom.setupLambda21GenSelectItemFn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class GenPagesIndexAddCustomCompanionSetup1SelectItem1 : Function1<Number, Unit> {
    private val pickerList: Ref<UTSArray<Any?>>
    /**
     * pickerType is a plain ObjectRef box, unlike the Vue Refs beside it, so a Number stored in it
     * is visible to every holder of the same box.
     */
    private val pickerType: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val form: UTSJSONObject
    private val loadDistricts: KFunction<Unit>
    private val loadTowns: KFunction<Unit>
    private val loadCountries: KFunction<Unit>
    private val showPicker: Ref<Boolean>
    constructor(pickerList: Ref<UTSArray<Any?>>, pickerType: kotlin.jvm.internal.Ref.ObjectRef<Number>, form: UTSJSONObject, loadDistricts: KFunction<Unit>, loadTowns: KFunction<Unit>, loadCountries: KFunction<Unit>, showPicker: Ref<Boolean>) : super() {
        this.pickerList = pickerList
        this.pickerType = pickerType
        this.form = form
        this.loadDistricts = loadDistricts
        this.loadTowns = loadTowns
        this.loadCountries = loadCountries
        this.showPicker = showPicker
    }
    /**
     * Arguments go positionally to setupLambda21GenSelectItemFn with index last; the loaders are
     * passed as functions, not called here.
     */
    override fun invoke(index: Number) {
        GenPagesIndexAddCustom.setupLambda21GenSelectItemFn(this.pickerList, this.pickerType, this.form, this.loadDistricts, this.loadTowns, this.loadCountries, this.showPicker, index)
    }
}
