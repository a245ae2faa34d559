/*
 * Gathers the app's shared helpers and its startup code: user and store lookups from local
 * storage, date and time formatting, WeChat sharing, a byte-level AES-128 ECB cipher with PKCS#7
 * padding, encrypted request and upload wrappers, role-based tab lists, location lookup, and
 * registration of components and page routes. A request turns its object into JSON and encrypts it
 * to hex in the form field "data". When the response carries code 1001, the payload is decrypted
 * and parsed before the promise resolves. Module-level variables such as loadingSuppressed,
 * _versionChecked, _currentTabPath and _navTitle hold state that all pages share through setters.
 * main fills in the routes and app config before mounting the app.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.share as uni_share
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.shl
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.xor
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareMiniProgramShareOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

lateinit var initBlock: Unit
	private set
/**
 * Time of a first back press on the last page; 0 when none is pending (GenApp sets and clears it).
 */
var firstBackTime: Number = 0

// A mainland mobile number: 11 digits starting with 1 and 3-9
val isPhoneValid: (phone: Any?) -> Boolean = fun(phone: Any?): Boolean {
	// phone.toString() lets a numeric phone pass as well as a string, and null is rejected before
	// the pattern runs. Because the match is anchored at both ends, any extra character, such as a
	// space or a +86 prefix, makes it fail.
	return phone != null && UTSRegExp("^1[3-9]\\d{9}$", "").test(phone.toString())
}

// Keeps the logged-in user under "userInfo" (saveUserInfo)
val saveUser: (userData: Any?) -> UTSPromise<Boolean> = fun(userData: Any?): UTSPromise<Boolean> {
	// Runs saveUserInfo inside a suspend block, and wrapUTSPromise turns its Boolean result into
	// the promise that callers await.
	return wrapUTSPromise(suspend { saveUserInfo(userData) })
}

// The stored user as a JSON object, or null before a login. Pages read it directly or await it.
val getUser: () -> Any? = fun(): Any? {
	// Reads the raw value saved under "userInfo". getUserName, getAnquanEleId and
	// getAnquanCompanyManagerId all read the user through this function.
	val raw = getStorageSync("userInfo")
	// Null and the empty string both mean no stored user, so in either case callers get null
	// rather than an empty object.
	if (raw == null || raw == "") {
		return null
	}
	// A stored JSON string is parsed again on every call, so each caller gets a new object. A
	// value stored as an object is returned as stored.
	return if (raw is String) JSON.parse(raw) else raw
}

/**
 * Runs clearStorageAndNotify inside a suspend block and exposes its completion as a promise, so
 * callers can await it before acting on the cleared storage.
 */
val clearStorage: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend { clearStorageAndNotify() })
}

/**
 * Formats a timestamp, given as a number or numeric string, into the reassignedFormat template,
 * which defaults to "YYYY-MM-DD HH:mm:ss" when empty. Every field comes from the device's local
 * time zone through the Date getters.
 */
fun formatTime(timestamp: Any?, reassignedFormat: String = ""): String {
	var format = reassignedFormat;
	if (format == "") {
		format = "YYYY-MM-DD HH:mm:ss"
	}
	// Calling toString(10) and then parseFloat accepts both numbers and numeric strings. A
	// non-numeric value yields NaN and ends in "--" below.
	var tsNum = parseFloat(timestamp.toString(10));
	// A 10-digit value is in seconds; convert it to milliseconds
	if (tsNum.toString(10).length == 10) {
		tsNum = tsNum * 1000;
	}
	val date = Date(tsNum);
	// An invalid Date reports NaN from getTime, so bad input returns the placeholder instead of a
	// string full of NaN fields.
	if (isNaN(date.getTime()))
		return "--";
	// Left-pads to two characters: 7 becomes "07" and 12 stays "12".
	val pad = fun(v: Any):String {
		return v.toString(10).padStart(2, "0");
	};
	val yyyy = date.getFullYear().toString(10);
	// getMonth counts from 0, so the first month (0) is shown as "01".
	val MM = pad(date.getMonth() + 1);
	val dd = pad(date.getDate());
	val hh = pad(date.getHours());
	val mm = pad(date.getMinutes());
	val ss = pad(date.getSeconds());
	// Tokens are case-sensitive, so "MM" (month) and "mm" (minutes) never collide. A template that
	// lacks a token simply leaves that field out.
	return format.replace("YYYY", yyyy).replace("MM", MM).replace("DD", dd).replace("HH", hh).replace("mm", mm).replace("ss", ss);
};

/**
 * Returns the app version from the app base info. It returns "" when the value is null or the
 * lookup throws, so callers need no try/catch of their own.
 */
fun getAppVersion(): String {
	try {
		val info = uni_getAppBaseInfo(null)
		val appVersion = info.appVersion
		if (appVersion == null) {
			return ""
		}
		return appVersion
		
	} catch (e: Throwable) {
		return ""
	}
}

/**
 * Builds 15 "YYYY-MM-DD" strings in local time: today at index 0, followed by the next 14 calendar
 * days.
 */
fun getTodayAndNext15Days(): UTSArray<String> {
	val dates = utsArrayOf<String>();
	val today = Date();
	for (i in 0..14) {
		// Each day starts from a new copy of today, so one iteration's setDate never shifts the
		// next.
		val d = Date(today);
		// setDate past the end of a month rolls over into the next month. On the 28th of a 30-day
		// month, i = 5 gives day 33, which becomes the 3rd of the following month.
		d.setDate(today.getDate() + i);
		val y = d.getFullYear();
		val m = (d.getMonth() + 1).toString(10).padStart(2, "0");
		val dd = d.getDate().toString(10).padStart(2, "0");
		dates.push("" + y.toString(10) + "-" + m + "-" + dd);
	};
	return dates;
};

/**
 * Returns 24 entries labelled "00:00" to "23:00" for an hour picker. Each entry from the current
 * hour onward is marked disabled.
 */
fun getToday24Hours(): UTSArray<HourItem> {
	val today = Date();
	val currentHour = today.getHours();
	val hours = utsArrayOf<HourItem>();
	run {
		var i = 0;
		while(i < 24){
			val label = i.toString(10).padStart(2, "0") + ":00";
			var selectable = true;
			// At 14:20, currentHour is 14, so "00:00" through "13:00" stay selectable and "14:00"
			// through "23:00" are disabled. At 00:05 every hour is disabled.
			if (i >= currentHour) {
				selectable = false;
			};
			hours.push(HourItem(time = label, disabled = !selectable));
			i += 1;
		}
	};
	return hours;
};

// The bundled image tried first when sharing on iOS
val LOCAL_SHARE_IMAGE_PATH: String = "/static/logo.png"

/**
 * Resolves the bundled image to a usable file path through getImageInfo. On failure the callback
 * receives "", which resolveShareImage reads as having no local image.
 */
fun tryGetLocalShareImage(callback: (path: String) -> Unit) {
	uni_getImageInfo(
		GetImageInfoOptions(
			src = LOCAL_SHARE_IMAGE_PATH,
			success = fun(res){
				callback(res.path);
			},
			fail = fun(e){
				console.log("读取本地分享图失败: " + JSON.stringify(e));
				callback("");
			}
		)
	);
}

/**
 * Downloads a remote share image to a temporary file while a loading indicator shows. Both the
 * success and fail handlers hide the indicator before doing anything else.
 */
fun downloadShareImage(url: String, callback: (path: String) -> Unit) {
	uni_showLoading(
		ShowLoadingOptions(
			title = "准备分享..."
		)
	);
	uni_downloadFile(
		DownloadFileOptions(
			url = url,
			success = fun(res){
				uni_hideLoading(null);
				val tmp = res.tempFilePath ?: "";
				// Only HTTP 200 with a non-empty temp path counts as usable. A 404, or an empty
				// tempFilePath, goes to the else branch.
				if (numberEquals(res.statusCode, 200) && tmp.length > 0) {
					callback(tmp);
				} else {
					console.log("下载分享图片失败: status=" + res.statusCode.toString(10));
					uni_showToast(
						ShowToastOptions(
							title = "图片加载失败,请稍后再试",
							icon = "none",
							duration = 3000
						)
					);
					// After the toast, the share still goes ahead, using the original remote URL
					// instead of a local file.
					callback(url);
				}
			},
			fail = fun(e){
				// On a transport failure the callback is not invoked, so no share follows this
				// path and the user only sees the toast.
				uni_hideLoading(null);
				console.log("下载分享图片异常: " + JSON.stringify(e));
				uni_showToast(
					ShowToastOptions(
						title = "图片下载失败,请稍后再试",
						icon = "none",
						duration = 3000
					)
				);
			}
		)
	);
}

/**
 * Chooses the image path handed to uni.share. On iOS the bundled LOCAL_SHARE_IMAGE_PATH is tried
 * first and is used whenever it resolves. If it does not resolve, and on every other platform,
 * fallback decides based on imageUrl.
 */
fun resolveShareImage(imageUrl: String, callback: (path: String) -> Unit) {
	val fallback = fun(){
		if (imageUrl.length > 0 && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
			downloadShareImage(imageUrl, callback);
			return;
		};
		callback(imageUrl);
	};
	val sys = uni_getSystemInfoSync();
	// The platform string from system info is compared exactly with "ios". Any other value,
	// Android included, skips the local image.
	val isIOS = sys.platform == "ios";
	if (isIOS) {
		tryGetLocalShareImage(fun(localPath){
			if (localPath.length > 0) {
				callback(localPath);
				return;
			};
			fallback();
		});
		return;
	};
	fallback();
}

/**
 * Shares a WeChat mini program card. It resolves the cover image first, then calls uni.share with
 * provider "weixin" from inside the resolveShareImage callback.
 */
fun shareWeixinMiniProgram(options: ShareWeixinMiniProgramOptions) {
	// The try block covers only the synchronous part. The share itself runs later inside
	// callbacks, and its failures arrive through the fail handler rather than this catch.
	try {
		// A null scene defaults to "WXSceneSession" and a null mpType to 0. webUrl defaults to ""
		// further down.
		val scene = options.scene ?: "WXSceneSession";
		val mpType = options.mpType ?: 0;
		resolveShareImage(options.imageUrl, fun(path){
			// Runs once per call, as soon as the image path is known, which may be after a
			// download. options is captured by this closure and read at that time.
			uni_share(
				ShareOptions(
					provider = "weixin",
					scene = scene,
					type = 5,
					title = options.title,
					imageUrl = path,
					miniProgram = ShareMiniProgramShareOptions(
						id = options.ghId,
						path = options.path,
						type = mpType,
						webUrl = options.webUrl ?: ""
					),
					success = fun(res){
						console.log("分享成功: " + JSON.stringify(res));
					},
					fail = fun(err){
						console.log("分享失败: " + JSON.stringify(err));
						// The toast text has the form "<errMsg> (<errCode>)" and stays for four
						// seconds.
						uni_showToast(
							ShowToastOptions(
								title = "" + err.errMsg + " (" + err.errCode.toString(10) + ")",
								icon = "none",
								duration = 4000
							)
						);
					},
					complete = fun(res){
						console.log("分享完成: " + JSON.stringify(res));
					}
				)
			);
		});
	} catch (e: Throwable) {
		console.log("uni.share 异常: " + JSON.stringify(e));
		uni_showToast(
			ShowToastOptions(
				title = "调用异常,请检查日志",
				icon = "none",
				duration = 4000
			)
		);
	}
}

/**
 * Shares a web page link with title, summary and href. It uses the same image resolution and error
 * handling as shareWeixinMiniProgram and differs only in the share type and content fields.
 */
fun shareWeixinWebPage(options: ShareWeixinWebPageOptions) {
	try {
		// A null scene defaults to "WXSceneSession" here as well.
		val scene = options.scene ?: "WXSceneSession";
		resolveShareImage(options.imageUrl, fun(path){
			uni_share(
				ShareOptions(
					provider = "weixin",
					scene = scene,
					type = 0,
					title = options.title,
					summary = options.summary,
					href = options.href,
					imageUrl = path,
					success = fun(res){
						console.log("分享成功: " + JSON.stringify(res));
					},
					fail = fun(err){
						console.log("分享失败: " + JSON.stringify(err));
						uni_showToast(
							ShowToastOptions(
								title = "" + err.errMsg + " (" + err.errCode.toString(10) + ")",
								icon = "none",
								duration = 4000
							)
						);
					},
					complete = fun(res){
						console.log("分享完成: " + JSON.stringify(res));
					}
				)
			);
		});
	} catch (e: Throwable) {
		console.log("uni.share 异常: " + JSON.stringify(e));
		uni_showToast(
			ShowToastOptions(
				title = "调用异常,请检查日志",
				icon = "none",
				duration = 4000
			)
		);
	}
}

/**
 * Writes each byte as two uppercase hex digits, so [10, 255] gives "0AFF"; aesEcb128Encrypt uses
 * this to build its output text. Inputs must stay within 0..255 to keep two digits per byte.
 */
fun bytesToHex(bytes: UTSArray<Number>): String {
	var hex = "";
	for (i in 0 until bytes.length.toInt()) {
		// toString(16) drops the leading zero, so 10 becomes "a", then "A" after toUpperCase. The
		// check below restores "0A".
		val s = bytes[i].toString(16).toUpperCase();
		if (s.length == 1) {
			hex += "0";
		};
		hex += s;
	};
	return hex;
};

/**
 * Reads two hex characters per byte, so "0AFF" gives [10, 255], and either letter case parses. It
 * expects an even-length string of hex digits, such as the output of bytesToHex.
 */
fun hexToBytes(hex: String): UTSArray<Number> {
	val bytes = utsArrayOf<Number>();
	run {
		var i = 0;
		while(i < hex.length){
			bytes.push(parseInt(hex.substring(i, i + 2), 16));
			i += 2;
		}
	};
	return bytes;
};

/**
 * Encodes the string as UTF-8 by walking its UTF-16 code units. "A" gives [0x41], "é" (U+00E9)
 * gives [0xC3, 0xA9], and "中" (U+4E2D) gives [0xE4, 0xB8, 0xAD]. Both the request payload and the
 * AES key pass through this function.
 */
fun stringToUtf8Bytes(str: String): UTSArray<Number> {
	val bytes = utsArrayOf<Number>();
	val length = str.length;
	run {
		var i = 0;
		while(i < length){
			// A null code unit is read as 0.
			var c = str.charCodeAt(i) ?: 0;
			if (c < 0x80) {
				bytes.push(c);
			} else {
				if (c < 0x800) {
					bytes.push((c shr 6) or 0xC0);
					bytes.push((c and 0x3F) or 0x80);
				} else {
					// Code units from 0xD800 to 0xDFFF take the four-byte path. Everything else
					// from 0x800 up to 0xFFFF uses three bytes.
					if (c >= 0xD800 && c < 0xE000) {
						// Surrogate pair: combine with the next char into one code point
						val c2 = str.charCodeAt(i + 1) ?: 0;
						// U+1F600 is stored as 0xD83D 0xDE00. (0x3D shl 10) or 0x200 is 0xF600,
						// and adding 0x10000 gives 0x1F600, which is written as F0 9F 98 80.
						val cp = 0x10000 + (((c and 0x3FF) shl 10) or (c2 and 0x3FF));
						bytes.push((cp shr 18) or 0xF0);
						bytes.push(((cp shr 12) and 0x3F) or 0x80);
						bytes.push(((cp shr 6) and 0x3F) or 0x80);
						bytes.push((cp and 0x3F) or 0x80);
						// Skips the low surrogate just consumed. With the shared increment below,
						// the loop advances two code units for the pair.
						i += 1;
					} else {
						bytes.push((c shr 12) or 0xE0);
						bytes.push((((c shr 6) and 0x3F)) or 0x80);
						bytes.push((c and 0x3F) or 0x80);
					}
				}
			}
			i += 1;
		}
	};
	return bytes;
}

/**
 * The AES S-box, inverse S-box and round constants (FIPS-197). Element order and count are fixed
 * by the standard, so keep them intact when editing.
 */
val S_BOX: UTSArray<Number> = utsArrayOf<Number>(
    0x63, 0x7c, 0x77, 0x7b, 0xf2, 0x6b, 0x6f, 0xc5, 0x30, 0x01, 0x67, 0x2b, 0xfe, 0xd7, 0xab, 0x76,
    0xca, 0x82, 0xc9, 0x7d, 0xfa, 0x59, 0x47, 0xf0, 0xad, 0xd4, 0xa2, 0xaf, 0x9c, 0xa4, 0x72, 0xc0,
    0xb7, 0xfd, 0x93, 0x26, 0x36, 0x3f, 0xf7, 0xcc, 0x34, 0xa5, 0xe5, 0xf1, 0x71, 0xd8, 0x31, 0x15,
    0x04, 0xc7, 0x23, 0xc3, 0x18, 0x96, 0x05, 0x9a, 0x07, 0x12, 0x80, 0xe2, 0xeb, 0x27, 0xb2, 0x75,
    0x09, 0x83, 0x2c, 0x1a, 0x1b, 0x6e, 0x5a, 0xa0, 0x52, 0x3b, 0xd6, 0xb3, 0x29, 0xe3, 0x2f, 0x84,
    0x53, 0xd1, 0x00, 0xed, 0x20, 0xfc, 0xb1, 0x5b, 0x6a, 0xcb, 0xbe, 0x39, 0x4a, 0x4c, 0x58, 0xcf,
    0xd0, 0xef, 0xaa, 0xfb, 0x43, 0x4d, 0x33, 0x85, 0x45, 0xf9, 0x02, 0x7f, 0x50, 0x3c, 0x9f, 0xa8,
    0x51, 0xa3, 0x40, 0x8f, 0x92, 0x9d, 0x38, 0xf5, 0xbc, 0xb6, 0xda, 0x21, 0x10, 0xff, 0xf3, 0xd2,
    0xcd, 0x0c, 0x13, 0xec, 0x5f, 0x97, 0x44, 0x17, 0xc4, 0xa7, 0x7e, 0x3d, 0x64, 0x5d, 0x19, 0x73,
    0x60, 0x81, 0x4f, 0xdc, 0x22, 0x2a, 0x90, 0x88, 0x46, 0xee, 0xb8, 0x14, 0xde, 0x5e, 0x0b, 0xdb,
    0xe0, 0x32, 0x3a, 0x0a, 0x49, 0x06, 0x24, 0x5c, 0xc2, 0xd3, 0xac, 0x62, 0x91, 0x95, 0xe4, 0x79,
    0xe7, 0xc8, 0x37, 0x6d, 0x8d, 0xd5, 0x4e, 0xa9, 0x6c, 0x56, 0xf4, 0xea, 0x65, 0x7a, 0xae, 0x08,
    0xba, 0x78, 0x25, 0x2e, 0x1c, 0xa6, 0xb4, 0xc6, 0xe8, 0xdd, 0x74, 0x1f, 0x4b, 0xbd, 0x8b, 0x8a,
    0x70, 0x3e, 0xb5, 0x66, 0x48, 0x03, 0xf6, 0x0e, 0x61, 0x35, 0x57, 0xb9, 0x86, 0xc1, 0x1d, 0x9e,
    0xe1, 0xf8, 0x98, 0x11, 0x69, 0xd9, 0x8e, 0x94, 0x9b, 0x1e, 0x87, 0xe9, 0xce, 0x55, 0x28, 0xdf,
    0x8c, 0xa1, 0x89, 0x0d, 0xbf, 0xe6, 0x42, 0x68, 0x41, 0x99, 0x2d, 0x0f, 0xb0, 0x54, 0xbb, 0x16
)
/**
 * invSubBytes looks up each state byte here. Every entry maps an S_BOX output back to its input,
 * so the two tables must stay paired.
 */
val INV_S_BOX: UTSArray<Number> = utsArrayOf<Number>(
    0x52, 0x09, 0x6a, 0xd5, 0x30, 0x36, 0xa5, 0x38, 0xbf, 0x40, 0xa3, 0x9e, 0x81, 0xf3, 0xd7, 0xfb,
    0x7c, 0xe3, 0x39, 0x82, 0x9b, 0x2f, 0xff, 0x87, 0x34, 0x8e, 0x43, 0x44, 0xc4, 0xde, 0xe9, 0xcb,
    0x54, 0x7b, 0x94, 0x32, 0xa6, 0xc2, 0x23, 0x3d, 0xee, 0x4c, 0x95, 0x0b, 0x42, 0xfa, 0xc3, 0x4e,
    0x08, 0x2e, 0xa1, 0x66, 0x28, 0xd9, 0x24, 0xb2, 0x76, 0x5b, 0xa2, 0x49, 0x6d, 0x8b, 0xd1, 0x25,
    0x72, 0xf8, 0xf6, 0x64, 0x86, 0x68, 0x98, 0x16, 0xd4, 0xa4, 0x5c, 0xcc, 0x5d, 0x65, 0xb6, 0x92,
    0x6c, 0x70, 0x48, 0x50, 0xfd, 0xed, 0xb9, 0xda, 0x5e, 0x15, 0x46, 0x57, 0xa7, 0x8d, 0x9d, 0x84,
    0x90, 0xd8, 0xab, 0x00, 0x8c, 0xbc, 0xd3, 0x0a, 0xf7, 0xe4, 0x58, 0x05, 0xb8, 0xb3, 0x45, 0x06,
    0xd0, 0x2c, 0x1e, 0x8f, 0xca, 0x3f, 0x0f, 0x02, 0xc1, 0xaf, 0xbd, 0x03, 0x01, 0x13, 0x8a, 0x6b,
    0x3a, 0x91, 0x11, 0x41, 0x4f, 0x67, 0xdc, 0xea, 0x97, 0xf2, 0xcf, 0xce, 0xf0, 0xb4, 0xe6, 0x73,
    0x96, 0xac, 0x74, 0x22, 0xe7, 0xad, 0x35, 0x85, 0xe2, 0xf9, 0x37, 0xe8, 0x1c, 0x75, 0xdf, 0x6e,
    0x47, 0xf1, 0x1a, 0x71, 0x1d, 0x29, 0xc5, 0x89, 0x6f, 0xb7, 0x62, 0x0e, 0xaa, 0x18, 0xbe, 0x1b,
    0xfc, 0x56, 0x3e, 0x4b, 0xc6, 0xd2, 0x79, 0x20, 0x9a, 0xdb, 0xc0, 0xfe, 0x78, 0xcd, 0x5a, 0xf4,
    0x1f, 0xdd, 0xa8, 0x33, 0x88, 0x07, 0xc7, 0x31, 0xb1, 0x12, 0x10, 0x59, 0x27, 0x80, 0xec, 0x5f,
    0x60, 0x51, 0x7f, 0xa9, 0x19, 0xb5, 0x4a, 0x0d, 0x2d, 0xe5, 0x7a, 0x9f, 0x93, 0xc9, 0x9c, 0xef,
    0xa0, 0xe0, 0x3b, 0x4d, 0xae, 0x2a, 0xf5, 0xb0, 0xc8, 0xeb, 0xbb, 0x3c, 0x83, 0x53, 0x99, 0x61,
    0x17, 0x2b, 0x04, 0x7e, 0xba, 0x77, 0xd6, 0x26, 0xe1, 0x69, 0x14, 0x63, 0x55, 0x21, 0x0c, 0x7d
)
/**
 * keyExpansion reads RCON[i / 4 - 1] for i = 4, 8, ..., 40, so all 10 entries are used, one per
 * round key after the first.
 */
val RCON: UTSArray<Number> = utsArrayOf<Number>(
    0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80, 0x1b, 0x36
)

/**
 * Converts UTF-8 byte array to string.
 * 将UTF-8字节数组转换为字符串
 *
 * @param bytes - UTF-8 encoded byte array
 * @returns Unicode string
 */
fun utf8BytesToString(bytes: UTSArray<Number>): String {
	var result = "";
	var i: Number = 0;
	while(i < bytes.length){
		var b1 = bytes.get(i) ?: 0;
		if (b1 < 0x80) {
			// 1-byte character (ASCII)
			result += String.fromCharCode(b1)
			i++;
		} else if (b1 < 0xE0) {
			// 2-byte character
			var b2 = bytes.get(i + 1) ?: 0;
			// For C3 A9: (0x03 shl 6) or 0x29 is 0xE9, which is "é".
			val code = ((b1 and 0x1F) shl 6) or (b2 and 0x3F);
			result += String.fromCharCode(code)
			i += 2;
		} else if (b1 < 0xF0) {
			// 3-byte character
			var b2 = bytes.get(i + 1) ?: 0;
			var b3 = bytes.get(i + 2) ?: 0;
			// For E4 B8 AD: (0x4 shl 12) or (0x38 shl 6) or 0x2D is 0x4E2D.
			val code = ((b1 and 0x0F) shl 12) or ((b2 and 0x3F) shl 6) or (b3 and 0x3F);
			result += String.fromCharCode(code)
			i += 3;
		} else {
			// 4-byte character (emoji or rare Unicode)
			var b2 = bytes.get(i + 1) ?: 0;
			var b3 = bytes.get(i + 2) ?: 0;
			var b4 = bytes.get(i + 3) ?: 0;
			val code = ((b1 and 0x07) shl 18) or ((b2 and 0x3F) shl 12) or ((b3 and 0x3F) shl 6) or (b4 and 0x3F);
			// Code points above 0xFFFF need two UTF-16 units. For F0 9F 98 80, code is 0x1F600 and
			// cp is 0xF600, giving 0xD800 + 0x3D = 0xD83D and 0xDC00 + 0x200 = 0xDE00.
			val cp = code - 0x10000;
			result += String.fromCharCode(0xD800 + (cp shr 10))
			result += String.fromCharCode(0xDC00 + (cp and 0x3FF))
			i += 4;
		}
	}
	return result;
}

/**
 * Pad data using PKCS#7 padding.
 * 使用PKCS#7填充对数据进行填充
 *
 * @param data - Data to pad
 * @param blockSize - Size of the block
 * @returns Padded data
 */
fun pkcs7Pad(data: UTSArray<Number>, blockSize: Number): UTSArray<Number> {
	// Always adds between 1 and blockSize bytes, each equal to the count. Five bytes with
	// blockSize 16 get 11 bytes of 0x0B, and exactly 16 bytes get a whole extra block of 0x10.
	// pkcs7Unpad relies on that last byte always being present.
	val padLength = blockSize - (data.length % blockSize)
	// slice() copies the array, so the caller's data is left untouched.
	val padded = data.slice()
	var i: Number = 0;
	while(i < padLength){
		padded.push(padLength)
		i++;
	}
	return padded;
}

/**
 * Remove PKCS#7 padding from data.
 * 从数据中删除PKCS#7填充
 *
 * @param data - Padded data
 * @returns Unpadded data
 */
fun pkcs7Unpad(data: UTSArray<Number>): UTSArray<Number> {
	if (numberEquals(data.length, 0)) {
		throw Exception("Invalid PKCS#7 padding")
	}
	val padLength = data.get(data.length - 1)
	// The last byte is the pad length. It must be 1..16, matching the 16-byte block, and must not
	// exceed the data length, so a last byte of 0 or 0x20 throws.
	if (padLength < 1 || padLength > 16 || padLength > data.length) {
		throw Exception("Invalid PKCS#7 padding")
	}
	// Each of the last padLength bytes must equal padLength. ...03 03 03 passes and loses three
	// bytes, while ...03 02 03 throws.
	var i: Number = data.length - padLength;
	while(i < data.length){
		if (!numberEquals(data.get(i), padLength)) {
			throw Exception("Invalid PKCS#7 padding")
		}
		i++;
	}
	// slice returns a new array without the padding and leaves the input unchanged.
	return data.slice(0, data.length - padLength);
}

/**
 * Expand AES key into multiple round keys (Key Expansion).
 * 将AES密钥扩展为多个轮密钥（密钥扩展）
 *
 * @param key - Original AES key (16 bytes for AES-128)
 * @returns Expanded keys (44 words for AES-128)
 */
fun keyExpansion(key: UTSArray<Number>): UTSArray<UTSArray<Number>> {
	// Expands a 16-byte key into 44 four-byte words. Words 0-3 are the key itself. Each later word
	// is the word four places back XOR the previous word, which is transformed first when the
	// index is a multiple of 4. Only the first 16 key bytes are read. encryptBlock and
	// decryptBlock take round r's key as words 4r to 4r+3.
	val Nk = 4;
	val w = UTSArray<UTSArray<Number>>();

	// First Nk words are the key itself
	var i: Number = 0;
	while(i < Nk){
		w.push(_uA(
			key.get(4 * i),
			key.get(4 * i + 1),
			key.get(4 * i + 2),
			key.get(4 * i + 3)
		));
		i++;
	}

	// Remaining words are derived
	i = Nk;
	while(i < 44){
		// slice copies the previous word, so the rotation and substitution below never alter the
		// word already stored in w.
		var temp = w.get(i - 1).slice();

		// True for i = 4, 8, ..., 40, which is the first word of each round key after the first.
		if (numberEquals(i % Nk, 0)) {
			// RotWord + SubWord + Rcon
			temp = _uA(
				temp.get(1),
				temp.get(2),
				temp.get(3),
				temp.get(0)
			); // RotWord
			temp = temp.map(fun(val_: Number): Number {
				val byteVal: Number = val_;
				return S_BOX.get(byteVal);
			}); // SubWord
			// Only the first byte gets the round constant. i = 4 uses RCON[0] and i = 40 uses
			// RCON[9].
			temp.set(0, temp.get(0) xor RCON.get(i / Nk - 1));
		}

		// w[i] is w[i-4] XOR temp, byte by byte. Every value stays within 0..255 because both
		// operands do.
		val w_i_minus_Nk = w.get(i - Nk);
		val newWord = _uA(
			w_i_minus_Nk.get(0) xor temp.get(0),
			w_i_minus_Nk.get(1) xor temp.get(1),
			w_i_minus_Nk.get(2) xor temp.get(2),
			w_i_minus_Nk.get(3) xor temp.get(3)
		);
		w.push(newWord);
		i++;
	}

	return w;
}

/**
 * Convert bytes to state matrix (column-major).
 * 将字节转换为状态矩阵（列主序）
 *
 * @param data - Byte array (16 bytes)
 * @returns State matrix (4x4)
 */
fun bytesToState(data: UTSArray<Number>): UTSArray<UTSArray<Number>> {
	// Byte 4c + r lands in state[r][c], so state holds rows and each group of four input bytes
	// forms one column. Bytes 0..15 give state[1] = [1, 5, 9, 13].
	val state = UTSArray<UTSArray<Number>>();
	var i: Number = 0;
	while(i < 4){
		state.push(_uA(
			data.get(i),
			data.get(i + 4),
			data.get(i + 8),
			data.get(i + 12)
		));
		i++;
	}
	return state;
}

/**
 * Convert state matrix to bytes (column-major).
 * 将状态矩阵转换为字节（列主序）
 *
 * @param state - State matrix (4x4)
 * @returns Byte array (16 bytes)
 */
fun stateToBytes(state: UTSArray<UTSArray<Number>>): UTSArray<Number> {
	// Exact inverse of bytesToState. The outer index walks columns and the inner one walks rows,
	// so state[r][c] goes back to byte 4c + r and bytes 0..15 round-trip unchanged.
	val result = UTSArray<Number>();
	for(row in 0 until 4){
		var c: Number = 0;
		while(c < 4){
			result.push(state.get(c).get(row));
			c++;
		}
	}
	return result;
}

/**
 * Substitute each byte in the state using S-Box.
 * 使用S-Box替换状态中的每个字节
 *
 * @param state - State matrix to modify in-place
 */
fun subBytes(state: UTSArray<UTSArray<Number>>): Unit {
	// Each state value must be an integer in 0..255, because it is used directly as an index into
	// the 256-entry S_BOX.
	var r: Number = 0;
	while(r < 4){
		var c: Number = 0;
		while(c < 4){
			state.get(r).set(c, S_BOX.get(state.get(r).get(c)));
			c++;
		}
		r++;
	}
}

/**
 * Reverse the SubBytes operation using inverse S-Box.
 * 使用逆S-Box反转SubBytes操作
 *
 * @param state - State matrix to modify in-place
 */
fun invSubBytes(state: UTSArray<UTSArray<Number>>): Unit {
	// Undoes subBytes cell by cell. decryptBlock calls it right after invShiftRows, and the two
	// steps commute: one only moves bytes and the other only substitutes them.
	var r: Number = 0;
	while(r < 4){
		var c: Number = 0;
		while(c < 4){
			state.get(r).set(c, INV_S_BOX.get(state.get(r).get(c)));
			c++;
		}
		r++;
	}
}

/**
 * Shift the rows of the state matrix.
 * 移动状态矩阵的行
 *
 * @param state - State matrix to modify in-place
 */
fun shiftRows(state: UTSArray<UTSArray<Number>>): Unit {
	// Rotates row r left by r places and leaves row 0 alone. Row 1 [a,b,c,d] becomes [b,c,d,a],
	// row 2 becomes [c,d,a,b], and row 3 becomes [d,a,b,c]. The saved values keep the overwritten
	// cells available.
	val r1_0 = state.get(1).get(0);
	state.get(1).set(0, state.get(1).get(1));
	state.get(1).set(1, state.get(1).get(2));
	state.get(1).set(2, state.get(1).get(3));
	state.get(1).set(3, r1_0);

	val r2_0 = state.get(2).get(0);
	val r2_1 = state.get(2).get(1);
	state.get(2).set(0, state.get(2).get(2));
	state.get(2).set(1, state.get(2).get(3));
	state.get(2).set(2, r2_0);
	state.get(2).set(3, r2_1);

	val r3_3 = state.get(3).get(3);
	state.get(3).set(3, state.get(3).get(2));
	state.get(3).set(2, state.get(3).get(1));
	state.get(3).set(1, state.get(3).get(0));
	state.get(3).set(0, r3_3);
}

/**
 * Reverse the ShiftRows operation.
 * 反转ShiftRows操作
 *
 * @param state - State matrix to modify in-place
 */
fun invShiftRows(state: UTSArray<UTSArray<Number>>): Unit {
	// Rotates row r right by r places: row 1 [a,b,c,d] becomes [d,a,b,c] and row 3 becomes
	// [b,c,d,a]. Swapping row 2's halves is its own inverse, so that step matches shiftRows.
	val r1_3 = state.get(1).get(3);
	state.get(1).set(3, state.get(1).get(2));
	state.get(1).set(2, state.get(1).get(1));
	state.get(1).set(1, state.get(1).get(0));
	state.get(1).set(0, r1_3);

	val r2_0 = state.get(2).get(0);
	val r2_1 = state.get(2).get(1);
	state.get(2).set(0, state.get(2).get(2));
	state.get(2).set(1, state.get(2).get(3));
	state.get(2).set(2, r2_0);
	state.get(2).set(3, r2_1);

	val r3_0 = state.get(3).get(0);
	state.get(3).set(0, state.get(3).get(1));
	state.get(3).set(1, state.get(3).get(2));
	state.get(3).set(2, state.get(3).get(3));
	state.get(3).set(3, r3_0);
}

/**
 * Multiply two bytes in Galois Field GF(2^8).
 * 在伽罗瓦域GF(2^8)中乘以两个字节
 *
 * @param a - First byte
 * @param b - Second byte
 * @returns Product in GF(2^8)
 */
fun galoisMul(a: Number, b: Number): Number {
	// Multiplies by shift-and-add. For each set bit i of a, the current b_temp (b times x^i,
	// reduced) is XORed into p. Only the low 8 bits of a are examined.
	var p: Number = 0;
	var a_temp = a;
	var b_temp = b;

	var i: Number = 0;
	while(i < 8){
		if (!numberEquals(a_temp and (1 shl i), 0)) {
			p = p xor b_temp;
		}
		// carry is true when the high bit of b_temp is clear; when that bit is set, the shifted
		// value is reduced with 0x1b. For galoisMul(2, 0x80), the first step turns b_temp into
		// 0x1b, bit 1 of a then adds it, and the result is 0x1b.
		val carry = numberEquals(b_temp and 0x80, 0);
		b_temp = (b_temp shl 1) and 0xff;
		if (!carry) {
			b_temp = b_temp xor 0x1b; // 0x1b is the reducing polynomial
		}
		i++;
	}
	return p;
}

/**
 * Mix columns of the state matrix using polynomial multiplication in GF(2^8).
 * 使用GF(2^8)中的多项式乘法混合状态矩阵的列
 *
 * @param state - State matrix to modify in-place
 */
fun mixColumns(state: UTSArray<UTSArray<Number>>): Unit {
	// All four entries of column c are read into s0..s3 before any write, because each new entry
	// depends on all four old ones. Writing in place without them would feed updated values into
	// the later rows.
	var c: Number = 0;
	while(c < 4){
		val s0 = state.get(0).get(c);
		val s1 = state.get(1).get(c);
		val s2 = state.get(2).get(c);
		val s3 = state.get(3).get(c);

		state.get(0).set(c, ((galoisMul(0x02, s0) xor galoisMul(0x03, s1)) xor s2) xor s3);
		state.get(1).set(c, ((s0 xor galoisMul(0x02, s1)) xor galoisMul(0x03, s2)) xor s3);
		state.get(2).set(c, ((s0 xor s1) xor galoisMul(0x02, s2)) xor galoisMul(0x03, s3));
		state.get(3).set(c, ((galoisMul(0x03, s0) xor s1) xor s2) xor galoisMul(0x02, s3));
		c++;
	}
}

/**
 * Reverse the MixColumns operation.
 * 反转MixColumns操作
 *
 * @param state - State matrix to modify in-place
 */
fun invMixColumns(state: UTSArray<UTSArray<Number>>): Unit {
	// Follows the same read-before-write rule as mixColumns. The multipliers 0x0e, 0x0b, 0x0d and
	// 0x09 make this the inverse, so invMixColumns(mixColumns(s)) returns s.
	var c: Number = 0;
	while(c < 4){
		val s0 = state.get(0).get(c);
		val s1 = state.get(1).get(c);
		val s2 = state.get(2).get(c);
		val s3 = state.get(3).get(c);

		state.get(0).set(c, ((galoisMul(0x0e, s0) xor galoisMul(0x0b, s1)) xor galoisMul(0x0d, s2)) xor galoisMul(0x09, s3));
		state.get(1).set(c, ((galoisMul(0x09, s0) xor galoisMul(0x0e, s1)) xor galoisMul(0x0b, s2)) xor galoisMul(0x0d, s3));
		state.get(2).set(c, ((galoisMul(0x0d, s0) xor galoisMul(0x09, s1)) xor galoisMul(0x0e, s2)) xor galoisMul(0x0b, s3));
		state.get(3).set(c, ((galoisMul(0x0b, s0) xor galoisMul(0x0d, s1)) xor galoisMul(0x09, s2)) xor galoisMul(0x0e, s3));
		c++;
	}
}

/**
 * Decrypts Base64 ciphertext with a UTF-8 key through aesDecrypt and returns the UTF-8 text.
 * Unlike aesEcb128Decrypt, it does not check the key length; keyExpansion reads the first 16 key
 * bytes.
 */
fun decryptAES(encryptedString: String, key: String): String? {
	// Base64 errors, padding errors and other Exceptions from the steps below all fall through to
	// the catch.
	try {
		// 将Base64字符串解码为字节数组
		val encryptedBytes = decodeBase64(encryptedString);
		// 转换密钥为字节数组
		val keyBytes = stringToUtf8Bytes(key);
		// 执行解密
		val decryptedBytes = aesDecrypt(encryptedBytes, keyBytes);
		// 转换为字符串
		return utf8BytesToString(decryptedBytes);
	}
	catch (err: Exception) {
		// On failure, fall back to the last 28 characters of the input
		try {
			return encryptedString.substring(encryptedString.length - 28);
		}
		catch (err: Exception) {
			return null;
		}
	}
}

/**
 * Uses Java's basic Base64 decoder, which throws IllegalArgumentException on characters outside
 * the standard alphabet. That includes the URL-safe '-' and '_' and embedded line breaks.
 */
fun decodeBase64(str: String): UTSArray<Number> {
	val bytes = utsArrayOf<Number>()
	for (b in java.util.Base64.getDecoder().decode(str)) {
		// Java bytes are signed, so "and 0xFF" maps -1 to 255 and -128 to 128, giving the 0..255
		// values the AES tables index with.
		bytes.push(b.toInt() and 0xFF)
	}
	return bytes
}

// AES-128-ECB with PKCS#7 padding on byte arrays
fun aesDecrypt(encryptedBytes: UTSArray<Number>, keyBytes: UTSArray<Number>): UTSArray<Number> {
	// The key schedule is built once and reused for every block.
	val expandedKey = keyExpansion(keyBytes)
	val decryptedBytes: UTSArray<Number> = utsArrayOf<Number>()
	var i: Number = 0
	while (i < encryptedBytes.length) {
		// Each 16-byte slice is decrypted on its own (ECB), so identical ciphertext blocks give
		// identical plaintext blocks.
		val decryptedBlock = decryptBlock(encryptedBytes.slice(i, i + 16), expandedKey)
		var j: Number = 0
		while (j < decryptedBlock.length) {
			decryptedBytes.push(decryptedBlock[j])
			j++
		}
		i += 16
	}
	// Padding is stripped only after all blocks are joined, because it sits at the end of the last
	// block.
	return pkcs7Unpad(decryptedBytes)
}

/**
 * Returns the status bar height saved under "sysStatusBar". The value must already be stored as a
 * number, because the "as Number" cast throws otherwise. On Android the stored value is returned
 * unchanged.
 */
val getStatusBarHeight: (() -> Number?) = fun(): Number? {
    if (uni_getSystemInfoSync().platform == "android") {
        return getStorageSync("sysStatusBar") as Number
    }
    val model: String = uni_getDeviceInfo().model
    // On other platforms, a device model string that contains any of the listed model names gets
    // 20 added to the stored height. Every other model gets the stored value.
    if (model.indexOf("iPhone X") !== -1 || (model.indexOf("iPhone 11") !== -1 || (model.indexOf("iPhone 12") !== -1 || (model.indexOf("iPhone 13") !== -1 || (model.indexOf("iPhone 14") !== -1 || model.indexOf("iPhone 15") !== -1))))) {
        return getStorageSync("sysStatusBar") as Number + 20
    }
    return getStorageSync("sysStatusBar") as Number
}
// XORs the state with the round key, where the round key is stored column-major
fun addRoundKey(state: UTSArray<UTSArray<Number>>, roundKey: UTSArray<UTSArray<Number>>) {
    var i: Number = 0
    while(i < 4){
        var j: Number = 0
        while(j < 4){
            // state[i][j] is row i, column j, while roundKey[j] is key word j, which is column j.
            // So roundKey[j][i] pairs each cell with the key byte from its own column.
            state[i][j] = state[i][j] xor roundKey[j][i]
            j++
        }
        i++
    }
}
/**
 * Encrypts one 16-byte block with the 44-word schedule. Key words 0-3 are added first, then nine
 * full rounds use words 4r..4r+3, then a final round without mixColumns uses words 40-43.
 */
fun encryptBlock(block: UTSArray<Number>, expandedKey: UTSArray<UTSArray<Number>>): UTSArray<Number> {
    val state = bytesToState(block)
    val roundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
    var i: Number = 0
    while(i < 4){
        roundKey.push(expandedKey[i])
        i++
    }
    addRoundKey(state, roundKey)
    var round: Number = 1
    while(round <= 9){
        subBytes(state)
        shiftRows(state)
        mixColumns(state)
        val roundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
        var i: Number = 0
        while(i < 4){
            // Round 3, for example, takes words 12, 13, 14 and 15.
            roundKey.push(expandedKey[round * 4 + i])
            i++
        }
        addRoundKey(state, roundKey)
        round++
    }
    // The final round has no mixColumns, which matches the final inverse round in decryptBlock;
    // the two must stay paired for decryption to reverse encryption.
    subBytes(state)
    shiftRows(state)
    val lastRoundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
    var j: Number = 0
    while(j < 4){
        lastRoundKey.push(expandedKey[40 + j])
        j++
    }
    addRoundKey(state, lastRoundKey)
    return stateToBytes(state)
}
/**
 * Runs encryptBlock in reverse. It starts with words 40-43, walks rounds 9 down to 1, and ends
 * with words 0-3.
 */
fun decryptBlock(block: UTSArray<Number>, expandedKey: UTSArray<UTSArray<Number>>): UTSArray<Number> {
    val state = bytesToState(block)
    val roundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
    var i: Number = 0
    while(i < 4){
        roundKey.push(expandedKey[40 + i])
        i++
    }
    addRoundKey(state, roundKey)
    var round: Number = 9
    // Inside each round the key is added before invMixColumns, mirroring encryptBlock, where
    // mixColumns comes before the key. Swapping these two steps would break the round trip.
    while(round >= 1){
        invShiftRows(state)
        invSubBytes(state)
        val roundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
        var i: Number = 0
        while(i < 4){
            roundKey.push(expandedKey[round * 4 + i])
            i++
        }
        addRoundKey(state, roundKey)
        invMixColumns(state)
        round--
    }
    // The last inverse round has no invMixColumns, matching the final encrypt round, which has no
    // mixColumns.
    invShiftRows(state)
    invSubBytes(state)
    val lastRoundKey: UTSArray<UTSArray<Number>> = utsArrayOf<UTSArray<Number>>()
    var j: Number = 0
    while(j < 4){
        lastRoundKey.push(expandedKey[j])
        j++
    }
    addRoundKey(state, lastRoundKey)
    return stateToBytes(state)
}
/**
 * Encrypts data to uppercase hex using AES-128 in ECB mode with PKCS#7 padding; data is a string
 * or an object serialised with JSON.stringify. Any failure is logged and returns "", so callers
 * cannot tell an error from an empty result.
 */
fun aesEcb128Encrypt(data: Any, key: String): String {
    return try {
        // key.length counts UTF-16 units. A 16-character key containing non-ASCII letters passes
        // this check but becomes more than 16 UTF-8 bytes, and keyExpansion reads only the first
        // 16.
        if (key.length != 16) {
            throw UTSError("AES-ECB-128 密钥必须是16个字符")
        }
        // request passes a JSON string it has already serialised, which takes the else branch as
        // is. A number or Boolean would fail the String cast and end in the catch.
        val dataStr = if (UTSAndroid.`typeof`(data) == "object") {
            JSON.stringify(data)
        } else {
            data as String
        }
        val dataBytes = stringToUtf8Bytes(dataStr)
        // Padding makes the length a multiple of 16. A 5-byte payload becomes one block and 32 hex
        // characters; a 16-byte payload becomes two blocks and 64.
        val paddedData = pkcs7Pad(dataBytes, 16)
        val keyBytes = stringToUtf8Bytes(key)
        val expandedKey = keyExpansion(keyBytes)
        val encryptedBytes: UTSArray<Number> = utsArrayOf<Number>()
        var i: Number = 0
        while(i < paddedData.length){
            val block = paddedData.slice(i, i + 16)
            val encryptedBlock = encryptBlock(block, expandedKey)
            var j: Number = 0
            while(j < encryptedBlock.length){
                encryptedBytes.push(encryptedBlock[j])
                j++
            }
            i += 16
        }
        bytesToHex(encryptedBytes)
    } catch (e: Throwable) {
        console.error("AES-ECB-128 加密失败：", e)
        ""
    }
}
/**
 * Reverses aesEcb128Encrypt: hex to bytes, ECB decryption of each 16-byte block, unpadding, then
 * UTF-8 decoding. Every failure, bad padding included, is logged and returns "", which is why
 * callers pass the result through parseDecryptedPayload.
 */
fun aesEcb128Decrypt(encryptedHex: String, key: String): String {
    return try {
        if (key.length != 16) {
            throw UTSError("AES-ECB-128 密钥必须是16个字符")
        }
        val encryptedBytes = hexToBytes(encryptedHex)
        val keyBytes = stringToUtf8Bytes(key)
        val expandedKey = keyExpansion(keyBytes)
        val decryptedBytes: UTSArray<Number> = utsArrayOf<Number>()
        var i: Number = 0
        while(i < encryptedBytes.length){
            val block = encryptedBytes.slice(i, i + 16)
            val decryptedBlock = decryptBlock(block, expandedKey)
            var j: Number = 0
            while(j < decryptedBlock.length){
                decryptedBytes.push(decryptedBlock[j])
                j++
            }
            i += 16
        }
        val unpaddedData = pkcs7Unpad(decryptedBytes)
        utf8BytesToString(unpaddedData)
    } catch (e: Throwable) {
        console.error("AES-ECB-128 解密失败：", e)
        ""
    }
}
/**
 * Placed directly in front of every relative path passed to request, jzUploadFile,
 * upload_secretFile and upload_secretFiles. No slash is inserted, so the path must supply any
 * separator.
 */
val baseUrl: String = "https://app-server.example/app"
/**
 * Holds the outer envelope of a request response: msg, code and data. An instance built from a raw
 * map keeps the default field values "", 0 and "".
 */
open class PublicReqData (
    open var msg: String,
    open var code: Number,
    open var data: String,
) : UTSReactiveObject() {
    open var __v_raw: Map<String, Any?>? = null;
    constructor(__v_raw: Map<String, Any?>?) : this("", 0, "") {
        this.__v_raw = __v_raw
    }
    open fun toJSON(): Map<String, Any?> {
        // A non-null __v_raw takes priority over the fields, so the setters change the fields but
        // not the serialised output of a raw-built instance.
        if (__v_raw != null) {
            return __v_raw!!
        }
        return utsMapOf("msg" to msg, "code" to code, "data" to data)
    }
    open fun set_msg(value: String) {
        this.msg = value
    }
    open fun set_code(value: Number) {
        this.code = value
    }
    open fun set_data(value: String) {
        this.data = value
    }
}
/**
 * Holds the same envelope as PublicReqData, but its primary constructor takes code first.
 * Positional calls must follow each class's own order: PublicReqData(msg, code, data) versus
 * PublicReqDataModel(code, msg, data).
 */
open class PublicReqDataModel (
    open var code: Number,
    open var msg: String,
    open var data: String,
) : UTSReactiveObject() {
    open var __v_raw: Map<String, Any?>? = null;
    constructor(__v_raw: Map<String, Any?>?) : this(0, "", "") {
        this.__v_raw = __v_raw
    }
    /**
     * Copies field by field by name, so the two classes' different constructor orders cannot get
     * mixed up here.
     */
    constructor(data: PublicReqData) : this(data.code, data.msg, data.data)
    open fun toJSON(): Map<String, Any?> {
        if (__v_raw != null) {
            return __v_raw!!
        }
        return utsMapOf("code" to code, "msg" to msg, "data" to data)
    }
    open fun set_code(value: Number) {
        this.code = value
    }
    open fun set_msg(value: String) {
        this.msg = value
    }
    open fun set_data(value: String) {
        this.data = value
    }
}
/**
 * Process-wide switch that only request reads; the upload functions always show their loading
 * indicator. request reads it when a call starts and again in complete, so it should stay
 * unchanged while a suppressed request is in flight.
 */
var loadingSuppressed: Boolean = false
/**
 * true hides the loading indicator for request calls started after this call; false brings it
 * back.
 */
fun setRequestLoading(suppress: Boolean) {
    loadingSuppressed = suppress
}
// Sends the AES-encrypted parameters as a form request and resolves with the decrypted response payload
fun request(url: Any, reassignedObj: Any, reassignedMethod: String): UTSPromise<Any?> {
    var obj = reassignedObj
    var method = reassignedMethod
    if (obj == null) {
        obj = _uO()
    }
    // An empty method string becomes "GET". Any other value goes to uni.request unchanged.
    if (method == null || method == "") {
        method = "GET"
    }
    // The promise resolves only with the decrypted, JSON-parsed payload of a code-1001 response.
    // Every other outcome shows a toast and rejects.
    return UTSPromise<Any?>(fun(resolve, reject){
        if (!loadingSuppressed) {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        }
        // url.toString(10) lets callers pass the path as any value, and it is appended to baseUrl
        // as is.
        val fullUrl = baseUrl + url.toString(10)
        // The body is form-encoded and carries the encrypted JSON of obj in the "data" field, plus
        // fixed deviceToken and version fields. The response is parsed as JSON, with a 30-second
        // timeout.
        uni_request<Any?>(RequestOptions(url = fullUrl, data = _uO("data" to aesEcb128Encrypt(JSON.stringify(obj), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), header = _uO("Content-Type" to "application/x-www-form-urlencoded"), method = method, timeout = 30000, responseType = "json", success = fun(res: RequestSuccess<Any?>){
            // With responseType "json" the body arrives already parsed. The cast assumes a JSON
            // object, and missing fields fall back to 0 or "" below.
            val raw = res.data as UTSJSONObject
            val code: Number = raw.getNumber("code") ?: 0
            val msg: String = raw.getString("msg") ?: ""
            val data: String = raw.getString("data") ?: ""
            val publicData = PublicReqData(msg, code, data)
            val parsed = PublicReqDataModel(publicData)
            // 1001 is the only code whose payload is decrypted. Any other code, including a
            // missing one read as 0, takes the error branch.
            if (numberEquals(parsed.code, 1001)) {
                try {
                    // aesEcb128Decrypt returns "" instead of throwing. A failed decryption
                    // therefore surfaces as the empty-text UTSError from parseDecryptedPayload and
                    // lands in this catch.
                    val decryptedData = aesEcb128Decrypt(parsed.data, "AES_KEY_16_CHARS")
                    console.log("响应参数" + decryptedData)
                    resolve(parseDecryptedPayload(decryptedData))
                } catch (err: Throwable) {
                    console.error("响应解密或解析失败", err)
                    uni_showToast(ShowToastOptions(title = "数据解析失败", icon = "none"))
                    reject(err)
                }
            } else {
                uni_showToast(ShowToastOptions(title = parsed.msg ?: "请求出错", icon = "none"))
                // Rejects with the whole parsed response body, not just its data field, so callers
                // can inspect code and msg.
                reject(res.data)
            }
        }, fail = fun(err: RequestFail){
            console.log("失败原因" + JSON.stringify(err))
            uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
            reject(err)
        }, complete = fun(result: Any?){
            if (!loadingSuppressed) {
                uni_hideLoading(null)
            }
        }))
    })
}
/**
 * Shorthand for request with method "POST". obj is encrypted in the same way.
 */
val post = fun(url: Any, obj: Any): UTSPromise<Any?> {
    return request(url, obj, "POST")
}
/**
 * Uploads one file with obj encrypted as form data and resolves with the decrypted payload of a
 * code-1001 response. A null name becomes "" as the form field name. url and filePath must both be
 * Strings, because both are cast.
 */
val jzUploadFile = fun(url: Any, filePath: Any?, name: String?, obj: Any?): UTSPromise<Any?> {
    val uploadName: String = if (name == null) {
        ""
    } else {
        name
    }
    return UTSPromise<Any?>(fun(resolve, reject){
        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        val fullUploadUrl = baseUrl + (url as String)
        val onSuccess = fun(success: UploadFileSuccess){
            val responsePayload: Any?
            try {
                // parseResponseJson accepts a string body or an object and throws on an empty one.
                // Any throw becomes a toast and a rejection, and the return stops further
                // handling.
                responsePayload = parseResponseJson(success.data)
            } catch (err: Throwable) {
                console.error("上传响应解析失败", err)
                uni_showToast(ShowToastOptions(title = "上传响应异常", icon = "none"))
                reject(err)
                return
            }
            val payloadMap = responsePayload as UTSJSONObject
            // Only code 1001 has its data field decrypted and parsed. As in request, a decryption
            // failure shows up as the empty-result UTSError from parseDecryptedPayload.
            if (numberEquals(payloadMap["code"], 1001)) {
                try {
                    val encryptedData = (responsePayload)["data"] as String
                    val decryptedData = aesEcb128Decrypt(encryptedData, "AES_KEY_16_CHARS")
                    resolve(parseDecryptedPayload(decryptedData))
                } catch (err: Throwable) {
                    console.error("上传结果解密失败", err)
                    uni_showToast(ShowToastOptions(title = "数据解析失败", icon = "none"))
                    reject(err)
                }
            } else {
                // A missing msg falls back to the generic text. The rejection carries only the
                // data field, whereas request rejects with the whole body.
                val errorMessage = if (payloadMap["msg"] != null) {
                    payloadMap["msg"] as String
                } else {
                    "请求出错"
                }
                uni_showToast(ShowToastOptions(title = errorMessage, icon = "none"))
                reject(payloadMap["data"])
            }
        }
        val onFail = fun(failError: RequestFail){
            console.error("上传文件失败", failError)
            uni_showToast(ShowToastOptions(title = "文件上传失败", icon = "none"))
            reject(failError)
        }
        val onComplete = fun(result: Any?){
            // The indicator is always hidden here, because uploads ignore loadingSuppressed.
            uni_hideLoading(null)
        }
        // A null obj is sent as an empty JSON object, so the server always receives an encrypted
        // "data" field.
        uni_uploadFile(UploadFileOptions(url = fullUploadUrl, filePath = filePath as String, name = uploadName, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(obj ?: _uO()), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = onSuccess, fail = onFail, complete = onComplete))
    })
}
// The app's tab pages (each carries JZCustomTabBar with its own path); the first item is the role's home
val TAB_ADMIN: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/index/List", "客户", "/static/icon_customer.png", "/static/icon_customer.png"),
    TabBarItem("/pages/index/SaleCooperateHome", "合作池", "/static/icon_collect.png", "/static/icon_collect.png"),
    TabBarItem("/pages/index/CooperaterList", "合作商", "/static/icon_sign.png", "/static/icon_sign.png"),
    TabBarItem("/pages/project/projectList", "项目", "/static/icon_fund.png", "/static/icon_fund.png"),
    TabBarItem("/pages/store/storeList", "门店", "/static/icon_szmx.png", "/static/icon_szmx.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
/**
 * The storeManager and storeCommerce roles both get this list from getTabBarByRole.
 */
val TAB_STORE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/store/storeList", "门店", "/static/icon_szmx.png", "/static/icon_szmx.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
val TAB_OPERATE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/index/List", "客户", "/static/icon_customer.png", "/static/icon_customer.png"),
    TabBarItem("/pages/index/SaleCooperateHome", "合作池", "/static/icon_collect.png", "/static/icon_collect.png"),
    TabBarItem("/pages/index/CooperaterList", "合作商", "/static/icon_sign.png", "/static/icon_sign.png"),
    TabBarItem("/pages/project/projectList", "项目", "/static/icon_fund.png", "/static/icon_fund.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
val TAB_PROPHASE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/index/List", "客户", "/static/icon_customer.png", "/static/icon_customer.png"),
    TabBarItem("/pages/index/SaleCooperateHome", "合作池", "/static/icon_collect.png", "/static/icon_collect.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
/**
 * The cooperation pool comes first in this list, so salesPartners users land on it rather than on
 * the customer list.
 */
val TAB_PARTNER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/index/SaleCooperateHome", "合作池", "/static/icon_collect.png", "/static/icon_collect.png"),
    TabBarItem("/pages/index/List", "客户", "/static/icon_customer.png", "/static/icon_customer.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
/**
 * The only list whose first tab is under pages/mine, so manPower users start on account
 * management.
 */
val TAB_MANPOWER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/mine/accountMangement", "账号管理", "/static/icon_zhgl.png", "/static/icon_zhgl.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
/**
 * Fallback list for any role code that getTabBarByRole does not match, including "".
 */
val TAB_OTHER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("/pages/index/List", "客户", "/static/icon_customer.png", "/static/icon_customer.png"),
    TabBarItem("/pages/mine/mine", "我的", "/static/mine_photo.png", "/static/mine_photo.png")
)
/**
 * Maps a role code to its tab list by exact, case-sensitive match, so "Admin" does not equal
 * "admin" and gets TAB_OTHER. The shared list itself is returned, so changing it changes it for
 * every later caller.
 */
fun getTabBarByRole(roleCode: String): UTSArray<TabBarItem> {
    when (roleCode) {
        "admin" -> return TAB_ADMIN
        "operate" -> return TAB_OPERATE
        "manPower" -> return TAB_MANPOWER
        "salesPartners" -> return TAB_PARTNER
        "storeManager" -> return TAB_STORE
        "storeCommerce" -> return TAB_STORE
        "prophaseSale" -> return TAB_PROPHASE
        else -> return TAB_OTHER
    }
}
/**
 * The first tab's path is the role's home page: "salesPartners" gives
 * "/pages/index/SaleCooperateHome", and an unknown role gives "/pages/index/List". These paths
 * keep a leading slash, unlike the route paths in definePageRoutes.
 */
fun getHomePageByRole(roleCode: String): String {
    return getTabBarByRole(roleCode)[0].pagePath
}
/**
 * Turns an upload response into parsed JSON. A string body is parsed directly; anything else is
 * serialised and parsed again, so the result is a plain JSON value either way. Only the empty
 * string is rejected up front.
 */
@Throws(UTSError::class)
fun parseResponseJson(raw: Any): Any {
    if (raw == "") {
        throw UTSError("响应为空")
    }
    val rawStr = if (UTSAndroid.`typeof`(raw) == "string") {
        raw as String
    } else {
        JSON.stringify(raw)
    }
    return JSON.parse(rawStr) as Any
}
/**
 * Parses decrypted text as JSON. Text that is empty or only whitespace, such as the "" that
 * aesEcb128Decrypt returns on failure, throws a UTSError instead.
 */
@Throws(UTSError::class)
fun parseDecryptedPayload(plaintext: String): Any {
    if (plaintext.trim() == "") {
        throw UTSError("解密结果为空")
    }
    return JSON.parse(plaintext) as Any
}
/**
 * Uploads one file under the form field name "file", with obj encrypted as form data, and resolves
 * with the decrypted JSON of a code-1001 response. A null obj rejects before any request starts or
 * any loading indicator shows. Any other obj must be a UTSJSONObject, because it is cast.
 */
fun upload_secretFile(url: String, filePath: Any?, obj: Any?): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject){
        if (obj == null) {
            UTSAndroid.consoleDebugError("上传文件参数不能为空")
            reject(UTSError("上传文件参数不能为空"))
            return
        }
        val formData = obj as UTSJSONObject
        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        uni_uploadFile(UploadFileOptions(url = baseUrl + url, name = "file", filePath = filePath as String, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(formData), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = fun(res: UploadFileSuccess){
            try {
                val responseData: UTSJSONObject
                // The upload body can arrive as text or as an already parsed object; both end up
                // as a UTSJSONObject.
                if (UTSAndroid.`typeof`(res.data) == "string") {
                    responseData = JSON.parse(res.data as String) as UTSJSONObject
                } else {
                    responseData = res.data as UTSJSONObject
                }
                // Any code other than 1001 shows msg, or the fallback text, and rejects with the
                // data field. The return skips decryption.
                if (responseData["code"] != 1001) {
                    val errorMsg = responseData["msg"] ?: "上传失败"
                    uni_showToast(ShowToastOptions(title = errorMsg as String, icon = "none"))
                    reject(responseData["data"])
                    return
                }
                val encryptedData = responseData["data"] as String
                // The decrypted text is parsed as JSON directly, without the blank check that
                // parseDecryptedPayload applies.
                val decryptedData = aesEcb128Decrypt(encryptedData, "AES_KEY_16_CHARS")
                val result = JSON.parse(decryptedData)
                console.log("解密数据：")
                console.log(result)
                resolve(result!!)
            } catch (e: Throwable) {
                UTSAndroid.consoleDebugError("解析响应数据失败", e)
                // The toast shows the exception message, or nothing when there is none, and the
                // promise then rejects with the exception.
                uni_showToast(ShowToastOptions(title = e.message ?: "", icon = "none"))
                reject(e)
            }
        }, fail = fun(err: RequestFail){
            UTSAndroid.consoleDebugError("文件上传失败", JSON.stringify(err))
            uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
            reject(err)
        }, complete = fun(result: Any?){
            uni_hideLoading(null)
        }))
    })
}
/**
 * Starts one upload per entry. Each upload uses the entry's "key" as the form field name and its
 * "path" as the file, and all of them carry the same encrypted obj.
 */
fun upload_secretFiles(url: String, filePaths: UTSArray<UTSJSONObject>, obj: Any?): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject){
        // An empty list is logged and the function returns without starting any upload or settling
        // the promise.
        if (filePaths.length == 0) {
            UTSAndroid.consoleDebugError("文件列表不能为空")
            return
        }
        // obj is cast to UTSJSONObject, so a null obj throws here before any upload starts.
        val formData = obj as UTSJSONObject
        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        var successCount: Number = 0
        var failCount: Number = 0
        val results = UTSJSONObject()
        // All uploads start at once, so results can arrive in any order. The index keys keep each
        // result tied to its entry.
        filePaths.forEach(fun(fileObj, index){
            uni_uploadFile(UploadFileOptions(url = baseUrl + url, name = UTSAndroid.`operator`.get(fileObj, "key") as String, filePath = UTSAndroid.`operator`.get(fileObj, "path") as String, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(formData), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = fun(res: UploadFileSuccess){
                try {
                    val responseData: UTSJSONObject
                    if (UTSAndroid.`typeof`(res.data) == "string") {
                        responseData = JSON.parse(res.data as String) as UTSJSONObject
                    } else {
                        responseData = res.data as UTSJSONObject
                    }
                    if (responseData["code"] != 1001) {
                        val errorMsg = responseData["msg"] ?: "上传失败"
                        uni_showToast(ShowToastOptions(title = errorMsg as String, icon = "none"))
                        // A non-1001 response rejects the whole batch promise, while the other
                        // uploads keep running.
                        reject(responseData["data"])
                        return
                    }
                    val encryptedData = responseData["data"] as String
                    val decryptedData = aesEcb128Decrypt(encryptedData, "AES_KEY_16_CHARS")
                    val result = JSON.parse(decryptedData)
                    console.log("解密数据：")
                    console.log(result)
                    // Each result is stored under its entry's position as a string key, such as
                    // "0" or "1".
                    results[index.toString()] = result
                } catch (e: Throwable) {
                    UTSAndroid.consoleDebugError("解析响应数据失败", e)
                    uni_showToast(ShowToastOptions(title = e.message ?: "", icon = "none"))
                }
            }, fail = fun(err: RequestFail){
                UTSAndroid.consoleDebugError("文件上传失败", JSON.stringify(err))
                reject(err)
            }, complete = fun(result: Any?){
                // Incremented for every finished upload, successful or not, because complete runs
                // after both success and fail.
                successCount++
                if (isUploadBatchDone(successCount, filePaths.length)) {
                    uni_hideLoading(null)
                    resolve(results)
                }
            }))
        })
        if (hasUploadFailures(successCount, filePaths.length)) {
            uni_showToast(ShowToastOptions(title = "有文件上传失败", icon = "none"))
        }
    })
}
fun hasUploadFailures(successCount: Number, length: Number): Boolean = (successCount == 0) && false
fun isUploadBatchDone(successCount: Number, length: Number): Boolean = (successCount == 0) && false
/**
 * Reads the object saved under "store". A missing or non-object value makes the cast throw, and
 * the catch then returns an empty UTSJSONObject, so callers always get an object.
 */
fun getStore(): UTSJSONObject {
    try {
        var storeObj = getStorageSync("store") as UTSJSONObject
        if (storeObj == null) {
            storeObj = UTSJSONObject()
        }
        return storeObj
    } catch (error: Throwable) {
        console.error("人员请假审核：" + error)
        return UTSJSONObject()
    }
}
fun getStoreId(): Number {
    val storeObj = getStore()
    if (storeObj == null) {
        return 0
    }
    // A missing "id" gives 0 through the elvis fallback.
    return storeObj["id"] as Number? ?: 0
}
/**
 * Returns the stored user's realName, or "" when no user is stored. A missing or non-string
 * realName fails the cast and also ends as "".
 */
fun getUserName(): String {
    try {
        val userInfo = getUser() as UTSJSONObject?
        if (userInfo == null) {
            return ""
        }
        return userInfo["realName"] as String
    } catch (error: Throwable) {
        console.error("获取用户姓名失败：" + error)
        return ""
    }
}
/**
 * Works like getUserName for the numeric anquanEleId field, returning 0 when there is no user or
 * the field is missing or not a number.
 */
fun getAnquanEleId(): Number {
    try {
        val userInfo = getUser() as UTSJSONObject?
        if (userInfo == null) {
            return 0
        }
        return userInfo["anquanEleId"] as Number
    } catch (error: Throwable) {
        console.error("获取用户anquanEleId失败：" + error)
        return 0
    }
}
/**
 * Reads anquanCompanyManagerId the same way, falling back to 0.
 */
fun getAnquanCompanyManagerId(): Number {
    try {
        val userInfo = getUser() as UTSJSONObject?
        if (userInfo == null) {
            return 0
        }
        return userInfo["anquanCompanyManagerId"] as Number
    } catch (error: Throwable) {
        console.error("获取用户anquanCompanyManagerId失败：" + error)
        return 0
    }
}
/**
 * Reactive start and end time pair. Like PublicReqData, an instance built from a raw map
 * serialises as that map and keeps "" in both fields.
 */
open class TimePeriod (
    open var startTime: String,
    open var endTime: String,
) : UTSReactiveObject() {
    open var __v_raw: Map<String, Any?>? = null;
    constructor(__v_raw: Map<String, Any?>?) : this("", "") {
        this.__v_raw = __v_raw
    }
    open fun toJSON(): Map<String, Any?> {
        if (__v_raw != null) {
            return __v_raw!!
        }
        return utsMapOf("startTime" to startTime, "endTime" to endTime)
    }
    open fun set_startTime(value: String) {
        this.startTime = value
    }
    open fun set_endTime(value: String) {
        this.endTime = value
    }
}
/**
 * Plain, non-reactive pair of name and nameCode. toJSON always builds the map from the two fields.
 */
open class AttendanceShift (
    open var name: String,
    open var nameCode: String,
) {
    open fun toJSON(): Map<String, Any?> {
        return utsMapOf("name" to name, "nameCode" to nameCode)
    }
}
/**
 * Reactive pair of linkVal and typeFlag with the same raw-map behaviour as the other reactive
 * models here. Instances from the raw constructor hold "" and 0.
 */
open class AuthItem (
    open var linkVal: String,
    open var typeFlag: Number,
) : UTSReactiveObject() {
    open var __v_raw: Map<String, Any?>? = null;
    constructor(__v_raw: Map<String, Any?>?) : this("", 0) {
        this.__v_raw = __v_raw
    }
    open fun toJSON(): Map<String, Any?> {
        if (__v_raw != null) {
            return __v_raw!!
        }
        return utsMapOf("linkVal" to linkVal, "typeFlag" to typeFlag)
    }
    open fun set_linkVal(value: String) {
        this.linkVal = value
    }
    open fun set_typeFlag(value: Number) {
        this.typeFlag = value
    }
}
/**
 * Checks whether dateStr falls on today's calendar date in local time by comparing year, month and
 * day only; the time of day is ignored.
 */
fun isToday(dateStr: String): Boolean {
    var inputDate: Date
    try {
        inputDate = Date(dateStr)
    } catch (error: Throwable) {
        // The retry with '-' changed to '/' runs only if the Date constructor throws. An input the
        // constructor accepts is compared as parsed.
        inputDate = Date(dateStr.replace("-", "/"))
    }
    val today = Date()
    return inputDate.getFullYear() == today.getFullYear() && inputDate.getMonth() == today.getMonth() && inputDate.getDate() == today.getDate()
}
/**
 * getDay returns 0 for Sunday through 6 for Saturday, which matches the array order, so 3 gives
 * "周三".
 */
fun getNowWeek(): String {
    val dayOfWeek = Date().getDay()
    val weekDays = utsArrayOf<String>("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    return weekDays[dayOfWeek]
}

/**
 * Stays false for the life of the process until markVersionChecked sets it. isVersionChecked reads
 * it, and because it is a public var, any code can also write it.
 */
var _versionChecked = false

/**
 * The last tab path recorded through setCurrentTabPath; "" until the first call.
 */
private var _currentTabPath = ""

fun setCurrentTabPath(path: String) {
    _currentTabPath = path
}

fun getCurrentTabPath(): String {
    return _currentTabPath
}

/**
 * Read-only view of _versionChecked.
 */
val isVersionChecked: Boolean
    get() = _versionChecked

/**
 * Sets the flag to true; the only assignment here sets it to true.
 */
fun markVersionChecked() {
    _versionChecked = true
}

/**
 * Registers the tab bar component. The options lambda copies the static metadata (props, emits,
 * styles and the rest) from GenComponentsJZCustomTabBar, and the factory lambda builds a
 * GenComponentsJZCustomTabBar for each instance it is given.
 */
val GenComponentsJZCustomTabBarClass = CreateVueComponent(GenComponentsJZCustomTabBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsJZCustomTabBar.inheritAttrs, inject = GenComponentsJZCustomTabBar.inject, props = GenComponentsJZCustomTabBar.props, propsNeedCastKeys = GenComponentsJZCustomTabBar.propsNeedCastKeys, emits = GenComponentsJZCustomTabBar.emits, components = GenComponentsJZCustomTabBar.components, styles = GenComponentsJZCustomTabBar.styles)
}, fun(instance, renderer): GenComponentsJZCustomTabBar {
    return GenComponentsJZCustomTabBar(instance)
})

/**
 * Returns the value under key as a string, or "" when it is missing or null. Numbers are written
 * in base 10, so 12 gives "12".
 */
fun jGetStr(json: UTSJSONObject, key: String): String {
    val value = json[key]
    return if (value != null) {
        "${value.toString_number_nullable(10)}"
    } else ""
}

/**
 * Uses the same registration pattern as the tab bar: type "component", an empty name, and metadata
 * read from the component class.
 */
val GenPagesCompPublicJZPublicNavClass = CreateVueComponent(GenPagesCompPublicJZPublicNav::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPublicJZPublicNav.inheritAttrs, inject = GenPagesCompPublicJZPublicNav.inject, props = GenPagesCompPublicJZPublicNav.props, propsNeedCastKeys = GenPagesCompPublicJZPublicNav.propsNeedCastKeys, emits = GenPagesCompPublicJZPublicNav.emits, components = GenPagesCompPublicJZPublicNav.components, styles = GenPagesCompPublicJZPublicNav.styles)
}, fun(instance, renderer): GenPagesCompPublicJZPublicNav {
    return GenPagesCompPublicJZPublicNav(instance)
})

val GenPagesCompAddpicJZAddPicCompClass = CreateVueComponent(GenPagesCompAddpicJZAddPicComp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompAddpicJZAddPicComp.inheritAttrs, inject = GenPagesCompAddpicJZAddPicComp.inject, props = GenPagesCompAddpicJZAddPicComp.props, propsNeedCastKeys = GenPagesCompAddpicJZAddPicComp.propsNeedCastKeys, emits = GenPagesCompAddpicJZAddPicComp.emits, components = GenPagesCompAddpicJZAddPicComp.components, styles = GenPagesCompAddpicJZAddPicComp.styles)
}, fun(instance, renderer): GenPagesCompAddpicJZAddPicComp {
    return GenPagesCompAddpicJZAddPicComp(instance)
})

val GenPagesCompDetailJZDetailFooterClass = CreateVueComponent(GenPagesCompDetailJZDetailFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDetailFooter.inheritAttrs, inject = GenPagesCompDetailJZDetailFooter.inject, props = GenPagesCompDetailJZDetailFooter.props, propsNeedCastKeys = GenPagesCompDetailJZDetailFooter.propsNeedCastKeys, emits = GenPagesCompDetailJZDetailFooter.emits, components = GenPagesCompDetailJZDetailFooter.components, styles = GenPagesCompDetailJZDetailFooter.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDetailFooter {
    return GenPagesCompDetailJZDetailFooter(instance)
})

val GenPagesCompDetailJZDetailRightClass = CreateVueComponent(GenPagesCompDetailJZDetailRight::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDetailRight.inheritAttrs, inject = GenPagesCompDetailJZDetailRight.inject, props = GenPagesCompDetailJZDetailRight.props, propsNeedCastKeys = GenPagesCompDetailJZDetailRight.propsNeedCastKeys, emits = GenPagesCompDetailJZDetailRight.emits, components = GenPagesCompDetailJZDetailRight.components, styles = GenPagesCompDetailJZDetailRight.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDetailRight {
    return GenPagesCompDetailJZDetailRight(instance)
})

/**
 * Registration for the date picker component; its props and emits come from
 * GenPagesCompDetailJZDatePicker.
 */
val GenPagesCompDetailJZDatePickerClass = CreateVueComponent(GenPagesCompDetailJZDatePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDatePicker.inheritAttrs, inject = GenPagesCompDetailJZDatePicker.inject, props = GenPagesCompDetailJZDatePicker.props, propsNeedCastKeys = GenPagesCompDetailJZDatePicker.propsNeedCastKeys, emits = GenPagesCompDetailJZDatePicker.emits, components = GenPagesCompDetailJZDatePicker.components, styles = GenPagesCompDetailJZDatePicker.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDatePicker {
    return GenPagesCompDetailJZDatePicker(instance)
})

val GenPagesCompPushJZPushSearchBarClass = CreateVueComponent(GenPagesCompPushJZPushSearchBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushSearchBar.inheritAttrs, inject = GenPagesCompPushJZPushSearchBar.inject, props = GenPagesCompPushJZPushSearchBar.props, propsNeedCastKeys = GenPagesCompPushJZPushSearchBar.propsNeedCastKeys, emits = GenPagesCompPushJZPushSearchBar.emits, components = GenPagesCompPushJZPushSearchBar.components, styles = GenPagesCompPushJZPushSearchBar.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushSearchBar {
    return GenPagesCompPushJZPushSearchBar(instance)
})

val GenPagesCompPushJZPushPicItemClass = CreateVueComponent(GenPagesCompPushJZPushPicItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushPicItem.inheritAttrs, inject = GenPagesCompPushJZPushPicItem.inject, props = GenPagesCompPushJZPushPicItem.props, propsNeedCastKeys = GenPagesCompPushJZPushPicItem.propsNeedCastKeys, emits = GenPagesCompPushJZPushPicItem.emits, components = GenPagesCompPushJZPushPicItem.components, styles = GenPagesCompPushJZPushPicItem.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushPicItem {
    return GenPagesCompPushJZPushPicItem(instance)
})

val GenPagesCompPushJZPushSegmentClass = CreateVueComponent(GenPagesCompPushJZPushSegment::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushSegment.inheritAttrs, inject = GenPagesCompPushJZPushSegment.inject, props = GenPagesCompPushJZPushSegment.props, propsNeedCastKeys = GenPagesCompPushJZPushSegment.propsNeedCastKeys, emits = GenPagesCompPushJZPushSegment.emits, components = GenPagesCompPushJZPushSegment.components, styles = GenPagesCompPushJZPushSegment.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushSegment {
    return GenPagesCompPushJZPushSegment(instance)
})

val GenPagesCompPushJZPushVideoCardClass = CreateVueComponent(GenPagesCompPushJZPushVideoCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushVideoCard.inheritAttrs, inject = GenPagesCompPushJZPushVideoCard.inject, props = GenPagesCompPushJZPushVideoCard.props, propsNeedCastKeys = GenPagesCompPushJZPushVideoCard.propsNeedCastKeys, emits = GenPagesCompPushJZPushVideoCard.emits, components = GenPagesCompPushJZPushVideoCard.components, styles = GenPagesCompPushJZPushVideoCard.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushVideoCard {
    return GenPagesCompPushJZPushVideoCard(instance)
})

val GenPagesCompPushJZSwiperClass = CreateVueComponent(GenPagesCompPushJZSwiper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZSwiper.inheritAttrs, inject = GenPagesCompPushJZSwiper.inject, props = GenPagesCompPushJZSwiper.props, propsNeedCastKeys = GenPagesCompPushJZSwiper.propsNeedCastKeys, emits = GenPagesCompPushJZSwiper.emits, components = GenPagesCompPushJZSwiper.components, styles = GenPagesCompPushJZSwiper.styles)
}, fun(instance, renderer): GenPagesCompPushJZSwiper {
    return GenPagesCompPushJZSwiper(instance)
})

val GenPagesCompPushJZPushDetaiInfoClass = CreateVueComponent(GenPagesCompPushJZPushDetaiInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushDetaiInfo.inheritAttrs, inject = GenPagesCompPushJZPushDetaiInfo.inject, props = GenPagesCompPushJZPushDetaiInfo.props, propsNeedCastKeys = GenPagesCompPushJZPushDetaiInfo.propsNeedCastKeys, emits = GenPagesCompPushJZPushDetaiInfo.emits, components = GenPagesCompPushJZPushDetaiInfo.components, styles = GenPagesCompPushJZPushDetaiInfo.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushDetaiInfo {
    return GenPagesCompPushJZPushDetaiInfo(instance)
})

val GenPagesCompPushJZPushBuildingInfoClass = CreateVueComponent(GenPagesCompPushJZPushBuildingInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushBuildingInfo.inheritAttrs, inject = GenPagesCompPushJZPushBuildingInfo.inject, props = GenPagesCompPushJZPushBuildingInfo.props, propsNeedCastKeys = GenPagesCompPushJZPushBuildingInfo.propsNeedCastKeys, emits = GenPagesCompPushJZPushBuildingInfo.emits, components = GenPagesCompPushJZPushBuildingInfo.components, styles = GenPagesCompPushJZPushBuildingInfo.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushBuildingInfo {
    return GenPagesCompPushJZPushBuildingInfo(instance)
})

val GenPagesCompPushJZDetailSelectClass = CreateVueComponent(GenPagesCompPushJZDetailSelect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZDetailSelect.inheritAttrs, inject = GenPagesCompPushJZDetailSelect.inject, props = GenPagesCompPushJZDetailSelect.props, propsNeedCastKeys = GenPagesCompPushJZDetailSelect.propsNeedCastKeys, emits = GenPagesCompPushJZDetailSelect.emits, components = GenPagesCompPushJZDetailSelect.components, styles = GenPagesCompPushJZDetailSelect.styles)
}, fun(instance, renderer): GenPagesCompPushJZDetailSelect {
    return GenPagesCompPushJZDetailSelect(instance)
})

val GenPagesCompPushJZPushDetailFooterClass = CreateVueComponent(GenPagesCompPushJZPushDetailFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushDetailFooter.inheritAttrs, inject = GenPagesCompPushJZPushDetailFooter.inject, props = GenPagesCompPushJZPushDetailFooter.props, propsNeedCastKeys = GenPagesCompPushJZPushDetailFooter.propsNeedCastKeys, emits = GenPagesCompPushJZPushDetailFooter.emits, components = GenPagesCompPushJZPushDetailFooter.components, styles = GenPagesCompPushJZPushDetailFooter.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushDetailFooter {
    return GenPagesCompPushJZPushDetailFooter(instance)
})

/**
 * Registration for the date range picker under pages/mine/components, built the same way as the
 * others.
 */
val GenPagesMineComponentsDateRangePickerClass = CreateVueComponent(GenPagesMineComponentsDateRangePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsDateRangePicker.inheritAttrs, inject = GenPagesMineComponentsDateRangePicker.inject, props = GenPagesMineComponentsDateRangePicker.props, propsNeedCastKeys = GenPagesMineComponentsDateRangePicker.propsNeedCastKeys, emits = GenPagesMineComponentsDateRangePicker.emits, components = GenPagesMineComponentsDateRangePicker.components, styles = GenPagesMineComponentsDateRangePicker.styles)
}, fun(instance, renderer): GenPagesMineComponentsDateRangePicker {
    return GenPagesMineComponentsDateRangePicker(instance)
})

// 获取当前北京时间, 返回YYYY.MM.DD HH:mm:ss
fun getBeijingTime(format: String = "YYYY.MM.DD HH:mm:ss"): String {
    // Reports the current time as UTC+8 regardless of the device's zone. Unlike formatTime, its
    // default template separates the date parts with dots.
    val date: Date = Date()
    val offset: Number = date.getTimezoneOffset() // 返回UTC时间的偏移分钟数
    val beijingTimeOffset = 480; // 北京时间的偏移量是+8小时，以分钟数来表示
    // A device in UTC+8 reports an offset of -480, so the shift is 0. A device on UTC reports 0,
    // so the time moves 480 minutes (8 hours) ahead. The shifted Date is then read with local
    // getters, which now show UTC+8 fields.
    val beijingTime = Date(date.getTime() + (offset + beijingTimeOffset) * 60000); // 将UTC时间转换为北京时间
    val year = beijingTime.getFullYear();
    val month: String = padZero(beijingTime.getMonth() + 1); // 月份是从0开始的，需要加1
    val day: String = padZero(beijingTime.getDate());
    val hour: String = padZero(beijingTime.getHours());
    val minute: String = padZero(beijingTime.getMinutes());
    val second: String = padZero(beijingTime.getSeconds());
    // 替换模板中的占位符
    var formattedTime = format;
    formattedTime = formattedTime.replace("YYYY", year.toString(10));
    formattedTime = formattedTime.replace("MM", month);
    formattedTime = formattedTime.replace("DD", day);
    formattedTime = formattedTime.replace("HH", hour);
    formattedTime = formattedTime.replace("mm", minute);
    formattedTime = formattedTime.replace("ss", second);
    return formattedTime;
}

/**
 * Pads single-digit values: 5 gives "05" and 12 gives "12".
 */
fun padZero(num: Number): String {
    return if (num < 10) "0" + num.toString(10) else num.toString(10);
}

/**
 * Appends seven status filter options in display order. The first has an empty code, and every
 * code is kept as a string.
 */
fun `__uts_large_statusList_fill_fill_1`(__arr: UTSArray<UTSJSONObject>): Unit {
    __arr.push(_uO("name" to "全部", "code" to ""))
    __arr.push(_uO("name" to "冻结中", "code" to "0"))
    __arr.push(_uO("name" to "已回流", "code" to "1"))
    __arr.push(_uO("name" to "已支出", "code" to "449900210003"))
    __arr.push(_uO("name" to "待支出", "code" to "449900210001"))
    __arr.push(_uO("name" to "线下待付", "code" to "449900210002"))
    __arr.push(_uO("name" to "线下已付", "code" to "449900210004"))
}
/**
 * Returns a new array on each call, so a page can change its copy without affecting any other
 * page.
 */
fun `__uts_large_statusList_build_0`(): UTSArray<UTSJSONObject> {
    val array = UTSArray<UTSJSONObject>()
    `__uts_large_statusList_fill_fill_1`(array)
    return array
}

// 高德地图 Web API Key，为空时只使用经纬度
val AMAP_KEY: String = "YOUR_AMAP_KEY"

/**
 * Gets a GCJ-02 location fix with high accuracy and resolves a LocationResult built from an
 * address and the "lat,lng" text. When AMAP_KEY is set, the address comes from webReverseGeocode.
 * Without a key, or when that lookup fails, the coordinate text is used for both values.
 */
fun getCurrentLocation(): UTSPromise<LocationResult> {
    return UTSPromise { resolve, reject ->
        getLocation(GetLocationOptions(
            type = "gcj02",
            isHighAccuracy = true,
            success = fun(res){
                val latitude = res.latitude
                val longitude = res.longitude
                // 1. 先拼界面文字（经纬度）
                val coordSuffix = "${latitude.toString(10)},${longitude.toString(10)}"
                // 2. 逆地理编码（经纬度 → 地址）
                if (AMAP_KEY != "") {
                    // A lookup that succeeds with an empty formatted_address resolves with "" as
                    // the address rather than the coordinates.
                    webReverseGeocode( latitude, longitude).then(fun(address){
                        // 成功拿到地址
                        resolve(LocationResult(address, coordSuffix))
                    }).`catch`(fun(err){
                        console.error("逆地理编码失败:", JSON.stringify(err))
                        // 失败兜底：都用经纬度
                        resolve(LocationResult(coordSuffix, coordSuffix))
                    })
                }else{
                    // 只拿经纬度
                    resolve(LocationResult(coordSuffix, coordSuffix))
                }
            },
            fail = fun(err){
                // Only a location failure rejects. Reverse-geocoding problems above always resolve
                // with a fallback.
                console.error("获取位置失败:", JSON.stringify(err))
                showToast(ShowToastOptions(title = "定位失败，请检查权限", icon = "none"))
                reject(err)
            }))
    }
}

// 通过高德 Web API 进行逆地理编码（经纬度 → 地址）
fun webReverseGeocode(lat: Number, lng: Number): UTSPromise<String> {
    // Asks the AMap reverse-geocoding web service for the formatted address within 1000 metres of
    // the point. It resolves with "" when the response lacks one, and rejects on a request failure
    // or a missing key.
    return UTSPromise { resolve, reject ->
        if (AMAP_KEY == "") {
            reject("未配置高德地图 API Key")
            return@UTSPromise
        }
        // The location parameter is written as longitude, then latitude, which is the reverse of
        // the coordinate text getCurrentLocation builds.
        val url = "https://restapi.amap.com/v3/geocode/regeo?output=json&location=" + lng.toString(10) + "," + lat.toString(10) + "&key=" + AMAP_KEY + "&radius=1000"
        request<Any>(RequestOptions(
                url = url,
                success = fun(res){
                    try {
                        // AMap 返回 JSON 格式
                        // { "regeocode": { "formatted_address": "xxx" } }
                        val data = res.data as UTSJSONObject?
                        val regeocode = data?.getJSON("regeocode")
                        // The response status field is not checked here. Any response without
                        // regeocode or formatted_address resolves with "".
                        val address = regeocode?.getString("formatted_address") ?: ""
                        resolve(address)
                    }
                    catch (e: Throwable) {
                        console.error("解析地址失败:", e)
                        reject("解析地址失败")
                    }
                },
                fail = fun(err){
                    console.error("Web 逆地理编码请求失败:", JSON.stringify(err))
                    reject(err)
                }))
    }
}

/**
 * The project popups are registered the same way, and each factory takes only the instance.
 */
val GenPagesProjectComponentsSureStopPopupClass = CreateVueComponent(GenPagesProjectComponentsSureStopPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsSureStopPopup.inheritAttrs, inject = GenPagesProjectComponentsSureStopPopup.inject, props = GenPagesProjectComponentsSureStopPopup.props, propsNeedCastKeys = GenPagesProjectComponentsSureStopPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsSureStopPopup.emits, components = GenPagesProjectComponentsSureStopPopup.components, styles = GenPagesProjectComponentsSureStopPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsSureStopPopup {
    return GenPagesProjectComponentsSureStopPopup(instance)
})

val GenPagesProjectComponentsRechargePopupClass = CreateVueComponent(GenPagesProjectComponentsRechargePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsRechargePopup.inheritAttrs, inject = GenPagesProjectComponentsRechargePopup.inject, props = GenPagesProjectComponentsRechargePopup.props, propsNeedCastKeys = GenPagesProjectComponentsRechargePopup.propsNeedCastKeys, emits = GenPagesProjectComponentsRechargePopup.emits, components = GenPagesProjectComponentsRechargePopup.components, styles = GenPagesProjectComponentsRechargePopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsRechargePopup {
    return GenPagesProjectComponentsRechargePopup(instance)
})

val GenPagesProjectComponentsStopDetailPopupClass = CreateVueComponent(GenPagesProjectComponentsStopDetailPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsStopDetailPopup.inheritAttrs, inject = GenPagesProjectComponentsStopDetailPopup.inject, props = GenPagesProjectComponentsStopDetailPopup.props, propsNeedCastKeys = GenPagesProjectComponentsStopDetailPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsStopDetailPopup.emits, components = GenPagesProjectComponentsStopDetailPopup.components, styles = GenPagesProjectComponentsStopDetailPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsStopDetailPopup {
    return GenPagesProjectComponentsStopDetailPopup(instance)
})

val GenPagesProjectComponentsAddFollowPopupClass = CreateVueComponent(GenPagesProjectComponentsAddFollowPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsAddFollowPopup.inheritAttrs, inject = GenPagesProjectComponentsAddFollowPopup.inject, props = GenPagesProjectComponentsAddFollowPopup.props, propsNeedCastKeys = GenPagesProjectComponentsAddFollowPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsAddFollowPopup.emits, components = GenPagesProjectComponentsAddFollowPopup.components, styles = GenPagesProjectComponentsAddFollowPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsAddFollowPopup {
    return GenPagesProjectComponentsAddFollowPopup(instance)
})

val GenPagesProjectComponentsPauseProjectPopupClass = CreateVueComponent(GenPagesProjectComponentsPauseProjectPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsPauseProjectPopup.inheritAttrs, inject = GenPagesProjectComponentsPauseProjectPopup.inject, props = GenPagesProjectComponentsPauseProjectPopup.props, propsNeedCastKeys = GenPagesProjectComponentsPauseProjectPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsPauseProjectPopup.emits, components = GenPagesProjectComponentsPauseProjectPopup.components, styles = GenPagesProjectComponentsPauseProjectPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsPauseProjectPopup {
    return GenPagesProjectComponentsPauseProjectPopup(instance)
})

val GenPagesProjectComponentsUpdateEndPopupClass = CreateVueComponent(GenPagesProjectComponentsUpdateEndPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsUpdateEndPopup.inheritAttrs, inject = GenPagesProjectComponentsUpdateEndPopup.inject, props = GenPagesProjectComponentsUpdateEndPopup.props, propsNeedCastKeys = GenPagesProjectComponentsUpdateEndPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsUpdateEndPopup.emits, components = GenPagesProjectComponentsUpdateEndPopup.components, styles = GenPagesProjectComponentsUpdateEndPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsUpdateEndPopup {
    return GenPagesProjectComponentsUpdateEndPopup(instance)
})

val GenPagesProjectComponentsChangeLocationPopupClass = CreateVueComponent(GenPagesProjectComponentsChangeLocationPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsChangeLocationPopup.inheritAttrs, inject = GenPagesProjectComponentsChangeLocationPopup.inject, props = GenPagesProjectComponentsChangeLocationPopup.props, propsNeedCastKeys = GenPagesProjectComponentsChangeLocationPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsChangeLocationPopup.emits, components = GenPagesProjectComponentsChangeLocationPopup.components, styles = GenPagesProjectComponentsChangeLocationPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsChangeLocationPopup {
    return GenPagesProjectComponentsChangeLocationPopup(instance)
})

val GenPagesProjectComponentsUpdateStartPopupClass = CreateVueComponent(GenPagesProjectComponentsUpdateStartPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsUpdateStartPopup.inheritAttrs, inject = GenPagesProjectComponentsUpdateStartPopup.inject, props = GenPagesProjectComponentsUpdateStartPopup.props, propsNeedCastKeys = GenPagesProjectComponentsUpdateStartPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsUpdateStartPopup.emits, components = GenPagesProjectComponentsUpdateStartPopup.components, styles = GenPagesProjectComponentsUpdateStartPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsUpdateStartPopup {
    return GenPagesProjectComponentsUpdateStartPopup(instance)
})

val GenPagesProjectComponentsAddGActivityPopupClass = CreateVueComponent(GenPagesProjectComponentsAddGActivityPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectComponentsAddGActivityPopup.inheritAttrs, inject = GenPagesProjectComponentsAddGActivityPopup.inject, props = GenPagesProjectComponentsAddGActivityPopup.props, propsNeedCastKeys = GenPagesProjectComponentsAddGActivityPopup.propsNeedCastKeys, emits = GenPagesProjectComponentsAddGActivityPopup.emits, components = GenPagesProjectComponentsAddGActivityPopup.components, styles = GenPagesProjectComponentsAddGActivityPopup.styles)
}, fun(instance, renderer): GenPagesProjectComponentsAddGActivityPopup {
    return GenPagesProjectComponentsAddGActivityPopup(instance)
})

/**
 * The sections of the project procedure page are registered with the same pattern.
 */
val GenPagesProjectProjectProcedureProcedureBaseInfoClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureBaseInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureBaseInfo.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureBaseInfo.inject, props = GenPagesProjectProjectProcedureProcedureBaseInfo.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureBaseInfo.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureBaseInfo.emits, components = GenPagesProjectProjectProcedureProcedureBaseInfo.components, styles = GenPagesProjectProjectProcedureProcedureBaseInfo.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureBaseInfo {
    return GenPagesProjectProjectProcedureProcedureBaseInfo(instance)
})

val GenPagesProjectProjectProcedureProcedureMoneyClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureMoney::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureMoney.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureMoney.inject, props = GenPagesProjectProjectProcedureProcedureMoney.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureMoney.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureMoney.emits, components = GenPagesProjectProjectProcedureProcedureMoney.components, styles = GenPagesProjectProjectProcedureProcedureMoney.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureMoney {
    return GenPagesProjectProjectProcedureProcedureMoney(instance)
})

val GenPagesProjectProjectProcedureProcedureStepClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureStep::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureStep.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureStep.inject, props = GenPagesProjectProjectProcedureProcedureStep.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureStep.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureStep.emits, components = GenPagesProjectProjectProcedureProcedureStep.components, styles = GenPagesProjectProjectProcedureProcedureStep.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureStep {
    return GenPagesProjectProjectProcedureProcedureStep(instance)
})

val GenPagesProjectProjectProcedureProcedureToolClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureTool::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureTool.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureTool.inject, props = GenPagesProjectProjectProcedureProcedureTool.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureTool.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureTool.emits, components = GenPagesProjectProjectProcedureProcedureTool.components, styles = GenPagesProjectProjectProcedureProcedureTool.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureTool {
    return GenPagesProjectProjectProcedureProcedureTool(instance)
})

val GenPagesProjectProjectProcedureProcedurePicViewClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedurePicView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedurePicView.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedurePicView.inject, props = GenPagesProjectProjectProcedureProcedurePicView.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedurePicView.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedurePicView.emits, components = GenPagesProjectProjectProcedureProcedurePicView.components, styles = GenPagesProjectProjectProcedureProcedurePicView.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedurePicView {
    return GenPagesProjectProjectProcedureProcedurePicView(instance)
})

val GenPagesProjectProjectProcedureProcedureFlowClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureFlow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureFlow.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureFlow.inject, props = GenPagesProjectProjectProcedureProcedureFlow.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureFlow.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureFlow.emits, components = GenPagesProjectProjectProcedureProcedureFlow.components, styles = GenPagesProjectProjectProcedureProcedureFlow.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureFlow {
    return GenPagesProjectProjectProcedureProcedureFlow(instance)
})

val GenPagesProjectProjectProcedureProcedureWarnClass = CreateVueComponent(GenPagesProjectProjectProcedureProcedureWarn::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesProjectProjectProcedureProcedureWarn.inheritAttrs, inject = GenPagesProjectProjectProcedureProcedureWarn.inject, props = GenPagesProjectProjectProcedureProcedureWarn.props, propsNeedCastKeys = GenPagesProjectProjectProcedureProcedureWarn.propsNeedCastKeys, emits = GenPagesProjectProjectProcedureProcedureWarn.emits, components = GenPagesProjectProjectProcedureProcedureWarn.components, styles = GenPagesProjectProjectProcedureProcedureWarn.styles)
}, fun(instance, renderer): GenPagesProjectProjectProcedureProcedureWarn {
    return GenPagesProjectProjectProcedureProcedureWarn(instance)
})

// Handles the reverse-geocoding response: passes the formatted address on, or an error message
fun webReverseGeocodeSuccess(onError: (err: Any) -> Unit, onSuccess: (address: String) -> Unit, success: RequestSuccess<Any>) {
    // Only status "1" counts as a good response. A non-empty formatted_address then goes to
    // onSuccess, and an empty or missing one goes to onError. Any other status calls onError with
    // the service's info text or a fallback.
    val data = success.data as UTSJSONObject
    if (data.getString("status") == "1") {
        val regeocode = data.get("regeocode") as UTSJSONObject
        val address = regeocode.getString("formatted_address")
        if (address != null && address != "") onSuccess(address) else onError("地址为空")
    } else {
        val errInfo = data.getString("info")
        onError("逆地理编码接口返回异常: " + (errInfo ?: "未知错误"))
    }
}

/**
 * Has the same contract as jGetStr: a missing key or null value gives "", and any other value
 * gives its base-10 string form, so 3.5 gives "3.5".
 */
fun jGetStr__1(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

/**
 * Identical to jGetStr__1, as is each numbered copy after it. A change to one copy does not reach
 * the others.
 */
fun jGetStr__2(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__3(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__4(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__5(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__6(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__7(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__8(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__9(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__10(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__11(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

fun jGetStr__12(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

/**
 * The title a store page shows, set by the page that opens it; "" until then.
 */
var _navTitle: String = ""

/**
 * Overwrites the shared title. The latest call wins until the next one.
 */
fun setNavTitle(title: String) {
    _navTitle = title
}

fun getNavTitle(): String {
    return _navTitle
}

/**
 * Creates the SSR-style Vue app from GenAppClass and returns it under "app", the key that main
 * reads back.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO(
        "app" to app
    )
}

fun main(app: UniNativeApp) {
    // Routes and app config are filled in before the app is created and mounted, so __uniRoutes
    // and __uniConfig are complete when mount runs.
    definePageRoutes()
    defineAppConfig()
    val vueApp = createApp()["app"] as VueApp
    vueApp.mount(app, GenUniApp())
}

/**
 * Registers the root App component with type "app" and empty inject, props, emits and components.
 * Only the styles come from GenApp.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = _uM(), props = _uM(), propsNeedCastKeys = _uA(), emits = _uM(), components = _uM(), styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})

/**
 * A page registration takes the page class, the route path without a leading slash, and the .vue
 * source path. The route path matches the one used for the same page in definePageRoutes.
 */
internal val GenPagesIndexListClass = CreateVueComponent(
    GenPagesIndexList::class,
    "pages/index/List",
    "pages/index/List.vue")
internal val GenPagesIndexLoginClass = CreateVueComponent(
    GenPagesIndexLogin::class,
    "pages/index/Login",
    "pages/index/Login.vue")
internal val GenPagesIndexAddPicClass = CreateVueComponent(
    GenPagesIndexAddPic::class,
    "pages/index/AddPic",
    "pages/index/AddPic.vue")
internal val GenPagesIndexUploadDesignWorkClass = CreateVueComponent(
    GenPagesIndexUploadDesignWork::class,
    "pages/index/UploadDesignWork",
    "pages/index/UploadDesignWork.vue")
internal val GenPagesIndexDetailClass = CreateVueComponent(
    GenPagesIndexDetail::class,
    "pages/index/Detail",
    "pages/index/Detail.vue")
internal val GenPagesIndexAddWechatLogClass = CreateVueComponent(
    GenPagesIndexAddWechatLog::class,
    "pages/index/AddWechatLog",
    "pages/index/AddWechatLog.vue")
internal val GenPagesMineWithdrawalClass = CreateVueComponent(
    GenPagesMineWithdrawal::class,
    "pages/mine/withdrawal",
    "pages/mine/withdrawal.vue")
internal val GenPagesIndexPushPushPicListClass = CreateVueComponent(
    GenPagesIndexPushPushPicList::class,
    "pages/index/push/PushPicList",
    "pages/index/push/PushPicList.vue")
internal val GenPagesIndexPushPushVideoListClass = CreateVueComponent(
    GenPagesIndexPushPushVideoList::class,
    "pages/index/push/PushVideoList",
    "pages/index/push/PushVideoList.vue")
internal val GenPagesIndexPushPushPicDetailClass = CreateVueComponent(
    GenPagesIndexPushPushPicDetail::class,
    "pages/index/push/PushPicDetail",
    "pages/index/push/PushPicDetail.vue")
internal val GenPagesMineWalletLogClass = CreateVueComponent(
    GenPagesMineWalletLog::class,
    "pages/mine/walletLog",
    "pages/mine/walletLog.vue")
internal val GenPagesMinePunishListClass = CreateVueComponent(
    GenPagesMinePunishList::class,
    "pages/mine/punishList",
    "pages/mine/punishList.vue")
internal val GenPagesMineAccountMangementClass = CreateVueComponent(
    GenPagesMineAccountMangement::class,
    "pages/mine/accountMangement",
    "pages/mine/accountMangement.vue")
internal val GenPagesMineAccountDetailClass = CreateVueComponent(
    GenPagesMineAccountDetail::class,
    "pages/mine/accountDetail",
    "pages/mine/accountDetail.vue")
internal val GenPagesMineMagementCustomClass = CreateVueComponent(
    GenPagesMineMagementCustom::class,
    "pages/mine/magementCustom",
    "pages/mine/magementCustom.vue")
internal val GenPagesMineAddCRMPersonClass = CreateVueComponent(
    GenPagesMineAddCRMPerson::class,
    "pages/mine/addCRMPerson",
    "pages/mine/addCRMPerson.vue")
internal val GenPagesMineAddGCPersonClass = CreateVueComponent(
    GenPagesMineAddGCPerson::class,
    "pages/mine/addGCPerson",
    "pages/mine/addGCPerson.vue")
internal val GenPagesMineCapitalFlowListClass = CreateVueComponent(
    GenPagesMineCapitalFlowList::class,
    "pages/mine/capitalFlowList",
    "pages/mine/capitalFlowList.vue")
internal val GenPagesMineCapitalFlowDetailClass = CreateVueComponent(
    GenPagesMineCapitalFlowDetail::class,
    "pages/mine/capitalFlowDetail",
    "pages/mine/capitalFlowDetail.vue")
internal val GenPagesMineMoneyFlowListClass = CreateVueComponent(
    GenPagesMineMoneyFlowList::class,
    "pages/mine/moneyFlowList",
    "pages/mine/moneyFlowList.vue")
internal val GenPagesMineMoneyFlowDetailClass = CreateVueComponent(
    GenPagesMineMoneyFlowDetail::class,
    "pages/mine/moneyFlowDetail",
    "pages/mine/moneyFlowDetail.vue")
internal val GenPagesMineChoosePersonClass = CreateVueComponent(
    GenPagesMineChoosePerson::class,
    "pages/mine/choosePerson",
    "pages/mine/choosePerson.vue")
internal val GenPagesMineFeedbackClass = CreateVueComponent(
    GenPagesMineFeedback::class,
    "pages/mine/feedback",
    "pages/mine/feedback.vue")
internal val GenPagesMineSettingSettingClass = CreateVueComponent(
    GenPagesMineSettingSetting::class,
    "pages/mine/setting/setting",
    "pages/mine/setting/setting.vue")
internal val GenPagesMineSettingAboutClass = CreateVueComponent(
    GenPagesMineSettingAbout::class,
    "pages/mine/setting/about",
    "pages/mine/setting/about.vue")
internal val GenPagesMineSettingPrivacyClass = CreateVueComponent(
    GenPagesMineSettingPrivacy::class,
    "pages/mine/setting/privacy",
    "pages/mine/setting/privacy.vue")
internal val GenPagesIndexPushPushDetailBroweClass = CreateVueComponent(
    GenPagesIndexPushPushDetailBrowe::class,
    "pages/index/push/PushDetailBrowe",
    "pages/index/push/PushDetailBrowe.vue")
internal val GenPagesIndexVisitClass = CreateVueComponent(
    GenPagesIndexVisit::class,
    "pages/index/Visit",
    "pages/index/Visit.vue")
internal val GenPagesIndexAddCustomClass = CreateVueComponent(
    GenPagesIndexAddCustom::class,
    "pages/index/AddCustom",
    "pages/index/AddCustom.vue")
internal val GenPagesIndexAddPlanClass = CreateVueComponent(
    GenPagesIndexAddPlan::class,
    "pages/index/AddPlan",
    "pages/index/AddPlan.vue")
internal val GenPagesIndexClockInClass = CreateVueComponent(
    GenPagesIndexClockIn::class,
    "pages/index/ClockIn",
    "pages/index/ClockIn.vue")
internal val GenPagesIndexQuotationClass = CreateVueComponent(
    GenPagesIndexQuotation::class,
    "pages/index/Quotation",
    "pages/index/Quotation.vue")
internal val GenPagesIndexNeiZhuangQuotationClass = CreateVueComponent(
    GenPagesIndexNeiZhuangQuotation::class,
    "pages/index/NeiZhuangQuotation",
    "pages/index/NeiZhuangQuotation.vue")
internal val GenPagesIndexAssortedSettingClass = CreateVueComponent(
    GenPagesIndexAssortedSetting::class,
    "pages/index/AssortedSetting",
    "pages/index/AssortedSetting.vue")
internal val GenPagesIndexEditNeiZhuangBaoJiaClass = CreateVueComponent(
    GenPagesIndexEditNeiZhuangBaoJia::class,
    "pages/index/EditNeiZhuangBaoJia",
    "pages/index/EditNeiZhuangBaoJia.vue")
internal val GenPagesIndexBaoJiaDetailsClass = CreateVueComponent(
    GenPagesIndexBaoJiaDetails::class,
    "pages/index/BaoJiaDetails",
    "pages/index/BaoJiaDetails.vue")
internal val GenPagesIndexEditZhuTiBaoJiaClass = CreateVueComponent(
    GenPagesIndexEditZhuTiBaoJia::class,
    "pages/index/EditZhuTiBaoJia",
    "pages/index/EditZhuTiBaoJia.vue")
internal val GenPagesIndexPaymentSlipClass = CreateVueComponent(
    GenPagesIndexPaymentSlip::class,
    "pages/index/PaymentSlip",
    "pages/index/PaymentSlip.vue")
internal val GenPagesIndexOrderProjectPaymentClass = CreateVueComponent(
    GenPagesIndexOrderProjectPayment::class,
    "pages/index/OrderProjectPayment",
    "pages/index/OrderProjectPayment.vue")
internal val GenPagesIndexSaleCooperateHomeClass = CreateVueComponent(
    GenPagesIndexSaleCooperateHome::class,
    "pages/index/SaleCooperateHome",
    "pages/index/SaleCooperateHome.vue")
internal val GenPagesIndexCooperaterListClass = CreateVueComponent(
    GenPagesIndexCooperaterList::class,
    "pages/index/CooperaterList",
    "pages/index/CooperaterList.vue")
internal val GenPagesIndexAddCooperaterClass = CreateVueComponent(
    GenPagesIndexAddCooperater::class,
    "pages/index/AddCooperater",
    "pages/index/AddCooperater.vue")
internal val GenPagesIndexCooperaterDetailsClass = CreateVueComponent(
    GenPagesIndexCooperaterDetails::class,
    "pages/index/CooperaterDetails",
    "pages/index/CooperaterDetails.vue")
internal val GenPagesProjectProjectListClass = CreateVueComponent(
    GenPagesProjectProjectList::class,
    "pages/project/projectList",
    "pages/project/projectList.vue")
internal val GenPagesProjectProjectDetailClass = CreateVueComponent(
    GenPagesProjectProjectDetail::class,
    "pages/project/projectDetail",
    "pages/project/projectDetail.vue")
internal val GenPagesProjectProjectProcedureClass = CreateVueComponent(
    GenPagesProjectProjectProcedure::class,
    "pages/project/projectProcedure",
    "pages/project/projectProcedure.vue")
internal val GenPagesProjectComponentsDesignLogClass = CreateVueComponent(
    GenPagesProjectComponentsDesignLog::class,
    "pages/project/components/designLog",
    "pages/project/components/designLog.vue")
internal val GenPagesProjectComponentsAddPayOrderClass = CreateVueComponent(
    GenPagesProjectComponentsAddPayOrder::class,
    "pages/project/components/addPayOrder",
    "pages/project/components/addPayOrder.vue")
internal val GenPagesProjectComponentsAddProjectChangeClass = CreateVueComponent(
    GenPagesProjectComponentsAddProjectChange::class,
    "pages/project/components/addProjectChange",
    "pages/project/components/addProjectChange.vue")
internal val GenPagesProjectComponentsSureProjectChangeClass = CreateVueComponent(
    GenPagesProjectComponentsSureProjectChange::class,
    "pages/project/components/sureProjectChange",
    "pages/project/components/sureProjectChange.vue")
internal val GenPagesWebviewWebviewClass = CreateVueComponent(
    GenPagesWebviewWebview::class,
    "pages/webview/webview",
    "pages/webview/webview.vue")
internal val GenPagesWebviewVideoClass = CreateVueComponent(
    GenPagesWebviewVideo::class,
    "pages/webview/video",
    "pages/webview/video.vue")
internal val GenPagesWebviewActivityListClass = CreateVueComponent(
    GenPagesWebviewActivityList::class,
    "pages/webview/activityList",
    "pages/webview/activityList.vue")
internal val GenPagesMineMineClass = CreateVueComponent(
    GenPagesMineMine::class,
    "pages/mine/mine",
    "pages/mine/mine.vue")
internal val GenPagesStoreStoreListClass = CreateVueComponent(
    GenPagesStoreStoreList::class,
    "pages/store/storeList",
    "pages/store/storeList.vue")
internal val GenPagesStoreStoreDetailClass = CreateVueComponent(
    GenPagesStoreStoreDetail::class,
    "pages/store/storeDetail",
    "pages/store/storeDetail.vue")
internal val GenPagesStoreAddStoreClass = CreateVueComponent(
    GenPagesStoreAddStore::class,
    "pages/store/addStore",
    "pages/store/addStore.vue")
internal val GenPagesStoreStoreCustomerClass = CreateVueComponent(
    GenPagesStoreStoreCustomer::class,
    "pages/store/storeCustomer",
    "pages/store/storeCustomer.vue")
internal val GenPagesStoreStoreRentClass = CreateVueComponent(
    GenPagesStoreStoreRent::class,
    "pages/store/storeRent",
    "pages/store/storeRent.vue")
internal val GenPagesStoreStoreFinancialClass = CreateVueComponent(
    GenPagesStoreStoreFinancial::class,
    "pages/store/storeFinancial",
    "pages/store/storeFinancial.vue")
internal val GenPagesStoreStoreCommerceInfoClass = CreateVueComponent(
    GenPagesStoreStoreCommerceInfo::class,
    "pages/store/storeCommerceInfo",
    "pages/store/storeCommerceInfo.vue")
internal val GenPagesStoreStoreManagerInfoClass = CreateVueComponent(
    GenPagesStoreStoreManagerInfo::class,
    "pages/store/storeManagerInfo",
    "pages/store/storeManagerInfo.vue")
internal val GenPagesStoreStoreOwerClass = CreateVueComponent(
    GenPagesStoreStoreOwer::class,
    "pages/store/storeOwer",
    "pages/store/storeOwer.vue")
internal val GenPagesStoreStoreReimburseClass = CreateVueComponent(
    GenPagesStoreStoreReimburse::class,
    "pages/store/storeReimburse",
    "pages/store/storeReimburse.vue")
internal val GenPagesStoreAddCommerceClass = CreateVueComponent(
    GenPagesStoreAddCommerce::class,
    "pages/store/addCommerce",
    "pages/store/addCommerce.vue")
val __uniTabBar: Map<String, Any?> = _uM();
val __uniLaunchPage: Map<String, Any?> = _uM();
/**
 * Pushes one route per page in a fixed order. Each route carries its registered component, a meta
 * flag and a window style, and each path has no leading slash.
 */
fun definePageRoutes() {
    // The only route created with UniPageMeta(true). It is the same page that defineAppConfig sets
    // as entryPagePath.
    __uniRoutes.push(UniPageRoute(path = "pages/index/List", component = GenPagesIndexListClass, meta = UniPageMeta(true), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    // Login sets no navigationStyle, so it keeps the standard navigation bar with an empty title.
    __uniRoutes.push(UniPageRoute(path = "pages/index/Login", component = GenPagesIndexLoginClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddPic", component = GenPagesIndexAddPicClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/UploadDesignWork", component = GenPagesIndexUploadDesignWorkClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/Detail", component = GenPagesIndexDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddWechatLog", component = GenPagesIndexAddWechatLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/withdrawal", component = GenPagesMineWithdrawalClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "提现", "enablePullDownRefresh" to false)))
    // onReachBottomDistance of 100 triggers the page's reach-bottom handling 100 units before the
    // end of the list.
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushPicList", component = GenPagesIndexPushPushPicListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "onReachBottomDistance" to 100, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushVideoList", component = GenPagesIndexPushPushVideoListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushPicDetail", component = GenPagesIndexPushPushPicDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/walletLog", component = GenPagesMineWalletLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "收支明细", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/punishList", component = GenPagesMinePunishListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "罚单记录", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/accountMangement", component = GenPagesMineAccountMangementClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号管理", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/accountDetail", component = GenPagesMineAccountDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/magementCustom", component = GenPagesMineMagementCustomClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "参与客户", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/addCRMPerson", component = GenPagesMineAddCRMPersonClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "创建账号", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/addGCPerson", component = GenPagesMineAddGCPersonClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "创建账号", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/capitalFlowList", component = GenPagesMineCapitalFlowListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目流水", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/capitalFlowDetail", component = GenPagesMineCapitalFlowDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/moneyFlowList", component = GenPagesMineMoneyFlowListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "资金流水", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/moneyFlowDetail", component = GenPagesMineMoneyFlowDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "资金流水详情", "enablePullDownRefresh" to false)))
    // The only route without navigationBarTitleText. With the custom navigation style, the page
    // draws its own bar.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/choosePerson", component = GenPagesMineChoosePersonClass, meta = UniPageMeta(false), style = _uM("enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/feedback", component = GenPagesMineFeedbackClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "意见反馈", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/setting", component = GenPagesMineSettingSettingClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "设置", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/about", component = GenPagesMineSettingAboutClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "关于", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/privacy", component = GenPagesMineSettingPrivacyClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "隐私政策", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushDetailBrowe", component = GenPagesIndexPushPushDetailBroweClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/Visit", component = GenPagesIndexVisitClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddCustom", component = GenPagesIndexAddCustomClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddPlan", component = GenPagesIndexAddPlanClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/ClockIn", component = GenPagesIndexClockInClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/Quotation", component = GenPagesIndexQuotationClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/NeiZhuangQuotation", component = GenPagesIndexNeiZhuangQuotationClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AssortedSetting", component = GenPagesIndexAssortedSettingClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/EditNeiZhuangBaoJia", component = GenPagesIndexEditNeiZhuangBaoJiaClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/BaoJiaDetails", component = GenPagesIndexBaoJiaDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/EditZhuTiBaoJia", component = GenPagesIndexEditZhuTiBaoJiaClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/PaymentSlip", component = GenPagesIndexPaymentSlipClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/OrderProjectPayment", component = GenPagesIndexOrderProjectPaymentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/SaleCooperateHome", component = GenPagesIndexSaleCooperateHomeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作池", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/CooperaterList", component = GenPagesIndexCooperaterListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作商", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddCooperater", component = GenPagesIndexAddCooperaterClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "添加合作商", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/index/CooperaterDetails", component = GenPagesIndexCooperaterDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作商详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectList", component = GenPagesProjectProjectListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectDetail", component = GenPagesProjectProjectDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectProcedure", component = GenPagesProjectProjectProcedureClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/designLog", component = GenPagesProjectComponentsDesignLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "工作日志", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/addPayOrder", component = GenPagesProjectComponentsAddPayOrderClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "添加付款单", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/addProjectChange", component = GenPagesProjectComponentsAddProjectChangeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "发起变更", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/sureProjectChange", component = GenPagesProjectComponentsSureProjectChangeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "确认变更", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/webview", component = GenPagesWebviewWebviewClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "附件", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/video", component = GenPagesWebviewVideoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "视频", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/activityList", component = GenPagesWebviewActivityListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "维护记录", "enablePullDownRefresh" to false)))
    // pages/mine/mine appears in every role's tab list, so every role can reach it as a tab.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/mine", component = GenPagesMineMineClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeList", component = GenPagesStoreStoreListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeDetail", component = GenPagesStoreStoreDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/addStore", component = GenPagesStoreAddStoreClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "新建门店", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeCustomer", component = GenPagesStoreStoreCustomerClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "客户列表", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeRent", component = GenPagesStoreStoreRentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店租金", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeFinancial", component = GenPagesStoreStoreFinancialClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "收支明细", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeCommerceInfo", component = GenPagesStoreStoreCommerceInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店商务", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeManagerInfo", component = GenPagesStoreStoreManagerInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店管理员", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeOwer", component = GenPagesStoreStoreOwerClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店供应商", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeReimburse", component = GenPagesStoreStoreReimburseClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "审批记录", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/addCommerce", component = GenPagesStoreAddCommerceClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "新增门店商务", "enablePullDownRefresh" to false)))
}
/**
 * Sets the entry page, the global window style and the tab bar colours, then marks the config
 * ready as the last step.
 */
fun defineAppConfig() {
    __uniConfig.entryPagePath = "/pages/index/List"
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "scrollIndicator" to "none")
    __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
        return _uM("color" to "#999AA8", "selectedColor" to "#006CFF", "borderStyle" to "black", "backgroundColor" to "#ffffff")}
    // getTabBarConfig runs once here. Its result carries only colours and a border style, with no
    // item list.
    __uniConfig.tabBar = (__uniConfig.getTabBarConfig)()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    // ready is set last, after every other field has been assigned.
    __uniConfig.ready = true
}
/**
 * Casts the running app to GenUniApp. The cast throws if uniApp holds anything else.
 */
fun getApp(): GenUniApp {
    return uniApp as GenUniApp;
}
