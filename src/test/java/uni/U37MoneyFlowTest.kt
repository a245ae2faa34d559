/*
 * Exercises 资金流水 as 13800000001: activating an entry, forcing a return and filtering by a sale
 * chosen on the person picker. Row f2 is reset before every test, so activation always has an
 * entry to act on, whichever test ran before.
 */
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
import uni.UniDriver.tree
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass

/** U37: 资金流水 from 我的 (admin): activating an entry reaches the backend, an entry opens its detail. */
class U37MoneyFlowTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    /**
     * A getter, so each use looks the row up again instead of keeping one fetched object.
     */
    private val f2 get() = rows("flows").first { it.get("uid").asString == "f2" }

    @Before fun start() {
        // u37 changes f2's status. Without this reset, a later test would find nothing to
        // activate.
        f2.addProperty("status", "449900210001") // waiting for activation
        UniDriver.start(); logIn("13800000001"); tap("我的"); tap("资金流水")
    }

    @Test fun u37_activatedEntryLeavesTheListAndAnEntryOpensItsDetail() {
        assertEquals("pages/mine/moneyFlowList", route)
        // The header total is the sum of every flow's price, truncated and prefixed with ¥.
        shows("¥" + rows("flows").sumOf { it.get("price").asDouble }.toInt(), "谢先生自建房", "立即激活") // the flows' own amounts
        val waiting = tree().findByClass("activate-btn").size
        // The third stat-value is 已支出, read before activation to check the change afterwards.
        val paid = tree().findByClass("stat-value")[2].textContent().toDouble()
        tap("立即激活")
        assertEquals("449900210003", f2.get("status").asString)
        assertEquals(waiting - 1, tree().findByClass("activate-btn").size)
        // Zero delta: the new 已支出 must equal the old plus f2's price exactly.
        assertEquals(paid + f2.get("price").asDouble, tree().findByClass("stat-value")[2].textContent().toDouble(), 0.0) // 已支出 takes the activated amount
        tap("郑先生自建房")
        assertEquals("pages/mine/moneyFlowDetail", route)
        shows("基础工程", "主体工程")
    }

    @Test fun forceReturnReachesTheBackend() {
        tap("强制回流")
        assertTrue(logged("toast: 强制回流成功"))
        // After 强制回流 no flow may be left with status "0".
        assertTrue(rows("flows").none { it.get("status").asString == "0" })
    }

    @Test fun aSaleChosenInThePickerFiltersTheFlow() {
        tapClass("person-selector")
        assertEquals("pages/mine/choosePerson", route)
        tap("赵敏")
        assertEquals("pages/mine/moneyFlowList", route)
        shows("赵敏", "郑先生自建房")
    }
}
