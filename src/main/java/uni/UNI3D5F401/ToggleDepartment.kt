/*
 * A single shared object forwards any item to gen_toggleDepartment_fn and returns nothing.
 */
package uni.UNI3D5F401

private object ToggleDepartment: (Any) -> Unit {
    override fun invoke(item: Any) {
        return gen_toggleDepartment_fn(item)
    }
}
