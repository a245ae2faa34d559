// Stand-in for uts.sdk.modules.DCloudUniMedia (uni.chooseImage / chooseVideo / chooseFile /
// getImageInfo options and results of the uni-app x runtime).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

typealias IMediaError = UniError

class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var extension: UTSArray<String>? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class ChooseImageTempFile(var path: String, var size: Number)
class ChooseImageSuccess(var errMsg: String, var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>)

class ChooseVideoOptions(
    var sourceType: UTSArray<String>? = null,
    var compressed: Boolean? = true,
    var camera: String? = null,
    var extension: UTSArray<String>? = null,
    var success: ((ChooseVideoSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class ChooseVideoSuccess(var tempFilePath: String, var duration: Number, var size: Number, var height: Number, var width: Number)

class ChooseFileOptions(
    var count: Number? = 100,
    var type: String? = "all",
    var extension: UTSArray<String>? = null,
    var sizeType: Any? = null,
    var sourceType: Any? = null,
    var success: ((ChooseFileSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class ChooseFileTempFile(var name: String, var path: String, var size: Number, var type: String)
class ChooseFileSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseFileTempFile>)

class GetImageInfoOptions(
    var src: String,
    var success: ((GetImageInfoSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class GetImageInfoSuccess(var width: Number, var height: Number, var path: String)
