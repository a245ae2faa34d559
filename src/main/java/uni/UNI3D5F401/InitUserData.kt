/*
 * Loads the signed-in user and copies its zid, roleCode and userCode into the caller's refs. Any
 * failure is logged instead of thrown.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.await

suspend fun initUserData(userId: Ref<String>, userRole: Ref<String>, userCode: Ref<String>) {
	var user: Any? = null
	try {
		user = await(getUser())
	} catch(error: Throwable) {
		console.error("获取用户信息失败:", error)
		return
	}
	try {
		// A null user leaves all three refs unchanged, and a missing field becomes an empty
		// string.
		if (user != null) {
			var userData = user as UTSJSONObject
			userId.value = userData.get("zid")?.toString(10) ?: ""
			userRole.value = userData.get("roleCode")?.toString(10) ?: ""
			userCode.value = userData.get("userCode")?.toString(10) ?: ""
		}
	} catch(error: Throwable) {
		console.error("获取用户信息失败:", error)
	}
}
