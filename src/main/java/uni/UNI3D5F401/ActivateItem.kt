/*
 * Posts the item's commissionId with the current user id to the activation endpoint. On success it
 * shows a toast and calls the caller's refresh callback; any failure ends in a failure toast.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun activateItem(item: Any?, userId: Ref<String>, refreshData: () -> Unit) {
	try {
		// An item that is not a JSON object throws here and goes to the failure branch, so nothing
		// is posted.
		val data = item as UTSJSONObject
		await(post(
			"projectFlow/activation", _uO(
				"userId" to userId.value,
				"commissionId" to data.get("commissionId")
			)
		))
	} catch(e: Throwable) {
		showToast(ShowToastOptions(title = "操作失败", icon = "none"))
		return
	}
	try {
		showToast(ShowToastOptions(title = "激活成功", icon = "success"))
		refreshData()
	} catch(e: Throwable) {
		showToast(ShowToastOptions(title = "操作失败", icon = "none"))
	}
}
