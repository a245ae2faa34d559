package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddQuotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J14: a quotation type and area give the payment order priced by the server, which is then submitted. */
@RunWith(RobolectricTestRunner.class)
public class J14PaymentOrderTest extends Jobs {
    @Test
    public void paymentOrderIsPricedAndSubmitted() {
        logIn("13800000009");
        Activity a = open(AddQuotationActivity.class, "customerId", "2003", "customerName", "高先生", "mobilePhone", "13910000003");
        row(a, R.id.select_lv, 0).findViewById(R.id.select_ly).performClick();
        ((EditText) a.findViewById(R.id.input_area)).setText("180");
        click(a, R.id.immediately_add);
        assertEquals(1, rows(a, R.id.paymentDetails_lv));
        String total = text(row(a, R.id.paymentDetails_lv, 0), R.id.totalPrice_tv);
        assertTrue(total, total.contains("324000"));
        click(a, R.id.submit_tv);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
