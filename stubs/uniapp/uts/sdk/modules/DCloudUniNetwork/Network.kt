// Stand-in for uts.sdk.modules.DCloudUniNetwork (uni.request / uploadFile / downloadFile option
// and result types of the uni-app x runtime). The calls themselves are in io.dcloud.uniapp.extapi.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError

typealias RequestFail = UniError
typealias UploadFileFail = UniError
typealias DownloadFileFail = UniError

class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: Any? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var responseType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: Any)

/**
 * Empty here; the RequestTask of uni-app x has abort().
 */
open class RequestTask

class UploadFileOptions(
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var header: Any? = null,
    var formData: Any? = null,
    var timeout: Number? = 120000,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class UploadFileSuccess(var data: String, var statusCode: Number)
/**
 * Empty here; the UploadTask of uni-app x has abort() and onProgressUpdate.
 */
open class UploadTask

class DownloadFileOptions(
    var url: String,
    var header: Any? = null,
    var filePath: String? = null,
    var timeout: Number? = 120000,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)
class OnProgressDownloadResult(var progress: Number)

/**
 * Lacks the abort() of the uni-app x DownloadTask.
 */
open class DownloadTask {
    val listeners = ArrayList<(OnProgressDownloadResult) -> Unit>()
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit): DownloadTask { listeners.add(callback); return this }
}
