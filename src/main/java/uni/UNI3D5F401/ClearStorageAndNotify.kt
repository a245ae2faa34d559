/*
 * Clears all local storage and shows a confirmation toast only if clearing succeeded; errors from
 * either step are logged to the console.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.clearStorage as uni_clearStorage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun clearStorageAndNotify() {
	// 清空缓存
	try {
		await(uni_clearStorage(null));
	} catch (e: Throwable) {
		console.error("清空失败：", e)
		// Returning here skips the toast.
		return;
	}
	// 提示
	try {
		uni_showToast(ShowToastOptions(title = "缓存已清空"));
	} catch (e: Throwable) {
		console.error("清空失败：", e)
	}
}
