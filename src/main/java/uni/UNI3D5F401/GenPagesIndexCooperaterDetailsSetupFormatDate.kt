/*
 * A stateless singleton that forwards any date value to the shared formatting function.
 */
package uni.UNI3D5F401

internal object GenPagesIndexCooperaterDetailsSetupFormatDate: (Any) -> String {
    override fun invoke(dateStr: Any): String {
        return GenPagesIndexCooperaterDetails.setupLambda9GenFormatDateFn(dateStr)
    }
}
