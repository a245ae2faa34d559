/*
 * Holds a time string and a disabled flag, defaulting to empty and false.
 */
package uni.UNI3D5F401

open class HourItem (
    open var time: String = "",
    open var disabled: Boolean = false
)
