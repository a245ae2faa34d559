/*
 * Validates a customer form and saves it in two chained requests: a token is fetched for the
 * form's userId, then the customer fields are posted with that token. A loading indicator covers
 * both requests and is hidden whether they succeed or throw, and a toast reports the result.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Must be called from a coroutine. Returns before any request when the name or the phone equals an
 * empty string.
 */
suspend fun submitCustomer(form: UTSJSONObject) {
	if (form.get("customerName") == "") {
		showToast(ShowToastOptions(title = "请输入客户姓名", icon = "none"))
		return
	}
	if (form.get("mobilePhone") == "") {
		showToast(ShowToastOptions(title = "请输入客户电话", icon = "none"))
		return
	}
	showLoading(ShowLoadingOptions(title = "提交中..."))
	try {
		// 取 Token
		val tokenObj = post("system/getToken", _uO(
			"userId" to form.get("userId")
		)).await() as UTSJSONObject
		// The cast throws if the token is absent or not a string, and the catch turns that into
		// the failure toast. The token is also written back into the caller's form.
		form.set("tokenStr", tokenObj.get("tokenStr") as String)
		post("customer/editSave", _uO(
			"customerName" to form.get("customerName"),
			"mobilePhone" to form.get("mobilePhone"),
			"mobilePhoneBak" to form.get("mobilePhoneBak"),
			"wechat" to form.get("wechat"),
			"cityName" to form.get("cityName"),
			"cityCode" to form.get("cityCode"),
			"districtName" to form.get("districtName"),
			"districtCode" to form.get("districtCode"),
			"townName" to form.get("townName"),
			"townCode" to form.get("townCode"),
			"countryName" to form.get("countryName"),
			"countryCode" to form.get("countryCode"),
			"detailAddress" to form.get("detailAddress"),
			"remarks" to form.get("remarks"),
			"userId" to form.get("userId"),
			"tokenStr" to form.get("tokenStr"),
			"customerId" to form.get("customerId")
		)).await()
		hideLoading(null)
		showToast(ShowToastOptions(title = "保存成功", icon = "success"))
		// Waits 500 ms so the success toast is visible before the page is closed.
		setTimeout({
			navigateBack(null)
		}, 500)
	} catch (e: Throwable) {
		hideLoading(null)
		showToast(ShowToastOptions(title = "提交失败", icon = "none"))
	}
}
