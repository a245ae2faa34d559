/*
 * Declares nullable props for a procedure tool view; list and money are left untyped.
 */
package uni.UNI3D5F401

interface ProcedureToolProps {
    var list: Any?
    var money: Any?
    var orderConstructionId: String?
    var title: String?
}
