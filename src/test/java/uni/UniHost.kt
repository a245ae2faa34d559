package uni

import com.google.gson.JsonObject
import crm.server.CrmServer
import crm.server.ServerRule
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UniLoop
import uni.UNI3D5F401.UniAppConfig

/** Drives the uni-app x app from its host start (main(app), entry page) as a user would. */
object UniHost {
    private var started = false

    /** A fresh run: no stored user, the entry page opened. */
    fun start() {
        clearStorageSync()
        DeviceSettings.log.clear()
        if (!started) {
            started = true
            AppConfig.current = UniAppConfig()
            uni.UNI3D5F401.main(UniNativeApp())
        } else {
            UniRouter.reLaunch("/pages/index/List")
        }
        UniLoop.runUntilIdle()
    }

    val route: String? get() = UniRouter.currentInstance?.let { (it.proxy as? io.dcloud.uniapp.framework.Page)?.route }

    fun tree(): VNode = UniRouter.currentTree()!!

    /** Taps the innermost node with a click handler that shows [text]. */
    fun tap(text: String) {
        val node = tree().walk().lastOrNull { it.props?.get("onClick") != null && it.textContent().contains(text) }
            ?: throw AssertionError("nothing to tap with '$text' on $route: " + tree().textContent())
        node.trigger("click")
        UniLoop.runUntilIdle()
    }

    fun type(placeholder: String, value: String) {
        tree().walk().first { it.props?.get("placeholder") == placeholder }.trigger("input", UniInputEvent(value))
        UniLoop.runUntilIdle()
    }

    /** Logs in on the Login page with the SMS code the backend stand-in made. */
    fun logIn(phone: String, code: String? = null) {
        type("请输入手机号", phone)
        tap("获取验证码")
        type("请输入验证码", code ?: CrmServer.lastCode(phone))
        tree().findByClass("protocolIcon").first().trigger("click")
        tap("立即登录")
    }

    fun logged(text: String): Boolean = DeviceSettings.log.any { it.contains(text) }

    /** A record of the backend stand-in, for a test to give it the state the job needs. */
    @Suppress("UNCHECKED_CAST")
    fun serverRow(table: String, field: String, value: String): JsonObject {
        val server = ServerRule::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        val tables = CrmServer::class.java.getDeclaredField("tables").apply { isAccessible = true }.get(server)
        return (tables as Map<String, List<JsonObject>>)[table]!!.first { it.get(field).asString == value }
    }
}
