package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.text

/** U37: 资金流水 from 我的 (admin): activating an entry reaches the backend, an entry opens its detail. */
class U37MoneyFlowTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001"); tap("我的"); tap("资金流水") }

    private fun flow(uid: String) = rows("flows").first { it.get("uid").asString == uid }

    @Test fun u37_activatedEntryLeavesTheListAndAnEntryOpensItsDetail() {
        assertEquals("pages/mine/moneyFlowList", route)
        shows("梁女士自建房", "立即激活")
        tap("立即激活")
        assertEquals("449900210003", flow("f1").get("status").asString)
        assertTrue(!text().contains("立即激活"))
        tap("郑先生自建房")
        assertEquals("pages/mine/moneyFlowDetail", route)
        shows("基础工程", "主体工程")
    }
}
