/*
 * Wraps gen_formatMoney_fn as a function object that takes any value and returns a String.
 */
package uni.UNI3D5F401

object FormatMoney : (t: Any) -> String {
    override fun invoke(t: Any): String {
        return gen_formatMoney_fn(t)
    }
}
