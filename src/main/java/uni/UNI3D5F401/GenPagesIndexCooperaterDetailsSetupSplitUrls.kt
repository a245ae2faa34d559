/*
 * A stateless singleton that splits one URL string into an array by calling the shared static
 * function.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

internal object GenPagesIndexCooperaterDetailsSetupSplitUrls: (String) -> UTSArray<String> {
    override fun invoke(urls: String): UTSArray<String> {
        return GenPagesIndexCooperaterDetails.setupLambda9GenSplitUrlsFn(urls)
    }
}
