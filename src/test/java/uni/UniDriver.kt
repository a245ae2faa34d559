package uni

import com.google.gson.JsonObject
import crm.server.CrmServer
import crm.server.ServerRule
import io.dcloud.uniapp.appframe.UniHost
import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UniLoop

/** Drives the uni-app x app, started as the host starts it (main(app), entry page), as a user would. */
object UniDriver {
    fun start() { UniHost.start() }

    val route: String? get() = UniHost.page?.route

    fun tree(): VNode = UniHost.tree()!!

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
