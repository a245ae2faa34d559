/*
 * Stateless singleton function object that passes its string straight to gen_formatDateTime_fn and
 * returns that result.
 */
package uni.UNI3D5F401

object FormatDateTime : (String) -> String {
    override fun invoke(value: String): String {
        return gen_formatDateTime_fn(value)
    }
}
