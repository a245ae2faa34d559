package uni

import crm.server.ServerRule
import io.dcloud.uts.UniLoop
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.After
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
import uni.UniDriver.type
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass

/** U35: 账号管理 from the admin's 我的: an account is closed on the backend, its detail lists its customers and its entry date; a new one is added. */
class U35AccountTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001"); tap("我的"); tap("账号管理") }

    @After fun forgetTheNewAccount() {
        rows("users").removeIf { it.get("phone")?.asString == "13800000097" }
        rows("defines").removeIf { it.get("defineName")?.asString == "西南区" }
    }

    @Test fun u35_accountIsClosedAndItsDetailListsItsCustomers() {
        assertEquals("pages/mine/accountMangement", route)
        shows("黄强", "13800000008")
        val user = rows("users").first { it.get("zid").asString == "108" }
        val role = rows("roles").first { it.get("roleCode").asString == user.get("roleCode").asString }.get("roleName").asString
        shows("黄强 - $role") // each row names its account's roles
        val was = user.get("flagEnable").asString
        val i = tree().findByClass("user-phone").indexOfFirst { it.textContent() == "13800000008" }
        tapClass("btn-close-text", i)
        assertEquals(if (was == "1") "0" else "1", user.get("flagEnable").asString)
        assertEquals(if (was == "1") "开启" else "关闭", tree().findByClass("btn-close-text")[i].textContent())
        tap("黄强")
        assertEquals("pages/mine/accountDetail", route)
        shows("参与客户", "何女士", "梁女士", "角色：$role")
        val created = user.get("createDate").asString // the account's creation time, and the days since
        shows("入驻时间：$created", "已入驻${ChronoUnit.DAYS.between(LocalDate.parse(created.take(10)), LocalDate.now())}天")
        tapClass("btn-toggle"); tap("更改"); tap("门店商务"); tap("提交"); UniLoop.advanceBy(1500); tap("更改") // opened again; 商务's sub-role (the last 门店商务 tag), saved, is marked again
        assertEquals(listOf("门店商务"), tree().findByClass("sub-tags")[0].findByClass("tag-selected").map { it.textContent() })
    }

    @Test fun aNewForemanAccountShowsItsDepartmentAndToday() {
        tapClass("tab-item", 1); tap("创建工长端账号") // the 工长端 tab
        type("请输入姓名", "鲁工长"); type("请输入电话", "13800000097"); type("请输入岗位", "工长")
        tap("现场"); tap("华东区"); tap("提交"); UniLoop.advanceBy(1500)
        tree().findByClass("list-container")[0].trigger("refresherrefresh"); UniLoop.runUntilIdle() // pulled down: the list reloads
        tap("鲁工长")
        assertEquals("pages/mine/accountDetail", route)
        shows("部门：华东区", "入驻时间：" + LocalDate.now(), "已入驻0天")
        tap("更改"); assertEquals("pages/mine/addGCPerson", route)
        assertTrue(!logged("toast: 获取详情失败")) // its edit form is filled from the account
    }

    @Test fun aChosenDepartmentStaysChosenWhenOneIsAdded() {
        tapClass("tab-item", 1); tap("创建工长端账号")
        type("请输入姓名", "鲁工长"); type("请输入电话", "13800000097"); type("请输入岗位", "工长")
        tap("现场"); tap("华东区")
        tap("新增"); type("请输入部门名称", "西南区"); tap("提交") // the dialog's 提交: the list is fetched again
        tap("提交"); UniLoop.advanceBy(1500)
        assertEquals("449700110001", rows("users").first { it.get("phone")?.asString == "13800000097" }.get("departmen").asString)
    }

    @Test fun anAccountWithTwoRolesIsListedUnderEach() {
        fun tag(cls: String, name: String) = tapClass(cls, tree().findByClass(cls).indexOfFirst { it.textContent() == name })
        tap("创建CRM账号"); type("请输入姓名", "韩梅"); type("请输入电话", "13800000097")
        tag("tag-item", "人力"); tag("tag-item", "财务"); tap("提交"); UniLoop.advanceBy(1500) // saved as "manPower,finance"
        listOf("人力", "财务").forEach { tag("tab-item", it); shows("韩梅 - 人力,财务") }
    }

    @Test fun theCustomerCountIsTheRowsOfItsAllList() {
        tap("杨磊") // the store's 商务: named on customers he does not own
        val count = tree().findByClass("count-label")[0].textContent().filter { it.isDigit() }.toInt()
        tap("全部"); assertEquals("pages/mine/magementCustom", route)
        repeat(count / 8) { tree().findByClass("scrool")[0].trigger("scrolltolower"); UniLoop.runUntilIdle() } // 8 a page
        assertTrue(count > 0); assertEquals(count, tree().findByClass("list").size)
    }

    @Test fun theNextTenAccountsLoadAtTheBottomOfTheList() {
        val crm = rows("users").count { it.get("type")?.asString == "crm" }
        assertEquals(10, tree().findByClass("user-phone").size)
        tree().findByClass("list-container")[0].trigger("scrolltolower"); UniLoop.runUntilIdle()
        assertEquals(minOf(crm, 20), tree().findByClass("user-phone").size)
    }
}
