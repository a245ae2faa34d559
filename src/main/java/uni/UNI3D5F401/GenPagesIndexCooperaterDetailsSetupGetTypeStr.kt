/*
 * A stateless singleton that maps a type string to display text by calling the shared static
 * function.
 */
package uni.UNI3D5F401

internal object GenPagesIndexCooperaterDetailsSetupGetTypeStr: (String) -> String {
    override fun invoke(type: String): String {
        return GenPagesIndexCooperaterDetails.setupLambda9GenGetTypeStrFn(type)
    }
}
