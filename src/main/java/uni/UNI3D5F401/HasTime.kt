/*
 * Stateless singleton predicate that passes its string to gen_hasTime_fn and returns that boolean.
 */
package uni.UNI3D5F401

object HasTime : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return gen_hasTime_fn(value)
    }
}
