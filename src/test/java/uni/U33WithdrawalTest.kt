package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.logged
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniJobSteps.back
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass

/** U33: the partner withdraws a commission from 我的 → 提现; the backend marks it and the list shows it in progress. */
class U33WithdrawalTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000004"); tap("我的"); tapClass("tx") }

    @Test fun u33_commissionIsWithdrawnAndShownInProgress() {
        assertEquals("pages/mine/withdrawal", route)
        val first = rows("commissions").first { it.get("userId").asString == "104" && it.get("isClick").asString == "0" }
        shows(first.get("name").asString, "立即提现")
        tapClass("clickWithdrawal")
        assertTrue(logged("toast: 提现成功"))
        assertEquals("1", first.get("status").asString)
        back(); tapClass("tx")
        shows("处理中")
        // The header's 一键提现 sends no tradeNo: every open row of the partner is withdrawn.
        val open = rows("commissions").filter { it.get("userId").asString == "104" && it.get("isClick").asString == "0" }
        assertTrue(open.isNotEmpty())
        tap("一键提现")
        assertTrue(open.all { it.get("status").asString == "1" })
        back(); tapClass("tx")
        assertTrue(!UniDriver.tree().textContent().contains("立即提现"))
    }

    @Test fun wrongSmsCodeForWechatBindingIsRefusedByTheServer() {
        tap("换绑"); tap("获取验证码")
        UniDriver.type("请输入验证码", "000000"); tap("去校验")
        assertTrue(logged("toast: 验证码错误"))
        shows("去校验")
    }
}
