/*
 * Stores the user value as a string under the storage key userInfo and reports success or failure
 * as a boolean.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

suspend fun saveUserInfo(user: Any?): Boolean {
	try {
		// A string is saved as given, and any other value is serialized with JSON.stringify first.
		val data = if (UTSAndroid.`typeof`(user) == "string") {
			user as String
		} else {
			JSON.stringify(user)
		}
		await(uni_setStorage(SetStorageOptions(key = "userInfo", data = data)));
		console.log("存储成功")
		return true;
	} catch (e: Throwable) {
		console.error("存储失败：", e)
		return false;
	}
}
