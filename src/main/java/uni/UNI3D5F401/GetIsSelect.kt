/*
 * Exposes item-selection checks as stateless (Any) -> Boolean objects that pass the item through
 * unchanged and return the delegate's answer.
 */
package uni.UNI3D5F401



internal object GetIsSelect: (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_getIsSelect_fn`(item)
    }
}

private object GetIsSelect2: (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return gen_getIsSelect_fn(item)
    }
}
