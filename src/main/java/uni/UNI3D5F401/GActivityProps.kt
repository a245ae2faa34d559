/*
 * Sealed props contract that holds one required relationId string.
 */
package uni.UNI3D5F401

sealed interface GActivityProps {
    var relationId: String
}
