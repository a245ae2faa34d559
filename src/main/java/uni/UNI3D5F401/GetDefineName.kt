/*
 * A single shared function object passes any item to gen_getDefineName_fn and returns its string.
 */
package uni.UNI3D5F401

private object GetDefineName: (Any) -> String {
    override fun invoke(item: Any): String {
        return gen_getDefineName_fn(item)
    }
}
