/*
 * Sealed contract for props that expose a mutable, untyped activity list.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

sealed interface FlowProps {
    var activityList: UTSArray<Any>
}
