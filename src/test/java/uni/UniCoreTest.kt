/*
 * Checks log-in, log-out, the customer list, cache clearing, the back-press exit and the update
 * prompt by driving the app through UniDriver against the CrmServer that the class rule starts.
 * Each test first calls UniDriver.start, so it begins on the Login entry page. Assertions read the
 * current route, the rendered node tree, the DeviceSettings log of toasts and modals, and the SMS
 * codes CrmServer recorded.
 */
package uni

import crm.server.CrmServer
import crm.server.ServerRule
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.UniRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.logged
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniDriver.tree

/** U01 log in, U02 log out, U04 customer list, U40 update prompt, against the backend stand-in. */
class UniCoreTest {
    companion object {
        @ClassRule @JvmField val server = ServerRule()
        const val ADMIN = "13800000001"
    }

    @Before fun start() = UniDriver.start()

    @Test fun u01_entryPageSendsToLoginAndTheSmsCodeOpensTheRoleHomeTab() {
        assertEquals("pages/index/Login", route)
        // A second account; assertEquals on the whole list also fails if its tab bar shows an
        // extra tab or the labels are in another order.
        logIn("13800000007")
        assertEquals("pages/index/List", route)
        val tabs = tree().findByClass("jz-tab-text").map { it.textContent() }
        assertEquals(listOf("客户", "合作池", "我的"), tabs)
    }

    @Test fun u01_wrongCodeShowsTheServersMessage() {
        // The given code replaces the one CrmServer made, so the server refuses it, and no user
        // may be stored afterwards.
        logIn(ADMIN, "000000")
        assertTrue(logged("toast: 验证码错误"))
        assertEquals("pages/index/Login", route)
        assertNull(uni.UNI3D5F401.getUser())
    }

    @Test fun u04_listShowsTheBackendsCustomers() {
        logIn(ADMIN)
        val text = tree().textContent()
        assertTrue(text, text.contains("林先生") && text.contains("全部"))
    }

    @Test fun u02_logOutReturnsToLoginWithoutTheUser() {
        logIn(ADMIN)
        tap("我的")
        tap("设置")
        tap("退出登录")
        // Moves the UniLoop clock on by 1000 ms so any timer the log-out started has fired before
        // the route is read.
        io.dcloud.uts.UniLoop.advanceBy(1000)
        assertEquals("pages/index/Login", route)
        assertNull(getStorageSync("userInfo"))
    }

    @Test fun invalidPhoneGetsNoCode() {
        UniDriver.type("请输入手机号", "1380000")
        tap("获取验证码")
        assertTrue(logged("toast: 请输入正确的手机号"))
        // A seven-digit number is refused on the page, so CrmServer holds no code for it.
        assertNull(CrmServer.lastCode("1380000"))
    }

    @Test fun loginNeedsThePrivacyAgreement() {
        UniDriver.type("请输入手机号", ADMIN)
        tap("获取验证码")
        // Same steps as logIn except the protocolIcon click, so the agreement stays unticked.
        UniDriver.type("请输入验证码", CrmServer.lastCode(ADMIN))
        tap("立即登录")
        assertTrue(logged("toast: 请阅读并同意"))
        assertEquals("pages/index/Login", route)
    }

    @Test fun clearCacheForgetsTheStoredUser() {
        logIn(ADMIN)
        tap("我的")
        tap("设置")
        tap("清理缓存")
        assertTrue(logged("toast: 缓存已清空"))
        assertNull(getStorageSync("userInfo"))
    }

    @Test fun backOnTheLastPageExitsOnlyWhenPressedTwice() {
        UniRouter.backPress()
        assertTrue(logged("toast: 再按一次退出应用") && !logged("exit"))
        UniRouter.backPress()
        assertTrue(logged("exit"))
    }

    @Test fun u40_newerAppVersionOnTheServerPromptsAnUpdate() {
        // serverRow returns the live JsonObject inside CrmServer's table, so these edits change
        // what the server answers; deepCopy keeps the old values.
        val row = UniDriver.serverRow("versions", "type", "UNIAPP")
        val before = row.deepCopy()
        row.addProperty("version", "9.0.0")
        row.addProperty("url", server.baseUrl() + "/files/crm.apk")
        row.addProperty("remarks", "修复若干问题")
        uni.UNI3D5F401._versionChecked = false
        try {
            logIn(ADMIN)
            assertTrue(logged("modal: 发现新版本 / 修复若干问题") && logged("正在下载 100%"))
        } finally {
            // Puts the three fields back in finally, so later tests see the seeded version even
            // when the assertion fails.
            for (k in listOf("version", "url", "remarks")) row.add(k, before.get(k))
        }
    }
}
