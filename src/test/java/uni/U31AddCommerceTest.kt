/*
 * Adds a 商务 to a store through its 添加商务 page and follows the new user through the backend, the
 * store's detail, the 账号管理 search and a fresh login as that user. Every test begins on
 * pages/store/addCommerce after opening a store from the 门店 list. After each test the user with
 * phone 13800000099 is removed, so the double-tap test's count of one holds whichever test runs
 * first.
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
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass

/** U31: a store 商务 added from the store's detail (添加商务) is saved with its papers, is found in 账号管理 and sees the store's customers. */
class U31AddCommerceTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() {
        UniDriver.start(); logIn("13800000001"); tap("门店"); tapClass("list"); tap("添加商务")
        assertEquals("pages/store/addCommerce", route)
    }

    /**
     * ?. skips user rows that have no phone.
     */
    @After fun forgetTheNewUser() { rows("users").removeIf { it.get("phone")?.asString == "13800000099" } }

    @Test fun u31_commerceIsSavedAndListedInAccounts() {
        DeviceSettings.imagePaths = listOf(java.io.File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        type("请输入姓名", "卫商务"); type("请输入电话", "13800000099")
        // Only the first picAdd slot is filled, and the test expects it to become idCardFront with
        // a /files/ path.
        tapClass("picAdd", 0)
        tap("提交")
        val user = rows("users").first { it.get("phone")?.asString == "13800000099" }
        assertEquals("卫商务", user.get("realName").asString)
        assertTrue(user.get("idCardFront").asString.contains("/files/"))
        // 500 ms of loop time lets the page return to the store detail.
        UniLoop.advanceBy(500)
        assertEquals("pages/store/storeDetail", route)
        shows("卫商务") // as one of the store's 商务
        UniJobSteps.back(); tap("我的"); tap("账号管理")
        // The search runs on the input's confirm event, not on a tap.
        type("搜索", "卫商务"); tree().walk().first { it.props?.get("placeholder") == "搜索" }.trigger("confirm"); UniLoop.runUntilIdle()
        shows("卫商务", "13800000099")
        // A fresh session as the new user: the store's customers (林先生) must show even though he is
        // named on none of them.
        UniDriver.start(); logIn("13800000099") // the new 商务, named on none of the store's customers
        tapClass("list"); tap("客户")
        assertEquals("pages/store/storeCustomer", route); shows("林先生")
    }

    @Test fun aDoubleTapOnSubmitSavesOneCommerce() {
        type("请输入姓名", "卫商务"); type("请输入电话", "13800000099")
        val submit = tree().walk().last { it.props?.get("onClick") != null && it.textContent().contains("提交") }
        // Two clicks go out before the loop runs, yet exactly one user row may result.
        submit.trigger("click"); submit.trigger("click"); UniLoop.runUntilIdle()
        assertEquals(1, rows("users").count { it.get("phone")?.asString == "13800000099" })
    }

    @Test fun nameIsRequired() {
        // The row count must not change when the name is missing.
        val before = rows("users").size
        type("请输入电话", "13800000098")
        tap("提交")
        assertTrue(logged("toast: 请输入姓名"))
        assertEquals(before, rows("users").size)
    }
}
