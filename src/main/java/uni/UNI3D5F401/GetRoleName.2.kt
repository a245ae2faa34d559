package uni.UNI3D5F401

/**
 * Stateless; this one shared instance maps any item to its role name.
 */
private object GetRoleName: (Any) -> String {
    override fun invoke(item: Any): String {
        return gen_getRoleName_fn(item)
    }
}
