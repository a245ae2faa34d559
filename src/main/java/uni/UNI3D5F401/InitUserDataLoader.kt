/*
 * Loads the current user, then fetches the first page of wallet entries into the shared refs.
 * invoke suspends until getUser settles; a null result leaves every ref untouched.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

internal class InitUserDataLoader(private val user: Ref<UTSJSONObject?>, private val loading: Ref<Boolean>, private val loadMore: Ref<Boolean>, private val pageNo: Ref<Number>, private val pageSize: Ref<Number>, private val dataSource: Ref<UTSArray<CommissionListItemModel>>, private val wxNickName: Ref<String>, private val noMore: Ref<Boolean>) {
    suspend operator fun invoke() {
        var result: Any? = null
        result = await(getUser.invoke())
        // A non-null result is cast to UTSJSONObject, so any other type throws ClassCastException
        // here.
        if (result != null) {
            this.user.value = result as UTSJSONObject
            // The list fetch is started here but not awaited, so invoke can return before the
            // wallet list arrives.
            GenPagesMineWithdrawal.getUserWalletList(loading, loadMore, user, pageNo, pageSize, dataSource, wxNickName, noMore, true)
        }
    }
}
