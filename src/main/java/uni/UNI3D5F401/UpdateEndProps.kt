/*
 * Requires implementers to expose one mutable string, projectCode.
 */
package uni.UNI3D5F401

open interface UpdateEndProps {
    var projectCode: String
}
