/*
 * Singleton callable that returns GenPagesStoreStoreList.gen_reviseString_fn's result for the
 * given string.
 */
package uni.UNI3D5F401

object ReviseString : (String) -> String {
    override operator fun invoke(str: String): String {
        return GenPagesStoreStoreList.gen_reviseString_fn(str)
    }
}
