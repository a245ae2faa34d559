/*
 * Declares three nullable amount properties of any type for implementers to expose.
 */
package uni.UNI3D5F401

interface MoneyProps {
    var totalAmount: Any?
    var clAmount: Any?
    var rjAmount: Any?
}
