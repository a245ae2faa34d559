package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

val getStatusBarHeight: (() -> Number?) = fun(): Number? {
    if (os.platform == "android") {
        return getStorageSync("sysStatusBar") as Number
    }
    val model: String = uni_getDeviceInfo().model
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
            state[i][j] = state[i][j] xor roundKey[j][i]
            j++
        }
        i++
    }
}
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
            roundKey.push(expandedKey[round * 4 + i])
            i++
        }
        addRoundKey(state, roundKey)
        round++
    }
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
fun aesEcb128Encrypt(data: Any, key: String): String {
    return try {
        if (key.length != 16) {
            throw UTSError("AES-ECB-128 密钥必须是16个字符")
        }
        val dataStr = if (UTSAndroid.`typeof`(data) == "object") {
            JSON.stringify(data)
        } else {
            data as String
        }
        val dataBytes = stringToUtf8Bytes(dataStr)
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
val baseUrl: String = "https://app-server.example/app"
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
        if (__v_raw != null) {
            return __v_raw!!
        }
        return mapOf("msg" to msg, "code" to code, "data" to data)
    }
    open fun set_msg(value: String) {
        this.value.set("msg", value)
    }
    open fun set_code(value: Number) {
        this.value.set("code", value)
    }
    open fun set_data(value: String) {
        this.value.set("data", value)
    }
}
open class PublicReqDataModel (
    open var code: Number,
    open var msg: String,
    open var data: String,
) : UTSReactiveObject() {
    open var __v_raw: Map<String, Any?>? = null;
    constructor(__v_raw: Map<String, Any?>?) : this(0, "", "") {
        this.__v_raw = __v_raw
    }
    constructor(data: PublicReqData) : this(data.code, data.msg, data.data)
    open fun toJSON(): Map<String, Any?> {
        if (__v_raw != null) {
            return __v_raw!!
        }
        return mapOf("code" to code, "msg" to msg, "data" to data)
    }
    open fun set_code(value: Number) {
        this.value.set("code", value)
    }
    open fun set_msg(value: String) {
        this.value["msg"] = value
    }
    open fun set_data(value: String) {
        this.value.set("data", value)
    }
}
var loadingSuppressed: Boolean = false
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
    if (method == null || method == "") {
        method = "GET"
    }
    return UTSPromise<Any?>(fun(resolve, reject){
        if (!loadingSuppressed) {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        }
        val fullUrl = baseUrl + url.toString(10)
        uni_request<Any?>(RequestOptions(url = fullUrl, data = _uO("data" to aesEcb128Encrypt(JSON.stringify(obj), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), header = _uO("Content-Type" to "application/x-www-form-urlencoded"), method = method, timeout = 30000, responseType = "json", success = fun(res: RequestSuccess<Any?>){
            val raw = res.data as UTSJSONObject
            val code: Number = raw.getNumber("code") ?: 0
            val msg: String = raw.getString("msg") ?: ""
            val data: String = raw.getString("data") ?: ""
            val publicData = PublicReqData(msg, code, data)
            val parsed = PublicReqDataModel(publicData)
            if (numberEquals(parsed.code, 1001)) {
                try {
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
val post = fun(url: Any, obj: Any): UTSPromise<Any?> {
    return request(url, obj, "POST")
}
val jzUploadFile = fun(url: Any, filePath: Any?, obj: Any?, name: String?): UTSPromise<Any?> {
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
                responsePayload = parseResponseJson(success.data)
            } catch (err: Throwable) {
                console.error("上传响应解析失败", err)
                uni_showToast(ShowToastOptions(title = "上传响应异常", icon = "none"))
                reject(err)
                return
            }
            val payloadMap = responsePayload as UTSJSONObject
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
            uni_hideLoading(null)
        }
        uni_uploadFile(UploadFileOptions(url = fullUploadUrl, filePath = filePath as String, name = uploadName, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(obj), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = onSuccess, fail = onFail, complete = onComplete))
    })
}
open class TabBarItem (
    open var pageName: String,
    open var pagePath: String,
    open var icon: String,
    open var selectedIcon: String,
    open var text: String,
) {
    open fun toJSON(): Map<String, Any?> {
        return utsMapOf("pageName" to pageName, "pagePath" to pagePath, "icon" to icon, "selectedIcon" to selectedIcon, "text" to text)
    }
}
val TAB_ADMIN: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("admin-index", "pages/admin/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "设备"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_STORE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("store-index", "pages/store/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "设备"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_OPERATE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("operate-index", "pages/operate/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "设备"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_PROPHASE: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("prophase-index", "pages/prophase/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "设备"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_PARTNER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("partner-index", "pages/partner/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "设备"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_MANPOWER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("manpower-index", "pages/manpower/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "地图"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
val TAB_OTHER: UTSArray<TabBarItem> = utsArrayOf(
    TabBarItem("admin-index", "pages/admin/index/index", "static/clcngj/bni.png", "static/clcngj/ni.png", "首页"),
    TabBarItem("map", "pages/common/map/index", "static/clcngj/bnii.png", "static/clcngj/nii.png", "地图"),
    TabBarItem("message", "pages/common/message/index", "static/clcngj/bniii.png", "static/clcngj/niii.png", "消息"),
    TabBarItem("mine", "pages/common/mine/index", "static/clcngj/bniv.png", "static/clcngj/niv.png", "我的")
)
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
fun getHomePageByRole(roleCode: String): String {
    return getTabBarByRole(roleCode)[0].pagePath
}
var _currentTabPath: String = ""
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
@Throws(UTSError::class)
fun parseDecryptedPayload(plaintext: String): Any {
    if (plaintext.trim() == "") {
        throw UTSError("解密结果为空")
    }
    return JSON.parse(plaintext) as Any
}
fun upload_secretFile(url: String, filePath: Any?, obj: Any?): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject){
        if (obj == null) {
            UTSAndroid.consoleDebugError("上传文件参数不能为空")
            return
        }
        val formData = obj as UTSJSONObject
        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        uni_uploadFile(UploadFileOptions(url = baseUrl + url, name = "file", filePath = filePath as String, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(formData), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = fun(res: UploadFileSuccess){
            try {
                val responseData: UTSJSONObject
                if (UTSAndroid.`typeof`(res.data) == "string") {
                    responseData = JSON.parse(res.data as String)!!
                } else {
                    responseData = res.data as UTSJSONObject
                }
                if (responseData["code"] != 1001) {
                    val errorMsg = responseData["msg"] ?: "上传失败"
                    uni_showToast(ShowToastOptions(title = errorMsg as String, icon = "none"))
                    reject(responseData["data"])
                    return
                }
                val encryptedData = responseData["data"] as String
                val decryptedData = aesEcb128Decrypt(encryptedData, "AES_KEY_16_CHARS")
                val result = JSON.parse(decryptedData)
                console.log("解密数据：")
                console.log(result)
                resolve(result)
            } catch (e: Throwable) {
                UTSAndroid.consoleDebugError("解析响应数据失败", e)
                uni_showToast(ShowToastOptions(title = message(e), icon = "none"))
            }
        }, fail = fun(err: RequestFail){
            UTSAndroid.consoleDebugError("文件上传失败", JSON.stringify(err))
            uni_showToast(ShowToastOptions(title = message(err), icon = "none"))
            reject(err)
        }, complete = fun(result: Any?){
            uni_hideLoading(null)
        }))
    })
}
fun upload_secretFiles(url: String, filePaths: UTSArray<UTSJSONObject>, obj: Any?): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject){
        if (filePaths.length == 0) {
            UTSAndroid.consoleDebugError("文件列表不能为空")
            return
        }
        val formData = obj as UTSJSONObject
        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        var successCount: Number = 0
        var failCount: Number = 0
        val results = UTSJSONObject()
        filePaths.forEach(fun(fileObj, index){
            uni_uploadFile(UploadFileOptions(url = baseUrl + url, name = UTSAndroid.`operator`.get(fileObj, "key") as String, filePath = UTSAndroid.`operator`.get(fileObj, "path") as String, formData = utsMapOf("data" to aesEcb128Encrypt(JSON.stringify(formData), "AES_KEY_16_CHARS"), "deviceToken" to "addaid", "version" to "1.0.0"), success = fun(res: UploadFileSuccess){
                try {
                    val responseData: UTSJSONObject
                    if (UTSAndroid.`typeof`(res.data) == "string") {
                        responseData = JSON.parse(res.data as String)!!
                    } else {
                        responseData = res.data as UTSJSONObject
                    }
                    if (responseData["code"] != 1001) {
                        val errorMsg = responseData["msg"] ?: "上传失败"
                        uni_showToast(ShowToastOptions(title = errorMsg as String, icon = "none"))
                        reject(responseData["data"])
                        return
                    }
                    val encryptedData = responseData["data"] as String
                    val decryptedData = aesEcb128Decrypt(encryptedData, "AES_KEY_16_CHARS")
                    val result = JSON.parse(decryptedData)
                    console.log("解密数据：")
                    console.log(result)
                    results[index.toString()] = result
                } catch (e: Throwable) {
                    UTSAndroid.consoleDebugError("解析响应数据失败", e)
                    uni_showToast(ShowToastOptions(title = message(e), icon = "none"))
                }
            }, fail = fun(err: RequestFail){
                UTSAndroid.consoleDebugError("文件上传失败", JSON.stringify(err))
                reject(err)
            }, complete = fun(result: Any?){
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
fun getStore(): UTSJSONObject {
    try {
        var storeObj = getStorageSync("store") as UTSJSONObject
        if (storeObj == null) {
            storeObj = UTSJSONObject()
        }
        return storeObj as UTSJSONObject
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
    return storeObj["id"] as Number
}
fun getUserName(): String {
    try {
        val userInfo = getStorageSync("userInfo") as UTSJSONObject
        if (userInfo == null) {
            return ""
        }
        return userInfo["realName"] as String
    } catch (error: Throwable) {
        console.error("获取用户姓名失败：" + error)
        return ""
    }
}
fun getAnquanEleId(): Number {
    try {
        val userInfo = getStorageSync("userInfo") as UTSJSONObject
        if (userInfo == null) {
            return 0
        }
        return userInfo["anquanEleId"] as Number
    } catch (error: Throwable) {
        console.error("获取用户anquanEleId失败：" + error)
        return 0
    }
}
fun getAnquanCompanyManagerId(): Number {
    try {
        val userInfo = getStorageSync("userInfo") as UTSJSONObject
        if (userInfo == null) {
            return 0
        }
        return userInfo["anquanCompanyManagerId"] as Number
    } catch (error: Throwable) {
        console.error("获取用户anquanCompanyManagerId失败：" + error)
        return 0
    }
}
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
        return mapOf("startTime" to startTime, "endTime" to endTime)
    }
    open fun set_startTime(value: String) {
        this.value.set("startTime", value)
    }
    open fun set_endTime(value: String) {
        this.value.set("endTime", value)
    }
}
open class AttendanceShift (
    open var name: String,
    open var nameCode: String,
) {
    open fun toJSON(): Map<String, Any?> {
        return utsMapOf("name" to name, "nameCode" to nameCode)
    }
}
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
        return mapOf("linkVal" to linkVal, "typeFlag" to typeFlag)
    }
    open fun set_linkVal(value: String) {
        this.value.set("linkVal", value)
    }
    open fun set_typeFlag(value: Number) {
        this.value.set("typeFlag", value)
    }
}
fun isToday(dateStr: String): Boolean {
    var inputDate: Date
    try {
        inputDate = Date(dateStr)
    } catch (error: Throwable) {
        inputDate = Date(dateStr.replace("-", "/"))
    }
    val today = Date()
    return inputDate.getFullYear() == today.getFullYear() && inputDate.getMonth() == today.getMonth() && inputDate.getDate() == today.getDate()
}
fun getNowWeek(): String {
    val dayOfWeek = Date().getDay()
    val weekDays = utsArrayOf<String>("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    return weekDays[dayOfWeek]
}
