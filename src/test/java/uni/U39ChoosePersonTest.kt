/*
 * Opens the person picker from the customer list's personPick filter as 13800000001, picks 黄强 and
 * checks that the list returns filtered to his customers.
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
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass
import uni.UniJobSteps.text

/** U39: the person picker, opened from the customer list's 商务 filter, hands the chosen person back. */
class U39ChoosePersonTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001") }

    @Test fun u39_chosenSaleFiltersTheCustomerList() {
        tapClass("personPick")
        assertEquals("pages/mine/choosePerson", route)
        shows("黄强")
        tap("黄强")
        assertEquals("pages/index/List", route)
        shows("黄强", "何女士")
        // 林先生 must be absent, showing the list is filtered rather than only labelled with the
        // chosen name.
        assertEquals(false, text().contains("林先生"))
    }
}
