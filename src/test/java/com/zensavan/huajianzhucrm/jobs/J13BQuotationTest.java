package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.BQuotationDetailActivity;
import com.zensavan.huajianzhucrm.ui.activity.NewAddQuotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J13: a B-quotation priced from the menu for two floors, then emailed and made a payment order.
 * No screen of this version opens the menu list or the B-quotation rows (AdminPassengerSourceActivity
 * is never started), so the screens are opened with the intents MenuListAdapter and RecycleViewAdapter build.
 */
@RunWith(RobolectricTestRunner.class)
public class J13BQuotationTest extends Jobs {
    @Test
    public void bQuotationIsPricedMailedAndOrdered() throws Exception {
        logIn("13800000001");
        int before = ask("customer/glDetail", "{\"customerId\":\"2004\"}").getAsJsonArray("bQuotationList").size();
        Activity a = open(NewAddQuotationActivity.class, "menuId", "8001", "title", "标准装修套餐", "customerId", "2004");
        a.findViewById(R.id.rb_2).performClick();
        // Each edit asks for the prices again and the answer that lands last fills the screen, so the
        // second floor is typed once the first floor's answer shows, as a user types.
        ((EditText) a.findViewById(R.id.input_et_one)).setText("100");
        waitFor(() -> "100.0".equals(text(a, R.id.acre_tv)), 5000);
        ((EditText) a.findViewById(R.id.input_et_two)).setText("20");
        waitFor(() -> "120.0".equals(text(a, R.id.acre_tv)), 5000);
        assertEquals("120.0", text(a, R.id.acre_tv));
        assertEquals("105600.0", text(a, R.id.all_price_tv));
        assertEquals("200.0元", text(row(a, R.id.data_lv, 0), R.id.unitPrice_tv));
        assertTrue(shown(a).contains("880.0元"));
        click(a, R.id.add_tv);
        JsonArray made = ask("customer/glDetail", "{\"customerId\":\"2004\"}").getAsJsonArray("bQuotationList");
        assertEquals(before + 1, made.size());

        Activity detail = open(BQuotationDetailActivity.class, "quotationId", made.get(0).getAsJsonObject().get("quotationId").getAsString());
        assertEquals("105600.0", text(detail, R.id.all_price_tv));
        click(detail, R.id.go_email_btn);
        Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.input_et)).setText("gao@example.com");
        mail.findViewById(R.id.my_yes).performClick();
        settle(1000);
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.add_order_btn);
        assertEquals("生成付款单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondFloorAreaCountsAfterSwitchingFloorsBack() {
        logIn("13800000001");
        Activity a = open(NewAddQuotationActivity.class, "menuId", "8001", "title", "标准装修套餐", "customerId", "2004");
        a.findViewById(R.id.rb_2).performClick();
        ((EditText) a.findViewById(R.id.input_et_two)).setText("20"); // the second floor typed first
        waitFor(() -> "20.0".equals(text(a, R.id.acre_tv)), 5000);
        a.findViewById(R.id.rb_1).performClick(); // 平层, then back to 二层: the second floor's field still reads 20
        a.findViewById(R.id.rb_2).performClick();
        ((EditText) a.findViewById(R.id.input_et_one)).setText("100");
        waitFor(() -> "120.0".equals(text(a, R.id.acre_tv)), 5000);
        assertEquals("120.0", text(a, R.id.acre_tv));
    }
}
