package uni

import crm.server.ServerRule
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uts.UniLoop
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniDriver.tree
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass
import uni.UniJobSteps.text

/** U34: 罚单记录 from 我的 lists the user's penalty tickets from the backend; a user without any sees none. */
class U34PunishListTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    private fun open(phone: String) { UniDriver.start(); logIn(phone); tap("我的"); tap("罚单记录") }

    /** Turns the open month sheet's wheel to the year and month positions. */
    private fun scroll(year: Int, month: Int) { tree().findByClass("my-picker")[0].trigger("change", UniPickerViewChangeEvent(UniPickerViewChangeEventDetail(_uA<Number>(year, month)))); UniLoop.runUntilIdle() }

    @Test fun u34_designersTicketsAreListed() {
        open("13800000011")
        assertEquals("pages/mine/punishList", route)
        shows("图纸超期", "罚单总金额：300", java.time.LocalDate.now().let { String.format("%02d.%02d", it.monthValue, it.dayOfMonth) }) // the ticket dated today
    }

    @Test fun theEndMonthIsTheOneTheWheelShows() {
        open("13800000011")
        val last = java.time.LocalDate.now().year - 1
        tapClass("month-selector")
        tapClass("input-wrapper", 0); scroll(49, 2); tapClass("confirm-btn") // start: last year's March
        tapClass("input-wrapper", 1); scroll(0, 2); tapClass("confirm-btn") // end: last year, whose months start at March: the third is May
        tapClass("sure")
        shows("$last-03 至 $last-05")
    }

    @Test fun aStartPickedAfterAnEarlierEndMovesTheEnd() {
        open("13800000011")
        val last = java.time.LocalDate.now().year - 1
        tapClass("month-selector")
        tapClass("input-wrapper", 0); scroll(49, 0); tapClass("confirm-btn") // start: last year's January
        tapClass("input-wrapper", 1); scroll(0, 2); tapClass("confirm-btn") // end: last year's March
        tapClass("input-wrapper", 0); scroll(49, 4); tapClass("confirm-btn") // start: last year's May, after that end
        tapClass("sure")
        shows("$last-05 至 $last-05")
    }

    @Test fun userWithoutTicketsSeesAnEmptyList() {
        open("13800000004")
        assertTrue(!text().contains("图纸超期"))
    }
}
