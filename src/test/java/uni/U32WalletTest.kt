/*
 * Checks the wallet balance on 我的 and the 收支明细 log for user 13800000004 against the backend's
 * seeded rows.
 */
package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows

/** U32: 我的 shows the wallet balance from the backend; 收支明细 lists this month's entries. */
class U32WalletTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Test fun u32_walletBalanceAndThisMonthsLog() {
        // The m1040 row is given the current month, as in 2024-05 from YearMonth.toString, so the
        // log shows it as this month's entry.
        rows("walletMonths").first { it.get("uid").asString == "m1040" }
            .addProperty("monthStr", java.time.YearMonth.now().toString())
        UniDriver.start(); logIn("13800000004"); tap("我的")
        shows("刘洋", "1104")
        tap("收支明细")
        assertEquals("pages/mine/walletLog", route)
        shows("佣金入账", "3000")
    }
}
