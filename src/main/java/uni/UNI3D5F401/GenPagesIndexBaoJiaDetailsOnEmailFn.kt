/*
 * Turns GenPagesIndexBaoJiaDetails.setupLambda7GenOnEmailFn into a no-argument function object. It
 * holds no state, so INSTANCE can serve every caller.
 */
package uni.UNI3D5F401

internal class GenPagesIndexBaoJiaDetailsOnEmailFn : () -> Unit {
    override fun invoke() {
        return GenPagesIndexBaoJiaDetails.setupLambda7GenOnEmailFn();
    }

    companion object {
        // Shared instance; the reference captures nothing
        @JvmField
        val INSTANCE = GenPagesIndexBaoJiaDetailsOnEmailFn()
    }
}
