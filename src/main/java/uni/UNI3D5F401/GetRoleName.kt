/*
 * Exposes role-name lookup as stateless (Any) -> String objects that forward their one argument
 * unchanged.
 */
package uni.UNI3D5F401



internal object GetRoleName: (Any) -> String {
    override fun invoke(role: Any): String {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_getRoleName_fn`(role)
    }
}

private object GetRoleName2: (Any) -> String {
    override fun invoke(item: Any): String {
        return gen_getRoleName_fn(item)
    }
}
