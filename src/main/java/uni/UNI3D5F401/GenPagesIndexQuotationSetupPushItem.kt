/*
 * A stateless singleton that forwards one item, because this handler needs no page state.
 */
package uni.UNI3D5F401

internal object GenPagesIndexQuotationSetupPushItem: Function1<JZBaoJiaItem, Unit> {
    override fun invoke(item: JZBaoJiaItem): Unit {
        GenPagesIndexQuotation.`setup$lambda$26$gen_pushItem_fn`(item)
    }
}
