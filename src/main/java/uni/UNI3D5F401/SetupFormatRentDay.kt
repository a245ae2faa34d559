/*
 * A stateless singleton that hands a rent day string to setupGenFormatRentDayFn and returns its
 * result.
 */
package uni.UNI3D5F401

object SetupFormatRentDay : Function1<String, String> {
	override operator fun invoke(rentDay: String): String {
		return GenPagesStoreStoreManagerInfo.setupGenFormatRentDayFn(rentDay)
	}
}
