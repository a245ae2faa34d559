/*
 * A stateless singleton that forwards a string to setupGenReviseStringFn and returns the result.
 */
package uni.UNI3D5F401

object SetupReviseString : Function1<String, String> {
	override operator fun invoke(str: String): String {
		return GenPagesStoreStoreManagerInfo.setupGenReviseStringFn(str)
	}
}
