/*
 * Sets userId from the stored user's zid, then awaits the supplied data loader.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString

suspend fun genPagesMineMoneyFlowDetailInitPageData(userId: Ref<String>, getData: () -> UTSPromise<Unit>): Unit {
    try {
        val userInfo: UTSJSONObject? = await(getUser()) as UTSJSONObject?
        // userId is left untouched when no user info comes back
        if (userInfo != null) {
            userId.value = if (userInfo.get("zid") != null) {
                toString(userInfo.get("zid")!!)
            } else {
                ""
            }
        }
    }
    catch (e: Throwable) {
        console.error("获取用户信息失败:", e)
    }
    // This sits outside the try, so the loader still runs when the user lookup fails, and its own
    // errors reach the caller.
    await(getData())
}
