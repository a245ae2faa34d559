/*
 * Packages the loader for the ungenerated item list as a function object that takes no arguments
 * and returns a promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Each call passes all six Refs at once, so the delegate gets the ids, search text, type codes,
 * selected type index and target list as they stand at that moment.
 */
internal class GenPagesIndexQuotationSetupLoadUngeneratedList(private val userId: Ref<String>, private val customerId: Ref<String>, private val searchText: Ref<String>, private val typeCodes: Ref<UTSArray<String>>, private val currentTypeIndex: Ref<Number>, private val ungeneratedList: Ref<UTSArray<JZBaoJiaItem>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_loadUngeneratedList_fn`(this.userId, this.customerId, this.searchText, this.typeCodes, this.currentTypeIndex, this.ungeneratedList)
    }
}
