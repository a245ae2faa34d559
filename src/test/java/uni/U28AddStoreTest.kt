/*
 * Drives the 新建门店 form, opened from the 门店 tab, and checks what it writes to the backend rows that
 * rows() exposes. ServerRule is a JUnit class rule, so one backend serves all three tests. Each
 * test starts from a fresh UniDriver session logged in as 13800000001 on the 门店 tab. The two form
 * tests share one fill-in order: areas from city down to village, landlord, the three numbers,
 * start date, tags, then four pictures. Cleanup after each test deletes what they created, keeping
 * counts exact for the next test.
 */
package uni

import crm.server.ServerRule
import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uts.UniLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.logged
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniDriver.tree
import uni.UniDriver.type
import uni.UniJobSteps.rows
import uni.UniJobSteps.tapClass

/** U28: a store made on 新建门店 (from the 门店 tab) reaches the backend with its area, lease and papers and joins the list. */
class U28AddStoreTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() {
        UniDriver.start(); logIn("13800000001"); tap("门店")
    }

    /**
     * Both form tests type landlord phone 13600000009. Without this cleanup, a store left by u28
     * would make the one-store count in the double-tap test come out as 2. The reimbursement
     * lookup uses ?. because a row may have no reason.
     */
    @After fun forgetTheNewStore() { rows("stores").removeIf { it.get("mobilePhone").asString == "13600000009" }; rows("reimb").removeIf { it.get("reason")?.asString == "开业物料" } }

    private fun pick(field: String, item: String) { tap(field); tap(item) }

    @Test fun u28_storeIsCreatedAndListed() {
        // Taken before adding, so the refreshed list can be checked for exactly count + 1 rows.
        val count = tree().findByClass("list").size
        tapClass("addBtn")
        assertEquals("pages/store/addStore", route)
        pick("城市", "北京市"); pick("区县", "朝阳区"); pick("乡镇", "建外街道"); pick("村落", "建外一村")
        type("请输入房东姓名", "钱房东"); type("请输入房东电话", "13600000009")
        // The three inputs whose placeholder is just 请输入 get, in walk order, 150, 9000 and 18000.
        // A fourth such input would index past the list and throw.
        tree().walk().filter { it.props?.get("placeholder") == "请输入" }.forEachIndexed { i, n -> n.trigger("input", io.dcloud.uniapp.runtime.UniInputEvent(listOf("150", "9000", "18000")[i])) }
        tap("起租日"); tapClass("jz-date-confirm")
        tapClass("tag", 0); tapClass("tag", 3) // 一年 of 一年/两年/三年, then 月付
        // A three-byte temp jpg is set as the picked image path, so each of the four picAdd taps
        // has a file to send. The contract field is then expected to hold a /files/ path.
        DeviceSettings.imagePaths = listOf(java.io.File.createTempFile("paper", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        repeat(4) { tapClass("picAdd") }
        tap("提交")
        val store = rows("stores").first { it.get("mobilePhone").asString == "13600000009" }
        // The stored area is the village's code, not its name.
        assertEquals("110105001001", store.get("countryCode").asString)
        assertTrue(store.get("contract").asString.contains("/files/"))
        // Moves the loop clock 2000 ms so the page's delayed return to the store list takes place.
        UniLoop.advanceBy(2000)
        assertEquals("pages/store/storeList", route)
        tree().findByClass("list-scroll")[0].trigger("refresherrefresh"); UniLoop.runUntilIdle() // pulled down
        assertEquals(count + 1, tree().findByClass("list").size)
        tap("建外一村")
        assertEquals("pages/store/storeDetail", route)
        tap("新增报销"); type("请输入报销事由", "开业物料"); type("请输入报销金额", "600"); tap("提交")
        assertTrue(rows("reimb").any { it.get("reason").asString == "开业物料" && it.get("storeId").asString == store.get("storeId").asString })
    }

    @Test fun aDoubleTapOnSubmitCreatesOneStore() {
        tapClass("addBtn")
        pick("城市", "北京市"); pick("区县", "朝阳区"); pick("乡镇", "建外街道"); pick("村落", "建外一村")
        type("请输入房东姓名", "钱房东"); type("请输入房东电话", "13600000009")
        tree().walk().filter { it.props?.get("placeholder") == "请输入" }.forEachIndexed { i, n -> n.trigger("input", io.dcloud.uniapp.runtime.UniInputEvent(listOf("150", "9000", "18000")[i])) }
        tap("起租日"); tapClass("jz-date-confirm"); tapClass("tag", 0); tapClass("tag", 3)
        DeviceSettings.imagePaths = listOf(java.io.File.createTempFile("paper", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        repeat(4) { tapClass("picAdd") }
        // Both clicks are fired before runUntilIdle, so the second arrives while the first submit
        // is still pending.
        val submit = tree().walk().last { it.props?.get("onClick") != null && it.textContent().contains("提交") }
        submit.trigger("click"); submit.trigger("click"); UniLoop.runUntilIdle()
        assertEquals(1, rows("stores").count { it.get("mobilePhone").asString == "13600000009" })
    }

    @Test fun aLowerAreaNeedsItsParentFirst() {
        // 乡镇 is tapped with no 城市 or 区县 chosen.
        tapClass("addBtn"); tap("乡镇")
        assertTrue(logged("toast: 请先选择区县"))
    }
}
