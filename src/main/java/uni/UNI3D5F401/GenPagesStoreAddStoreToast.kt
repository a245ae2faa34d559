/*
 * A stateless singleton that forwards a message string to the page's shared toast routine.
 */
package uni.UNI3D5F401

internal object GenPagesStoreAddStoreToast:(String) -> Unit {
    override fun invoke(message: String): Unit {
        return GenPagesStoreAddStore.setupLambda38GenToastFn(message)
    }
}
