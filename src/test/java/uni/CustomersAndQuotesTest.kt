/*
 * Drives the app's pages from Kotlin through UniDriver and UniJobSteps against the shared local
 * server. Each test taps and types by visible text, class or placeholder, then checks the shown
 * text, the current route and the server's rows. Each test starts a fresh UniDriver session.
 * UniLoop is run until idle, or advanced, so pending work and timers finish before a check. rows()
 * reads and changes server rows directly; the @After method uses it to undo the added customer and
 * the cancelled account, and it also removes the openDocument switch.
 */
package uni

import crm.server.ServerRule
import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uts.UniLoop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uni.UniJobSteps.back
import uni.UniJobSteps.rows
import uni.UniJobSteps.shows
import uni.UniJobSteps.tapClass
import uni.UniJobSteps.text

/** Customers (U04, U05, U35), plans (U12), quotations (U13–U15) and payment slips (U16) from the tabs. */
class CustomersAndQuotesTest {
    /**
     * A class rule, so the server and its rows persist across this class's tests unless a test
     * undoes its changes.
     */
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() = UniDriver.start()

    @After fun dropWhatTheJobsAdded() {
        // Removes the customer added with this phone; removeIf does nothing when a test added
        // none.
        rows("customers").removeIf { it.get("mobilePhone")?.asString == "13911112222" }
        // Re-enables account 112 after the cancellation test; first throws if that user row is
        // missing.
        rows("users").first { it.get("zid").asString == "112" }.addProperty("flagEnable", 1)
        // Drops the openDocument success switch the main quotation test turns on.
        DeviceSettings.succeeding.remove("openDocument")
    }

    private fun typeAt(placeholder: String, i: Int, value: String) {
        // Fires an input event on the i-th node with that placeholder, for pages where several
        // fields share one, then runs the loop so the page reacts.
        tree().walk().filter { it.props?.get("placeholder") == placeholder }[i].trigger("input", UniInputEvent(value)); UniLoop.runUntilIdle()
    }
    /**
     * Fires the refresh event on the first node with a refresher handler, reloading the list as a
     * pull-down would.
     */
    private fun pullDown() { tree().walk().first { it.props?.get("onRefresherrefresh") != null }.trigger("refresherrefresh"); UniLoop.runUntilIdle() }
    /** The quote shows the 结构形式 of 郑先生's 主体 quotation. */
    private fun showsHisStructure() = shows("结构形式：" + rows("quotations").first { it.get("customerId").asString == "2005" && it.get("type").asString == "449700631" }.get("structure").asString)
    /** The customer 郑先生's detail, whose to-do cards open his plan, quotations and payment slips. */
    private fun zheng(card: String) { logIn("13800000001"); tap("郑先生"); tap(card) }

    @Test fun u04_u05_aSaleListsHisOwnCustomersAndANewOneShowsHisNameAndToday() {
        logIn("13800000007")
        // A sales login sees its own customers and not one owned by another account.
        shows("林先生", "郑先生")
        assertFalse(text().contains("何女士"))
        tapClass("xinjian")
        assertEquals("pages/index/AddCustom", route)
        tap("城市"); tap("北京市") // each district it offers has towns to pick, each town villages
        var village = ""
        // Every district under parent 110100 is opened, and each must offer towns; the picker is
        // closed after each district.
        rows("areas").filter { it.get("parentCode").asString == "110100" }.forEach { tap("区县"); tap(it.get("name").asString); tap("乡镇"); assertTrue(it.get("name").asString, tree().findByClass("picker-item").isNotEmpty())
            // Each town must offer villages. The first village item is taken and picked, then the
            // town picker is reopened. village ends as the first village of the last town of the
            // last district, the one the saved row must hold.
            tree().findByClass("picker-item").map { t -> t.textContent() }.forEach { t -> tap(t); tap("村落"); assertTrue(t, tree().findByClass("picker-item").isNotEmpty()); village = tree().findByClass("picker-item")[0].textContent(); tapClass("picker-item"); tap("乡镇") }; tap("关闭") }
        type("请输入客户姓名", "韩先生"); type("请输客户电话", "13911112222")
        // Advancing the loop lets the save's delayed return to the list run before the route and
        // the stored row are checked.
        tap("保存"); UniLoop.advanceBy(1000)
        assertEquals(village, rows("customers").first { it.get("mobilePhone")?.asString == "13911112222" }.get("countryName")?.asString)
        assertEquals("pages/index/List", route)
        pullDown()
        val row = tree().findByClass("list").first { it.textContent().contains("韩先生") }.textContent()
        // The row's texts run together. v-if is stripped and everything after the last space is
        // dropped before comparing name, status, sales name and today's date.
        assertEquals("韩先生新客户销售：赵敏上次维护：" + java.time.LocalDate.now(), row.replace("v-if", "").substringBeforeLast(" "))
    }

    @Test fun u04_aNewCustomersNameWithAnEmojiComesBackIntact() {
        logIn("13800000007"); tapClass("xinjian")
        // The emoji needs a surrogate pair in UTF-16; the name must survive save and reload whole.
        type("请输入客户姓名", "韩先生😀"); type("请输客户电话", "13911112222")
        tap("保存"); UniLoop.advanceBy(1000); pullDown()
        shows("韩先生😀")
    }

    @Test fun u04_invalidAndValidAgainStoreTheStatusAndItsName() {
        logIn("13800000001")
        type("请输入客户姓名或电话等", "谢先生") // the list loads two pages; customers other tests add to the shared stand-in push him further down
        tap("谢先生"); tap("有效")
        // c is the server's row object itself, so later reads of it see the changes the taps make
        // without a new lookup.
        val c = rows("customers").first { it.get("customerId").asString == "2007" }
        assertEquals("449900020002", c.get("status").asString)
        shows("无效")
        back(); pullDown()
        shows("谢先生已联系")
        tap("谢先生"); tap("无效")
        // Marking invalid stores the status name as well as its code.
        assertEquals("已流失", c.get("statusStr").asString)
        back(); pullDown()
        shows("谢先生已流失")
    }

    @Test fun u35_anAccountsCustomersAreTheOnesItOwnsOrIsAssignedTo() {
        logIn("13800000001"); tap("我的"); tap("账号管理"); tap("周杰"); tap("全部")
        assertEquals("pages/mine/magementCustom", route)
        // The account's list shows customers it owns or is assigned to, and leaves out others.
        shows("高先生", "谢先生")
        assertFalse(text().contains("林先生"))
    }

    @Test fun u35_aCancelledAccountCanNoLongerLogIn() {
        logIn("13800000012"); tap("我的"); tap("设置"); tap("账号注销"); UniLoop.advanceBy(1000)
        assertEquals("pages/index/Login", route)
        // Logging in again stays on the Login route, and the refusal toast is found in the
        // driver's log.
        logIn("13800000012")
        assertEquals("pages/index/Login", route)
        assertTrue(logged("toast: 该账号已停用"))
    }

    @Test fun u12_aSavedPlanComesBackWithThePickedNames() {
        zheng("录计划"); tap("修改")
        assertEquals("pages/index/AddPlan", route)
        // Each picker is opened and confirmed with its default choice, so the names expected below
        // are those defaults.
        for (label in listOf("交房状态", "主体结构", "楼层", "单层建筑层高", "墙体厚度", "屋顶形式", "出檐尺寸", "女儿墙高度", "天沟")) { tap(label); tap("确定") }
        tap("保存北房计划"); UniLoop.advanceBy(1000)
        tap("北房计划")
        shows("毛坯交付", "砖混结构", "一层", "3.0米", "240墙", "平顶", "300mm", "600mm", "内天沟")
        // The stored mainStructureStr matches the shown name, so the picked name itself is saved,
        // not only a code.
        assertEquals("砖混结构", rows("plans").first { it.get("customerId").asString == "2005" }.get("mainStructureStr").asString)
    }

    @Test fun u13_mainStructureQuotationShowsItsCardAndALayoutEditSumsTheArea() {
        zheng("主体报价单")
        assertEquals("pages/index/Quotation", route)
        shows("施工单位：示例建筑公司", "项目名称：郑先生自建房", "结构形式：框架结构", "业主电话：13910000005")
        tap("未生成"); tap("生成报价单")
        tap("已生成")
        // made is the live quotation row; its bodyId links to the body that holds houseType and
        // allArea.
        val made = rows("quotations").first { it.get("customerId").asString == "2005" }
        val body = rows("bodies").first { it.get("bodyId").asString == made.get("bodyId").asString }
        // priced from the options the scheme's define groups mark selected, for the scheme's area
        val groups = rows("defines").filter { it.get("parentCode").asString == "449700631" }.map { it.get("defineCode").asString }
        // unit sums the prices of selected options in the define groups under 449700631. For
        // example, selected prices 300 and 500 give 800 per ㎡, and 200 ㎡ then shows 160000.00元.
        val unit = rows("defines").filter { it.get("parentCode").asString in groups && it.get("isSelect").asString == "1" }.sumOf { it.get("price").asDouble }
        // Locale.ROOT keeps a dot as the decimal point whatever the JVM's locale.
        fun yuan(d: Double) = String.format(java.util.Locale.ROOT, "%.2f", d)
        shows("框架结构|" + body.get("houseType").asString, yuan(unit * body.get("allArea").asDouble) + "元")
        // Only a node with an onClick handler and exactly this text is clicked, so another node
        // sharing the text is not hit.
        tree().walk().first { it.props?.get("onClick") != null && it.textContent() == "推送" }.trigger("click"); UniLoop.runUntilIdle()
        assertTrue(logged("share via weixin")) // its thumbnail is served, so the share goes out
        tree().walk().first { it.props?.get("onClick") != null && it.textContent() == "编辑" }.trigger("click"); UniLoop.runUntilIdle()
        assertEquals("pages/index/EditZhuTiBaoJia", route)
        tap("编辑"); tap("三层")
        typeAt("请输入一层面积", 0, "100"); typeAt("请输入二层面积", 0, "90"); typeAt("请输入三层面积", 0, "60")
        typeAt("请输入进深", 0, "12"); typeAt("请输入面宽", 0, "15")
        tap("提交")
        // Floors of 100, 90 and 60 add up to 250, so the total is unit × 250 and the unit price is
        // unchanged.
        shows("楼层三层", "总面积250", "合计：${yuan(unit * 250)}元", "单价：${yuan(unit)}元/㎡")
        assertEquals("250", made.get("allArea").asString)
        // Quotation 7004 must still hold 200. Since made now holds 250, 7004 is another row, and
        // the edit reached only this customer's quotation.
        assertEquals("200", rows("quotations").first { it.get("quotationId").asString == "7004" }.get("allArea").asString)
        val quotes = rows("quotations").size
        tap("9折"); tap("生成报价")
        assertTrue(logged("toast: 操作成功"))
        // Generating with 9折 updates the existing quotation's discount instead of adding a row, so
        // the count stays the same.
        assertEquals(quotes, rows("quotations").size)
        assertEquals("9", made.get("discount").asString)
        UniLoop.advanceBy(1500)
        // openDocument is made to succeed so its file path is logged.
        DeviceSettings.succeeding.add("openDocument")
        tree().walk().first { it.props?.get("onClick") != null && it.textContent() == "查看报价单" }.trigger("click"); UniLoop.runUntilIdle()
        val opened = DeviceSettings.log.last { it.startsWith("openDocument ") }.removePrefix("openDocument ")
        // ISO_8859_1 maps each byte to one char, so the binary file reads without errors and its
        // %PDF header can be checked.
        assertTrue(java.io.File(opened).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        assertFalse(logged("toast: 获取数据失败"))
    }

    @Test fun u14_decorationQuoteIsPricedAndStaysListedWhenPushed() {
        zheng("装修报价单")
        assertEquals("pages/index/NeiZhuangQuotation", route)
        tap("标准装修套餐")
        assertEquals("pages/index/EditNeiZhuangBaoJia", route)
        // The first 请输入 field is the area. After 九折, 120 × 880.00 × 0.9 = 95040.00.
        typeAt("请输入", 0, "120"); UniLoop.advanceBy(1000)
        tap("九折")
        shows("880.00元", "120.00㎡", "95040.00元")
        // Three floors of 120, 100 and 130 are typed.
        tap("三层"); typeAt("请输入", 1, "100"); typeAt("请输入", 2, "130"); UniLoop.advanceBy(1000)
        tap("二层") // the page keeps the dropped third floor's area; the price counts the floors up to 二层
        // With 二层 the area is 120 + 100 = 220, and 220 × 880 × 0.9 = 174240.00.
        shows("220.00㎡", "174240.00元")
        tap("立即提交")
        assertEquals("pages/index/BaoJiaDetails", route)
        shows("174240.00元", "项目名称：郑先生")
        showsHisStructure()
        tap("去推送")
        back(); back(); pullDown()
        // After pushing and going back, the refreshed list still shows the package and its price.
        shows("标准装修套餐", "174240.00元")
    }

    @Test fun u15_supportingQuotationIsTheCustomersOwnAddedWhenThereIsNone() {
        zheng("配套报价单")
        assertEquals("pages/index/AssortedSetting", route)
        // Before generation the page shows no quotation card.
        assertFalse(text().contains("施工单位"))
        tap("生成报价单"); UniLoop.advanceBy(1000)
        assertEquals("449700633", rows("quotations").first { it.get("customerId").asString == "2005" }.get("type").asString)
        tap("配套报价单")
        shows("项目名称：郑先生", "业主电话：13910000005", "修改报价单")
        showsHisStructure()
        tap("抹灰"); type("请输入规格参数", "20mm"); type("请输入数量", "10"); type("请输入单价", "24.70"); tap("提交")
        shows("单价：24.70元/㎡") // the unit the 配套 type's define gives
    }

    @Test fun u16_paymentSlipsShowTheTotalAndTheBuildingArea() {
        zheng("主体付款单")
        assertEquals("pages/index/OrderProjectPayment", route)
        // The total sums this customer's payItems prices and then truncates with toInt; for
        // example 1000.5 + 2000 shows as 3000元.
        val total = rows("payItems").filter { it.get("customerId").asString == "2005" }.sumOf { it.get("price").asDouble }.toInt()
        shows("总金额：${total}元", "建筑面积：200m²")
    }
}
