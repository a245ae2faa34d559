/*
 * Function object for loading the add-plan page. The constructor keeps the customer, user, plan
 * and active-tab refs, the tab code list, the reset and jGetStr functions, and a code/name ref
 * pair for each form selection, plus refs for remarks and room counts. Each call passes all of
 * them to gen_loadData_fn and returns that promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction2

internal class GenPagesIndexAddPlanLoadData(private val customerId: Ref<String>, private val resetForm: KFunction0<Unit>, private val userId: Ref<String>, private val tabCodes: UTSArray<String>, private val activeTab: Ref<Number>, private val planId: Ref<String>, private val jGetStr: KFunction2<UTSJSONObject, String, String>, private val deliveryStatusCode: Ref<String>, private val deliveryStatusName: Ref<String>, private val structureCode: Ref<String>, private val structureName: Ref<String>, private val floorCode: Ref<String>, private val floorName: Ref<String>, private val floorHeightCode: Ref<String>, private val floorHeightName: Ref<String>, private val wallThicknessCode: Ref<String>, private val wallThicknessName: Ref<String>, private val roofFormCode: Ref<String>, private val roofFormName: Ref<String>, private val eavesSizeCode: Ref<String>, private val eavesSizeName: Ref<String>, private val parapetHeightCode: Ref<String>, private val parapetHeightName: Ref<String>, private val gutterCode: Ref<String>, private val gutterName: Ref<String>, private val remarks: Ref<String>, private val firstRoomNum: Ref<String>, private val firstBathroomNum: Ref<String>, private val firstOtherCode: Ref<String>, private val firstOtherName: Ref<String>, private val secondRoomNum: Ref<String>, private val secondBathroomNum: Ref<String>, private val secondOtherCode: Ref<String>, private val secondOtherName: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Arguments are positional and most have the type Ref<String>, so swapping two of them
        // here or in the constructor still compiles but sends a value to the wrong field; keep
        // this order matched to gen_loadData_fn's parameters.
        return gen_loadData_fn(customerId, resetForm, userId, tabCodes, activeTab, planId, jGetStr, deliveryStatusCode, deliveryStatusName, structureCode, structureName, floorCode, floorName, floorHeightCode, floorHeightName, wallThicknessCode, wallThicknessName, roofFormCode, roofFormName, eavesSizeCode, eavesSizeName, parapetHeightCode, parapetHeightName, gutterCode, gutterName, remarks, firstRoomNum, firstBathroomNum, firstOtherCode, firstOtherName, secondRoomNum, secondBathroomNum, secondOtherCode, secondOtherName)
    }
}
