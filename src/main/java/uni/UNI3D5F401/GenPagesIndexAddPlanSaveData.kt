/*
 * Wraps the add-plan page's save step as a no-argument callable that returns a UTSPromise. It
 * keeps two function references, validatePlan and changeTab, along with refs for the first and
 * second floor, the user and customer ids, the tab arrays and active tab index, the nine building
 * codes, remarks and planId. Each invoke passes all of these to
 * GenPagesIndexAddPlan.setupGenSaveData. Only the code refs are held, none of the name refs that
 * the reset-form callable keeps.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexAddPlanSaveData: Function0<UTSPromise<Unit>> {
    /**
     * This is a KFunction reference that is handed over without being called. Whether and when it
     * runs is decided inside setupGenSaveData.
     */
    private val validatePlan: KFunction<Boolean>;
    private val firstRoomNum: Ref<String>;
    private val firstBathroomNum: Ref<String>;
    private val firstOtherCode: Ref<String>;
    /**
     * A ComputedRef is read-only and derived from other state, so this class can pass it along but
     * cannot set it.
     */
    private val showSecondFloorPlan: ComputedRef<Boolean>;
    private val secondRoomNum: Ref<String>;
    private val secondBathroomNum: Ref<String>;
    private val secondOtherCode: Ref<String>;
    private val userId: Ref<String>;
    private val customerId: Ref<String>;
    /**
     * tabCodes and tabs are UTSArray objects held by reference, so changes made to them elsewhere
     * are visible on the next invoke.
     */
    private val tabCodes: UTSArray<String>;
    private val activeTab: Ref<Number>;
    private val deliveryStatusCode: Ref<String>;
    private val structureCode: Ref<String>;
    private val floorCode: Ref<String>;
    private val floorHeightCode: Ref<String>;
    private val wallThicknessCode: Ref<String>;
    private val roofFormCode: Ref<String>;
    private val eavesSizeCode: Ref<String>;
    private val parapetHeightCode: Ref<String>;
    private val gutterCode: Ref<String>;
    private val remarks: Ref<String>;
    private val planId: Ref<String>;
    private val tabs: UTSArray<String>;
    private val changeTab: KFunction<Unit>;
    constructor(validatePlan: KFunction<Boolean>, firstRoomNum: Ref<String>, firstBathroomNum: Ref<String>, firstOtherCode: Ref<String>, showSecondFloorPlan: ComputedRef<Boolean>, secondRoomNum: Ref<String>, secondBathroomNum: Ref<String>, secondOtherCode: Ref<String>, userId: Ref<String>, customerId: Ref<String>, tabCodes: UTSArray<String>, activeTab: Ref<Number>, deliveryStatusCode: Ref<String>, structureCode: Ref<String>, floorCode: Ref<String>, floorHeightCode: Ref<String>, wallThicknessCode: Ref<String>, roofFormCode: Ref<String>, eavesSizeCode: Ref<String>, parapetHeightCode: Ref<String>, gutterCode: Ref<String>, remarks: Ref<String>, planId: Ref<String>, tabs: UTSArray<String>, changeTab: KFunction<Unit>) {
        this.validatePlan = validatePlan;
        this.firstRoomNum = firstRoomNum;
        this.firstBathroomNum = firstBathroomNum;
        this.firstOtherCode = firstOtherCode;
        this.showSecondFloorPlan = showSecondFloorPlan;
        this.secondRoomNum = secondRoomNum;
        this.secondBathroomNum = secondBathroomNum;
        this.secondOtherCode = secondOtherCode;
        this.userId = userId;
        this.customerId = customerId;
        this.tabCodes = tabCodes;
        this.activeTab = activeTab;
        this.deliveryStatusCode = deliveryStatusCode;
        this.structureCode = structureCode;
        this.floorCode = floorCode;
        this.floorHeightCode = floorHeightCode;
        this.wallThicknessCode = wallThicknessCode;
        this.roofFormCode = roofFormCode;
        this.eavesSizeCode = eavesSizeCode;
        this.parapetHeightCode = parapetHeightCode;
        this.gutterCode = gutterCode;
        this.remarks = remarks;
        this.planId = planId;
        this.tabs = tabs;
        this.changeTab = changeTab;
    }
    override fun invoke(): UTSPromise<Unit> {
        // Returns the callee's promise unchanged. A caller that must act after the save has to
        // chain on this promise, because invoke itself returns as soon as setupGenSaveData
        // returns.
        return GenPagesIndexAddPlan.setupGenSaveData(this.validatePlan, this.firstRoomNum, this.firstBathroomNum, this.firstOtherCode, this.showSecondFloorPlan, this.secondRoomNum, this.secondBathroomNum, this.secondOtherCode, this.userId, this.customerId, this.tabCodes, this.activeTab, this.deliveryStatusCode, this.structureCode, this.floorCode, this.floorHeightCode, this.wallThicknessCode, this.roofFormCode, this.eavesSizeCode, this.parapetHeightCode, this.gutterCode, this.remarks, this.planId, this.tabs, this.changeTab);
    }
}
