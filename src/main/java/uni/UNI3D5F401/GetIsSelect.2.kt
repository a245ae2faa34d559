package uni.UNI3D5F401

/**
 * Stateless object; the result depends only on the item given.
 */
private object GetIsSelect: (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return gen_getIsSelect_fn(item)
    }
}
