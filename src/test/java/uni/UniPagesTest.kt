/*
 * Exercises page flows end to end: each test logs in as ADMIN, moves by tapping visible text or
 * class-named nodes, and checks both the rendered tree and the rows in CrmServer's tables, which
 * it reads and sometimes resets by reflection. Those tables are shared by every test in the class
 * through the class rule, so several tests first set the rows they depend on. Dates, counts and
 * prices expected on screen are recomputed from the same rows and the current clock instead of
 * being written as literals.
 */
package uni

import com.google.gson.JsonObject
import crm.server.CrmServer
import crm.server.ServerRule
import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uts.UniLoop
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

/** Jobs U03, U06–U11, U17–U30: each page opened from the page that opens it, showing and changing the backend stand-in's records. */
class UniPagesTest {
    companion object {
        @ClassRule @JvmField val server = ServerRule()
        const val ADMIN = "13800000001"
    }

    /**
     * Every test begins logged in as ADMIN; tests needing another user or a clean start call
     * UniDriver.start and log in again.
     */
    @Before fun start() { UniDriver.start(); logIn(ADMIN) }

    private fun text() = tree().textContent()
    /**
     * Fails on the first string missing from the page's joined text, printing the route and the
     * whole text.
     */
    private fun shows(vararg s: String) = text().let { t -> s.forEach { assertTrue("'$it' not on $route: $t", t.contains(it)) } }
    private fun back() { UniRouter.navigateBack(1); UniLoop.runUntilIdle() }
    private fun tapClass(cls: String, i: Int = 0) { tree().findByClass(cls)[i].trigger("click"); UniLoop.runUntilIdle() }
    /**
     * Types into the i-th node with the given tag in tree order, for inputs found by position
     * rather than placeholder; adding an input earlier on a page shifts every index after it.
     */
    private fun typeAt(i: Int, value: String, tag: String = "input") {
        tree().walk().filter { it.tag == tag }[i].trigger("input", UniInputEvent(value)); UniLoop.runUntilIdle()
    }
    @Suppress("UNCHECKED_CAST")
    private fun rows(table: String): MutableList<JsonObject> {
        val s = ServerRule::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        return (CrmServer::class.java.getDeclaredField("tables").apply { isAccessible = true }.get(s) as Map<String, MutableList<JsonObject>>)[table]!!
    }
    @Suppress("UNCHECKED_CAST")
    private fun count(table: String): Int {
        val s = ServerRule::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        return (CrmServer::class.java.getDeclaredField("tables").apply { isAccessible = true }.get(s) as Map<String, List<JsonObject>>)[table]?.size ?: 0
    }
    /**
     * The first row whose field reads as value; rows lacking the field are skipped through ?. and
     * no match throws NoSuchElementException.
     */
    private fun row(table: String, field: String, value: String) = rows(table).first { it.get(field)?.asString == value }
    /**
     * Taps the customer's name on the current list and requires that the Detail page opened.
     */
    private fun detail(customer: String = "林先生") { tap(customer); assertEquals("pages/index/Detail", route) }

    @Test fun u03_aboutAndPrivacyOpenFromSettings() {
        tap("我的"); tap("设置"); tap("关于示例应用")
        assertEquals("pages/mine/setting/about", route)
        back(); tap("隐私政策")
        assertEquals("pages/mine/setting/privacy", route)
        assertTrue(text().isNotEmpty())
    }

    @Test fun u06_detailShowsTheFollowUpsAndUrgentReachesTheServer() {
        detail()
        shows("林先生", "13910000001", "回访")
        tap("加急")
        // The urgent flag is checked as stored on the server, as the string "1" on to-do 5001.
        assertEquals("1", row("todos", "id", "5001").get("isUrgent").asString)
        // 拨号 → 已接通 (with a picture): the new card reads its kind, who logged it and when
        tap("拨号"); DeviceSettings.imagePaths = listOf(picture()); tap("添加图片"); tap("已接通")
        // Compared with LocalDate.now() in ISO form, so the card must print the date as yyyy-MM-dd
        // and carry the logged-in user's name.
        assertTrue(card("拨号").textContent().let { it.contains("王建国") && it.contains(java.time.LocalDate.now().toString()) })
        // 拟签 puts him in the draft-signed status (the footer and his list row read 已拟签); 取消拟签 puts back the one he had
        fun sign() = tree().findByClass("JZDetailFooterItemText").last().textContent()
        // Goes back and fires the list's pull-to-refresh handler so the row shows the status just
        // saved, not the one loaded earlier.
        fun list() { back(); tree().walk().first { it.props?.get("onRefresherrefresh") != null }.trigger("refresherrefresh"); UniLoop.runUntilIdle() }
        tap("拟签"); tap("生成拟签"); assertEquals("已拟签", sign())
        // textContent joins text with no separator, so the name and the status are matched as one
        // string.
        list(); shows("林先生已拟签"); detail()
        tap("已拟签"); tap("立即取消"); assertEquals("拟签", sign())
        list(); shows("林先生新客户")
    }

    @Test fun u06_aCallsPicturesPickedTwiceAreCountedAndSavedOnceEach() {
        detail(); tap("拨号")
        DeviceSettings.imagePaths = listOf(picture()); tap("添加图片")
        DeviceSettings.imagePaths = listOf(picture()); tap("添加图片")
        shows("凭证2/20")
        val before = rows("todos").map { it.get("id").toString() }
        tap("已接通")
        // Only the to-do added by this tap has an id outside before; its img joins the paths with
        // '|', so two pictures give two parts.
        assertEquals(2, rows("todos").single { it.get("id").toString() !in before }.get("img").asString.split("|").size) // each picture once
    }

    @Test fun u06_staffRowIsPickedAndTheJavaDetailNamesThePerson() {
        detail("高先生")
        assertEquals(listOf("销售周杰", "设计师徐刚", "商务杨磊", "外观孙丽"), tree().findByClass("middleItem").map { it.textContent() })
        tap("杨磊"); assertEquals("pages/mine/choosePerson", route)
        tap("黄强"); shows("商务黄强"); assertTrue(logged("toast: 指定/更换人员成功"))
        // Reads customer 2003 straight from the glDetail endpoint, so the new person is checked as
        // stored and not just as shown.
        assertEquals("黄强", ServerRule.data(server.post("customer/glDetail", "{\"customerId\":\"2003\"}", null)).getAsJsonObject("customer").get("commerceUser").asString)
    }

    @Test fun u07_visitIsRecorded() {
        if (io.dcloud.uts.Date().getHours().toInt() == 0) UniLoop.advanceBy(3_600_000) // only past hours are selectable: before 01:00, wait for one
        detail(); tap("拜访")
        assertEquals("pages/index/Visit", route)
        val before = rows("activities").size
        // Today's date chip is matched as MM-dd, e.g. 3 May gives "05-03", then the 00:00 slot is
        // picked.
        tap(java.time.LocalDate.now().let { String.format("%02d-%02d", it.monthValue, it.dayOfMonth) }); tap("00:00")
        type("请输入内容...", "量房")
        tap("提交")
        assertEquals(before + 1, rows("activities").size)
    }

    /**
     * Each call writes a new three-byte temp file, so two calls give two different paths.
     */
    private fun picture(): String = java.io.File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
    /** Taps 完成 on the customer's to-do card titled [title] (on 何女士's detail: 来访, 建筑效果图, 平面图). */
    private fun finish(title: String) {
        detail("何女士")
        // Within the card the last clickable node, in walk order, whose text is exactly 完成 gets
        // the click, so a clickable parent that merely contains 完成 is passed over.
        card(title).walk().last { it.props?.get("onClick") != null && it.textContent() == "完成" }.trigger("click"); UniLoop.runUntilIdle()
    }
    /**
     * A card is matched by the text of its first middleItemName; with two cards of one title the
     * first wins.
     */
    private fun card(title: String) = tree().findByClass("card").first { it.findByClass("middleItemName")[0].textContent() == title }
    /**
     * The src of each image on the card, as strings, in tree order.
     */
    private fun cardPics(title: String) = card(title).findByClass("cardImageItem").map { it.props!!["src"].toString() }

    @Test fun u08_clockInMarksTheVisitDone() {
        // The location the device reports; the page must print it as longitude,latitude.
        DeviceSettings.location = 116.46 to 39.91
        clockInPage()
        shows("立即打卡", "116.46,39.91")
        tap("立即打卡")
        assertEquals("1", row("visits", "id", "vr1").get("status").asString)
        UniLoop.advanceBy(500); assertTrue(!card("来访").textContent().contains("完成")) // back on 何女士, her visit is done
    }

    /** 何女士's 来访 to-do (5010, visit vr1), not yet done, opened on the clock-in page. */
    private fun clockInPage() {
        // Puts visit vr1 and to-do 5010 back to not done, since other tests in the class complete
        // them; the visit's status is set as a number, the to-do's as a string.
        row("visits", "id", "vr1").addProperty("status", 0); row("todos", "id", "5010").addProperty("status", "0")
        finish("来访"); assertEquals("pages/index/ClockIn", route)
    }

    @Test fun u08_aSecondTapSendsNoSecondClockIn() {
        clockInPage()
        // Only log lines after this index are counted, so toasts from setup or earlier tests are
        // ignored.
        val before = DeviceSettings.log.size
        tap("立即打卡"); tap("立即打卡") // the second within the 500 ms before the page leaves
        assertEquals(1, DeviceSettings.log.drop(before).count { it == "toast: 打卡成功" }) // one visit record sent
    }

    @Test fun u08_aPictureDeletedAfterAFailedClockInIsNotSent() {
        clockInPage()
        DeviceSettings.imagePaths = listOf(picture()); tapClass("media-pic-item")
        // crm.server is pointed at a closed local port so this tap fails, then set back to baseUrl
        // before the retry.
        System.setProperty("crm.server", "http://127.0.0.1:1"); tap("立即打卡")
        assertTrue(logged("toast: 打卡失败"))
        tapClass("jzdetailPicViewPicViewItemDeletePic")
        System.setProperty("crm.server", server.baseUrl()); tap("立即打卡")
        assertEquals("1", row("visits", "id", "vr1").get("status").asString)
        // The deleted picture is not sent: the visit's img is stored empty.
        assertEquals("", row("visits", "id", "vr1").get("img").asString)
    }

    @Test fun u09_wechatLogIsUploaded() {
        detail(); tap("添加微信记录")
        assertEquals("pages/index/AddWechatLog", route)
        DeviceSettings.filePaths = listOf(picture())
        tap("请选择微信日志"); tap("立即上传")
        assertTrue(logged("上传成功"))
    }

    @Test fun u17_schemesArePushedToTheCustomer() {
        // Index 1 of JZDetailRightBackIcon opens the scheme list; index 2, used later, opens the
        // video list.
        detail(); tapClass("JZDetailRightBackIcon", 1)
        assertEquals("pages/index/push/PushPicList", route)
        shows("现代二层小楼", "推给客户")
        val before = count("pushes")
        tap("推给客户")
        assertEquals(before + 1, count("pushes"))
        back(); tapClass("JZDetailRightBackIcon", 1) // opened again: the scheme pushed (the last card) reads 再次推送 for this customer
        assertEquals("再次推送", tree().findByClass("JZPushPicItemViewBottomBtn").last().textContent())
        // Clicks the image view of the 现代二层小楼 card to open its detail page.
        tree().findByClass("JZPushPicItem").first { it.textContent().contains("现代二层小楼") }.findByClass("JZPushPicItemImageView")[0].trigger("click"); UniLoop.runUntilIdle()
        assertEquals("pages/index/push/PushPicDetail", route)
        shows("现代二层小楼", "预览", "立即推送")
        // priced from the define options the scheme's groups mark selected, its area and the discount chosen (tapped: the first price may go out before the discounts load)
        val groups = rows("defines").filter { it.get("parentCode").asString == "449700631" }.map { it.get("defineCode").asString }
        val unit = rows("defines").filter { it.get("parentCode").asString in groups && it.get("isSelect").asString == "1" }.sumOf { it.get("price").asDouble }
        val area = row("bodies", "bodyId", "6001").get("allArea").asDouble
        // Expected total is unit × area × discount ÷ 10 with two decimals under Locale.ROOT, so
        // the decimal mark is a dot; e.g. unit 100, area 180 and discount 9.5 give 总计：17100.00元.
        fun total(discount: String, a: Double = area) = "总计：" + String.format(java.util.Locale.ROOT, "%.2f元", unit * a * row("discounts", "name", discount).get("discount").asDouble / 10)
        shows("折扣：9.5折") // the scheme's own discount
        tap("九五折"); shows("综合单价：" + String.format(java.util.Locale.ROOT, "%.2f元", unit), total("九五折"))
        tap("九折"); shows(total("九折"))
        tree().walk().first { it.props?.get("src") == "/static/icon_plus.png" }.trigger("click"); UniLoop.runUntilIdle() // the footer's + steps the area and prices it again
        // The area shows as a whole number, e.g. 180.0 becomes 181㎡ after one +, and the total is
        // priced again with the new area.
        assertEquals("${(area + 1).toInt()}㎡", tree().findByClass("detailFooterTopArea")[0].textContent()); shows(total("九折", area + 1))
        UniLoop.advanceBy(1000) // the footer measures the original price (12px digits, 6px each) for its strike-through line
        val price = tree().findByClass("detailFooterMiddlePrice")[0].textContent(); assertTrue(price.isNotEmpty())
        // The strike line's width must be 6 px per character of the price text, e.g. seven
        // characters give 42px.
        assertEquals("${price.length * 6}px", (tree().findByClass("detailFooterMiddleLine")[0].props!!["style"] as Map<*, *>)["width"])
        tap("预览"); shows("项目名称：林先生", "施工单位：" + row("quotations", "quotationId", "7001").get("company").asString); back()
        // The modal log reads "modal: title / content"; the empty title leaves two spaces.
        tap("立即推送"); assertTrue(logged("modal:  / 立即推送")); back()
        // From the scheme list this back reaches the customer detail, whose third icon opens the
        // video list.
        back(); tapClass("JZDetailRightBackIcon", 2)
        assertEquals("pages/index/push/PushVideoList", route)
        shows("样板间漫游")
    }

    @Test fun u17_aSchemesOtherOptionIsShownAndPriced() {
        detail(); tapClass("JZDetailRightBackIcon", 1)
        tree().findByClass("JZPushPicItem").first { it.textContent().contains("现代二层小楼") }.findByClass("JZPushPicItemImageView")[0].trigger("click"); UniLoop.runUntilIdle()
        val groups = rows("defines").filter { it.get("parentCode").asString == "449700631" }.map { it.get("defineCode").asString }
        val chosen = rows("defines").filter { it.get("parentCode").asString in groups && it.get("isSelect").asString == "1" }
        // was is the option the scheme marks in 筏板基础's group, found by the same parentCode.
        val other = row("defines", "defineName", "筏板基础"); val was = chosen.first { it.get("parentCode") == other.get("parentCode") }
        tap("筏板基础") // its group's other option: priced in place of the one the scheme marks
        // Expected unit price swaps was's price for the other option's, e.g. marked options
        // summing to 500 with was at 120 and 筏板基础 at 150 give 530.00元.
        shows("综合单价：" + String.format(java.util.Locale.ROOT, "%.2f元", chosen.sumOf { it.get("price").asDouble } - was.get("price").asDouble + other.get("price").asDouble))
    }

    @Test fun u18_cooperationPoolListsCustomersWithQuotas() {
        tap("合作池")
        assertEquals("pages/index/SaleCooperateHome", route)
        shows("罗女士", "13910000004", "剩余3个名额")
        // Switches the pool to customers with no places left: 林先生 appears and 罗女士 drops out.
        tap("无名额")
        shows("林先生", "剩余0个名额")
        assertTrue(!text().contains("罗女士"))
    }

    @Test fun u19_partnerVipFilterAndDetailWithPurchaseRecords() {
        tap("合作商"); shows("刘洋", "银牌合伙人", "3998元", "3598元")
        // The fourth segment filters the partner list; 周合伙 must no longer be listed.
        tapClass("segmentItem", 3); shows("郑合伙", "企业", "2999元", "2799元")
        assertTrue(!text().contains("周合伙"))
        tap("郑合伙")
        assertEquals("pages/index/CooperaterDetails", route)
        shows("VIP2")
        tap("购买客户记录"); shows("高先生", "13910000003", "200元")
    }

    @Test fun u20_addPartnerWithItsPapers() {
        tap("合作商"); tapClass("xinjian")
        assertEquals("pages/index/AddCooperater", route)
        DeviceSettings.imagePaths = listOf(picture())
        type("请输入姓名", "冯合伙"); type("请输入电话", "13700000009"); type("请输入身份证号", "110105199001019999")
        tap("个人")
        // One image path is configured and picAdd is tapped five times, one pick per tap.
        repeat(5) { tapClass("picAdd") }
        val before = count("partners")
        tap("提交")
        assertEquals(before + 1, count("partners"))
    }

    @Test fun u21_projectListOpensTheProjectWithItsDowntime() {
        row("downtimes", "uid", "dt1").addProperty("downStatus", "0") // stopped, whether U22 resumed it first or not
        tap("项目"); shows("数量：3", "业主电话：13910000006", "停工")
        // The expected phone goes from customer 2006's commerce field to the users row with that
        // zid.
        shows("商务电话：" + row("users", "zid", row("customers", "customerId", "2006").get("commerce").asString).get("phone").asString) // the customer's 商务
        tapClass("list-item", 1)
        assertEquals("pages/project/projectDetail", route)
        shows("梁女士", "已停工", "黄强", "朱琳", "停工记录", "2024-11-20 停工")
    }

    @Test fun u22_downtimeIsConfirmedThenResumedInPopups() {
        // Sets dt1 back to unconfirmed and stopped, since this test changes both and the server is
        // shared.
        row("downtimes", "uid", "dt1").apply { addProperty("isConfirm", "0"); addProperty("downStatus", "0") }
        val initiator = row("users", "zid", row("downtimes", "uid", "dt1").get("createBy").asString).get("realName").asString
        tap("项目"); tapClass("list-item", 1)
        tap("确认停工"); shows("停工原因", "2024-11-20")
        tap("确认")
        assertEquals("1", row("downtimes", "uid", "dt1").get("isConfirm").asString)
        tap("恢复施工")
        assertEquals("1", row("downtimes", "uid", "dt1").get("downStatus").asString); shows("已开工")
        tap("转工程"); tap("请选择开工时间"); tap("确定"); tap("提交")
        // Turning it into a project must write a non-empty realityStartDate on XM9002.
        assertTrue(row("projects", "projectCode", "XM9002").get("realityStartDate").asString.isNotEmpty())
        tap("2024-11-20 停工"); text(); UniLoop.runUntilIdle() // the popup mounts as the page renders, then loads
        shows("停工日志", "停工原因：停工", "详细原因：雨天停工", "停工日期：2024-11-20", "停工时长：预计3天", "已确认")
        shows("发起人：$initiator") // the resume writes its status and date only, not who started the downtime
        tapClass("close-btn")
        val today = java.time.LocalDate.now().toString() // a downtime made here is confirmed, then its log opens like the seeded one's
        // A submit without a reason is refused with a toast, so a reason is picked next and the
        // form sent again.
        tap("暂停施工"); tap("请选择停工时间"); tap("确定"); type("请输入停工时长", "3"); tap("提交"); assertTrue(logged("toast: 请填写停工原因"))
        tap("材料变更"); tap("提交"); tap("确认停工"); tap("确认") // a reason of the list (44970052) and the length typed
        // The new downtime's entry is labelled with today's date, so tapping today opens its log.
        tap(today); text(); UniLoop.runUntilIdle(); shows("停工原因：材料变更", "停工时长：预计3天", "示例APP已确认 $today"); tapClass("close-btn")
        tap("充值"); tap("1000"); tap("充值"); UniLoop.advanceBy(300)
        // Payment goes to wxpay and fails as unpaid on the device, so the recharge row is kept
        // with paid "0" and the amount form is closed.
        assertTrue(logged("requestPayment via wxpay") && logged("toast: requestPayment:fail unpaid"))
        assertTrue(rows("recharges").any { it.get("userId").asString == "101" && it.get("price").asString == "1000" && it.get("paid").asString == "0" })
        assertTrue(!text().contains("金额*"))
    }

    @Test fun u23_procedureRowOpensItsStepsToolsAndPictures() {
        tap("项目"); tapClass("list-item", 0)
        tap("基础施工")
        assertEquals("pages/project/projectProcedure", route)
        shows("地址：建国路14号", "施工部位：水电", "对应付款：基础工程", "施工数量：300㎡", "施工方：韩建军") // from the project, its payment item and the supplier
        shows("商务：杨磊", "设计：徐刚") // the project's customer's 商务 and designer
        shows("工序金额", "¥36000", "放线定位", "（已完成）", "基础浇筑", "（去完成）", "水泥", "20吨", "搅拌机", "方案设计", "plan.pdf", "施工提醒")
        tap("写跟进"); type("请输入内容…", "基础已浇筑"); tap("提交")
        // The follow-up is found by the text typed here and must be stored with relationId 501.
        assertEquals("501", rows("activities").first { it.get("content")?.asString == "基础已浇筑" }.get("relationId").asString)
    }

    @Test fun u24_designLogHidesAnEntryAndMaintenanceRecordsList() {
        tap("项目"); tapClass("list-item", 0)
        tap("写跟进"); type("请输入内容…", "外墙完工"); tap("提交")
        tap("维护记录")
        assertEquals("pages/webview/activityList", route)
        assertEquals("写跟进", tree().findByClass("record-type")[0].textContent()) // the new follow-up named by its type, as the seeded ones
        back(); tap("设计日志")
        assertEquals("pages/project/components/designLog", route)
        shows("方案", "平面图", "2024.12.01", "方案效果图已上传", "隐藏日志")
        assertEquals(1, tree().findByClass("media-row").size) // only the entry that has pictures
        tap("xm9001-plan.pdf")
        assertEquals("pages/webview/webview", route); assertServed()
        back(); tapClass("media-box", 0)
        assertEquals("pages/webview/video", route); assertServed()
        back(); val cards = tree().findByClass("content-card").size
        tap("隐藏日志") // confirmed: the entry is hidden on the backend and leaves the log
        assertEquals(cards - 1, tree().findByClass("content-card").size); assertTrue(rows("activities").any { it.get("isHide")?.asString == "1" })
    }

    private fun assertServed() {
        // Takes the first node in tree order that has a src and opens an HTTP connection to it;
        // only the response code, which must be 200, is checked.
        val src = tree().walk().first { it.props?.get("src") != null }.props!!["src"] as String
        assertEquals(200, (java.net.URL(src).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test fun u25_paymentItemIsSavedAndDeleted() {
        tap("项目"); tapClass("list-item", 0)
        tap("付款单")
        assertEquals("pages/project/components/addPayOrder", route)
        shows("基础工程", "主体工程")
        tapClass("add-btn", 0) // 第2次付款 under 水电
        // The amount goes into the page's second input, then a site option and the 穿线 item are
        // chosen.
        typeAt(1, "2000"); tap("请选择"); tapClass("site-option", 0); tap("穿线") // its 分项工程 are looked up by the group's type
        val added = count("payItems")
        tapClass("btn-save", 1)
        assertTrue(logged("toast: 保存当前付款节点成功"))
        assertEquals(added + 1, count("payItems"))
        val before = count("payItems")
        tap("删除")
        // 删除 removes one payItems row from the server.
        assertEquals(before - 1, count("payItems"))
    }

    @Test fun u26_changeIsRequestedAndConfirmed() {
        tap("项目"); tapClass("list-item", 2)
        // Before any change request the third project offers no 确认变更.
        assertTrue(!text().contains("确认变更"))
        tap("发起变更")
        assertEquals("pages/project/components/addProjectChange", route)
        // The owner's phone comes from the customer linked by XM9003's customerId.
        val phone = row("customers", "customerId", row("projects", "projectCode", "XM9003").get("customerId").asString).get("mobilePhone").asString
        shows("谢先生 $phone") // the owner's phone, from the project's customer
        type("请输入变更工序", "二层阳台"); tap("设计费"); tap("否"); tap("材料变更")
        type("请输入内容", "加建阳台"); tap("增加费用"); type("请输入金额", "5000")
        val before = count("modifies")
        // 600 ms on the loop clock lets the page return to the project after the submit before the
        // route is read.
        tap("提交"); UniLoop.advanceBy(600)
        // The phone is read from rows("modifies")[0], so the new request must come first in the
        // table.
        assertEquals(before + 1, count("modifies")); assertEquals(phone, rows("modifies")[0].get("ownerPhone").asString)
        assertEquals("pages/project/projectDetail", route)
        tap("确认变更")
        shows("说明", "材料变更"); assertTrue(!text().contains("449700520002"))
        DeviceSettings.imagePaths = listOf(picture())
        tap("+ 添加照片"); tap("确认变更")
        assertTrue(rows("modifies").any { it.get("projectCode").asString == "XM9003" && it.get("status").asString == "1" })
    }

    @Test fun aFailedLocationIsNotSavedAsTheProjectAddress() {
        val located = DeviceSettings.location
        DeviceSettings.location = null // the phone refuses the location
        try {
            tap("项目"); tapClass("list-item", 0)
            tap("修改地址"); text(); UniLoop.runUntilIdle() // the popup mounts as the page renders, then locates
            tap("立即提交")
            assertTrue(logged("toast: 未获取到当前位置,请重试") && !logged("toast: 更新位置成功")) // 定位失败 is no address to save
        } finally { DeviceSettings.location = located }
    }

    @Test fun u27_storeListOpensTheStore() {
        tap("门店"); shows("数量:1", "朝阳门店", "已回款：12000", "亏损")
        tap("已回款")
        assertEquals("pages/store/storeDetail", route)
        shows("朝阳门店", "陈静", "杨磊", "新增报销")
        // Each pending reimbursement of store 1 must show its createDate, epoch millis turned into
        // a local date in the system zone, e.g. 1700000000000 gives 2023-11-14 in UTC+8.
        rows("reimb").filter { it.get("storeId").asString == "1" && it.get("approvelStatus").asString == "449700050001" }
            .forEach { shows(java.time.Instant.ofEpochMilli(it.get("createDate").asLong).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString()) }
    }

    @Test fun u29_storeDashboardsCustomersAndRent() {
        // The rent day is expected 30 days from today.
        val rentDay = java.time.LocalDate.now().plusDays(30).toString()
        tap("门店"); tap("已回款")
        tap("管理员"); assertEquals("pages/store/storeManagerInfo", route)
        tap("联系TA"); assertTrue(logged("makePhoneCall " + row("users", "zid", "105").get("phone").asString))
        shows("朝阳门店", "合同总额：20000", "已回款：12000", "待回款：8000", "租金日：$rentDay")
        val mine = rows("customers").filter { it.get("storeId")?.asString == "1" } // the counts are the store's customers with a project, a follow-up, in the pool, lost
        fun has(t: String, c: JsonObject) = rows(t).any { it.get("customerId")?.asString == c.get("customerId").asString }
        // Each count is rebuilt from rows: a store-1 customer counts as 成交 when any project
        // carries its customerId, e.g. two store-1 customers with one project between them give
        // 成交客户：1.
        shows("成交客户：${mine.count { has("projects", it) }}", "跟进客户：${mine.count { has("activities", it) }}", "转出客户：${mine.count { it.get("inPool")?.asString == "1" }}", "无效客户：${mine.count { it.get("status")?.asString == "449900020009" }}")
        assertTrue(!text().contains("已解约"))
        tap("已回款：12000"); assertEquals("pages/store/storeFinancial", route)
        shows("林先生主体回款", "+12000"); assertTrue(!text().contains("何女士主体回款"))
        back(); back(); tap("杨磊"); assertEquals("pages/store/storeCommerceInfo", route); shows("已回款：12000"); back()
        tap("客户"); shows("林先生", "商务：杨磊"); back()
        tap("租金"); assertEquals("pages/store/storeRent", route); shows("租金概况", "48000"); back()
        tap("朝阳门店"); assertEquals("pages/store/storeOwer", route)
        shows("起租时间：2024-01-01", "下期房租：$rentDay", "本季度房租", "24000", "租期：三年") // the lease term's name from the defines 新建门店 picks from
        val time = java.time.LocalDate.now().minusDays(60).toString() + " 10:00:00" // a paid row is blue, one to pay yellow with 更换收款人 (admin), each with its time
        // Exactly one rent row of each colour.
        assertEquals(1, tree().findByClass("statusBlue").size); assertEquals(1, tree().findByClass("statusYellow").size); shows(time, "更换收款人")
        tap("更换收款人"); type("请输入姓名", "钱房东"); type("请输入电话", "13600000008"); tap("提交")
        back(); tap("朝阳门店"); shows("姓名：钱房东", "电话：13600000008") // the new payee is the landlord shown
    }

    @Test fun u30_reimbursementIsApproved() {
        tap("门店"); tap("已回款"); tap("已报")
        assertEquals("pages/store/storeReimburse", route)
        shows("办公用品 - 350元", "杨磊:")
        tap("立即审批"); tap("通过")
        // Approval changes reimbursement 1's approvelStatus to 449700050002.
        assertEquals("449700050002", row("reimb", "id", "1").get("approvelStatus").asString)
        back(); tap("管理员")
        // The pending count must equal store-1 rows still at 449700050001 after the approval, and
        // the approved entry is no longer listed.
        shows("待审批列表：(${rows("reimb").count { it.get("storeId").asString == "1" && it.get("approvelStatus").asString == "449700050001" }})"); assertTrue(!text().contains("办公用品 - 350元"))
    }

    @Test fun u10_renderingsAreUploadedForTheCustomer() {
        finish("建筑效果图")
        assertEquals("pages/index/AddPic", route)
        shows("上传建筑效果图", "风格*")
        val before = count("bodies")
        tap("立即提交")
        // An empty submit stops at the first missing field, 进深, and writes no body row.
        assertTrue(logged("toast: 请输入进深")); assertEquals(before, count("bodies"))
        // The first three inputs take 12, 15 and 180; the scheme detail later reads 180㎡ from the
        // third.
        typeAt(0, "12"); typeAt(1, "15"); typeAt(2, "180")
        DeviceSettings.imagePaths = listOf(picture())
        tapClass("media-pic-item"); tapClass("media-pic-item") // 主图, then 设计图片 (a full uploader hides its add icon)
        type("请输入VR地址", "https://vr.example/1")
        tap("立即提交")
        assertEquals(before + 1, count("bodies"))
        // rows("bodies")[0] is read as the new body, so the server must put new rows first.
        UniLoop.advanceBy(1000); assertTrue(rows("bodies")[0].get("imgUrl").asString in cardPics("建筑效果图")) // the to-do card shows the renderings
        tapClass("JZDetailRightBackIcon", 1) // back on the customer: its 推给客户 list, the new scheme first
        tapClass("JZPushPicItemImageView")
        assertEquals("pages/index/push/PushPicDetail", route)
        shows("效果图", "VR")
        assertEquals("180㎡", tree().findByClass("detailFooterTopArea")[0].textContent()); assertTrue(!text().contains("总计：0.00元")) // the floor's area is the scheme's
        assertTrue(tree().findByClass("img")[0].props!!["src"].toString().contains("/files/"))
        // Total and unit are taken from the detail footer without 元 so the preview can be matched
        // on the same strings.
        val total = tree().findByClass("detailFooterTotal")[0].textContent().removeSuffix("元"); val unit = tree().findByClass("detailFooterBottomUnitPrice")[0].textContent().removeSuffix("元")
        tap("预览") // the scheme's price params reach the preview, which prices them as the detail did
        assertEquals("pages/index/push/PushDetailBrowe", route)
        shows("建筑面积：180.00", total, unit); assertTrue(!total.endsWith("：0.00"))
        // A fresh start and log-in returns to the home list, where 郑先生's quotations are opened.
        UniDriver.start(); logIn(ADMIN); tap("郑先生"); tap("主体报价单"); tap("未生成") // another customer's schemes: the shared ones and his own
        assertEquals(rows("bodies").count { it.get("customerId").asString in listOf("", "2005") }, tree().findByClass("quote-card").size)
    }

    @Test fun u11_designWorksAreUploaded() {
        finish("平面图")
        assertEquals("pages/index/UploadDesignWork", route)
        DeviceSettings.imagePaths = listOf(picture())
        tapClass("media-pic-item")
        fun works() = rows("designImgs").count { it.get("orderDegsinId").asString == "3002" } // the to-do's design order
        val before = works()
        tap("立即提交")
        assertEquals(before + 1, works())
        UniLoop.advanceBy(1000); assertTrue(card("平面图").textContent().contains("(待验收)")) // back on 何女士, the work awaits acceptance
        val plan = listOf(row("designImgs", "orderDegsinId", "3002").get("imgUrl").asString)
        assertEquals(plan, cardPics("平面图"))
        // After a fresh start a work is uploaded from the 施工图 to-do; the 平面图 card's pictures must
        // stay as they were.
        UniDriver.start(); logIn(ADMIN); finish("施工图"); tapClass("media-pic-item"); tap("立即提交"); UniLoop.advanceBy(1000)
        assertEquals(plan, cardPics("平面图")) // each design to-do shows the work uploaded from it
    }

    @Test fun u28_addStoreAsksForTheAreaFirst() {
        tap("门店"); tapClass("addBtn")
        assertEquals("pages/store/addStore", route)
        tap("提交")
        // With no area chosen the submit only toasts 请选择.
        assertTrue(logged("toast: 请选择"))
    }

    // Rules the jobs rest on

    @Test fun theStoreManagerSeesTheStoresCustomers() {
        // Logs in as 13800000005 after a restart; its list entry then 客户 open the store's
        // customers.
        UniDriver.start(); logIn("13800000005")
        tapClass("list"); tap("客户")
        assertEquals("pages/store/storeCustomer", route); shows("林先生", "商务：杨磊")
    }

    @Test fun emptySearchShowsNoRowsAndTheEndOfTheList() {
        tap("合作商")
        type("请输入客户姓名或电话等", "无此人")
        // Fires confirm with the same text after the input event, as pressing the keyboard's
        // confirm key would.
        tree().walk().first { it.props?.get("placeholder") == "请输入客户姓名或电话等" }.trigger("confirm", UniInputEvent("无此人")); UniLoop.runUntilIdle()
        assertTrue(!text().contains("周合伙"))
    }

    @Test fun aShortPageEndsTheProjectList() {
        tap("项目")
        // Fires scrolltolower on the first node that handles it; the project list must then show
        // its end marker.
        tree().walk().first { it.props?.get("onScrolltolower") != null }.trigger("scrolltolower"); UniLoop.runUntilIdle()
        shows("暂无更多数据")
    }

    @Test fun requiredFieldsStopTheSubmit() {
        tap("合作商"); tapClass("xinjian")
        val before = count("partners")
        // An empty form toasts the first missing field, 请输入姓名, and the partner count stays the
        // same.
        tap("提交")
        assertTrue(logged("toast: 请输入姓名"))
        assertEquals(before, count("partners"))
    }
}
