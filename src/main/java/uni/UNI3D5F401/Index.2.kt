package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.share as uni_share
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareMiniProgramShareOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

lateinit var initBlock: Unit
	private set
lateinit var firstBackTime: Number

lateinit var GenAppClass: CreateVueAppComponent
	private set

lateinit var isPhoneValid: (phone: Any?) -> Boolean
	private set

lateinit var saveUser: (userData: Any?) -> UTSPromise<Boolean>
	private set

lateinit var getUser: () -> Any?
	private set

lateinit var clearStorage: () -> UTSPromise<Unit>
	private set

fun formatTime(timestamp: Any, reassignedFormat: String): String {
	var format = reassignedFormat;
	if (format == "") {
		format = "YYYY-MM-DD HH:mm:ss"
	}
	// A 10-digit value like 1700000000 is taken as seconds and becomes 1700000000000 ms. Any other
	// length is used as milliseconds.
	var tsNum = parseFloat(timestamp.toString(10));
	// A 10-digit value is in seconds; convert it to milliseconds
	if (tsNum.toString(10).length == 10) {
		tsNum = tsNum * 1000;
	}
	val date = Date(tsNum);
	if (isNaN(date.getTime()))
		// Unparseable input gives "--" instead of throwing.
		return "--";
	val pad = fun(v: Any):String {
		return v.toString(10).padStart(2, "0");
	};
	val yyyy = date.getFullYear().toString(10);
	val MM = pad(date.getMonth() + 1);
	val dd = pad(date.getDate());
	val hh = pad(date.getHours());
	val mm = pad(date.getMinutes());
	val ss = pad(date.getSeconds());
	// Each token is replaced at its first occurrence only. Matching is case-sensitive, so "MM"
	// (month) and "mm" (minutes) never collide. A pattern such as "HH:mm" with "HH" = "09" gives
	// "09:05".
	return format.replace("YYYY", yyyy).replace("MM", MM).replace("DD", dd).replace("HH", hh).replace("mm", mm).replace("ss", ss);
};

fun getAppVersion(): String {
	try {
		val info = uni_getAppBaseInfo(null)
		val r = info.appVersion
		// A null version, or any exception, yields "" rather than failing the caller.
		if (r == null) {
			return ""
		}
		return r
		
	} catch (e: Throwable) {
		return ""
	}
}

fun getTodayAndNext15Days(): UTSArray<String> {
	val dates = utsArrayOf<String>();
	val today = Date();
	// Builds 15 entries with today first. setDate rolls past month and year ends, so day 32
	// becomes the next month.
	for (i in 0..14) {
		val d = Date(today);
		d.setDate(today.getDate() + i);
		val y = d.getFullYear();
		val m = (d.getMonth() + 1).toString(10).padStart(2, "0");
		val dd = d.getDate().toString(10).padStart(2, "0");
		dates.push("" + y.toString(10) + "-" + m + "-" + dd);
	};
	return dates;
};

fun getToday24Hours(): UTSArray<HourItem> {
	val today = Date();
	val currentHour = today.getHours();
	val hours = utsArrayOf<HourItem>();
	run {
		var i = 0;
		while(i < 24){
			val label = i.toString(10).padStart(2, "0") + ":00";
			var selectable = true;
			// Only hours strictly before the current hour are selectable. At 14:30, "00:00" to
			// "13:00" are selectable and "14:00" onward are not.
			if (i >= currentHour) {
				selectable = false;
			};
			hours.push(HourItem(label = label, selectable = selectable));
			i += 1;
		}
	};
	return hours;
};

lateinit var LOCAL_SHARE_IMAGE_PATH: String
	private set

fun tryGetLocalShareImage(callback: (path: String) -> Unit) {
	uni_getImageInfo(
		GetImageInfoOptions(
			src = LOCAL_SHARE_IMAGE_PATH,
			success = fun(res){
				callback(res.path);
			},
			fail = fun(e){
				console.log("读取本地分享图失败: " + JSON.stringify(e));
				// An empty path is the failure signal that resolveShareImage checks for.
				callback("");
			}
		)
	);
}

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
					// A non-200 status or an empty temp path still continues the share, using the
					// remote URL.
					callback(url);
				}
			},
			fail = fun(e){
				// On a failed request the callback is never invoked, so the pending share does not
				// happen.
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

fun resolveShareImage(imageUrl: String, callback: (path: String) -> Unit) {
	val fallback = fun(){
		// Only http(s) URLs are downloaded. Anything else, including an empty string, is passed to
		// the callback unchanged.
		if (imageUrl.length > 0 && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
			downloadShareImage(imageUrl, callback);
			return;
		};
		callback(imageUrl);
	};
	val sys = uni_getSystemInfoSync();
	val isIOS = sys.platform == "ios";
	// On iOS the bundled local image is tried first. Any other platform, or a failed local read,
	// goes to fallback.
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

fun shareWeixinMiniProgram(options: ShareWeixinMiniProgramOptions) {
	// Only catches errors thrown synchronously. Exceptions inside the async download or share
	// callbacks are not caught here.
	try {
		val s = options.scene ?: "WXSceneSession";
		val mp = options.mpType ?: 0;
		resolveShareImage(options.imageUrl, fun(path){
			uni_share(
				ShareOptions(
					provider = "weixin",
					scene = s,
					type = 5,
					title = options.title,
					imageUrl = path,
					miniProgram = ShareMiniProgramShareOptions(
						id = options.ghId,
						path = options.path,
						type = mp,
						webUrl = options.webUrl ?: ""
					),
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

fun shareWeixinWebPage(options: ShareWeixinWebPageOptions) {
	try {
		val s = options.scene ?: "WXSceneSession";
		resolveShareImage(options.imageUrl, fun(path){
			uni_share(
				ShareOptions(
					provider = "weixin",
					scene = s,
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

fun bytesToHex(bytes: UTSArray<Number>): String {
	var hex = "";
	for (i in 0 until bytes.length.toInt()) {
		val s = bytes[i].toString(16).toUpperCase();
		// Pads single hex digits so each byte is two characters, e.g. 10 becomes "0A". Values are
		// assumed to be 0 to 255.
		if (s.length == 1) {
			hex += "0";
		};
		hex += s;
	};
	return hex;
};

fun hexToBytes(hex: String): UTSArray<Number> {
	val bytes = utsArrayOf<Number>();
	run {
		var i = 0;
		while(i < hex.length){
			// Reads two characters per byte. With an odd length the last byte comes from one
			// character, so "0A1" gives [10, 1].
			bytes.push(parseInt(hex.substring(i, i + 2), 16));
			i += 2;
		}
	};
	return bytes;
};

fun stringToUtf8Bytes(str: String): UTSArray<Number> {
	val bytes = utsArrayOf<Number>();
	val length = str.length;
	run {
		var i = 0;
		while(i < length){
			// Reading past the end returns null, treated as 0. A trailing lone high surrogate is
			// therefore paired with 0.
			var c = str.charCodeAt(i) ?: 0;
			if (c < 0x80) {
				bytes.push(c);
			} else {
				if (c < 0x800) {
					// Two-byte form, e.g. 0xE9 becomes 0xC3 0xA9.
					bytes.push((c shr 6) or 0xC0);
					bytes.push((c and 0x3F) or 0x80);
				} else {
					if (c >= 0xD800 && c < 0xE000) {
						// Surrogate pair: combine with the next char into one code point
						val c2 = str.charCodeAt(i + 1) ?: 0;
						val cp = 0x10000 + (((c and 0x3FF) shl 10) or (c2 and 0x3FF));
						bytes.push((cp shr 18) or 0xF0);
						bytes.push(((cp shr 12) and 0x3F) or 0x80);
						bytes.push(((cp shr 6) and 0x3F) or 0x80);
						bytes.push((cp and 0x3F) or 0x80);
						// Skips the low surrogate, which the pair has already consumed.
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

lateinit var S_BOX: UTSArray<Number>
	private set

lateinit var INV_S_BOX: UTSArray<Number>
	private set

lateinit var RCON: UTSArray<Number>
	private set
