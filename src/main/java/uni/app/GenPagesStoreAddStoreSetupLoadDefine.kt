/*
 * Binds leaseTermList and paymentList, so that a call with only a define type and a force flag can
 * reach setupLambda38GenLoadDefineFn.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesStoreAddStoreSetupLoadDefine(
    private val leaseTermList: Ref<UTSArray<JZStoreDefineModel>>,
    private val paymentList: Ref<UTSArray<JZStoreDefineModel>>
) : (String, Boolean) -> UTSPromise<Unit> {
    /**
     * Returns the static function's promise directly; a caller that awaits it is awaiting that
     * single call and nothing else.
     */
    override fun invoke(defineType: String, force: Boolean): UTSPromise<Unit> = run {
        GenPagesStoreAddStore.setupLambda38GenLoadDefineFn(
            leaseTermList,
            paymentList,
            defineType,
            force
        )
    }
}
