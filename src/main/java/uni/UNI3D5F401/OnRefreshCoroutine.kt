/*
 * Marks the list as refreshing, then reloads it through the page's account-list loader, suspending
 * until that load's promise settles, so callers can await a complete refresh.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await

suspend fun onRefreshCoroutine (isRefreshing: Ref<Boolean>, isLoading: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, userId: Ref<String>, pageSize: Ref<Number>, currentTypeCode: Ref<String>, currentRoleCode: Ref<String>, searchKey: Ref<String>, dataList: Ref<UTSArray<ZaUserInfo>>, totalCount: Ref<Number>) {
    isRefreshing.value = true
    GenPagesMineAccountMangement.`setup$lambda$31$getAccountList`(isLoading, pageNo, noMore, userId, pageSize, currentTypeCode, currentRoleCode, searchKey, dataList, totalCount, isRefreshing, true).await()
}
