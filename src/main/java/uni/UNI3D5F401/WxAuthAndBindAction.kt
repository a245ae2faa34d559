/*
 * A stateless singleton that calls gen_wxAuthAndBind_fn with no arguments.
 */
package uni.UNI3D5F401

internal object WxAuthAndBindAction : Function0<Unit> {
    override fun invoke() {
        GenPagesMineWithdrawal.gen_wxAuthAndBind_fn()
    }
}
