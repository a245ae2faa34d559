/*
 * Stateless singleton that turns a date string into a string by delegating to the page's
 * formatter.
 */
package uni.UNI3D5F401

internal object GenPagesStoreStoreDetailFormatReimburseDate : Function1<String, String> {
	override fun invoke(date: String): String {
		return GenPagesStoreStoreDetail.`setup$lambda$23$gen_formatReimburseDate_fn`(date)
	}
}
