/*
 * Same toggle flow as closeOrOpenCoroutine, but it shows its own loading indicator first and
 * treats any non-null response as success instead of checking a result field.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun toggleStatusCoroutine (dataList: Ref<UTSArray<ZaUserInfo>>, userId: Ref<String>, item: ZaUserInfo, isLoading: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, pageSize: Ref<Number>, currentTypeCode: Ref<String>, currentRoleCode: Ref<String>, searchKey: Ref<String>, totalCount: Ref<Number>, isRefreshing: Ref<Boolean>) {
    // Matches by zid; when nothing matches, it returns before showing loading, so no indicator is
    // left open.
    val index = dataList.value.findIndex(fun(it: ZaUserInfo): Boolean {
        return numberEquals(it.zid, item.zid)
    }
)
    if (index === (-1)) {
        return
    }
    
    // 调用API切换状态
    try {
        // Shown inside the try so the finally always pairs it with hideLoading, even if the
        // request throws.
        showLoading(ShowLoadingOptions(title = "加载中..."))
        val res: Any? = (post("zaUserinfo/closeOrOpen", _uO("userId" to userId.value, "zid" to item.zid)) as UTSPromise<*>).await()
        // Any non-null value counts as success, whatever its content; null skips the update and
        // the toast.
        if (res != null) {
            // 成功后更新本地状态
            val newStatus = if (numberEquals(item.flagEnable, 1)) 0 else 1
            // The new value is taken from item.flagEnable, not the list entry: 1 becomes 0, and
            // anything else becomes 1.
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
        hideLoading(null)
    }
}
