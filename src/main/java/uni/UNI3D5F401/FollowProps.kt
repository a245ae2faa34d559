/*
 * Sealed props contract: a required customer id and an optional activity type.
 */
package uni.UNI3D5F401

sealed interface FollowProps {
    var customerId: String
    var activityType: String?
}
