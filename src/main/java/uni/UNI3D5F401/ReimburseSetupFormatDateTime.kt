package uni.UNI3D5F401

internal object ReimburseSetupFormatDateTime: Function1<String, String> {
    override fun invoke(value: String): String {
        // userIdStr and splitImages are stored as function references rather than results, so
        // gen_detailClick_fn decides whether and when to call them.
        return gen_formatDateTime_fn(value)
    }
}
