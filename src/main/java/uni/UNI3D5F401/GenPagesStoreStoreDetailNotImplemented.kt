/*
 * Stateless singleton that passes a message string straight to the page's not-implemented handler.
 */
package uni.UNI3D5F401

internal object GenPagesStoreStoreDetailNotImplemented : Function1<String, Unit> {
	override fun invoke(message: String) {
		GenPagesStoreStoreDetail.`setup$lambda$23$gen_notImplemented_fn`(message)
	}
}
