/*
 * Singleton callable that forwards a time string to GenPagesStoreStoreList.gen_formatRentDay_fn
 * and returns its result.
 */
package uni.UNI3D5F401

object FormatRentDay : (String) -> String {
    override operator fun invoke(timeString: String): String {
        return GenPagesStoreStoreList.gen_formatRentDay_fn(timeString)
    }
}
