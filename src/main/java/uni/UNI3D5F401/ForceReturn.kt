/*
 * Asks the server to force-return the current user's amount. On success it shows a toast and
 * refreshes through the callback.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts._uO
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun forceReturn(userId: Ref<String>, refreshData: () -> Unit) {
	try {
		await(post("projectFlow/forceReturnedAmount", _uO("userId" to userId.value)))
	} catch(e: Throwable) {
		showToast(ShowToastOptions(title = "操作失败", icon = "none"))
		return
	}
	// If refreshData throws, the failure toast is shown, even though the request already
	// succeeded.
	try {
		showToast(ShowToastOptions(title = "强制回流成功", icon = "success"))
		refreshData()
	} catch(e: Throwable) {
		showToast(ShowToastOptions(title = "操作失败", icon = "none"))
	}
}
