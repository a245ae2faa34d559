package uni

import crm.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniJobSteps.shows
import uni.UniJobSteps.text

/** U34: 罚单记录 from 我的 lists the user's penalty tickets from the backend; a user without any sees none. */
class U34PunishListTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    private fun open(phone: String) { UniDriver.start(); logIn(phone); tap("我的"); tap("罚单记录") }

    @Test fun u34_designersTicketsAreListed() {
        open("13800000011")
        assertEquals("pages/mine/punishList", route)
        shows("图纸超期", "罚单总金额：300", java.time.LocalDate.now().let { String.format("%02d.%02d", it.monthValue, it.dayOfMonth) }) // the ticket dated today
    }

    @Test fun userWithoutTicketsSeesAnEmptyList() {
        open("13800000004")
        assertTrue(!text().contains("图纸超期"))
    }
}
