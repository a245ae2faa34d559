/*
 * Declares a single untyped, nullable detailsData property for procedure-step props.
 */
package uni.UNI3D5F401

interface ProcedureStepProps {
    var detailsData: Any?
}
