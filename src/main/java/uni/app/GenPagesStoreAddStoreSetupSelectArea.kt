/*
 * Captures the picker list, the current pickerType and four code/name ref pairs (city, district,
 * town, country), along with the closePicker function. A one-argument call with the chosen index
 * forwards all of them to setupLambda38GenSelectAreaFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Every constructor argument is a shared Ref or a function reference, not a copied value. Changes
 * that other setup code makes to these refs are visible to the static function when this object is
 * invoked.
 */
internal class GenPagesStoreAddStoreSetupSelectArea(
    private val pickerList: Ref<UTSArray<JZStoreAreaModel>>,
    private val pickerType: Ref<Number>,
    private val cityCode: Ref<String>,
    private val cityName: Ref<String>,
    private val districtCode: Ref<String>,
    private val districtName: Ref<String>,
    private val townCode: Ref<String>,
    private val townName: Ref<String>,
    private val countryCode: Ref<String>,
    private val countryName: Ref<String>,
    private val closePicker: KFunction<Unit>
) : (Number) -> Unit {
    /**
     * Only the index arrives per call; everything else is fixed at construction.
     */
    override fun invoke(index: Number) {
        GenPagesStoreAddStore.setupLambda38GenSelectAreaFn(
            pickerList,
            pickerType,
            cityCode,
            cityName,
            districtCode,
            districtName,
            townCode,
            townName,
            countryCode,
            countryName,
            closePicker,
            index
        )
    }
}
