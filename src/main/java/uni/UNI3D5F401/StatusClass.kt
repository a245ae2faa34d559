/*
 * Stateless singleton that maps a status string to another string via gen_statusClass_fn.
 */
package uni.UNI3D5F401

object StatusClass : (String) -> String {
    override fun invoke(status: String): String {
        return gen_statusClass_fn(status)
    }
}
