/*
 * A stateless singleton that hands a date string to setupGenFormatDateTimeFn and returns that
 * function's result.
 */
package uni.UNI3D5F401

object SetupFormatDateTime : Function1<String, String> {
	override operator fun invoke(dateString: String): String {
		return GenPagesStoreStoreManagerInfo.setupGenFormatDateTimeFn(dateString)
	}
}
