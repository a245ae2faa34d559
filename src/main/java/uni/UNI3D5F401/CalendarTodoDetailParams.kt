/*
 * Carries the user code and customer id for a to-do detail lookup.
 */
package uni.UNI3D5F401

open class CalendarTodoDetailParams {
    open var userCode: String = ""
    open var customerId: String = ""
}
