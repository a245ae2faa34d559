/*
 * Toggles one account's enabled flag on the server, then flips the matching local entry, shows a
 * toast and reloads the list through the page's loader, which reads the paging and filter refs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun closeOrOpenCoroutine (dataList: Ref<UTSArray<ZaUserInfo>>, userId: Ref<String>, item: ZaUserInfo, isLoading: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, pageSize: Ref<Number>, currentTypeCode: Ref<String>, currentRoleCode: Ref<String>, searchKey: Ref<String>, totalCount: Ref<Number>, isRefreshing: Ref<Boolean>) {
    // Matches by zid; if nothing matches, it returns before the request and before the finally
    // block.
    val index = dataList.value.findIndex(fun(it: ZaUserInfo): Boolean {
        return numberEquals(it.zid, item.zid)
    }
)
    if (index === (-1)) {
        return
    }
    
    // 调用API切换状态
    try {
        // A failed request, or a response that fails the UTSJSONObject cast, goes to the catch.
        val res = (post("zaUserinfo/closeOrOpen", _uO("userId" to userId.value, "zid" to item.zid)) as UTSPromise<*>).await() as UTSJSONObject
        
        // 检查返回结果
        if (res.get("result") == true) {
            // 成功后更新本地状态
            val newStatus = if (numberEquals(item.flagEnable, 1)) 0 else 1
            // Reached only on a boolean true result; flagEnable 1 becomes 0, and any other value
            // becomes 1.
            dataList.value[index].flagEnable = newStatus
            
            showToast(ShowToastOptions(
                title = if (numberEquals(newStatus, 1)) {
                    "已开启"
                } else {
                    "已关闭"
                }
                ,
                icon = "success"
            ))
            
            // 刷新列表数据
            GenPagesMineAccountMangement.`setup$lambda$31$getAccountList`(isLoading, pageNo, noMore, userId, pageSize, currentTypeCode, currentRoleCode, searchKey, dataList, totalCount, isRefreshing, true)
        }
    }
     catch (error: Throwable) {
        showToast(ShowToastOptions(
            title = "操作失败，请重试",
            icon = "none"
        ))
    }
     finally {
        // Runs on success, no-op result and failure alike.
        hideLoading(null)
    }
}
