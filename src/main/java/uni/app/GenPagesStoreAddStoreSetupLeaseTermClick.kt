/*
 * Click handler that binds the leaseTerm ref. Each call hands that ref and the clicked
 * JZStoreDefineModel to setupLambda38GenLeaseTermClickFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref

internal class GenPagesStoreAddStoreSetupLeaseTermClick(
    private val leaseTerm: Ref<String>
) : (JZStoreDefineModel) -> Unit {
    override fun invoke(item: JZStoreDefineModel) {
        GenPagesStoreAddStore.setupLambda38GenLeaseTermClickFn(leaseTerm, item)
    }
}
