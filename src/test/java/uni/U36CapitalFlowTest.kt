/*
 * Opens 项目流水 as 13800000001 and checks the ledger list, its 盈利/亏损 tabs and a project's detail
 * against the backend rows.
 */
package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import org.junit.Assert.assertTrue
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass
import uni.UniJobSteps.text

/** U36: 项目流水 from 我的 lists the backend's project ledgers; one opens with its received payments. */
class U36CapitalFlowTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001"); tap("我的"); tap("项目流水") }

    @Test fun u36_ledgerListOpensTheProjectsDetail() {
        assertEquals("pages/mine/capitalFlowList", route)
        shows("郑先生自建房", "梁女士自建房", "谢先生自建房")
        tap("郑先生自建房")
        assertEquals("pages/mine/capitalFlowDetail", route)
        // Sums the price of every payItems row of project XM9001 and truncates to Int. A total of
        // 30000.0 is shown as 合同总额：30000, so a fractional sum would not match.
        val total = rows("payItems").filter { it.get("projectCode").asString == "XM9001" }.sumOf { it.get("price").asDouble }.toInt()
        shows("基础工程", "30000", "合同总额：$total") // the project's payment items
    }

    @Test fun profitAndLossFilterOnTheAmountsOfTheRecords() {
        // Tab index 2 is 亏损. A ledger with outgoings and no income shows there and not under 盈利.
        tapClass("tab-item", 2) // 亏损: 郑先生 has paid out 5000 and received nothing
        shows("郑先生自建房", "已支出：5000")
        assertTrue(!text().contains("梁女士自建房"))
        tapClass("tab-item", 1) // 盈利
        shows("梁女士自建房", "已回款：60000", "66.67%")
        assertTrue(!text().contains("郑先生自建房"))
        tap("梁女士自建房")
        // In the detail, the 支出 tab lists the paid-out records with the person paid.
        shows("60000", "40000"); tap("支出"); shows("工人工资", "朱琳")
    }
}
