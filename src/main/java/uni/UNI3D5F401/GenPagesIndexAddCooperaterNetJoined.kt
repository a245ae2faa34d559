/*
 * A stateless singleton that forwards a string array to gen_netJoined_fn and returns its string.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

internal object GenPagesIndexAddCooperaterNetJoined : (arr: UTSArray<String>) -> String {
    override fun invoke(arr: UTSArray<String>): String {
        return GenPagesIndexAddCooperater.gen_netJoined_fn(arr)
    }
}
