/*
 * Requires implementers to expose one mutable string, projectDowntimeId.
 */
package uni.UNI3D5F401

open interface StopDetailProps {
    var projectDowntimeId: String
}
