/*
 * Exposes GenPagesIndexAddPlan.setupGenValidatePlan as a no-argument callable that returns
 * Boolean. It captures the nine code refs, from delivery status through gutter. Each invoke passes
 * the refs themselves, so the result reflects the values they hold when it is called, not when the
 * object was built.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexAddPlanValidatePlan: Function0<Boolean> {
    private val deliveryStatusCode: Ref<String>;
    private val structureCode: Ref<String>;
    private val floorCode: Ref<String>;
    private val floorHeightCode: Ref<String>;
    private val wallThicknessCode: Ref<String>;
    private val roofFormCode: Ref<String>;
    private val eavesSizeCode: Ref<String>;
    private val parapetHeightCode: Ref<String>;
    private val gutterCode: Ref<String>;
    constructor(deliveryStatusCode: Ref<String>, structureCode: Ref<String>, floorCode: Ref<String>, floorHeightCode: Ref<String>, wallThicknessCode: Ref<String>, roofFormCode: Ref<String>, eavesSizeCode: Ref<String>, parapetHeightCode: Ref<String>, gutterCode: Ref<String>) {
        this.deliveryStatusCode = deliveryStatusCode;
        this.structureCode = structureCode;
        this.floorCode = floorCode;
        this.floorHeightCode = floorHeightCode;
        this.wallThicknessCode = wallThicknessCode;
        this.roofFormCode = roofFormCode;
        this.eavesSizeCode = eavesSizeCode;
        this.parapetHeightCode = parapetHeightCode;
        this.gutterCode = gutterCode;
    }
    override fun invoke(): Boolean {
        // The argument order must match setupGenValidatePlan exactly. All nine are Ref<String>, so
        // a swap still compiles and would check one field under another's name.
        return GenPagesIndexAddPlan.setupGenValidatePlan(this.deliveryStatusCode, this.structureCode, this.floorCode, this.floorHeightCode, this.wallThicknessCode, this.roofFormCode, this.eavesSizeCode, this.parapetHeightCode, this.gutterCode);
    }
}
