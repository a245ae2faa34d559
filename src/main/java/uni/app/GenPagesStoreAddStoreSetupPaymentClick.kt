/*
 * Click handler that binds the paymentMethod ref and forwards it with the clicked
 * JZStoreDefineModel to setupLambda38GenPaymentClickFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreAddStoreSetupPaymentClick(
    private val paymentMethod: Ref<String>
) : (JZStoreDefineModel) -> Unit {
    override fun invoke(item: JZStoreDefineModel) {
        GenPagesStoreAddStore.setupLambda38GenPaymentClickFn(paymentMethod, item)
    }
}
