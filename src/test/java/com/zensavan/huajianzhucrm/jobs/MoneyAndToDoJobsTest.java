/*
 * Runs money and to-do jobs from the tabs of a logged-in MainActivity: the workbench customer
 * shortcuts (J02), penalty totals by month (J26), to-do counts, lists and urging (J27), and a
 * month of the wallet log (J30). Each screen is opened through follow, so it gets the Intent its
 * caller sent. Many checks compare the screen with what ask reads from the server, and counts are
 * read rather than fixed because other tests may add customers. The paging checks rely on pages of
 * 10 rows.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AdminHomeActivity;
import com.zensavan.huajianzhucrm.ui.activity.AllClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.BacklogActivity;
import com.zensavan.huajianzhucrm.ui.activity.BacklogDetilsActivity;
import com.zensavan.huajianzhucrm.ui.activity.IncomeAndExpensesActivity;
import com.zensavan.huajianzhucrm.ui.activity.TicketRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J02 a workbench shortcut's customers, J26 penalties by month, J27 to-dos counted and urged, J30 the wallet log of a month: each from the role's tabs. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndToDoJobsTest extends Jobs {
    @Test
    public void j02_quotationShortcutListsTheCustomersWithAQuotation() throws Exception {
        MainActivity m = main("13800000001", 1);
        m.findViewById(R.id.img_bjd).performClick();
        Activity a = follow(m, AdminHomeActivity.class);
        int quoted = 0;
        // Counts the customers 2001 to 2008 that have at least one quotation. The shortcut's count
        // must equal this number, and at least 3 must exist for the check to mean anything.
        for (int id = 2001; id <= 2008; id++) {
            quoted += ask("customer/glDetail", "{\"customerId\":\"" + id + "\"}").getAsJsonArray("bQuotationList").size() > 0 ? 1 : 0;
        }
        assertTrue(quoted >= 3);
        assertEquals("客源数：" + quoted, text(a, R.id.number_tv));
        assertTrue(shown(a).contains("林先生"));
    }

    @Test
    public void j02_shortcutListShowsNoCustomerTwiceAfterComingBack() throws Exception {
        logIn("13800000001");
        // Nine more customers for user 101, with phones 13900000200 to 13900000208, give the list
        // more than 10 rows. That way a second page is loaded before the screen resumes.
        for (int i = 0; i < 9; i++) {
            ask("customer/editSave", "{\"userId\":\"101\",\"customerName\":\"回看客户" + i + "\",\"mobilePhone\":\"1390000020" + i + "\"}");
        }
        MainActivity m = main("13800000001", 1);
        m.findViewById(R.id.img_jj).performClick();
        // The controller is built here by hand instead of through follow, so that it can be kept
        // for the pause and resume below.
        ActivityController<AdminHomeActivity> c = Robolectric.buildActivity(AdminHomeActivity.class, shadowOf(m).getNextStartedActivity()).setup();
        settle(1500);
        AdminHomeActivity a = c.get();
        a.loadMore();
        settle(1000);
        // More than 10 rows shows that loadMore appended a second page.
        assertTrue(rows(a, R.id.recyclerview1) > 10);
        c.pause().resume(); // the user opens a customer and comes back
        settle(1500);
        int all = Integer.parseInt(text(a, R.id.number_tv).replace("客源数：", ""));
        // After resume the list may reload. More rows than the count it shows would mean a
        // customer is listed twice.
        assertTrue(rows(a, R.id.recyclerview1) + " rows of " + all, rows(a, R.id.recyclerview1) <= all);
    }

    @Test
    public void j02_shortcutListKeepsItsRowsPastTheLastFullPage() throws Exception {
        MainActivity m = main("13800000001", 1);
        m.findViewById(R.id.img_jj).performClick();
        AdminHomeActivity a = follow(m, AdminHomeActivity.class);
        // Adds customers until the count is a multiple of 10. With 37 it adds i = 37, 38 and 39,
        // using phones 13900000347 to 13900000349, to reach 40. A count already at a multiple of
        // 10 adds none.
        for (int i = Integer.parseInt(text(a, R.id.number_tv).replace("客源数：", "")); i % 10 != 0; i++) {
            ask("customer/editSave", "{\"userId\":\"101\",\"customerName\":\"满页客户" + i + "\",\"mobilePhone\":\"139000003" + (10 + i) + "\"}");
        }
        a.requestDataRefresh(); // pulled down: full pages only
        settle(1500);
        int all = Integer.parseInt(text(a, R.id.number_tv).replace("客源数：", ""));
        // Loads at most 5 more pages and stops once every customer is listed.
        for (int page = 0; page < 5 && rows(a, R.id.recyclerview1) < all; page++) {
            a.loadMore();
            settle(1000);
        }
        a.loadMore(); // scrolled past the last row: an empty page
        settle(1000);
        // The empty page after a full last page must leave the row count equal to the total.
        assertEquals(all + "", rows(a, R.id.recyclerview1) + "");
    }

    @Test
    public void j02_trackingConfirmedAgainSendsEachOptionOnce() throws Exception {
        MainActivity m = main("13800000001", 1);
        m.findViewById(R.id.img_jj).performClick();
        AdminHomeActivity a = follow(m, AdminHomeActivity.class);
        String name = "";
        for (int i = 0; i < 2; i++) { // 跟进 on the first row, confirmed, then once more
            // The name kept is that of the row tapped on the last pass.
            name = text(row(a, R.id.recyclerview1, 0), R.id.name_tv);
            row(a, R.id.recyclerview1, 0).findViewById(R.id.tail_after_tv).performClick();
            settle(1000);
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
            settle(1500);
        }
        String codes = "";
        // Joins every defineCode under parent 44990034, each followed by a comma, so codes a and b
        // give "a,b,". The customer's trackings must equal this string exactly, and an option sent
        // twice would make it longer.
        for (com.google.gson.JsonElement d : ask("system/selectDefine", "{\"parentCode\":\"44990034\"}").getAsJsonArray("defineList")) {
            codes += d.getAsJsonObject().get("defineCode").getAsString() + ",";
        }
        String id = "";
        // Finds the tapped customer's id by exact name among the search results. If several
        // customers share the name, the last match wins.
        for (com.google.gson.JsonElement c : ask("customer/selectList2", "{\"searchKey\":\"" + name + "\"}").getAsJsonObject("result").getAsJsonArray("list")) {
            if (name.equals(c.getAsJsonObject().get("customerName").getAsString())) {
                id = c.getAsJsonObject().get("customerId").getAsString();
            }
        }
        assertEquals(codes, ask("customer/trackingShow", "{\"customerId\":\"" + id + "\"}").get("trackings").getAsString());
    }

    @Test
    public void j02_allCustomersShortcutListsEveryCustomer() throws Exception {
        MainActivity m = main("13800000001", 1);
        m.findViewById(R.id.backlog_tv).performClick();
        Activity a = follow(m, AllClientActivity.class);
        // count is the total over all pages of the unfiltered list, not the size of one page.
        int all = ask("customer/selectList2", "{}").getAsJsonObject("result").get("count").getAsInt();
        assertEquals("客源数：" + all, text(a, R.id.number_tv));
        assertEquals(Math.min(all, 10), rows(a, R.id.recyclerview1)); // its first page of 10 (other tests may add customers)
        assertEquals("全部", text(a, R.id.all_tv));
    }

    @Test
    public void j26_penaltiesOfTheMonthsChosen() {
        MainActivity m = main("13800000011", 3);
        m.findViewById(R.id.rl_5).performClick();
        Activity a = follow(m, TicketRecordActivity.class);
        // With the default months there is a single penalty, of 100.0.
        assertEquals(1, rows(a, R.id.recyclerView));
        assertEquals("100.0", text(a, R.id.all_price_tv));
        assertCaptions(a.findViewById(android.R.id.content), "罚单总金额 已扣款 待扣款", R.id.all_price_tv, R.id.money_tv1, R.id.money_tv2);
        a.findViewById(R.id.start_time_tv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView start = sheet.findViewById(R.id.start_time_tv);
        // Month index 10 is November, so the start field reads 2024-11.
        pickDay(start, 2024, 10, 1);
        assertEquals("2024-11", start.getText().toString());
        sheet.findViewById(R.id.dialog_ok).performClick();
        settle(1500);
        // Moving the start back to 2024-11 adds a second penalty, worth 200.0, since the total
        // becomes 300.0.
        assertEquals(2, rows(a, R.id.recyclerView));
        assertEquals("300.0", text(a, R.id.all_price_tv));
    }

    @Test
    public void j26_monthSheetKeepsTheStartMonthWhenClosedAndOpenedAgain() {
        MainActivity m = main("13800000011", 3);
        m.findViewById(R.id.rl_5).performClick();
        Activity a = follow(m, TicketRecordActivity.class);
        click(a, R.id.start_time_tv);
        // After a cancel, the sheet is opened again and its start field must still hold a month in
        // yyyy-MM form.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv).performClick();
        click(a, R.id.start_time_tv);
        String start = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.start_time_tv)).getText().toString();
        assertTrue(start, start.matches("\\d{4}-\\d\\d"));
    }

    @Test
    public void j27_toDosCountedListedAndUrged() throws Exception {
        MainActivity m = main("13800000001", 1);
        // The done count on the workbench is what the 已办 tag's list must later show.
        String done = text(m, R.id.tv_wc);
        assertTrue(Integer.parseInt(done) > 0);
        m.findViewById(R.id.rl_wc).performClick();
        BacklogActivity list = follow(m, BacklogActivity.class);
        ViewGroup tags = list.findViewById(R.id.ftl_history);
        // The result of this wait is not asserted. If fewer than five tags appear, getChildAt(4)
        // gives null and the next line fails.
        waitFor(() -> tags.getChildCount() == 5, 5000);
        View tag = tags.getChildAt(4);
        assertTrue(shownText(tag), shownText(tag).contains("已办"));
        // The screen's own loads (all to-dos, then 已办 once the tags answer) went out before the tap, whose answer fills the list.
        tag.performClick();
        // Waits until both the count label and the row count match done, since the screen's
        // earlier loads may answer after the tap.
        waitFor(() -> (done + "条").equals(text(list, R.id.number_tv)) && rows(list, R.id.recyclerview) == Integer.parseInt(done), 5000);
        assertEquals(done + "条", text(list, R.id.number_tv));
        assertEquals(Integer.parseInt(done), rows(list, R.id.recyclerview));
        assertTrue(text(row(list, R.id.recyclerview, 0), R.id.remaining_time_tv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")); // 办理时间：the time it was done
        row(list, R.id.recyclerview, 0).performClick();
        Activity detail = follow(list, BacklogDetilsActivity.class);
        assertTrue(shown(detail).contains("安排量房"));
        // Urges the to-do from its detail screen; click then settles for 1 s so the call can
        // answer.
        click(detail, R.id.item_immediately_tv);
        // The urged to-do is listed under 加急待办 and reads so there, urged once.
        tags.getChildAt(2).performClick();
        // More than one row, with a count label equal to the rows, shows that the urged list has
        // replaced the done list.
        assertTrue(waitFor(() -> rows(list, R.id.recyclerview) > 1 && text(list, R.id.number_tv).equals(rows(list, R.id.recyclerview) + "条"), 5000));
        String urged = "";
        for (int i = 0; i < rows(list, R.id.recyclerview); i++) {
            assertEquals("加急待办", text(row(list, R.id.recyclerview, i), R.id.type_tv));
            urged += text(row(list, R.id.recyclerview, i), R.id.item_name_tv) + text(row(list, R.id.recyclerview, i), R.id.timeout_number_tv) + " ";
        }
        // timeout_number_tv holds the number of times a to-do was urged, so the to-do urged once
        // reads 安排量房1次.
        assertTrue(urged, urged.contains("安排量房1次"));
        // Each row reads its own kind: the design upload (kind 449900220001) is urged, not accepted.
        tags.getChildAt(3).performClick();
        assertTrue(waitFor(() -> rows(list, R.id.recyclerview) == 1, 5000));
        // The single row under tag 3 offers 立即催促.
        assertEquals("立即催促", text(row(list, R.id.recyclerview, 0), R.id.item_immediately_tv));
        // It reads its customer's (林先生's) salesperson and the time left to its deadline.
        String left = text(row(list, R.id.recyclerview, 0), R.id.item_market_name_tv) + " " + text(row(list, R.id.recyclerview, 0), R.id.remaining_time_tv);
        // The time left must not be all zeros.
        assertTrue(left, left.startsWith("销售：赵敏 ") && !left.endsWith(" 00小时00分00秒"));
        // The count follows the search as the list does: 何女士 has no 待办.
        ((TextView) list.findViewById(R.id.et_search)).setText("何");
        // Setting the search text starts the reload, and the wait polls until the list is empty.
        assertTrue(waitFor(() -> rows(list, R.id.recyclerview) == 0, 5000));
        assertEquals("0条", text(list, R.id.number_tv));
    }

    @Test
    public void j30_walletLogOfAMonthShowsIncomeAsIncome() {
        MainActivity m = main("13800000009", 3);
        m.findViewById(R.id.rl_0).performClick();
        Activity a = follow(m, IncomeAndExpensesActivity.class);
        // The default month has no wallet entries.
        assertEquals(0, rows(a, R.id.recyclerView));
        a.findViewById(R.id.date_name_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 10 with year 2024 selects November 2024, which holds a single entry.
        picker.updateDate(2024, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1500);
        assertEquals(1, rows(a, R.id.recyclerView));
        String month = shownText(row(a, R.id.recyclerView, 0));
        // The commission entry must read as income: +3000.0, with no -3000.0 anywhere in the row.
        assertTrue(month, month.contains("佣金入账") && month.contains("+3000.0") && !month.contains("-3000.0"));
        assertCaptions(row(a, R.id.recyclerView, 0), "结余 本月收入 上月结余 本月提现", R.id.balanceOfThisMonth_tv, R.id.incomeSum_tv, R.id.lastMonthBalance_tv, R.id.withdrawalSum);
    }
}
