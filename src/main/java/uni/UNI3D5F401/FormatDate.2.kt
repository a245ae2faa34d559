package uni.UNI3D5F401

/**
 * Callable singleton; all date formatting is delegated to gen_formatDate_fn.
 */
object FormatDate : (t: Any) -> String {
    override fun invoke(t: Any): String {
        return gen_formatDate_fn(t)
    }
}
