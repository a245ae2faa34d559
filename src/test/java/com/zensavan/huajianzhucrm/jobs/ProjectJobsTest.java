/*
 * Drives the staff roles' project list, project detail, follow-up log, design-order, fund-record
 * and capital-flow screens under Robolectric, through the inherited Jobs helpers. Many tests do
 * not hard-code a figure. They query the fixture server with ask(endpoint, json), add up the
 * returned list the way the screen should, and compare that sum with the rendered text. Tests
 * change the shared server state (notes, hidden entries, paid records), so several checks loop
 * over whatever rows exist instead of assuming a fixed count. Each tap that sends a request is
 * followed by settle before the screen is read.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CapitalRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.CapitalRecordDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowDetilsActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.LogListActivity;
import com.zensavan.huajianzhucrm.ui.activity.MaintenanceRecordActivity2;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity2;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.ui.activity.TicketRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.WriteFollowUpActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Project, design-order and money jobs of the staff roles (J20–J29). */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest extends Jobs {
    @Test
    public void j20_projectTabListsTheProjects() throws Exception {
        View tab = fragmentOf(main("13800000008", 2)).getView();
        // The expected header takes its count from the server's own list, so it holds however many
        // projects the fixture holds.
        assertEquals("项目数：" + ask("project/projectLists", "{}").get("count"), text(tab, R.id.number_tv));
        ((EditText) tab.findViewById(R.id.et_search)).setText("郑先生");
        settle(1000);
        // Typing in the search box is enough to trigger the filtered reload; no search button is
        // tapped.
        assertEquals("项目数：1", text(tab, R.id.number_tv));
        assertEquals(1, rows(tab, R.id.recyclerview1));
        assertTrue(shownText(row(tab, R.id.recyclerview1, 0)).contains("13910000005"));
    }

    @Test
    public void j21_projectRowOpensItsDetailAndTheTechnicianIsNamed() throws Exception {
        ItemDetilsActivity2 a = projectDetail("13800000001", 4, "郑先生");
        String s = shown(a);
        assertTrue(s, s.contains("业主姓名：郑先生") && s.contains("项目位置：北京市朝阳区建外街道建国路14号"));
        // 施工计划: a group's third figure is its money frozen (冻结中): the project's frozen 资金记录 of the group's procedures.
        click(a, R.id.rb_item2);
        assertCaptions(row(a, R.id.step_recycle, 0), "总金额 已付 冻结中", R.id.all_price_tv, R.id.dz_price_tv, R.id.dh_price_tv); // each figure under its caption
        // allFrozen adds up every group's figure so that the later check can show at least one
        // group really had frozen money.
        double allFrozen = 0; // each group (other tests may add some) shows the frozen flows of its own procedures
        for (int g = 0; g < rows(a, R.id.step_recycle); g++) {
            View group = row(a, R.id.step_recycle, g);
            double frozen = 0;
            // The frozen flows of the project are fetched again for each group. A flow counts
            // toward a group only when the group's text names its procedure: a group listing a
            // procedure with frozen flows of 300 and 200 must read 500.0元.
            for (com.google.gson.JsonElement f : ask("projectFlow/list", "{\"status\":\"0\",\"searchKey\":\"XM9001\"}").getAsJsonArray("list")) {
                frozen += shownText(group).contains(f.getAsJsonObject().get("procedureName").getAsString()) ? f.getAsJsonObject().get("price").getAsDouble() : 0;
            }
            allFrozen += frozen;
            // The figure must be digits followed by 元, and its numeric part must equal the
            // computed sum exactly.
            assertTrue(text(group, R.id.dh_price_tv), text(group, R.id.dh_price_tv).matches("[\\d.]+元") && Double.parseDouble(text(group, R.id.dh_price_tv).replace("元", "")) == frozen);
        }
        // Prevents the loop from passing with every group at zero.
        assertTrue(allFrozen > 0);
        click(a, R.id.rb_item1);
        pickColleague(a, a.findViewById(R.id.img_gh), MarketListActivity2.class, null);
        assertEquals("技术员：朱琳", text(a, R.id.owner_phone3));
        JsonObject stage = ask("project/detail2", "{\"projectCode\":\"XM9001\"}").getAsJsonObject("projectStage");
        // The picked technician must be stored on the project's stage, not just shown.
        assertEquals("114", stage.get("technicianZid").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.over_time_ly).getVisibility()); // unfinished: no 完工时间; once finished, 总工期 runs from the start to the end date
        ItemDetilsActivity2 stopped = projectDetail("13800000001", 4, "梁女士");
        row(stopped, R.id.lockout_log_lv, 0).findViewById(R.id.start_tv).performClick(); // a picture picked, then 取消
        Dialog cancelled = ShadowDialog.getLatestDialog();
        album(1);
        // A picture is picked in the dialog that is then cancelled.
        pickPictures(cancelled.findViewById(R.id.pic_lv));
        cancelled.findViewById(R.id.no_tv).performClick();
        row(stopped, R.id.lockout_log_lv, 0).findViewById(R.id.start_tv).performClick(); // opened again: no picture yet, so 确定 is refused
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // The cancelled dialog's picture is not carried over, so the reopened dialog refuses 确定.
        assertEquals("图片必须上传", ShadowToast.getTextOfLatestToast());
        row(stopped, R.id.lockout_log_lv, 0).findViewById(R.id.start_tv).performClick(); // 待确认 停工 row
        Dialog confirm = ShadowDialog.getLatestDialog();
        album(1);
        pickPictures(confirm.findViewById(R.id.pic_lv));
        confirm.findViewById(R.id.ok_tv).performClick();
        settle(1500);
        String confirmImg = ask("projectDowntime/detail", "{\"projectDowntimeId\":\"dt1\"}").getAsJsonObject("detail").get("confirmImg").getAsString();
        // The stored confirmation image must be an uploaded file path.
        assertTrue(confirmImg, confirmImg.contains("/files/")); // the picture is sent, not the downtime's id
        dated(stopped, R.id.alter_zwg_ly, 2026, 11, 1); // 完工 on a stopped project
        assertEquals("已完工", text(stopped, R.id.type_tv));
        // substring(5, 15) takes the ten-character yyyy-MM-dd date after the five-character
        // caption; a start of 2026-11-01 would give 总工期：30天.
        assertEquals("总工期：" + java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(text(stopped, R.id.start_working_time_tv).substring(5, 15)), java.time.LocalDate.of(2026, 12, 1)) + "天", text(stopped, R.id.total_time));
        ItemDetilsActivity2 design = projectDetail("13800000001", 4, "谢先生");
        click(design, R.id.turn_project_ly);
        ShadowDialog.getLatestDialog().findViewById(R.id.location_tv).performClick(); // 转工程 with no day picked: refused, the project stays as it was
        settle(1500);
        // The refusal toast names the missing realityStartDate parameter, and the status must not
        // have changed to 已开工.
        assertTrue(text(design, R.id.type_tv), "缺少参数realityStartDate".equals(ShadowToast.getTextOfLatestToast()) && !"已开工".equals(text(design, R.id.type_tv)));
        // Month 10 is November, so the project is converted with a start of 2026-11-02.
        dated(design, R.id.turn_project_ly, 2026, 10, 2); // 转工程 on a project in design
        assertEquals("已开工", text(design, R.id.type_tv));
    }

    /** 修改地址 to where the phone is, then 导航 and 高德地图: the installed AMap is started with the route to that place. */
    @Test
    public void j21_navigationStartsTheInstalledMapApp() {
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The map package is installed and location granted, so the 高德地图 choice has an app to
        // start.
        shadowOf(App.getInstance().getPackageManager()).installPackage(amap);
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // These properties supply the location and address the app reads when 修改地址 is submitted.
        System.setProperty("amap.location", "39.92,116.47");
        System.setProperty("amap.address", ",北京市,北京市,朝阳区,建外街道,建国路16号");
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "谢先生");
        click(project, R.id.alter_location_ly);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        settle(1500);
        // Cleared once the address has been saved, since the rest of the test no longer needs
        // them.
        System.clearProperty("amap.location");
        System.clearProperty("amap.address");
        click(project, R.id.location_ly);
        ArrayList<View> gaode = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(gaode, "高德地图", View.FIND_VIEWS_WITH_TEXT);
        gaode.get(0).performClick();
        android.content.Intent map = shadowOf(project).getNextStartedActivity();
        // The latest toast is the failure message, which explains a null intent. The intent must
        // target the map package with the saved coordinates as destination.
        assertTrue(ShadowToast.getTextOfLatestToast(), map != null && "com.autonavi.minimap".equals(map.getPackage()) && map.getDataString().contains("dlat=39.92&dlon=116.47"));
    }

    /** Taps the project's button, picks the day (month 0-based) in its date dialog and confirms it. */
    private static void dated(Activity project, int button, int year, int month, int day) {
        click(project, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // pickDay gets the month 0-based, as the callers' dates show.
        pickDay(dialog.findViewById(R.id.start_time_tv), year, month, day);
        dialog.findViewById(R.id.location_tv).performClick();
        settle(1500);
    }

    @Test
    public void j09_projectHistoryListsTheRecordsByTypeName() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000013", 1, "郑先生");
        click(project, R.id.write_followup_ly);
        Activity note = follow(project, WriteFollowUpActivity.class);
        album(2);
        // Both picked pictures fill a slot each; deleting the first leaves the second, which the
        // app uploads as 1.png.
        pickPictures(note.findViewById(R.id.pic_rlv)); // two pictures at once, one slot each
        row(note, R.id.pic_rlv, 0).findViewById(R.id.iv_delete).performClick(); // 删除 on the first
        ((EditText) note.findViewById(R.id.et_input_content)).setText("外墙脚手架拆除完毕");
        click(note, R.id.submit_tv);
        String img = "";
        // img ends up as the last record containing the note; it stays empty if none matches, so
        // the pattern check then fails.
        for (JsonElement r : ask("activity/selectActivityList", "{}").getAsJsonArray("list")) {
            img = r.toString().contains("外墙脚手架拆除完毕") ? r.getAsJsonObject().get("img").getAsString() : img;
        }
        assertTrue(img, img.matches("http[^|,]*/files/\\d+-1\\.png")); // only the one left in the grid: the pick's second picture (the app sends it as 1.png)
        click(project, R.id.maintenance_record_tv);
        Activity a = follow(project, MaintenanceRecordActivity2.class);
        assertTrue(shown(a), shown(a).contains("写跟进") && shown(a).contains("基础验收完成") && shown(a).contains("马超:外墙脚手架拆除完毕"));
        // A fresh detail screen is opened so the list comes from the server, not from the screen
        // that wrote the note.
        String reopened = shown(projectDetail("13800000013", 1, "郑先生")); // the project's own list holds the follow-up written from it
        assertTrue(reopened, reopened.contains("马超:外墙脚手架拆除完毕"));
    }

    /** 隐藏 on the log's first entry, then on the entry that moved up into its place: those two leave the log, the third stays. */
    @Test
    public void j09_hidingTwoLogEntriesInARowHidesTheTappedOnes() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "谢先生");
        // Three notes are written so the log's first three rows are these, newest first.
        for (String note : new String[]{"复核一层图纸", "复核二层图纸", "复核屋面图纸"}) {
            click(project, R.id.write_followup_ly);
            Activity write = follow(project, WriteFollowUpActivity.class);
            ((EditText) write.findViewById(R.id.et_input_content)).setText(note);
            click(write, R.id.submit_tv);
        }
        click(project, R.id.maintenance_record_tv);
        Activity log = follow(project, MaintenanceRecordActivity2.class);
        // Titles are captured before hiding, since the rows shift afterwards.
        String first = text(row(log, R.id.recyclerview2, 0), R.id.tv_title), second = text(row(log, R.id.recyclerview2, 1), R.id.tv_title), third = text(row(log, R.id.recyclerview2, 2), R.id.tv_title);
        for (int i = 0; i < 2; i++) {
            // Row 0 is tapped both times: after the first hide, the second entry has moved up into
            // index 0.
            row(log, R.id.recyclerview2, 0).findViewById(R.id.log_btn).performClick();
            settle(1500);
        }
        List<String> left = new ArrayList<>();
        // The server's remaining entries are rebuilt as creator:content, the same form as the row
        // titles, so the titles can be looked up in them.
        for (JsonElement r : ask("activity/selectActivityList", "{\"customerId\":\"2007\"}").getAsJsonArray("list")) {
            left.add(r.getAsJsonObject().get("createByUser").getAsString() + ":" + r.getAsJsonObject().get("content").getAsString());
        }
        assertTrue(left.toString(), !left.contains(first) && !left.contains(second) && left.contains(third));
        assertEquals(third, text(row(log, R.id.recyclerview2, 0), R.id.tv_title));
    }

    /** 隐藏 on the project's newest log entry, then the PDF of the entry that moved up into its place: that entry's PDF opens. */
    @Test
    public void j09_pdfOfTheEntryBelowAHiddenOneOpens() {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "郑先生");
        click(project, R.id.write_followup_ly);
        Activity write = follow(project, WriteFollowUpActivity.class);
        ((EditText) write.findViewById(R.id.et_input_content)).setText("复核基础图纸");
        click(write, R.id.submit_tv);
        project = projectDetail("13800000001", 4, "郑先生");
        // The PDF view is captured before the hide. The tap after the list changes must still open
        // its own entry's file, not whatever now sits at that position.
        View pdf = row(project, R.id.recyclerview6, 1).findViewById(R.id.tv_pdf);
        row(project, R.id.recyclerview6, 0).findViewById(R.id.log_btn).performClick();
        settle(1500);
        pdf.performClick();
        android.content.Intent next = shadowOf(project).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("pdfUrl"), next.getStringExtra("pdfUrl").endsWith("/files/xm9001-plan.pdf"));
    }

    /** 隐藏 on the newest entry of the project's log, then the PDF of an entry below it (the next one has none): that entry's PDF opens. */
    @Test
    public void j09_pdfOfALogEntryBelowAHiddenOneOpens() {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "郑先生");
        click(project, R.id.write_followup_ly);
        Activity write = follow(project, WriteFollowUpActivity.class);
        ((EditText) write.findViewById(R.id.et_input_content)).setText("复核施工图纸");
        click(write, R.id.submit_tv);
        click(project, R.id.maintenance_record_tv);
        Activity log = follow(project, MaintenanceRecordActivity2.class);
        int k = 1;
        while (!"徐刚:施工图已上传".equals(text(row(log, R.id.recyclerview2, k), R.id.tv_title))) k++;
        // Captured before the hide, for the same reason as the other PDF test.
        View pdf = row(log, R.id.recyclerview2, k).findViewById(R.id.tv_pdf);
        row(log, R.id.recyclerview2, 0).findViewById(R.id.log_btn).performClick();
        settle(1500);
        pdf.performClick();
        android.content.Intent next = shadowOf(log).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("pdfUrl"), next.getStringExtra("pdfUrl").endsWith("/files/xm9001-plan.pdf"));
    }

    @Test
    public void j23_designRowOfTheProjectOpensItsLog() {
        ItemDetilsActivity2 project = projectDetail("13800000011", 2, "郑先生");
        row(project, R.id.recyclerView2, 0).findViewById(R.id.log_tv).performClick();
        Activity a = follow(project, LogListActivity.class);
        assertTrue(shown(a), shown(a).contains("施工图已上传"));
    }

    @Test
    public void j24_projectDetailListsItsDesignOrders() {
        View design = row(projectDetail("13800000011", 2, "郑先生"), R.id.recyclerView2, 0);
        assertEquals("郑先生设计单", text(design, R.id.item_name_tv));
        assertEquals("徐刚", text(design, R.id.stylist_tv));
        assertEquals("审核通过", text(design, R.id.item_type));
    }

    @Test
    public void j28_fundRecordsFromMyTab() throws Exception {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_capital).performClick();
        Activity a = follow(m, CapitalRecordActivity.class);
        // The fixture account has three fund records.
        assertEquals(3, rows(a, R.id.recyclerView));
        assertCaptions(a.findViewById(android.R.id.content), "总金额 冻结中 已回流 已支出 待支出 结余", R.id.all_price_tv, R.id.money_tv1, R.id.money_tv2, R.id.money_tv3, R.id.money_tv4, R.id.separableAmount_tv);
        View waiting = row(a, R.id.recyclerView, 1);
        assertEquals("待支出", text(waiting, R.id.project_type_tv));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.jihuo_tv).getVisibility());
        // isShown is false when the view or any parent is hidden, so this covers the whole offline
        // section.
        assertFalse(waiting.findViewById(R.id.pay_name_tv).isShown()); // an online row hides the offline part (姓名/开户行/…)
        assertEquals("关联项目：梁女士自建房 刘洋", text(waiting, R.id.pay_type_tv) + " " + text(waiting, R.id.market_name)); // its project; its commission's payee
        // 结余 is 付款金额 less 冻结中, 已支出 and 待支出: for example 10000 − 2000 − 3000 − 1000 gives
        // 结余：4000.0.
        JsonObject d = ask("projectFlow/detail", "{\"orderCod\":\"XM9002\",\"subId\":\"f1\"}"); // a record's 结余: its detail's 付款金额 less 冻结中, 已支出 and 待支出
        assertEquals("结余：" + (d.get("totalAmount").getAsDouble() - d.get("freezeAmount").getAsDouble() - d.get("expendedAmount").getAsDouble() - d.get("toBePaidAmount").getAsDouble()), text(waiting, R.id.separableAmount_tv));
        // 线下待付 shows whom to pay: the bank account on the wallet of the commission's payee (刘洋, 104).
        JsonObject payee = ask("userWallet/detail", "{\"userId\":\"104\"}").getAsJsonObject("userWallet");
        // The offline row's card number must match the payee's wallet on the server.
        assertEquals("银行卡号：" + payee.get("bankAccount").getAsString(), text(row(a, R.id.recyclerView, 2), R.id.bank_number));
        waiting.findViewById(R.id.project_name_tv).performClick();
        assertTrue(shown(follow(a, ItemDetilsActivity2.class)).contains("业主姓名：梁女士"));
        waiting.performClick();
        Activity record = follow(a, CapitalRecordDetailsActivity.class);
        // The record's own facts: its project's address, its node's procedure (主体工程: 贴砖), no 付款时间 while unpaid, its commission's channel and trade number.
        assertEquals("地址：建国路15号 包含工序：贴砖  微信 TN101",
                text(record, R.id.address_tv) + " " + text(record, R.id.include_process_tv) + " " + text(record, R.id.expenditure_time) + " " + text(record, R.id.channel_name) + " " + text(record, R.id.tradeNo_tv));
        assertEquals("微信 T9002", text(row(record, R.id.recyclerview, 0), R.id.channel_name) + " " + text(row(record, R.id.recyclerview, 0), R.id.tradeNo_tv)); // the project's paid item: its channel beside its number
        assertCaptions(record.findViewById(android.R.id.content), "销售： 总金额 已回流 已支出 待支出 冻结中", R.id.market_name, R.id.item_money_tv1, R.id.item_money_tv2, R.id.item_money_tv3, R.id.item_money_tv4, R.id.item_money_tv5);
        // The header sums the records' own amounts by status (待支出 with 线下待付), so 激活 moves the row's amount out of 待支出.
        com.google.gson.JsonArray flows = ask("projectFlow/list", "{}").getAsJsonArray("list");
        // frozen adds up the records with status 0. toPay adds up the two statuses matched by the
        // pattern. Both are compared as Java's double text, for example 1500.0.
        double frozen = 0, toPay = 0;
        for (com.google.gson.JsonElement f : flows) {
            String status = f.getAsJsonObject().get("status").getAsString();
            frozen += status.equals("0") ? f.getAsJsonObject().get("price").getAsDouble() : 0;
            toPay += status.matches("44990021000[12]") ? f.getAsJsonObject().get("price").getAsDouble() : 0;
        }
        assertEquals(frozen + "", text(a, R.id.money_tv1));
        assertEquals(toPay + "", text(a, R.id.money_tv4));
        m.findViewById(R.id.rl_1).performClick();
        Activity projects = follow(m, ItemCapitalFlowActivity.class); // 资金流向 before: 梁女士's and 谢先生's projects
        // Captures the second row's 已支出 and 待支出 and the third row's 已支出 before anything is paid.
        double[] before = {Double.parseDouble(text(row(projects, R.id.recyclerView, 1), R.id.item_money_tv3)), Double.parseDouble(text(row(projects, R.id.recyclerView, 1), R.id.item_money_tv4)), Double.parseDouble(text(row(projects, R.id.recyclerView, 2), R.id.item_money_tv3))};
        waiting.findViewById(R.id.jihuo_tv).performClick();
        settle(1500);
        // 待支出 drops by exactly the price of the server's second record, the one on the tapped row.
        assertEquals(toPay - flows.get(1).getAsJsonObject().get("price").getAsDouble() + "", text(a, R.id.money_tv4));
        // 资金流向 follows the records: 激活 moves 梁女士's record from her project's 待支出 to its 已支出, listed under its procedure with its payee;
        // a voucher pays 谢先生's 线下待付 record, and its row's 支出时间 is the voucher's day.
        row(a, R.id.recyclerView, 2).findViewById(R.id.is_upload).performClick();
        Dialog voucher = ShadowDialog.getLatestDialog();
        // Month 10 is November, so the voucher day is 2024-11-01, as asserted below.
        pickDay(voucher.findViewById(R.id.et_time), 2024, 10, 1);
        voucher.findViewById(R.id.ok_tv).performClick();
        settle(1500);
        assertEquals("线下已付 2024-11-01 12:00", text(row(a, R.id.recyclerView, 2), R.id.project_type_tv) + " " + text(row(a, R.id.recyclerView, 2), R.id.expenditure_time2));
        m.findViewById(R.id.rl_1).performClick();
        projects = follow(m, ItemCapitalFlowActivity.class);
        double moved = flows.get(1).getAsJsonObject().get("price").getAsDouble();
        // The activated amount moves from the second project's 待支出 to its 已支出, and the voucher's
        // amount adds to the third project's 已支出.
        assertEquals((before[0] + moved) + " " + (before[1] - moved) + " " + (before[2] + flows.get(2).getAsJsonObject().get("price").getAsDouble()),
                text(row(projects, R.id.recyclerView, 1), R.id.item_money_tv3) + " " + text(row(projects, R.id.recyclerView, 1), R.id.item_money_tv4) + " " + text(row(projects, R.id.recyclerView, 2), R.id.item_money_tv3));
        row(projects, R.id.recyclerView, 1).performClick();
        Activity flow = follow(projects, ItemCapitalFlowDetilsActivity.class);
        String paid = "";
        for (int i = 0; i < rows(flow, R.id.recyclerView4); i++) {
            // All group texts are joined with spaces, and the whitespace is collapsed below so
            // layout line breaks do not break the match.
            paid += shownText(row(flow, R.id.recyclerView4, i)) + " ";
        }
        String payment = flows.get(1).getAsJsonObject().get("procedureName").getAsString() + " " + text(waiting, R.id.market_name) + " (类别已支出) -" + moved;
        assertTrue(paid, paid.replaceAll("\\s+", " ").contains(payment));
        // Its 支出时间 is the day 激活 paid it, as 资金记录 reads it (its group comes after the expenses').
        assertEquals(text(row(a, R.id.recyclerView, 1), R.id.expenditure_time), text(row(row(flow, R.id.recyclerView4, rows(flow, R.id.recyclerView4) - 1), R.id.recyclerView, 0), R.id.tv8));
        // A record not yet paid reads no 支出时间; the paid expense (工人工资, the first 已支出 group) the day it was paid.
        View wages = row(flow, R.id.recyclerView4, 0);
        String days = text(row(a, R.id.recyclerView, 0), R.id.project_type_tv) + " " + text(row(a, R.id.recyclerView, 0), R.id.expenditure_time) + " " + text(wages, R.id.tv1) + " " + text(row(wages, R.id.recyclerView, 0), R.id.tv8);
        // The frozen record shows a dash for its time, while the first paid group shows a
        // minute-precision date.
        assertTrue(days, days.matches("冻结中 - 工人工资 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        pickMonths(a, 2023, 2, 5);
        // A date range with no data empties the list.
        assertEquals(0, rows(a, R.id.recyclerView));
    }

    @Test
    public void j28_clearedSearchListsEveryFundRecordAgain() {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_capital).performClick();
        Activity a = follow(m, CapitalRecordActivity.class);
        // The unfiltered count is recorded first, so the cleared search can be compared against
        // it.
        int all = rows(a, R.id.recyclerView);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("XM9002");
        settle(1000);
        // The project code narrows the list to its single record.
        assertEquals(1, rows(a, R.id.recyclerView));
        search.setText("");
        settle(1000);
        assertEquals(all, rows(a, R.id.recyclerView)); // the cleared key no longer filters
    }

    @Test
    public void j26j28_adminsPersonFilterOfPenaltiesAndFundsReadsAll() {
        MainActivity m = main("13800000001", 5);
        m.findViewById(R.id.rl_5).performClick();
        Activity penalties = follow(m, TicketRecordActivity.class);
        // The admin's person filter is visible and starts at 全部.
        assertEquals(View.VISIBLE, penalties.findViewById(R.id.all_tv).getVisibility());
        assertEquals("全部", text(penalties, R.id.all_tv));
        m.findViewById(R.id.rl_capital).performClick();
        assertEquals("全部", text(follow(m, CapitalRecordActivity.class), R.id.all_tv));
    }

    @Test
    public void j29_capitalFlowOpensTheProjectsFlow() throws Exception {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_1).performClick();
        Activity a = follow(m, ItemCapitalFlowActivity.class);
        double paid = 0, frozen = 0;
        for (com.google.gson.JsonElement item : ask("ordeProject/list", "{\"projectCode\":\"XM9002\"}").getAsJsonObject("result").getAsJsonArray("list")) {
            // Adds up the price of each order item whose payStatus matches this code; that sum is
            // the expected 已回款.
            paid += item.toString().contains("\"payStatus\":\"449700180002\"") ? item.getAsJsonObject().get("price").getAsDouble() : 0;
        }
        // Adds up the frozen flows of the same project, expected under 冻结中.
        for (com.google.gson.JsonElement flow : ask("projectFlow/list", "{\"status\":\"0\",\"searchKey\":\"XM9002\"}").getAsJsonArray("list")) {
            frozen += flow.getAsJsonObject().get("price").getAsDouble();
        }
        assertEquals(paid + "", text(row(a, R.id.recyclerView, 1), R.id.item_money_tv1));
        assertEquals(frozen + "", text(row(a, R.id.recyclerView, 1), R.id.item_money_tv5));
        assertEquals("全部", text(a, R.id.all_tv));
        String flows = "合同总额 已回款 待回款 已支出 待支出 冻结中 已回流";
        assertCaptions(a.findViewById(android.R.id.content), flows, R.id.all_price_tv, R.id.money_tv1, R.id.money_tv2, R.id.money_tv3, R.id.money_tv4, R.id.money_tv5, R.id.money_tv6);
        assertCaptions(row(a, R.id.recyclerView, 1), flows, R.id.item_all_price_tv, R.id.item_money_tv1, R.id.item_money_tv2, R.id.item_money_tv3, R.id.item_money_tv4, R.id.item_money_tv5, R.id.item_money_tv6);
        row(a, R.id.recyclerView, 0).performClick();
        Activity detail = follow(a, ItemCapitalFlowDetilsActivity.class);
        assertTrue(shown(detail).contains("郑先生自建房"));
        assertCaptions(detail.findViewById(android.R.id.content), flows, R.id.item_all_price_tv, R.id.item_money_tv1, R.id.item_money_tv2, R.id.item_money_tv3, R.id.item_money_tv4, R.id.item_money_tv5, R.id.item_money_tv6);
        // 已支出 lists the project's paid expenses by name with their payees; 冻结中 its frozen flow from its day, with the days until it thaws.
        View expense = row(detail, R.id.recyclerView4, 0);
        assertEquals("销售提成", text(expense, R.id.tv1));
        // The expense's payee amount is shown negative with one decimal place.
        assertEquals("-5000.0", text(row(expense, R.id.recyclerView, 0), R.id.tv4));
        JsonObject flow = ask("projectFlow/list", "{\"status\":\"0\",\"searchKey\":\"XM9001\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        View thawing = row(detail, R.id.recyclerView6, 0);
        // The frozen flow's day is formatted with StringUtils.timedate3, the same formatter the
        // comparison uses.
        assertEquals(StringUtils.timedate3(flow.get("createDate").getAsLong()), text(thawing, R.id.tv5));
        // The days until thaw run from today to the unfreeze date in the system time zone, so the
        // expectation moves with the run date.
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.Instant.ofEpochMilli(flow.get("unfreezeDate").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()) + "天", text(thawing, R.id.tv6));
        // Each project reads its customer's salesperson (梁女士's is 黄强), and picking 赵敏 keeps her customer's project only.
        String sale = text(row(a, R.id.recyclerView, 1), R.id.item_market_name_tv);
        pickColleague(a, a.findViewById(R.id.all_tv), MarketListActivity.class, null);
        // After the pick, one project remains, and its row names the picked salesperson.
        assertEquals("销售：黄强 1 销售：赵敏", sale + " " + rows(a, R.id.recyclerView) + " " + text(row(a, R.id.recyclerView, 0), R.id.item_market_name_tv));
        pickMonths(a, 2023, 2, 5);
        assertEquals(0, rows(a, R.id.recyclerView));
        // With no projects in range, the total header falls to 0.0.
        assertEquals("0.0", text(a, R.id.all_price_tv));
    }

    @Test
    public void j29_dateSheetClosedAndOpenedAgainKeepsTheStart() {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_1).performClick();
        Activity a = follow(m, ItemCapitalFlowActivity.class);
        // The start shown before the sheet is opened is the baseline that cancel and confirm must
        // keep.
        String start = text(a, R.id.start_time_tv);
        a.findViewById(R.id.start_time_tv).performClick();
        // Cancelling must not reset the sheet's start for the next opening.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv).performClick(); // closed with no change
        settle(500);
        a.findViewById(R.id.start_time_tv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The reopened sheet must still show the original start.
        assertEquals(start, ((android.widget.TextView) sheet.findViewById(R.id.start_time_tv)).getText().toString());
        sheet.findViewById(R.id.dialog_ok).performClick();
        settle(1500);
        // Confirming without a change leaves the screen's start as it was.
        assertEquals(start, text(a, R.id.start_time_tv));
    }

    @Test
    public void j29_clearedSearchListsEveryProjectAgain() {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_1).performClick();
        Activity a = follow(m, ItemCapitalFlowActivity.class);
        int all = rows(a, R.id.recyclerView);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("XM9002");
        settle(1000);
        // A strict drop only, since other tests may change how many projects match.
        assertTrue(rows(a, R.id.recyclerView) < all);
        search.setText("");
        settle(1000);
        assertEquals(all, rows(a, R.id.recyclerView)); // the cleared key no longer filters
    }
}
