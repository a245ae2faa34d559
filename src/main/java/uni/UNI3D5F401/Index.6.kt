package uni.UNI3D5F401

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * These lateinit holders must be assigned before use; createApp reads GenAppClass and throws if it
 * is still unset.
 */
lateinit var GenAppClass: CreateVueAppComponent

lateinit var GenPagesIndexClockInClass: CreateVueComponent

lateinit var GenPagesIndexQuotationClass: CreateVueComponent

lateinit var GenPagesIndexNeiZhuangQuotationClass: CreateVueComponent

lateinit var GenPagesIndexAssortedSettingClass: CreateVueComponent

lateinit var GenPagesIndexEditNeiZhuangBaoJiaClass: CreateVueComponent

lateinit var GenPagesIndexBaoJiaDetailsClass: CreateVueComponent

lateinit var GenPagesIndexEditZhuTiBaoJiaClass: CreateVueComponent

lateinit var GenPagesIndexPaymentSlipClass: CreateVueComponent

lateinit var GenPagesIndexOrderProjectPaymentClass: CreateVueComponent

lateinit var GenPagesIndexSaleCooperateHomeClass: CreateVueComponent

lateinit var GenPagesIndexCooperaterListClass: CreateVueComponent

lateinit var GenPagesIndexAddCooperaterClass: CreateVueComponent

lateinit var GenPagesIndexCooperaterDetailsClass: CreateVueComponent

lateinit var GenPagesProjectProjectListClass: CreateVueComponent

lateinit var GenPagesProjectComponentsSureStopPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsRechargePopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsStopDetailPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsAddFollowPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsPauseProjectPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsUpdateEndPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsChangeLocationPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsUpdateStartPopupClass: CreateVueComponent

lateinit var GenPagesProjectComponentsAddGActivityPopupClass: CreateVueComponent

lateinit var GenPagesProjectProjectDetailClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureBaseInfoClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureMoneyClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureStepClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureToolClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedurePicViewClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureFlowClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureProcedureWarnClass: CreateVueComponent

lateinit var GenPagesProjectProjectProcedureClass: CreateVueComponent

lateinit var GenPagesProjectComponentsDesignLogClass: CreateVueComponent

lateinit var GenPagesProjectComponentsAddPayOrderClass: CreateVueComponent

lateinit var GenPagesProjectComponentsAddProjectChangeClass: CreateVueComponent

lateinit var GenPagesProjectComponentsSureProjectChangeClass: CreateVueComponent

lateinit var GenPagesWebviewWebviewClass: CreateVueComponent

lateinit var GenPagesWebviewVideoClass: CreateVueComponent

lateinit var GenPagesWebviewActivityListClass: CreateVueComponent

lateinit var GenPagesMineMineClass: CreateVueComponent

lateinit var GenPagesStoreStoreListClass: CreateVueComponent

lateinit var GenPagesStoreStoreDetailClass: CreateVueComponent

lateinit var GenPagesStoreAddStoreClass: CreateVueComponent

lateinit var GenPagesStoreStoreCustomerClass: CreateVueComponent

lateinit var GenPagesStoreStoreRentClass: CreateVueComponent

lateinit var GenPagesStoreStoreFinancialClass: CreateVueComponent

lateinit var GenPagesStoreStoreCommerceInfoClass: CreateVueComponent

lateinit var GenPagesStoreStoreManagerInfoClass: CreateVueComponent

lateinit var GenPagesStoreStoreOwerClass: CreateVueComponent

lateinit var GenPagesStoreStoreReimburseClass: CreateVueComponent

lateinit var GenPagesStoreAddCommerceClass: CreateVueComponent

// Handles the reverse-geocoding response: passes the formatted address on, or an error message
fun webReverseGeocodeSuccess(onError: (err: Any) -> Unit, onSuccess: (address: String) -> Unit, success: RequestSuccess<Any>) {
    // The cast throws if the response body did not arrive as a JSON object, so neither callback
    // runs in that case.
    val data = success.data as UTSJSONObject
    // Only the string "1" counts as success; a missing or different status goes to the error
    // branch.
    if (data.getString("status") == "1") {
        // A non-null cast, so a success status without a "regeocode" object throws instead of
        // calling onError.
        val regeocode = data.get("regeocode") as UTSJSONObject
        val address = regeocode.getString("formatted_address")
        // A null or empty address is reported as an error, so onSuccess never receives an empty
        // string.
        if (address != null && address != "") onSuccess(address) else onError("地址为空")
    } else {
        val errInfo = data.getString("info")
        // When "info" is absent, the fixed fallback text is appended instead.
        onError("逆地理编码接口返回异常: " + (errInfo ?: "未知错误"))
    }
}

/**
 * Returns "" for a missing or null key; any other value is turned into text, with numbers in base
 * 10, so 42 gives "42". The other jGetStr__ functions behave the same.
 */
fun jGetStr__1(json: UTSJSONObject, key: String): String {
    val value = json.get(key)
    return if (value != null) "" + value.toString(10) else ""
}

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
 * Stays uninitialized until setNavTitle runs; calling getNavTitle before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var _navTitle: String

fun setNavTitle(title: String) {
    _navTitle = title
}

fun getNavTitle(): String {
    return _navTitle
}

fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO(
        "app" to app
    )
}

fun main(app: UniNativeApp) {
    // Routes and app config are defined before the app is created and mounted, so they are in
    // place when mounting starts.
    definePageRoutes()
    defineAppConfig()
    // Relies on createApp storing the app under the "app" key; any other value there makes this
    // cast throw.
    val vueApp = createApp()["app"] as VueApp
    vueApp.mount(app, GenUniApp())
}
