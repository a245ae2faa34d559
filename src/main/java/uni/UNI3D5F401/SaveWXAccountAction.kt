/*
 * Binds the WX account-save handler to the user and wallet-list paging refs, so a caller supplies
 * only the event string and gets back the helper's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class SaveWXAccountAction(private val user: Ref<UTSJSONObject>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val pageNo: Ref<Number>, private val pageSize: Ref<Number>, private val dataSource: Ref<UTSArray<CommissionListItemModel>>, private val wxNickName: Ref<String>, private val noMore: Ref<Boolean>) : Function1<String, UTSPromise<Unit>> {
    /**
     * ev goes last, after all the refs, in the order gen_saveWXAccount_fn takes its parameters.
     */
    override fun invoke(ev: String): UTSPromise<Unit> {
        return GenPagesMineWithdrawal.gen_saveWXAccount_fn(user, loading, loadMore, pageNo, pageSize, dataSource, wxNickName, noMore, ev)
    }
}
