/*
 * Runs the staff roles' customer-side jobs end to end in Robolectric against the local server. It
 * covers workbench counts, filtering the customer tab, marking a customer lost, saving a basic
 * quote and creating a design order. Each test logs in with a phone, opens the screen through the
 * inherited helpers, acts on real views, and checks visible text or a server query. Expected
 * counts are read from the server instead of written as fixed numbers.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddVerbalQuoteActivity;
import com.zensavan.huajianzhucrm.ui.activity.BacklogActivity;
import com.zensavan.huajianzhucrm.ui.activity.CreateOrderActivity;
import com.zensavan.huajianzhucrm.ui.activity.ExteriorSaleDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.LoseOrderClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Jobs of the staff roles' customer side (J02–J19) through the screens that serve them. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest extends Jobs {
    @Test
    public void j02_workbenchCountsTheToDosAndOpensThem() throws Exception {
        MainActivity m = main("13800000001", 1);
        // The workbench labels must show the server's needDealtCount and completedCount strings
        // unchanged.
        JsonObject counts = ask("work/selectWorkCount", "{}").getAsJsonObject("list");
        assertEquals(counts.get("needDealtCount").getAsString(), text(m, R.id.tv_db));
        assertEquals(counts.get("completedCount").getAsString(), text(m, R.id.tv_wc));
        m.findViewById(R.id.rl_db).performClick();
        BacklogActivity backlog = follow(m, BacklogActivity.class);
        // The backlog's whole visible text is the failure message, so a missing to-do shows what
        // the backlog did list.
        assertTrue(shownText(backlog.getWindow().getDecorView()), shownText(backlog.getWindow().getDecorView()).contains("上传设计图"));
    }

    @Test
    public void j03_customerTabFiltersByStatusTagAndSearch() throws Exception {
        MainActivity m = main("13800000008", 1);
        // The count is concatenated as a JsonElement, whose text for a number is its digits,
        // matching the label's format.
        assertEquals("客源数：" + ask("customer/selectList2", "{\"userId\":\"108\"}").getAsJsonObject("result").get("count"), text(m, R.id.number_tv));
        ((ViewGroup) m.findViewById(R.id.ftl_history)).getChildAt(1).performClick();
        // After status tag 1 is tapped, the expected count comes from the same query with the type
        // the test pairs with that tag.
        settle(1000);
        String fresh = "{\"userId\":\"108\",\"type\":\"449900020001\"}";
        assertEquals("客源数：" + ask("customer/selectList2", fresh).getAsJsonObject("result").get("count"), text(m, R.id.number_tv));
        ((ViewGroup) m.findViewById(R.id.ftl_history)).getChildAt(0).performClick();
        ((EditText) m.findViewById(R.id.et_search)).setText("何");
        // Tag 0 is tapped again before the search, so the count is taken under that tag, not under
        // the tag-1 filter.
        settle(1000);
        assertEquals("客源数：1", text(m, R.id.number_tv));
    }

    @Test
    public void j17_lostCustomerIsListedUnderLost() {
        Activity customer = rowDetail("13800000012", 1, "罗女士", ExteriorSaleDetailsActivity.class);
        click(customer, R.id.more_img);
        // The more menu is a popup window, not a dialog, so its lost-order button is reached
        // through Robolectric's latest popup window of the application.
        org.robolectric.Shadows.shadowOf(customer.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shudan_img).performClick();
        Activity a = follow(customer, LoseOrderClientActivity.class);
        // the picture grid's add slot reads 添加图片; the word on the delete control it hides takes no room
        View add = row(a, R.id.pic_rlv, 0);
        ArrayList<View> delete = new ArrayList<>();
        add.findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        // Only the first line of the slot's text is compared. findViewsWithText must find at least
        // one match, or get(0) throws.
        assertEquals("添加图片 0", shownText(add).split("\n")[0] + " " + delete.get(0).getWidth());
        // The first reason option and a note are supplied before the submit that must finish the
        // screen.
        pick(a.getWindow().getDecorView(), R.id.lose_tv1, 0);
        ((EditText) a.findViewById(R.id.et_input_content)).setText("预算不足");
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        // Back on the main screen's customer tab, the tag is matched with the trailing newline
        // that shownText gives.
        View tab = fragmentOf((MainActivity) main.get()).getView();
        ViewGroup tags = tab.findViewById(R.id.ftl_history);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (shownText(tags.getChildAt(i)).equals("输单\n")) {
                tags.getChildAt(i).performClick();
            }
        }
        settle(1000);
        // The newly lost customer is then the only one under that tag, so the count is 1 and row 0
        // is that customer.
        assertEquals("客源数：1", text(tab, R.id.number_tv));
        assertEquals("罗女士", text(row(tab, R.id.recyclerview1, 0), R.id.name_tv));
    }

    /** No screen of this version opens 基础报价 (AddVerbalQuoteActivity) or 设计订单 (CreateOrderActivity): only PassengerSourceDetailsActivity1/2/3, which nothing starts; so they are opened with the intent those build. */
    @Test
    public void j12_basicQuoteIsSavedAndShownAgain() {
        logIn("13800000007");
        Activity a = open(AddVerbalQuoteActivity.class, "customerId", "2002");
        // The price label is later parsed as a double, so it must hold a plain number.
        String before = text(a, R.id.price_tv1);
        // One tap on the first add button must raise the saved price by exactly 50.
        click(a, R.id.add_img1);
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        // A new activity for the same customer shows the price from what was saved, not from the
        // first screen's state.
        Activity again = open(AddVerbalQuoteActivity.class, "customerId", "2002");
        assertEquals(Double.parseDouble(before) + 50, Double.parseDouble(text(again, R.id.price_tv1)), 0.001);
    }

    @Test
    public void j16_designOrderIsCreatedForTheCustomer() throws Exception {
        logIn("13800000007");
        Activity a = open(CreateOrderActivity.class, "customerId", "2001");
        ((EditText) a.findViewById(R.id.et_order_number)).setText("XM2001");
        // The order type picker is a dialog. Tapping the name in row 0 of its list picks the first
        // type.
        click(a, R.id.order_type_tv);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.data_lv), R.id.data_lv, 0).findViewById(R.id.name_tv).performClick();
        click(a, R.id.submit_actuality);
        assertTrue(a.isFinishing());
        // Searching projects by the typed number must find at least one, showing the order was
        // stored under it.
        assertTrue(ask("project/projectLists", "{\"searchKey\":\"XM2001\"}").get("count").getAsInt() > 0);
    }
}
