/*
 * A stateless singleton that passes a message string to gen_toast_fn.
 */
package uni.UNI3D5F401

internal object GenPagesIndexAddCooperaterToast : (msg: String) -> Unit {
    override fun invoke(msg: String) {
        return GenPagesIndexAddCooperater.gen_toast_fn(msg)
    }
}
