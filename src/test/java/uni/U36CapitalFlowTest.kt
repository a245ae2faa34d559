package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniJobSteps.shows

/** U36: 项目流水 from 我的 lists the backend's project ledgers; one opens with its received payments. */
class U36CapitalFlowTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001"); tap("我的"); tap("项目流水") }

    @Test fun u36_ledgerListOpensTheProjectsDetail() {
        assertEquals("pages/mine/capitalFlowList", route)
        shows("郑先生自建房", "梁女士自建房", "谢先生自建房")
        tap("郑先生自建房")
        assertEquals("pages/mine/capitalFlowDetail", route)
        shows("基础工程", "30000")
    }
}
