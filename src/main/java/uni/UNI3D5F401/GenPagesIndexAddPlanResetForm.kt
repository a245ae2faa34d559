/*
 * Packages twenty-eight string refs of the add-plan form into a no-argument callable, so a handler
 * can run GenPagesIndexAddPlan.setupGenResetForm without supplying the fields itself. The
 * constructor stores each ref once, and every invoke call forwards the same refs in the same
 * order. The refs themselves are kept rather than their current strings, so anything the callee
 * reads or writes acts on the live form state shared with the rest of the page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexAddPlanResetForm: Function0<Unit> {
    /**
     * Each field holds a Ref container, not a String, so this object and every other holder of the
     * same ref see one shared value. Most fields come in code and name pairs; planId, the four
     * ...Num fields and remarks stand alone.
     */
    private val planId: Ref<String>;
    private val deliveryStatusCode: Ref<String>;
    private val deliveryStatusName: Ref<String>;
    private val structureCode: Ref<String>;
    private val structureName: Ref<String>;
    private val floorCode: Ref<String>;
    private val floorName: Ref<String>;
    private val floorHeightCode: Ref<String>;
    private val floorHeightName: Ref<String>;
    private val wallThicknessCode: Ref<String>;
    private val wallThicknessName: Ref<String>;
    private val roofFormCode: Ref<String>;
    private val roofFormName: Ref<String>;
    private val eavesSizeCode: Ref<String>;
    private val eavesSizeName: Ref<String>;
    private val parapetHeightCode: Ref<String>;
    private val parapetHeightName: Ref<String>;
    private val gutterCode: Ref<String>;
    private val gutterName: Ref<String>;
    private val firstRoomNum: Ref<String>;
    private val firstBathroomNum: Ref<String>;
    private val firstOtherCode: Ref<String>;
    private val firstOtherName: Ref<String>;
    private val secondRoomNum: Ref<String>;
    private val secondBathroomNum: Ref<String>;
    private val secondOtherCode: Ref<String>;
    private val secondOtherName: Ref<String>;
    private val remarks: Ref<String>;
    /**
     * All twenty-eight parameters have the type Ref<String>, so the compiler cannot catch two
     * swapped arguments. Callers must pass them in exactly this order, or values would reach the
     * wrong field.
     */
    constructor(planId: Ref<String>, deliveryStatusCode: Ref<String>, deliveryStatusName: Ref<String>, structureCode: Ref<String>, structureName: Ref<String>, floorCode: Ref<String>, floorName: Ref<String>, floorHeightCode: Ref<String>, floorHeightName: Ref<String>, wallThicknessCode: Ref<String>, wallThicknessName: Ref<String>, roofFormCode: Ref<String>, roofFormName: Ref<String>, eavesSizeCode: Ref<String>, eavesSizeName: Ref<String>, parapetHeightCode: Ref<String>, parapetHeightName: Ref<String>, gutterCode: Ref<String>, gutterName: Ref<String>, firstRoomNum: Ref<String>, firstBathroomNum: Ref<String>, firstOtherCode: Ref<String>, firstOtherName: Ref<String>, secondRoomNum: Ref<String>, secondBathroomNum: Ref<String>, secondOtherCode: Ref<String>, secondOtherName: Ref<String>, remarks: Ref<String>) {
        this.planId = planId;
        this.deliveryStatusCode = deliveryStatusCode;
        this.deliveryStatusName = deliveryStatusName;
        this.structureCode = structureCode;
        this.structureName = structureName;
        this.floorCode = floorCode;
        this.floorName = floorName;
        this.floorHeightCode = floorHeightCode;
        this.floorHeightName = floorHeightName;
        this.wallThicknessCode = wallThicknessCode;
        this.wallThicknessName = wallThicknessName;
        this.roofFormCode = roofFormCode;
        this.roofFormName = roofFormName;
        this.eavesSizeCode = eavesSizeCode;
        this.eavesSizeName = eavesSizeName;
        this.parapetHeightCode = parapetHeightCode;
        this.parapetHeightName = parapetHeightName;
        this.gutterCode = gutterCode;
        this.gutterName = gutterName;
        this.firstRoomNum = firstRoomNum;
        this.firstBathroomNum = firstBathroomNum;
        this.firstOtherCode = firstOtherCode;
        this.firstOtherName = firstOtherName;
        this.secondRoomNum = secondRoomNum;
        this.secondBathroomNum = secondBathroomNum;
        this.secondOtherCode = secondOtherCode;
        this.secondOtherName = secondOtherName;
        this.remarks = remarks;
    }
    override fun invoke(): Unit {
        // Passes the stored refs by position, so this list must follow the same order as
        // setupGenResetForm's parameters. Adding a form field therefore means changing the field
        // list, the constructor and this call together. Nothing is returned, so any effect happens
        // through the refs.
        GenPagesIndexAddPlan.setupGenResetForm(this.planId, this.deliveryStatusCode, this.deliveryStatusName, this.structureCode, this.structureName, this.floorCode, this.floorName, this.floorHeightCode, this.floorHeightName, this.wallThicknessCode, this.wallThicknessName, this.roofFormCode, this.roofFormName, this.eavesSizeCode, this.eavesSizeName, this.parapetHeightCode, this.parapetHeightName, this.gutterCode, this.gutterName, this.firstRoomNum, this.firstBathroomNum, this.firstOtherCode, this.firstOtherName, this.secondRoomNum, this.secondBathroomNum, this.secondOtherCode, this.secondOtherName, this.remarks);
    }
}
